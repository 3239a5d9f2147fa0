package com.quadatia.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Binds the system to the Authenticator of the sync account type.
 */
public class AuthenticatorService extends Service {

    private Authenticator authenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = new Authenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }
}
