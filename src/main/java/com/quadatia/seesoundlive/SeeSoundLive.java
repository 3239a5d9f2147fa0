/*
 * Application class whose startup only runs the platform's default onCreate.
 */
package com.quadatia.seesoundlive;

import android.app.Application;

public class SeeSoundLive extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
