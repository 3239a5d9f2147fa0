/*
 * Sends the result of a finished payment back to the server as an update of the two orders created
 * at payment start. The coupon order and the paid order carry the server order ids, and the paid
 * order also carries the payment id as its tracking id. When the reported status is not an error,
 * each user plan in the response that is not already stored for that user and sku is inserted into
 * the local plan table. A non-cancelable progress dialog covers the request, and onPostExecute
 * closes it and passes the status to onCompletion.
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
import com.quadatia.Utils.ParseUtils;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.ResultHandler;
import com.quadatia.Utils.StatusCode;
import com.quadatia.cloud.AppConstants;
import com.quadatia.database.DBUserPlan;
import com.quadatia.model.UserPlan;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentUpdateTask extends AsyncTask<Void, JSONObject, Integer> {
    final String TYPE_OTP = "OTP";
    final String TYPE_COUPON = "COUPON";
    final private String TAG = "UpdateTransNTask";
    private Context context;
    private ProgressDialog progressDialog;
    private ResultHandler resultHandler;
    private String sku;
    private String couponCode;
    private double couponAmount;
    private double payableAmount;
    private double totalAmount;
    private String paymentTrnId;
    private String couponTrnId;
    private String razorPayId;
    private String constId;
    private String currency;

    /**
     * The keys match those PaymentInitTask puts in its result, plus "payment_id". None has a
     * default here: a missing amount reads as 0.0 and a missing string as null.
     */
    PaymentUpdateTask(Context context, Bundle bundle) {
        this.context = context;
        sku = bundle.getString("sku");
        couponCode = bundle.getString("coupon_code");
        couponAmount = bundle.getDouble("coupon_amount");
        totalAmount = bundle.getDouble("total_amount");
        payableAmount = bundle.getDouble("payable_amount");
        paymentTrnId = bundle.getString("otp_order_id");
        couponTrnId = bundle.getString("coupon_order_id");
        razorPayId = bundle.getString("payment_id");
        currency = bundle.getString("currency");
    }

    PaymentUpdateTask withCompleteHandler(ResultHandler handler) {
        this.resultHandler = handler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(context, "", "Please wait..");
        progressDialog.setCancelable(false);
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        int statusCode = 0;
        Log.i(TAG, "Payable Amount: " + payableAmount
                + " Total Amount: " + totalAmount + " Coupon Code: " + couponCode + " Coupon Amount: " + couponAmount
                + "");
        try {

            List<OrderModel> orderModelList = new ArrayList<>();

            OrderModel orderModelCoupon = new OrderModel();
            // The coupon order repeats the amounts from the start request and adds the coupon
            // order id, converted from its string form by ParseUtils.parInteger.
            orderModelCoupon.setAmountPaid(couponAmount).setAmount(totalAmount).setBankRefNo("").setBankStatusCode("")
                    .setBankStatusMessage("").setBillingName("").setCardName("").setComments("").setCreatedAt("")
                    .setCurrency(currency).setFailureMessage("").setOrderStatus("").setPaymentMode("").setStatus("")
                    .setPlanSku(sku).setTrackingId("").setOrderId(ParseUtils.parInteger(couponTrnId))
                    .setCouponCode(couponCode).setType(TYPE_COUPON).setUpdatedAt("");
            orderModelList.add(orderModelCoupon);

            OrderModel orderModelMain = new OrderModel();
            // The paid order uses the payment id as its tracking id and the other order id from
            // the start request.
            orderModelMain.setAmountPaid(payableAmount).setAmount(totalAmount).setBankRefNo("").setBankStatusCode("")
                    .setBankStatusMessage("").setBillingName("").setCardName("").setComments("").setCreatedAt("")
                    .setCurrency(currency).setFailureMessage("").setOrderStatus("").setPaymentMode("").setStatus("")
                    .setPlanSku(sku).setTrackingId(razorPayId).setOrderId(ParseUtils.parInteger(paymentTrnId))
                    .setCouponCode("").setType(TYPE_OTP).setUpdatedAt("");
            orderModelList.add(orderModelMain);

            OrderListContainer container = new OrderListContainer();
            container.setOrderList(orderModelList);

            // Uses the same stored mobile number and session key as the start request.
            HttpResponse response = AppConstants.getApiServiceHandle().sslUpdateOrder(container)
                    .setMobile(Preference.userMobile(context)).setSessionKey(Preference.userToken(context)).executeUnparsed();

            if (response.getStatusCode() == 200) {
                String responseString = response.parseAsString();
                Log.e(TAG, responseString);
                JSONObject jsonObject = new JSONObject(responseString);

                if (jsonObject.has("status")) {
                    // A body without "status" leaves 0, and a non-numeric one throws into the
                    // catch below.
                    statusCode = jsonObject.getInt("status");
                }

                if (!StatusCode.hasError(statusCode)) {
                    // Plans are written on the worker thread, so they are stored before
                    // onCompletion runs.
                    parseJson(jsonObject);
                }
            }
        } catch (JSONException | IOException e) {
            // Errors are only printed; a status read before a failure in parseJson is still
            // returned.
            e.printStackTrace();
        }
        return statusCode;
    }

    @Override
    protected void onProgressUpdate(JSONObject... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        dismissDialog();
        if (resultHandler != null) {
            resultHandler.onCompletion(integer);
        }
    }

    private void dismissDialog() {
        if (progressDialog == null)
            return;
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        // Clearing the field makes a second call return at once.
        progressDialog = null;
    }

    /**
     * For each object in "user_plans" a UserPlan is built and inserted only if isExistSku finds no
     * row for its user id and plan sku. A JSONException partway through keeps the rows already
     * inserted and skips the rest.
     */
    private void parseJson(JSONObject jsonObject) throws JSONException {
        JSONArray userPlanJsonArray = null;
        if (jsonObject.has("user_plans")) {
            userPlanJsonArray = jsonObject.getJSONArray("user_plans");
        }

        if (userPlanJsonArray != null) {
            DBUserPlan dbUserPlan = new DBUserPlan(context);
            for (int i = 0; i < userPlanJsonArray.length(); i++) {
                JSONObject jsonObject1 = userPlanJsonArray.getJSONObject(i);
                UserPlan userPlan = new UserPlan(jsonObject1);
                if (!dbUserPlan.isExistSku(userPlan.getUserId(), userPlan.getPlanSku())) {
                    dbUserPlan.insertUser(userPlan);
                }
            }
        }
    }
}
