/*
 * Sends an organisation's name, type and address, with the stored mobile number and session token,
 * to the server in the background while a progress dialog covers the screen. The caller builds it
 * from a Bundle, may attach a ResultHandler, then executes it. onPreExecute shows the dialog,
 * doInBackground makes the call and stores any returned organisation locally, and onPostExecute
 * closes the dialog and reports the status code. The status is 0 when the response is not HTTP
 * 200, has no "status" field, or the call throws.
 */
package com.quadatia.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.ResultHandler;
import com.quadatia.Utils.StatusCode;
import com.quadatia.cloud.AppConstants;
import com.quadatia.database.DBOrganisation;
import com.quadatia.model.Organisation;

import org.json.JSONObject;

public class SSLAcademyTask extends AsyncTask<Void, Integer, Integer>
{
    final String TAG = "SSLAcademyTask";
    private final Context context;
    private final String org_name;
    private final String org_type;
    private final String address1;
    private final String address2;
    private final String country;
    private final String city;
    private final String pincode;
    private ResultHandler resultHandler;
    private ProgressDialog mProgressDialog;

    /**
     * Reads the seven fields by key. Bundle.getString gives null for any key the caller did not
     * put, and that null is sent as is.
     */
    SSLAcademyTask(Context context, Bundle bundle){
        this.context = context;
        org_name = bundle.getString("org_name");
        org_type = bundle.getString("org_type");
        address1 = bundle.getString("address1");
        address2 = bundle.getString("address2");
        country = bundle.getString("country");
        city = bundle.getString("city");
        pincode = bundle.getString("pincode");
    }

    /**
     * Returns this so the handler can be chained before execute(). With no handler, the status is
     * dropped after the dialog closes.
     */
    SSLAcademyTask withHandler(ResultHandler resultHandler){
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Shown on the UI thread before doInBackground starts, so it is up for the whole request.
        // It is only closed in onPostExecute.
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Stays 0 unless a 200 response has a "status" field.
        int status = 0;
        try{

            HttpResponse httpResponse = AppConstants
                    .getApiServiceHandle()
                    .sslAcademyUpdate()
                    .setMobile(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setOrgName(org_name)
                    .setType(org_type)
                    .setAddressLine1(address1)
                    .setAddressLine2(address2)
                    .setCountry(country)
                    .setCity(city)
                    .setZip(pincode)
                    .executeUnparsed();

            if(httpResponse.getStatusCode() == 200){
                String response_str = httpResponse.parseAsString();
                JSONObject jsonObject = new JSONObject(response_str);
                Log.i(TAG, response_str);

                if(jsonObject.has("status"))
                    status = jsonObject.getInt("status");

                // The organisation is saved locally only when the server status is not an error.
                if(!StatusCode.hasError(status)){
                    saveSSLAcademyData(jsonObject);
                }
            }
        }catch (Exception e){
            // If saveSSLAcademyData throws, it does so after status was read. The caller then
            // still gets the server's status, even though nothing was saved.
            e.printStackTrace();
        }
        return status;
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);

        // Closes the dialog before the handler runs, so the handler can open its own UI without
        // the dialog on top.
        dismissDialog();
        if(resultHandler != null)
            resultHandler.onCompletion(integer);
    }

    private void dismissDialog(){
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    private void saveSSLAcademyData(JSONObject obj)throws Exception{
        JSONObject obj_org = null;
        if(obj.has("org"))
            obj_org = obj.getJSONObject("org");

        // A response without an "org" object changes nothing locally. With one, the organisation
        // is inserted into the database and its id and status are saved to preferences.
        if(obj_org != null) {
            Organisation organisation = new Organisation(obj_org);
            new DBOrganisation(context).insertOrg(organisation);
            Preference.saveOrgId(context, organisation.getOrgId(), organisation.getStatus());
        }
    }

}
