/*
 * Sends an edited user profile to the server in the background behind a progress dialog, then
 * reports a status code to an optional callback. The constructor reads every field from a Bundle,
 * withHandler sets the callback, and execute runs onPreExecute, doInBackground and onPostExecute
 * in that order. doInBackground splits the full name. When an image Uri is present, it asks for an
 * upload URL and posts the picture there to get a new blob key. It then calls the profile update
 * and saves the returned user locally. The dialog made in onPreExecute is the state that
 * onPostExecute later dismisses.
 */
package com.quadatia.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.quadatia.Utils.DateFormater;
import com.quadatia.Utils.FileUtils;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.ResultHandler;
import com.quadatia.Utils.StatusCode;
import com.quadatia.cloud.AppConstants;
import com.quadatia.database.DBUser;
import com.quadatia.model.User;
import com.quadatia.resize.DecodeUtils;

import java.io.ByteArrayOutputStream;

import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * The result is the server status code, or 0 when no status was read; doInBackground never
 * publishes progress.
 */
public class ProfileEditTask extends AsyncTask<Void, Integer, Integer> {
    final String TAG = "ProfileEditTask";
    private final Context context;
    /**
     * Strings are kept as the Bundle gives them, so a missing key leaves null; fullName must be
     * present because doInBackground splits it.
     */
    private final String fullName, dateOfBirth, gender, address, country, city, pinCode, levelOfEducation;
    private final Uri imageUri;
    /**
     * Created in onPreExecute and dismissed in onPostExecute, both on the main thread.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Optional; when it is null, onPostExecute drops the result.
     */
    private ResultHandler resultHandler;

    /**
     * The caller fills the Bundle under these keys; image_uri is optional, and without it the
     * picture upload is skipped.
     */
    ProfileEditTask(Context context, Bundle bundle) {
        this.context = context;
        fullName = bundle.getString("full_name");
        dateOfBirth = bundle.getString("dob");
        gender = bundle.getString("gender");
        address = bundle.getString("address");
        country = bundle.getString("country");
        city = bundle.getString("city");
        pinCode = bundle.getString("pin_code");
        imageUri = bundle.getParcelable("image_uri");
        levelOfEducation = bundle.getString("level_of_education");
    }

