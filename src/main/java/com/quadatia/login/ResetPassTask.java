/*
 * Sends the mobile number, one-time code and new password to the resetPassword API in the
 * background, then reports the server's integer status to an optional handler on the UI thread.
 */
package com.quadatia.login;

import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.quadatia.Utils.ResultHandler;
import com.quadatia.cloud.AppConstants;

import org.json.JSONObject;

public class ResetPassTask extends AsyncTask<Void, Integer, Integer> {

	private final String TAG = "SendSecureCode";

	private ResultHandler resultHandler;
	private final String secureCode;
	private final String newPass;
	private final String mobile;


	public ResetPassTask(String secureCode, String newPass, String mobile) {
		super();
		this.secureCode = secureCode;
		this.newPass = newPass;
		this.mobile = mobile;
	}

	/**
	 * Returns this so the handler can be set and execute() chained in one expression, as
	 * ResetFragment does.
	 */
	public ResetPassTask withCompleteHandler(ResultHandler resultHandler){
		this.resultHandler = resultHandler;
		return this;
	}

	@Override
	protected Integer doInBackground(Void... voids) {
		// Stays 0 unless a 200 response carries a JSON "status" field; any thrown exception also
		// ends with 0.
		int status = 0;
		try {
			HttpResponse httpResponse = AppConstants.getApiServiceHandle().resetPassword()
					.setMobile(mobile)
					.setOtp(secureCode)
					.setPassword(newPass)
					.executeUnparsed();
			if (httpResponse.getStatusCode() == 200){

				String response = httpResponse.parseAsString();
				JSONObject jsonObject = new JSONObject(response);
				Log.i(TAG,response);
				if (jsonObject.has("status")){
					status = jsonObject.getInt("status");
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
		if (resultHandler != null){
			resultHandler.onCompletion(status);
		}
	}
}
