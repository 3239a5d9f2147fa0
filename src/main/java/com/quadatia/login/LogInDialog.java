/*
 * Routes a login request: a process-wide singleton holds the caller's listener, completion handler
 * and two flags, and showDialog either goes straight to the listener when stored credentials are
 * valid or shows InnerDialog. Callers must set all four values before each showDialog call,
 * because the singleton keeps whatever the previous caller left. InnerDialog hosts LogInFragment
 * and ResetFragment in one container and swaps them through its child fragment manager. It
 * receives their results through the two listener interfaces it implements. A login status becomes
 * an error message, the reset form, or a completion call followed by dismissal.
 */
package com.quadatia.login;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quadatia.Utils.ResultHandler;
import com.quadatia.Utils.StatusCode;
import com.quadatia.seesoundlive.R;
import com.quadatia.seesoundlive.databinding.DialogLoginBinding;

public class LogInDialog {
    /**
     * Used as the tag under which InnerDialog is added to the fragment manager and as the log tag
     * inside InnerDialog.
     */
    public static final String TAG = "LogInDialog";
    private ResultHandler<Boolean> resultHandler;
    private OnLogInCredentialsListener onLogInCredentialsListener;
    /**
     * These defaults make an unconfigured instance show the login dialog; verified is only read
     * when credentials are valid.
     */
    private boolean hasValidCredentials = false;
    private boolean verified = true;

    public LogInDialog withCompleteHandler(ResultHandler<Boolean> resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    public LogInDialog onLogInCredentialsListener(OnLogInCredentialsListener onLogInCredentialsListener) {
        this.onLogInCredentialsListener = onLogInCredentialsListener;
        return this;
    }

    public LogInDialog checkCredentials(boolean credentials) {
        this.hasValidCredentials = credentials;
        return this;
    }

    public LogInDialog isVerified(boolean verified) {
        this.verified = verified;
        return this;
    }

    /**
     * Returns the one shared instance, so fields set by one caller carry into the next showDialog
     * unless they are overwritten.
     */
    public static LogInDialog getInstance() {
        return ourInstance;
    }

    private static final LogInDialog ourInstance = new LogInDialog();

    /**
     * With valid credentials no dialog appears: verified picks onNextActivity or needVerification,
     * and a null listener means nothing happens at all. Otherwise a new InnerDialog gets the
     * current listener and handler and is added under TAG.
     */
    public void showDialog(FragmentManager fm) {
        if (hasValidCredentials) {
            if (onLogInCredentialsListener != null) {
                if (verified) {
                    onLogInCredentialsListener.onNextActivity();
                } else {
                    onLogInCredentialsListener.needVerification();
                }
            }
        } else {
            InnerDialog innerDialog = new InnerDialog();
            innerDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog);
            innerDialog.onLogInCredentialsListener(onLogInCredentialsListener).withCompleteHandler(resultHandler).show(fm, TAG);
        }
    }


    /**
     * Implemented by callers to learn where to go next: onNextActivity after a usable login,
     * needVerification when the account still needs verifying.
     */
    public interface OnLogInCredentialsListener {
        void onNextActivity();

        void needVerification();
    }


    /**
     * showDialog sets the listener and handler through the setters below before calling show, and
     * every child form reports back to this dialog.
     */
    public static class InnerDialog extends DialogFragment implements LogInFragment.OnLogInFragmentListener, ResetFragment.OnResetFragmentListener {
        private ResultHandler<Boolean> resultHandler;
        private DialogLoginBinding dialogLoginBinding;
        private OnLogInCredentialsListener onLogInCredentialsListener;

        InnerDialog withCompleteHandler(ResultHandler<Boolean> resultHandler) {
            this.resultHandler = resultHandler;
            return this;
        }

        InnerDialog onLogInCredentialsListener(OnLogInCredentialsListener onLogInCredentialsListener) {
            this.onLogInCredentialsListener = onLogInCredentialsListener;
            return this;
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }


        /**
         * Sets the window title to the app name. The back button reattaches the login form,
         * replacing whatever child is in the container.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Dialog dialog = getDialog();
            dialog.setTitle(getString(R.string.app_name));
            dialogLoginBinding = DialogLoginBinding.inflate(inflater, container, false);
            dialogLoginBinding.backFab.setOnClickListener(v -> attachLogInFragment());
            return dialogLoginBinding.getRoot();
        }


        @Override
        public Dialog getDialog() {
            return super.getDialog();
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The first child form is attached only after the view exists, because the transaction
            // targets R.id.container inside the inflated layout.
            attachLogInFragment();

        }


        /**
         * Adds the dialog with commitAllowingStateLoss, so showing it after the host's state was
         * saved does not throw. Any IllegalStateException that still arises is logged, and the
         * dialog is not shown.
         */
        @Override
        public void show(FragmentManager manager, String tag) {
            Log.i(TAG, "show");
            try {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commitAllowingStateLoss();
            } catch (IllegalStateException e) {
                Log.d(TAG, "Exception", e);
            }
        }

