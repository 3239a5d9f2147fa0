package com.appspot.wired_effect_254309.seesoundbee.model;

/**
 * Model definition for OrderModel.
 */
@SuppressWarnings("javadoc")
public final class OrderModel extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Double amount;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Double amountPaid;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String bankRefNo;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String bankStatusCode;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String bankStatusMessage;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String billingName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String cardName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String comments;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String couponCode;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String createdAt;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String createdBy;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String currency;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String failureMessage;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer orderId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String orderStatus;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String paymentMode;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Double pgFee;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Double pgTax;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String planSku;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String status;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String trackingId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String type;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String updatedAt;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String updatedBy;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer userId;

  /**
   * @return value or {@code null} for none
   */
  public Double getAmount() {
    // Amounts are Double, which is binary floating point, so sums are not exact decimals. For
    // example, 0.1 + 0.2 gives 0.30000000000000004. Round before showing or comparing money
    // values.
    return amount;
  }

  /**
   * @param amount amount or {@code null} for none
   */
  public OrderModel setAmount(Double amount) {
    // A null amount is left out of the serialized JSON rather than sent as zero.
    this.amount = amount;
    // Every setter returns this so calls chain, e.g. new
    // OrderModel().setAmount(100.0).setOrderId(7).
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getAmountPaid() {
    // amountPaid is independent of amount. Nothing here keeps the two consistent or checks that
    // amountPaid stays at or below amount.
    return amountPaid;
  }

  /**
   * @param amountPaid amountPaid or {@code null} for none
   */
  public OrderModel setAmountPaid(Double amountPaid) {
    this.amountPaid = amountPaid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getBankRefNo() {
    return bankRefNo;
  }

  /**
   * @param bankRefNo bankRefNo or {@code null} for none
   */
  public OrderModel setBankRefNo(String bankRefNo) {
    this.bankRefNo = bankRefNo;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getBankStatusCode() {
    return bankStatusCode;
  }

  /**
   * @param bankStatusCode bankStatusCode or {@code null} for none
   */
  public OrderModel setBankStatusCode(String bankStatusCode) {
    this.bankStatusCode = bankStatusCode;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getBankStatusMessage() {
    return bankStatusMessage;
  }

  /**
   * @param bankStatusMessage bankStatusMessage or {@code null} for none
   */
  public OrderModel setBankStatusMessage(String bankStatusMessage) {
    this.bankStatusMessage = bankStatusMessage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getBillingName() {
    return billingName;
  }

  /**
   * @param billingName billingName or {@code null} for none
   */
  public OrderModel setBillingName(String billingName) {
    this.billingName = billingName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCardName() {
    return cardName;
  }

  /**
   * @param cardName cardName or {@code null} for none
   */
  public OrderModel setCardName(String cardName) {
    this.cardName = cardName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getComments() {
    return comments;
  }

  /**
   * @param comments comments or {@code null} for none
   */
  public OrderModel setComments(String comments) {
    this.comments = comments;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCouponCode() {
    return couponCode;
  }

  /**
   * @param couponCode couponCode or {@code null} for none
   */
  public OrderModel setCouponCode(String couponCode) {
    this.couponCode = couponCode;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCreatedAt() {
    // Timestamps are plain Strings with no parsing or format check in this class, so comparing two
    // of them compares text, not time.
    return createdAt;
  }

  /**
   * @param createdAt createdAt or {@code null} for none
   */
  public OrderModel setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCreatedBy() {
    return createdBy;
  }

  /**
   * @param createdBy createdBy or {@code null} for none
   */
  public OrderModel setCreatedBy(String createdBy) {
    this.createdBy = createdBy;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCurrency() {
    return currency;
  }

  /**
   * @param currency currency or {@code null} for none
   */
  public OrderModel setCurrency(String currency) {
    this.currency = currency;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFailureMessage() {
    return failureMessage;
  }

  /**
   * @param failureMessage failureMessage or {@code null} for none
   */
  public OrderModel setFailureMessage(String failureMessage) {
    this.failureMessage = failureMessage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getOrderId() {
    // Integer so an absent orderId reads as null. Unboxing it into an int throws
    // NullPointerException. The same applies to userId.
    return orderId;
  }

  /**
   * @param orderId orderId or {@code null} for none
   */
  public OrderModel setOrderId(Integer orderId) {
    this.orderId = orderId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getOrderStatus() {
    return orderStatus;
  }

  /**
   * @param orderStatus orderStatus or {@code null} for none
   */
  public OrderModel setOrderStatus(String orderStatus) {
    this.orderStatus = orderStatus;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPaymentMode() {
    return paymentMode;
  }

  /**
   * @param paymentMode paymentMode or {@code null} for none
   */
  public OrderModel setPaymentMode(String paymentMode) {
    this.paymentMode = paymentMode;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getPgFee() {
    // pgFee and pgTax are separate Doubles. Nothing here adds them into amount or amountPaid.
    return pgFee;
  }

  /**
   * @param pgFee pgFee or {@code null} for none
   */
  public OrderModel setPgFee(Double pgFee) {
    this.pgFee = pgFee;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getPgTax() {
    return pgTax;
  }

  /**
   * @param pgTax pgTax or {@code null} for none
   */
  public OrderModel setPgTax(Double pgTax) {
    this.pgTax = pgTax;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPlanSku() {
    return planSku;
  }

  /**
   * @param planSku planSku or {@code null} for none
   */
  public OrderModel setPlanSku(String planSku) {
    this.planSku = planSku;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStatus() {
    // status and orderStatus are separate fields, and no link is kept between them.
    return status;
  }

  /**
   * @param status status or {@code null} for none
   */
  public OrderModel setStatus(String status) {
    this.status = status;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTrackingId() {
    return trackingId;
  }

  /**
   * @param trackingId trackingId or {@code null} for none
   */
  public OrderModel setTrackingId(String trackingId) {
    this.trackingId = trackingId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getType() {
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public OrderModel setType(String type) {
    this.type = type;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUpdatedAt() {
    return updatedAt;
  }

  /**
   * @param updatedAt updatedAt or {@code null} for none
   */
  public OrderModel setUpdatedAt(String updatedAt) {
    this.updatedAt = updatedAt;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUpdatedBy() {
    return updatedBy;
  }

  /**
   * @param updatedBy updatedBy or {@code null} for none
   */
  public OrderModel setUpdatedBy(String updatedBy) {
    this.updatedBy = updatedBy;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getUserId() {
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public OrderModel setUserId(Integer userId) {
    this.userId = userId;
    return this;
  }

  /**
   * @see com.google.api.client.json.GenericJson#set(String, Object)
   */
  @Override
  public OrderModel set(String fieldName, Object value) {
    // Narrows the return type. A declared key such as "amount" writes that field, and any other
    // name is stored in the generic map and serialized with the rest.
    return (OrderModel) super.set(fieldName, value);
  }

  /**
   * @see com.google.api.client.json.GenericJson#clone()
   */
  @Override
  public OrderModel clone() {
    // Returns an OrderModel so callers need no cast.
    return (OrderModel) super.clone();
  }

}
