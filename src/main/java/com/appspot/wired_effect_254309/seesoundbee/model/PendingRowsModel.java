package com.appspot.wired_effect_254309.seesoundbee.model;

/**
 * Model definition for PendingRowsModel.
 */
@SuppressWarnings("javadoc")
public final class PendingRowsModel extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer dataRows;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer fileRows;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String instMobile;

  /**
   * @return value or {@code null} for none
   */
  public Integer getDataRows() {
    // Integer, not int, so null means the key was absent. Unboxing null throws
    // NullPointerException. The same holds for fileRows.
    return dataRows;
  }

  /**
   * @param dataRows dataRows or {@code null} for none
   */
  public PendingRowsModel setDataRows(Integer dataRows) {
    this.dataRows = dataRows;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getFileRows() {
    return fileRows;
  }

  /**
   * @param fileRows fileRows or {@code null} for none
   */
  public PendingRowsModel setFileRows(Integer fileRows) {
    this.fileRows = fileRows;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getInstMobile() {
    // Kept as a String with no format check here.
    return instMobile;
  }

  /**
   * @param instMobile instMobile or {@code null} for none
   */
  public PendingRowsModel setInstMobile(String instMobile) {
    this.instMobile = instMobile;
    return this;
  }

  /**
   * @see com.google.api.client.json.GenericJson#set(String, Object)
   */
  @Override
  public PendingRowsModel set(String fieldName, Object value) {
    // A name matching a declared field writes that field. Any other name goes to the generic map.
    return (PendingRowsModel) super.set(fieldName, value);
  }

  /**
   * @see com.google.api.client.json.GenericJson#clone()
   */
  @Override
  public PendingRowsModel clone() {
    return (PendingRowsModel) super.clone();
  }

}
