package com.quadatia.cloud;

import com.appspot.wired_effect_254309.seesoundbee.Seesoundbee;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;

public class AppConstants {

    /**
     * One JSON factory and one transport are shared by every client handle.
     */
    public static final JsonFactory JSON_FACTORY = new AndroidJsonFactory();
    public static final HttpTransport HTTP_TRANSPORT = AndroidHttp.newCompatibleTransport();

    /**
     * The setting that points the app at its server: the system property seesoundbee.server, the
     * server's address such as http://127.0.0.1:8080/. Unset, the client keeps its default root.
     */
    public static final String SERVER = System.getProperty("seesoundbee.server");

    /**
     * Builds a new client on each call; the null request initializer means this builder sets no
     * credentials or headers.
     */
    public static Seesoundbee getApiServiceHandle() {
        // Use a builder to help formulate the API request.
        Seesoundbee.Builder builder = new Seesoundbee.Builder(AppConstants.HTTP_TRANSPORT, AppConstants.JSON_FACTORY,
                null);
        if (SERVER != null) {
            builder.setRootUrl(SERVER + "_ah/api/");
        }

        return builder.build();
    }
}