        /**
         * Each call builds a new LogInFragment and registers this dialog as its listener, because
         * the fresh instance has none. The animations enter from the left, mirroring the
         * right-side ones used for the reset form.
         */
        private void attachLogInFragment() {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            LogInFragment logInFragment = new LogInFragment();
            logInFragment.setOnLogInFragmentListener(this);
            ft.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_left);
            ft.replace(R.id.container, logInFragment);
            ft.commit();
        }

        /**
         * Swaps the reset form into the same container, entering from the right. The back button
         * and a successful onResetCompletion both lead back through attachLogInFragment.
         */
        private void attachResetFragment() {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ResetFragment resetFragment = new ResetFragment();
            resetFragment.setOnResetFragmentListener(this);
            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right);
            ft.replace(R.id.container, resetFragment);
            ft.commit();
        }


        /**
         * Called with true while a login request runs and with false when it ends. True sets
         * FLAG_NOT_TOUCHABLE so the dialog window ignores touches, and false clears it.
         */
        @Override
        public void makeEnable(boolean enable) {
            if (enable) {
                getDialog().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                );
            } else {
                getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }

        /**
         * Status 4 is checked before hasError, so it opens the reset form even if hasError counts
         * it as an error. Other errors keep the dialog open with a message. Status 6 passes on to
         * the branch below, which sends the user to verification.
         */
        @Override
        public void onLogInCompletion(int statusCode) {
            // 4: password reset required
            if (StatusCode.CODE_FOUR == statusCode) {
                onResetTouch();
                return;
            }
            if (StatusCode.CODE_SIX != statusCode && StatusCode.hasError(statusCode)) {
                dialogLoginBinding.setErrorMsg(StatusCode.errorMessageFor(dialogLoginBinding.getRoot().getContext(), statusCode));
                return;
            }
            // The handler hears the status before the listener routes onward and the dialog is
            // dismissed. This point is reached for status 6 and for statuses that hasError does
            // not flag.
            resultHandler.onCompletion(statusCode);
            if (onLogInCredentialsListener != null) {
                // 6: user not verified yet
                if (StatusCode.CODE_SIX == statusCode) {
                    onLogInCredentialsListener.needVerification();
                } else {
                    onLogInCredentialsListener.onNextActivity();
                }
            }
            dismiss();
        }

        @Override
        public void onResetTouch() {
            attachResetFragment();
        }

        /**
         * Shows or hides the back button through the layout's data binding.
         */
        @Override
        public void backButton(boolean show) {
            dialogLoginBinding.setShowBack(show);
        }

        /**
         * A failed reset keeps the reset form open and shows the error; success shows a toast and
         * returns to the login form.
         */
        @Override
        public void onResetCompletion(int statusCode) {
            if (StatusCode.hasError(statusCode)) {
                dialogLoginBinding.setErrorMsg(StatusCode.errorMessageFor(dialogLoginBinding.getRoot().getContext(), statusCode));
                return;
            }
            Toast.makeText(dialogLoginBinding.getRoot().getContext(), "Success! \n" + dialogLoginBinding.getRoot().getContext().getString(R.string.password_reset), Toast.LENGTH_LONG).show();
            attachLogInFragment();
        }

        /**
         * Reports the result of sending a reset code: errors show in the dialog, and success only
         * shows a toast, leaving the reset form in place.
         */
        @Override
        public void onOTPCompletion(int statusCode) {
            if (StatusCode.hasError(statusCode)) {
                dialogLoginBinding.setErrorMsg(StatusCode.errorMessageFor(dialogLoginBinding.getRoot().getContext(), statusCode));
                return;
            }
            Toast.makeText(dialogLoginBinding.getRoot().getContext(), "Success! \n" + dialogLoginBinding.getRoot().getContext().getString(R.string.secure_code_send_mobile), Toast.LENGTH_LONG).show();
        }

        /**
         * An empty message clears the error text; LogInFragment calls this before each login
         * attempt.
         */
        @Override
        public void resetErrorMsg() {
            dialogLoginBinding.setErrorMsg("");
        }


    }
}
