/*
 * Offers two entry points that configure the shared LogInDialog from stored preferences and show
 * it from the given activity. Both send an unverified account to MobileVerificationActivity with
 * the stored mobile. They differ on success: one starts a supplied intent, the other calls back
 * through OnLogInListener. Each call overwrites the singleton's flags, listener and handler before
 * showDialog runs.
 */
package com.quadatia.login;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.quadatia.Utils.Preference;
import com.quadatia.Utils.ResultCallback;

public class LogInUtils {
    /**
     * With a null intent, a successful login leads nowhere, while the verification route still
     * works.
     */
    public static void logInWithNavigationTo(AppCompatActivity activity, Intent intent) {
        LogInDialog.getInstance()
                .checkCredentials(Preference.hasValidCredentials(activity))
                .isVerified(Preference.isActive(activity))
                .onLogInCredentialsListener(new LogInDialog.OnLogInCredentialsListener() {
                    @Override
                    public void onNextActivity() {
                        if (intent != null)
                            activity.startActivity(intent);
                    }

                    @Override
                    public void needVerification() {
                        Intent verificationIntent = new Intent(activity, MobileVerificationActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP reuses a verification screen already in the task
                        // and drops the activities above it.
                        verificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        verificationIntent.putExtra("mobile", Preference.userMobile(activity));
                        activity.startActivity(verificationIntent);
                    }
                }).withCompleteHandler(new ResultCallback<Boolean>() {

            boolean isVerified = false;

            @Override
            public void onDataReceived(Boolean object) {
                isVerified = object;
            }

            @Override
            public void onCompletion(int statusCode) {

            }
        }).showDialog(activity.getSupportFragmentManager());
    }

    /**
     * onNextMove follows the credentials listener's onNextActivity. onLogInSuccess comes only from
     * the completion handler, which InnerDialog calls after a login that neither failed nor led to
     * the reset form.
     */
    public interface OnLogInListener {
        void onNextMove();

        void onLogInSuccess();
    }

    public static void logInWithHandlerTo(AppCompatActivity activity, OnLogInListener onLogInListener) {
        LogInDialog.getInstance()
                .checkCredentials(Preference.hasValidCredentials(activity))
                .isVerified(Preference.isActive(activity))
                .onLogInCredentialsListener(new LogInDialog.OnLogInCredentialsListener() {
                    @Override
                    public void onNextActivity() {
                        if (onLogInListener != null)
                            onLogInListener.onNextMove();
                    }

                    @Override
                    public void needVerification() {
                        Intent verificationIntent = new Intent(activity, MobileVerificationActivity.class);
                        verificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        verificationIntent.putExtra("mobile", Preference.userMobile(activity));
                        activity.startActivity(verificationIntent);
                    }
                }).withCompleteHandler(new ResultCallback<Boolean>() {

            // Read when this handler is built, before the dialog runs, so it reflects the stored
            // state at that moment unless onDataReceived changes it.
            boolean isVerified = Preference.isActive(activity);

            @Override
            public void onDataReceived(Boolean object) {
                isVerified = object;
            }

            // InnerDialog calls this before the credentials listener, so onLogInSuccess comes
            // before onNextMove or the verification screen.
            @Override
            public void onCompletion(int statusCode) {
                if (isVerified) {
                    if (onLogInListener != null) {
                        onLogInListener.onLogInSuccess();
                    }
                }
            }
        }).showDialog(activity.getSupportFragmentManager());
    }
}
