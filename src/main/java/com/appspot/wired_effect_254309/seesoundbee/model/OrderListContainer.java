package com.appspot.wired_effect_254309.seesoundbee.model;

/**
 * Model definition for OrderListContainer.
 */
@SuppressWarnings("javadoc")
public final class OrderListContainer extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean empty;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<OrderModel> orderList;
  static {
    // references the list element type OrderModel from static code
    com.google.api.client.util.Data.nullOf(OrderModel.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getEmpty() {
    // Boolean rather than boolean, so a missing key reads as null and is distinct from false.
    // Unboxing null throws NullPointerException.
    return empty;
  }

  /**
   * @param empty empty or {@code null} for none
   */
  public OrderListContainer setEmpty(Boolean empty) {
    this.empty = empty;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<OrderModel> getOrderList() {
    // Null when the key was absent, not an empty list. Check before iterating.
    return orderList;
  }

  /**
   * @param orderList orderList or {@code null} for none
   */
  public OrderListContainer setOrderList(java.util.List<OrderModel> orderList) {
    // Stores the caller's list reference as is, so later edits to that list change what gets
    // serialized.
    this.orderList = orderList;
    return this;
  }

  /**
   * @see com.google.api.client.json.GenericJson#set(String, Object)
   */
  @Override
  public OrderListContainer set(String fieldName, Object value) {
    return (OrderListContainer) super.set(fieldName, value);
  }

  /**
   * @see com.google.api.client.json.GenericJson#clone()
   */
  @Override
  public OrderListContainer clone() {
    return (OrderListContainer) super.clone();
  }

}