    /**
     * Returns this so the call can be chained before execute().
     */
    ProfileEditTask withHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // Stays 0 unless a server reply carries a status, so 0 also covers a non-200 HTTP reply
        // with no earlier status.
        int statusCode = 0;
        try {
            String firstName, lastName;
            // The first space-separated token becomes the first name and the rest the last name.
            // For example, "Ana Maria Lee" gives "Ana" and "Maria Lee".
            // "Ana" alone gives an empty last name.
            String[] name = fullName.split(" ");
            StringBuilder builderForLastName = new StringBuilder("");
            // A leading space makes the first token empty, so " Ana Lee" gives an empty first name
            // and "Ana Lee" as the last name.
            firstName = name.length > 0 ? name[0] : "";
            if (name.length > 1) {
                for (int i = 1; i < name.length; i++) {
                    // Each token is followed by a space that the trim below removes at the end.
                    // Doubled spaces make empty tokens, so "Ana Maria  Lee" keeps "Maria  Lee"
                    // with two spaces.
                    builderForLastName.append(name[i]).append(" ");
                }
            }
            lastName = builderForLastName.toString().trim();
            Log.i(TAG, "First Name: " + firstName + " Last Name: " + lastName);

            // Starts as the blob key stored for the current user, so the existing picture key is
            // sent again when no new image is uploaded.
            String blobKey = new DBUser(context).getUserFor(Preference.userId(context)).getBlobKey();

            if (imageUri != null) {
                HttpResponse response = AppConstants.getApiServiceHandle()
                        .uploadFileURL()
                        .setMobile(Preference.userMobile(context))
                        .setSessionKey(Preference.userToken(context))
                        .setSource(FileUtils.FileSource.PROFILE.toString())
                        .executeUnparsed();

                // Any HTTP status other than 200 skips the upload and keeps the stored blob key.
                if (response.getStatusCode() == 200) {
                    String uploadURLResult = response.parseAsString();
                    Log.i("Upload Url", uploadURLResult);
                    JSONObject result = new JSONObject(uploadURLResult);
                    int status = result.has("status") ? result.getInt("status") : 0;
                    if (StatusCode.hasError(status)) {
                        // Throwing sends control to the catch, so an error status for the upload
                        // URL makes the task return 0 rather than that status.
                        throw new Exception("Upload url gets Error");
                    }
                    String url = result.has("upload_url") ? result.getString("upload_url") : "";
                    JSONObject jsonObject = uploadImage(url, imageUri);
                    statusCode = jsonObject.has("status") ? jsonObject.getInt("status") : 0;
                    // A failed upload ends the task here, before the profile update, and its
                    // status is returned as the result.
                    if (StatusCode.hasError(statusCode)) {
                        return statusCode;
                    }
                    // The key returned by the upload replaces the stored one for the profile
                    // update below; a reply without blobKey gives an empty key.
                    blobKey = jsonObject.has("blobKey") ? jsonObject.getString("blobKey") : "";
                }
            }


            // Runs whether or not an image was sent. Values go as read from the Bundle, except the
            // split name, the blob key and the date, which DateFormater converts for the server.
            HttpResponse response = AppConstants.getApiServiceHandle()
                    .sslUpdateProfile()
                    .setMobile(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setFirstName(firstName)
                    .setLastName(lastName)
                    .setBlobKey(blobKey)
                    .setGender(gender)
                    .setAddressLine1(address)
                    .setDob(DateFormater.formatDateForServer(dateOfBirth))
                    .setCountry(country)
                    .setCity(city)
                    .setZip(pinCode)
                    .setLevelOfEducation(levelOfEducation)
                    .executeUnparsed();

            // A non-200 reply leaves statusCode as the upload step set it, or 0 when no image was
            // uploaded.
            if (response.getStatusCode() == 200) {
                String result = response.parseAsString();
                JSONObject jsonObject = new JSONObject(result);
                Log.i(TAG, result);
                statusCode = jsonObject.has("status") ? jsonObject.getInt("status") : 0;

                // The local user is rewritten only when the update succeeds; an exception while
                // saving falls to the catch and makes the result 0.
                if (!StatusCode.hasError(statusCode)) {
                    saveProfileEditData(jsonObject);
                }
            }


        } catch (Exception e) {
            // A failure caught here returns 0.
            e.printStackTrace();
            statusCode = 0;
        }
        return statusCode;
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
        // Guards against a dialog that was never created or is already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Uploads the image as a PNG multipart request to the given URL and returns the parsed JSON reply.
     */
    private JSONObject uploadImage(String url, Uri imageUri) throws Exception {
        // Each upload uses a fresh client, whose connection manager is shut down after the reply
        // is read.
        HttpClient httpClient = new DefaultHttpClient();

        // Registers the default SSL socket factory for https on port 443.
        httpClient.getConnectionManager().getSchemeRegistry().register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

        httpClient.getParams().setParameter("http.protocol.version", HttpVersion.HTTP_1_1);

        MultipartEntity reqEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
        // The image is read from the Uri with 1024 and 1024 passed to DecodeUtils as its limits.
        Bitmap tempBitmap = DecodeUtils.decode(context, imageUri, 1024, 1024);

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality value, so 100 does not change the output size.
        tempBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        if (tempBitmap != null) {
            // Frees the pixels once the compressed bytes are in the stream.
            tempBitmap.recycle();
        }
        byte[] data = bos.toByteArray();
        // Sent as the multipart field named file, with the file name taken from the Uri.
        reqEntity.addPart("file", new ByteArrayBody(data, "image/png", FileUtils.getFileName(context, imageUri)));

        HttpPost httpPost = new HttpPost(url);

        httpPost.setEntity(reqEntity);
        org.apache.http.HttpResponse response = httpClient.execute(httpPost);

        // The whole reply body is read as UTF-8 before the connection manager is shut down.
        String result = EntityUtils.toString(response.getEntity(), "UTF-8");
        httpClient.getConnectionManager().shutdown();
        Log.i("CloudStorage", result);
        JSONObject jsonObject = new JSONObject(result);

        return jsonObject;
    }

    /**
     * Stores the "user" object of the reply, if any, in the local database.
     */
    private void saveProfileEditData(JSONObject jsonObject) throws Exception {
        // A reply without user leaves the database unchanged.
        JSONObject obj = jsonObject.has("user") ? jsonObject.getJSONObject("user") : null;
        if (obj != null) {
            User user = new User(obj);
            new DBUser(context).insertUser(user);
        }
    }
}
