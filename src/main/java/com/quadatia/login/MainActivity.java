/*
 * Runs an onboarding screen whose view pager advances by itself, with a skip button that leads to
 * the dashboard. On creation it subscribes to the default notification topic when no registration
 * id is stored, and it creates the sync account when none exists. A Timer on a background thread
 * posts a page-advance Runnable to a main-thread Handler. The Runnable and onDestroy share the
 * timer and currentPage fields, and onDestroy cancels the timer.
 */
package com.quadatia.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.quadatia.Utils.Preference;
import com.quadatia.seesoundlive.DashboardActivity;
import com.quadatia.seesoundlive.R;
import com.quadatia.seesoundlive.databinding.ActivityMainBinding;
import com.quadatia.sync.AccountGeneral;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {

    /**
     * Created in onCreate and cancelled in onDestroy; the null check there covers destruction
     * before onCreate assigns it.
     */
    private Timer timer;

    private static final String TAG = "MainActivity";
    /**
     * Index of the next page to show, not the one on screen, because each tick post-increments it
     * after setCurrentItem.
     */
    private int currentPage = 0;
    final long DELAY_MS = 500;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 3000; // 3.0 seconds

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        /**
         * subscribe to the default topic when no FCM registration id is stored
         */
        if (TextUtils.isEmpty(Preference.getRegistrationId(MainActivity.this))) {
            FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.default_notification_channel_id));
        }

        binding.pager.setAdapter(new SwipeAdapter(getSupportFragmentManager()));
        binding.indicator.setViewPager(binding.pager);

        // Clearing both flags before leaving records that onboarding was skipped.
        binding.skipBtn.setOnClickListener(v -> {
            Preference.saveFirstTime(MainActivity.this, false);
            Preference.saveNeedToClear(MainActivity.this, false);
            Intent intent = new Intent(MainActivity.this, DashboardActivity.class);
            // These flags make the dashboard the root of a fresh task, so Back from it cannot
            // return to this pager.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });

        if (!Preference.hasAccount(MainActivity.this)) {
            AccountGeneral.createSyncAccount(MainActivity.this);
        }
        // Timer ticks run on the timer's own thread, so page changes are posted to the main
        // looper, where views may be touched.
        final android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());

        final Runnable Update = new Runnable() {
            public void run() {
                // The count is read on every tick, so the wrap point follows the adapter's current
                // size.
                int NUM_PAGES = binding.pager.getAdapter().getCount();
                Log.i(TAG, "Number Of Child: " + NUM_PAGES);
                // With 3 pages the ticks show 0, 1, 2; on the fourth tick currentPage is 3, resets
                // to 0 and shows page 0 again.
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                binding.pager.setCurrentItem(currentPage++, true);
            }
        };
        timer = new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The first post comes DELAY_MS (500 ms) after scheduling, then one every
                // PERIOD_MS (3000 ms).
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }

    }
}
