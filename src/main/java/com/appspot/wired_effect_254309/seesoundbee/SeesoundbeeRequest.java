/*
 * Base request type for calls through the Seesoundbee client, built on the Google API client's
 * JSON request class, which sends the call and parses the JSON reply into responseClass. It adds
 * common query-parameter fields whose fluent setters return this same request, so options can be
 * chained before the call is run. Overrides of inherited setters only narrow the return type.
 */
package com.appspot.wired_effect_254309.seesoundbee;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;

public abstract class SeesoundbeeRequest<T>
  extends AbstractGoogleJsonClientRequest<T>
{
  @com.google.api.client.util.Key
  private String alt;
  @com.google.api.client.util.Key
  private String fields;
  @com.google.api.client.util.Key
  private String key;
  /**
   * The Key annotation names this parameter oauth_token on the wire, while the other fields here
   * go out under their Java field names.
   */
  @com.google.api.client.util.Key("oauth_token")
  private String oauthToken;
  @com.google.api.client.util.Key
  private Boolean prettyPrint;
  @com.google.api.client.util.Key
  private String quotaUser;
  @com.google.api.client.util.Key
  private String userIp;
  
  public SeesoundbeeRequest(Seesoundbee client, String requestMethod, String uriTemplate, Object content, Class<T> responseClass)
  {
    super(client, requestMethod, uriTemplate, content, responseClass);
  }
  
  /**
   * The cast holds because the constructor accepts only a Seesoundbee client and hands it to the
   * superclass.
   */
  public final Seesoundbee getAbstractGoogleClient()
  {
    return (Seesoundbee)super.getAbstractGoogleClient();
  }
  
  public String getAlt()
  {
    return this.alt;
  }
  
  public String getFields()
  {
    return this.fields;
  }
  
  public String getKey()
  {
    return this.key;
  }
  
  public String getOauthToken()
  {
    return this.oauthToken;
  }
  
  public Boolean getPrettyPrint()
  {
    return this.prettyPrint;
  }
  
  public String getQuotaUser()
  {
    return this.quotaUser;
  }
  
  public String getUserIp()
  {
    return this.userIp;
  }
  
  /**
   * Stores a value under any parameter name through the inherited set, then casts back so chaining
   * keeps this type; setDisableGZipContent and setRequestHeaders below follow the same pattern.
   */
  public SeesoundbeeRequest<T> set(String fieldName, Object value)
  {
    return (SeesoundbeeRequest)super.set(fieldName, value);
  }
  
  public SeesoundbeeRequest<T> setAlt(String alt)
  {
    this.alt = alt;
    return this;
  }
  
  public SeesoundbeeRequest<T> setDisableGZipContent(boolean disableGZipContent)
  {
    return (SeesoundbeeRequest)super.setDisableGZipContent(disableGZipContent);
  }
  
  public SeesoundbeeRequest<T> setFields(String fields)
  {
    this.fields = fields;
    return this;
  }
  
  public SeesoundbeeRequest<T> setKey(String key)
  {
    this.key = key;
    return this;
  }
  
  public SeesoundbeeRequest<T> setOauthToken(String oauthToken)
  {
    this.oauthToken = oauthToken;
    return this;
  }
  
  public SeesoundbeeRequest<T> setPrettyPrint(Boolean prettyPrint)
  {
    this.prettyPrint = prettyPrint;
    return this;
  }
  
  public SeesoundbeeRequest<T> setQuotaUser(String quotaUser)
  {
    this.quotaUser = quotaUser;
    return this;
  }
  
  public SeesoundbeeRequest<T> setRequestHeaders(HttpHeaders headers)
  {
    return (SeesoundbeeRequest)super.setRequestHeaders(headers);
  }
  
  public SeesoundbeeRequest<T> setUserIp(String userIp)
  {
    this.userIp = userIp;
    return this;
  }
}
