/*
 * Asks the server whether a coupon code is valid and, if so, works out how much it takes off a
 * given price. onPreExecute shows a progress dialog on the UI thread. doInBackground then sends
 * the code along with the stored mobile number and session token, and parses the reply.
 * onPostExecute dismisses the dialog and passes the status to the handler. The handler must be
 * attached with withCompleteHandler before execute, because both later stages read it.
 */
package com.quadatia.payment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.quadatia.Utils.MathUtils;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.ResultHandler;
import com.quadatia.Utils.StatusCode;
import com.quadatia.cloud.AppConstants;

import org.json.JSONObject;

public class CouponValidatorTask extends AsyncTask<Void, Void, Integer> {
    private Context context;
    private ProgressDialog mProgressDialog;
    private String couponCode;
    /**
     * The price the discount percentage is applied to.
     */
    private double labelAmount = 0.0;
    private ResultHandler resultHandler;
    final String TAG = "Coupon Validator";

    public CouponValidatorTask(Context context, String couponCode, double labelAmount) {
        this.context = context;
        this.couponCode = couponCode;
        this.labelAmount = labelAmount;
    }

    public CouponValidatorTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = ProgressDialog.show(context, "", "Please wait.");
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // Stays 0 when the call throws, when the HTTP code is not 200, or when the reply has no
        // "status" key. Exceptions are caught below, so the status set before a failure is still
        // returned.
        int status = 0;
        try {
            HttpResponse response = AppConstants.getApiServiceHandle()
                    .sslValidateCoupon()
                    .setPromoCoupon(couponCode)
                    .setMobile(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .executeUnparsed();

            if (response.getStatusCode() == 200) {
                String result = response.parseAsString();
                Log.e(TAG, result);
                JSONObject jsonObject = new JSONObject(result);

                if (jsonObject.has("status")) {
                    status = jsonObject.getInt("status");
                }

                if (!StatusCode.hasError(status)) {
                    Bundle bundle = new Bundle();

                    // A missing "percent_discount" counts as "0", giving a discount of 0. If
                    // MathUtils.round leaves the inputs unchanged, "15" becomes 0.15, and a
                    // labelAmount of 200 gives a coupon_amount of 30.0. That value is the amount
                    // taken off, not the new price.
                    String percentDiscount = jsonObject.has("percent_discount") ? jsonObject.getString("percent_discount") : "0";
                    double discountPercentage = MathUtils.round(percentDiscount);
                    discountPercentage/= 100;
                    double discountAmount = MathUtils.round(labelAmount);
                    discountAmount = discountAmount * discountPercentage;

                    bundle.putString("coupon_code", couponCode);
                    bundle.putDouble("coupon_amount", discountAmount);

                    // Runs on the background thread, before onCompletion, and only for a 200 reply
                    // whose status StatusCode.hasError does not flag.
                    if (resultHandler != null) resultHandler.onDataReceived(bundle);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    @Override
    protected void onPostExecute(Integer status) {
        super.onPostExecute(status);
        dismissDialog();

        // Runs on the UI thread after the dialog closes, for success and failure alike, with 0
        // when no status was read.
        if (resultHandler != null) resultHandler.onCompletion(status);
    }

    /**
     * Does nothing if the dialog was never created or is no longer showing.
     */
    private void dismissDialog() {
        if (mProgressDialog == null) {
            return;
        }
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
