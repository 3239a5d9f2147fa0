/*
 * Shows the splash layout for 2000 ms, then routes the user. If credentials exist and the clear
 * flag is set, preferences are reset once and the flag is turned off. First-time users then go to
 * MainActivity and everyone else to DashboardActivity, with the task cleared either way.
 */
package com.quadatia.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.quadatia.Utils.Preference;
import com.quadatia.seesoundlive.DashboardActivity;
import com.quadatia.seesoundlive.databinding.ActivitySplashBinding;

public class SplashActivity extends AppCompatActivity {

    /**
     * Bound to the main looper, so the delayed routing runs on the UI thread and onDestroy can
     * cancel it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        handler.postDelayed(() -> {

            // The reset needs both conditions, and the flag is saved as false afterwards so it
            // does not repeat on the next launch.
            if (Preference.hasValidCredentials(SplashActivity.this) && Preference.needToClear(SplashActivity.this)) {

                Log.i("SplashActivity", "In here for Clear Data");

                Preference.resetPreferences(SplashActivity.this);

                Preference.saveNeedToClear(SplashActivity.this, false);
            }

            if (Preference.isFirstTime(SplashActivity.this)) {

                Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);

                // Clearing the task keeps Back from returning to the splash.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(mainIntent);

            } else {

                Intent mainIntent = new Intent(SplashActivity.this, DashboardActivity.class);

                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(mainIntent);
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        // A splash left within the delay routes nowhere.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
