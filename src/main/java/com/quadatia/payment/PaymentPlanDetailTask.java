/*
 * Fetches one plan's details from the server for a given sku, using the stored mobile number and
 * session key. When the reported status is not an error and the body has an "ssl_plans" object,
 * its name, sku, two prices and description go into a Bundle for onDataReceived. onPostExecute
 * always passes the status to onCompletion, even when no data was sent.
 */
package com.quadatia.payment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.ResultHandler;
import com.quadatia.Utils.StatusCode;
import com.quadatia.cloud.AppConstants;

import org.json.JSONObject;

/**
 * Plan details fetching in background
 */
public class PaymentPlanDetailTask extends AsyncTask<Void, Integer, Integer> {
    final String TAG = "PaymentDetailTask";
    private Context context;
    private String sku;
    private ResultHandler<Bundle> resultHandler;

    PaymentPlanDetailTask(Context context, String sku) {
        this.context = context;
        this.sku = sku;
    }

    PaymentPlanDetailTask withHandler(ResultHandler<Bundle> handler) {
        this.resultHandler = handler;
        return this;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Stays 0 unless a 200 response with a numeric "status" is read.
        int statusCode = 0;
        try {
            HttpResponse httpResponse = AppConstants.getApiServiceHandle().sslFetchPlanDetails()
                    .setMobile(Preference.userMobile(context)).setSessionKey(Preference.userToken(context))
                    .setPlanSku(sku).setLevelNumber("").executeUnparsed();
            if (httpResponse.getStatusCode() == 200) {
                String respString = httpResponse.parseAsString();
                JSONObject jsonObject = new JSONObject(respString);
                Log.i(TAG, respString);
                if (jsonObject.has("status")) {
                    statusCode = jsonObject.getInt("status");
                }

                if (!StatusCode.hasError(statusCode)) {
                    JSONObject planJson = null;
                    // If "ssl_plans" is absent, no data is delivered, but the status still reaches
                    // onCompletion.
                    if (jsonObject.has("ssl_plans")) {
                        planJson = jsonObject.getJSONObject("ssl_plans");
                    }

                    if (planJson != null) {
                        // Each getString or getDouble throws if its key is missing, so a partial
                        // plan object gives no bundle at all.
                        String description = planJson.getString("description");
                        String planName = planJson.getString("planName");
                        String planSku = planJson.getString("planSku");
                        // "price" is put under price_inr and "priceUsd" under price_usd in the
                        // result.
                        double priceINR = planJson.getDouble("price");
                        double priceUSD = planJson.getDouble("priceUsd");

                        Bundle bundle = new Bundle();
                        bundle.putString("plan_name", planName);
                        bundle.putString("plan_sku", planSku);
                        bundle.putDouble("price_inr", priceINR);
                        bundle.putDouble("price_usd", priceUSD);
                        bundle.putString("description", description);

                        if (resultHandler != null) {
                            // Called on the worker thread, before onCompletion.
                            resultHandler.onDataReceived(bundle);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is only printed, and the status read so far is still returned.
            e.printStackTrace();
        }
        return statusCode;
    }

    @Override
    protected void onPostExecute(Integer status) {
        super.onPostExecute(status);
        if (resultHandler != null) {
            resultHandler.onCompletion(status);
        }
    }
}
