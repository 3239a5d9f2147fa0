/*
 * Starts a payment by sending two order records for one plan sku to the server's initiate-order
 * call, one for the coupon share and one for the amount left to pay. The request carries the
 * stored mobile number and session key. On a non-error status it combines the returned order ids
 * with the local user's contact details and the amounts into a Bundle for the handler's
 * onDataReceived. onPostExecute then closes the progress dialog and passes the status to
 * onCompletion. withCompleteHandler must be called before execute, or neither callback is made.
 */
package com.quadatia.payment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.appspot.wired_effect_254309.seesoundbee.model.OrderListContainer;
import com.appspot.wired_effect_254309.seesoundbee.model.OrderModel;
import com.google.api.client.http.HttpResponse;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.ResultHandler;
import com.quadatia.Utils.StatusCode;
import com.quadatia.cloud.AppConstants;
import com.quadatia.database.DBUser;
import com.quadatia.model.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Initiate order for payment
 */
public class PaymentInitTask extends AsyncTask<Void, Void, Integer> {
    /**
     * Type tags that tell the server which of the two orders in the list is which.
     */
    final private String TAG = "PaymentInitTask";
    final private String TYPE_OTP = "OTP";
    final private String TYPE_COUPON = "COUPON";
    private Context context;
    private ProgressDialog mProgressDialog;
    private String sku;
    private double couponAmount;
    private double totalAmount;
    private double payableAmount;
    private double conversionRate;
    private String couponCode;
    private String currency;
    private ResultHandler resultHandler;

    /**
     * Keys missing from the bundle fall back: amounts to 0.0, coupon_code to "", currency to
     * "INR", conversion_rate to 1; sku has no default and stays null.
     */
    PaymentInitTask(Context context, Bundle bundle) {
        this.context = context;
        sku = bundle.getString("sku");
        couponAmount = bundle.getDouble("coupon_amount", 0.0);
        totalAmount = bundle.getDouble("total_amount", 0.0);
        payableAmount = bundle.getDouble("payable_amount", 0.0);
        couponCode = bundle.getString("coupon_code", "");
        currency = bundle.getString("currency", "INR");
        // The conversion rate is never sent to the server; it is only copied into the result
        // bundle.
        conversionRate = bundle.getDouble("conversion_rate", 1d);
    }

