/*
 * Untyped JSON object with no declared fields, so every key lives in the inherited map storage;
 * set and clone are overridden only to return JsonMap for chaining.
 */
package com.appspot.wired_effect_254309.seesoundbee.model;

/**
 * Model definition for JsonMap.
 */
@SuppressWarnings("javadoc")
public final class JsonMap extends com.google.api.client.json.GenericJson {

  /**
   * @see com.google.api.client.json.GenericJson#set(String, Object)
   */
  @Override
  public JsonMap set(String fieldName, Object value) {
    return (JsonMap) super.set(fieldName, value);
  }

  /**
   * @see com.google.api.client.json.GenericJson#clone()
   */
  @Override
  public JsonMap clone() {
    return (JsonMap) super.clone();
  }

}
