/*
 * Shows stock AlertDialogs for an activity: plain error notices closed by OK, notices whose OK
 * finishes the activity, and confirmation dialogs that clear preferences and restart navigation.
 * The navigation dialogs start MainActivity or DashboardActivity with flags that clear the
 * existing task, then finish the calling activity so Back cannot return to it.
 */
package com.quadatia.Utils;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.quadatia.login.MainActivity;
import com.quadatia.seesoundlive.DashboardActivity;
import com.quadatia.seesoundlive.R;

public class DialogUtils {

    private static void validationDialog(Activity activity, String msg) {
        // R.string.field_validation is a format string, and msg fills its placeholder.
        String message = String.format(activity.getString(R.string.field_validation), msg);
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.alert_title_error))
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Uses the fixed title "Error!" and only dismisses, so the caller's activity keeps running.
     */
    public static void singleBtnDialog(Activity activity, String msg) {
        new AlertDialog.Builder(activity)
                .setTitle("Error!")
                .setMessage(msg)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void singleBtnDialog(Activity activity, String title, String msg) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * OK finishes the activity, but the dialog stays cancelable, so Back closes it without
     * finishing.
     */
    public static void singleDialogWithFinish(Activity activity, String msg) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.alert_title_error))
                .setMessage(msg)
                .setPositiveButton("OK", (dialog, which) -> {
                    activity.finish();
                })
                .show();
    }

    public static void singleDialogWithFinish(Activity activity, String title, String msg) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("OK", (dialog, which) -> activity.finish())
                .show();
    }

    /**
     * Returns silently for a null activity. Being non-cancelable, the dialog cannot be closed with
     * Back, which leaves OK, and its finish of the activity, as the way out.
     */
    public static void singleDialogWithTitleFinish(Activity activity, String title, String msg) {
        if (activity == null){
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("OK", (dialog, which) -> activity.finish());
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Same as singleBtnDialog, but the error title comes from R.string.alert_title_error.
     */
    public static void showValidationDialog(Activity activity, String msg) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.alert_title_error))
                .setMessage(msg)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Reset clears stored preferences first, then opens MainActivity in a fresh task and finishes
     * this activity; Dismiss just closes the dialog.
     */
    public static void resetPass(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Reset")
                .setMessage(activity.getResources().getString(R.string.status_code_4))
                .setNegativeButton("Dismiss", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("Reset", (dialog, which) -> {
                    Preference.resetPreferences(activity);
                    Intent intent = new Intent(activity, MainActivity.class);
                    // NEW_TASK with CLEAR_TASK removes every activity of the existing task before
                    // MainActivity starts, so Back cannot lead to the old screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    activity.startActivity(intent);
                    activity.finish();
                })
                .show();
    }

    /**
     * Same navigation as resetPass, but without clearing preferences and without the
     * brought-to-front flag.
     */
    public static void logInDialog(Activity activity, String msg) {
        new AlertDialog.Builder(activity)
                .setTitle("Error!")
                .setMessage(msg)
                .setPositiveButton("Login", (dialog, which) -> {
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                })
                .setNegativeButton("Dismiss", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void logOutDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Log Out!")
                .setMessage("Are you sure you want to logout?")
                .setNegativeButton("Dismiss", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("Logout", (dialog, which) -> {
                    // Preferences are cleared before the dashboard starts, so the new screen
                    // begins from reset values.
                    Preference.resetPreferences(activity);
                    Intent intent = new Intent(activity, DashboardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    activity.startActivity(intent);
                    activity.finish();
                })
                .show();
    }

    /**
     * AlertDialog buttons close the dialog on tap, so both buttons here only dismiss it.
     */
    public static void lockLabelDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Subscribe")
                .setMessage("To access this level, please subscribe to the SeeSound Plan.")
                .setNegativeButton("Dismiss", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("Subscribe", (dialog, which) -> {
                })
                .show();
    }
}
