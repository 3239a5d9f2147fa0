package com.appspot.wired_effect_254309.seesoundbee.model;

/**
 * Model definition for PendingRowsListContainer.
 */
@SuppressWarnings("javadoc")
public final class PendingRowsListContainer extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<PendingRowsModel> pendingRowsList;
  static {
    // references the list element type PendingRowsModel from static code
    com.google.api.client.util.Data.nullOf(PendingRowsModel.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<PendingRowsModel> getPendingRowsList() {
    // Null when the JSON had no pendingRowsList key, not an empty list. Check before iterating.
    return pendingRowsList;
  }

  /**
   * @param pendingRowsList pendingRowsList or {@code null} for none
   */
  public PendingRowsListContainer setPendingRowsList(java.util.List<PendingRowsModel> pendingRowsList) {
    // Stores the caller's list reference as is, so later edits to that list change what gets
    // serialized.
    this.pendingRowsList = pendingRowsList;
    return this;
  }

  /**
   * @see com.google.api.client.json.GenericJson#set(String, Object)
   */
  @Override
  public PendingRowsListContainer set(String fieldName, Object value) {
    return (PendingRowsListContainer) super.set(fieldName, value);
  }

  /**
   * @see com.google.api.client.json.GenericJson#clone()
   */
  @Override
  public PendingRowsListContainer clone() {
    return (PendingRowsListContainer) super.clone();
  }

}