    /**
     * Returns this so it can be chained before execute(); a handler set after execute may be
     * missed.
     */
    PaymentInitTask withCompleteHandler(ResultHandler<Bundle> resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog cannot be cancelled, so the user cannot leave it until onPostExecute
        // dismisses it.
        mProgressDialog = ProgressDialog.show(context, "", "Please wait.");
        mProgressDialog.setCancelable(false);
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Stays 0 if the HTTP code is not 200, the body has no "status", or an exception is thrown
        // before it is read.
        int statusCode = 0;
        Log.i(TAG, "Payable Amount: " + payableAmount + " Total Amount: "
                + totalAmount + " Coupon Code: " + couponCode + " Coupon Amount: " + couponAmount);
        try {
            List<OrderModel> orderModelList = new ArrayList<>();
            OrderModel orderModelCoupon = new OrderModel();
            // Coupon order: amountPaid is the coupon amount and amount is the full total; it
            // carries the coupon code, and the blank strings fill fields the request model
            // expects.
            orderModelCoupon.setAmountPaid(couponAmount).setAmount(totalAmount).setBankRefNo("").setBankStatusCode("")
                    .setBankStatusMessage("").setBillingName("").setCardName("").setComments("").setCreatedAt("")
                    .setPlanSku(sku).setCurrency(currency).setFailureMessage("").setOrderStatus("").setPaymentMode("")
                    .setStatus("").setTrackingId("").setCouponCode(couponCode).setType(TYPE_COUPON).setUpdatedAt("");
            orderModelList.add(orderModelCoupon);

            OrderModel orderModelOTP = new OrderModel();
            // Second order: amountPaid is the payable amount with no coupon code. With total 500,
            // coupon 100 and payable 400 as passed in, the coupon order says 100 of 500 and this
            // one says 400 of 500.
            orderModelOTP.setAmountPaid(payableAmount).setAmount(totalAmount).setBankRefNo("").setBankStatusCode("")
                    .setBankStatusMessage("").setBillingName("").setCardName("").setComments("").setCreatedAt("")
                    .setCurrency(currency).setFailureMessage("").setOrderStatus("").setPaymentMode("").setPlanSku(sku)
                    .setStatus("").setTrackingId("").setCouponCode("").setType(TYPE_OTP).setUpdatedAt("");
            orderModelList.add(orderModelOTP);

            OrderListContainer orderListContainer = new OrderListContainer();
            orderListContainer.setOrderList(orderModelList);

            // executeUnparsed returns the raw response, so status and ids are read by hand from
            // the JSON body.
            HttpResponse httpResponse = AppConstants.getApiServiceHandle().sslInitiateOrder(orderListContainer)
                    .setMobile(Preference.userMobile(context)).setSessionKey(Preference.userToken(context)).executeUnparsed();
            if (httpResponse.getStatusCode() == 200) {
                String respString = httpResponse.parseAsString();
                Log.e(TAG, respString);
                JSONObject jsonObject = new JSONObject(respString);
                if (jsonObject.has("status")) {
                    // getInt throws if "status" is not numeric; the catch below then returns 0.
                    statusCode = jsonObject.getInt("status");
                }

                if (!StatusCode.hasError(statusCode)) {
                    // Missing order ids become "0", and a missing Razorpay order id becomes an
                    // empty string.
                    String couponOrderId = jsonObject.has("coupon_order_id") ?
                            jsonObject.getString("coupon_order_id") : "0";
                    String otpOrderId = jsonObject.has("otp_order_id") ?
                            jsonObject.getString("otp_order_id") : "0";
                    String rzpOrderId = jsonObject.has("rzp_order_id") ?
                            jsonObject.getString("rzp_order_id") : "";

                    //For Razorpay user details
                    DBUser dbUser = new DBUser(context);
                    // User lookup by the stored user id; if no row is found, every field below
                    // falls back to a placeholder, the stored mobile or an empty string.
                    User user = dbUser.getUserFor(Preference.userId(context));
                    String email = user != null ? user.getEmail() : "UnKnown@mail.example";
                    String phone = user != null ? user.getMobile() : Preference.userMobile(context);
                    String country = user != null ? user.getCountry() : "";
                    String fName = user != null ? user.getFirstName() : "";
                    String lName = user != null ? user.getLastName() : "";

                    Bundle bundle = new Bundle();
                    bundle.putString("coupon_order_id", couponOrderId);
                    bundle.putString("otp_order_id", otpOrderId);
                    bundle.putString("rzp_order_id", rzpOrderId);
                    bundle.putString("email", email);
                    bundle.putString("phone", phone);
                    bundle.putString("country", country);
                    // With no user record this yields a single space.
                    bundle.putString("fullName", fName + " " + lName);
                    // Amounts, coupon, currency, rate and sku are copied unchanged, so the
                    // receiver has both the request inputs and the server ids.
                    bundle.putDouble("payable_amount", payableAmount);
                    bundle.putDouble("coupon_amount", couponAmount);
                    bundle.putDouble("total_amount", totalAmount);
                    bundle.putString("coupon_code", couponCode);
                    bundle.putString("currency", currency);
                    bundle.putDouble("conversion_rate", conversionRate);
                    bundle.putString("sku", sku);

                    if (resultHandler != null) {
                        // Runs on the worker thread, before onPostExecute, so the handler gets the
                        // data before onCompletion.
                        resultHandler.onDataReceived(bundle);
                    }
                }
            }
        } catch (JSONException | IOException e) {
            // Errors are only printed; the task still returns the status read so far, which may be
            // a non-error code even though no data was delivered.
            e.printStackTrace();
        }
        return statusCode;
    }

    @Override
    protected void onPostExecute(Integer status) {
        super.onPostExecute(status);
        // The dialog is closed before the handler runs, so the handler can show its own UI.
        dismissDialog();
        if (resultHandler != null) {
            resultHandler.onCompletion(status);
        }
    }

    private void dismissDialog() {
        if (mProgressDialog == null)
            return;
        if (mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }
}
