/*
 * Applies the inherited key and user IP settings to each JSON request, then hands it to
 * initializeSeesoundbeeRequest, an empty hook that subclasses override to add service-specific
 * setup.
 */
package com.appspot.wired_effect_254309.seesoundbee;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

public class SeesoundbeeRequestInitializer
  extends CommonGoogleJsonClientRequestInitializer
{
  public SeesoundbeeRequestInitializer() {}
  
  public SeesoundbeeRequestInitializer(String key)
  {
    super(key);
  }
  
  public SeesoundbeeRequestInitializer(String key, String userIp)
  {
    super(key, userIp);
  }
  
  protected void initializeSeesoundbeeRequest(SeesoundbeeRequest<?> request)
    throws IOException
  {}
  
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request)
    throws IOException
  {
    super.initializeJsonRequest(request);
    // Runs after the common setup, so the hook sees any key and user IP already applied; the cast
    // fails for requests of other types.
    initializeSeesoundbeeRequest((SeesoundbeeRequest)request);
  }
}
