/*
 * Runs the purchase of one plan, identified by an sku, through the Razorpay checkout. The activity
 * shows a bottom sheet that loads the plan's name and price, validates an optional coupon and
 * computes the amount due. The sheet's pay button hands a bundle back to the activity, which
 * starts a transaction on the server. If nothing is left to pay, the transaction is updated at
 * once; otherwise checkout opens and its success callback sends the update. Server transaction
 * data is kept in transactionBundle between these steps and saved across recreation, and a
 * confirmation dialog ends the flow with RESULT_OK.
 */
package com.quadatia.payment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.quadatia.Utils.Constants;
import com.quadatia.Utils.DialogUtils;
import com.quadatia.Utils.KeyboardManger;
import com.quadatia.Utils.MathUtils;
import com.quadatia.Utils.Network;
import com.quadatia.Utils.PhoneUtils;
import com.quadatia.Utils.ResultCallback;
import com.quadatia.Utils.SpanBuilder;
import com.quadatia.Utils.StatusCode;
import com.quadatia.Utils.Util;
import com.quadatia.custom.MoneyLayout;
import com.quadatia.seesoundlive.R;

import java.lang.reflect.Field;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Implements the payment result listener, so checkout outcomes arrive in onPaymentSuccess and
 * onPaymentError on this activity.
 */
public class PaymentActivity extends AppCompatActivity implements PaymentResultListener {
    final String TAG = "PaymentActivity";
    /**
     * Multiplier applied to amounts that are shown or sent. At 1.0 it leaves values unchanged, so
     * a 499 fee stays 499.
     */
    static final double currencyConversionRate = 1.0;
    /**
     * Static so the static nested dialog can read it directly. It is set in each onCreate and
     * picks both INR or USD and which plan price the sheet shows.
     */
    private static boolean isIndianMobile;

    private String sku;
    /**
     * Server reply from initTransaction. It is read when opening checkout and again in
     * onPaymentSuccess, saved across recreation, and cleared when an update completes.
     */
    private Bundle transactionBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        // On recreation the sku and any transaction data come back from saved state rather than
        // the intent, so the stored transaction survives.
        if (savedInstanceState != null) {
            sku = savedInstanceState.getString("sku");
            transactionBundle = savedInstanceState.getBundle("transaction");
        } else {
            sku = getIntent().getStringExtra("sku");
        }
        Checkout.preload(this);
        // Computed before the sheet is created, so the sheet's currency and price choices see the
        // current value.
        isIndianMobile = PhoneUtils.isNumberFromIndia(this);
        // A recreated screen gets its sheet back from the fragment manager.
        if (savedInstanceState == null) {
            // The sheet receives the sku through its arguments, which the fragment manager keeps
            // when it restores the fragment.
            InnerDialog innerDialog = new InnerDialog();
            Bundle bundle = new Bundle();
            bundle.putString("sku", sku);
            innerDialog.setArguments(bundle);
            innerDialog.show(getSupportFragmentManager(), "InnerDialog");
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Wait until the dialog is shown before attaching the listeners to it
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Runs one second later on the main thread. If no sheet is found under its tag by
            // then, no listeners are attached.
            if (getSupportFragmentManager().findFragmentByTag("InnerDialog") instanceof InnerDialog) {
                InnerDialog innerDialog = (InnerDialog) getSupportFragmentManager().findFragmentByTag("InnerDialog");
                // Closing the bottom dialog also finishes the activity with its closing transition.
                Objects.requireNonNull(innerDialog).getDialog().setOnDismissListener(dialog -> supportFinishAfterTransition());
                Objects.requireNonNull(innerDialog).getDialog().setOnCancelListener(dialog -> supportFinishAfterTransition());
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        ButterKnife.bind(this).unbind();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Written before calling super so the values are in the bundle the system keeps.
        // transactionBundle can still be null if no transaction has started.
        outState.putString("sku", sku);
        outState.putBundle("transaction", transactionBundle);
        super.onSaveInstanceState(outState);
    }

    /**
     * Returns USD unless onCreate marked the phone as Indian. Both the activity and the sheet call
     * it, so every amount in one session uses the same currency.
     */
    private static String getCurrencyFromMobile() {
        String currency;
        if (!isIndianMobile) {
            currency = "USD";
        } else {
            currency = "INR";
        }
        return currency;
    }

    /**
     * The name of the function has to be
     * onPaymentSuccess
     */
    @SuppressWarnings("unused")
    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        // Builds the update request from the stored transaction data plus the payment id, the
        // current currency and the conversion rate. Missing amounts default to 0.0 and a missing
        // coupon code to an empty string. Any exception is only logged, and then no update is
        // sent.
        try {
            Log.i(TAG, "Payment Successful: " + razorpayPaymentID);
            // call the transaction update
            double totalAmount = transactionBundle.getDouble("total_amount", 0.0);
            double couponAmount = transactionBundle.getDouble("coupon_amount", 0.0);
            String couponCode = transactionBundle.getString("coupon_code", "");
            double payableAmount = transactionBundle.getDouble("payable_amount", 0.0);
            String otpOrderId = transactionBundle.getString("otp_order_id");
            String couponOrderId = transactionBundle.getString("coupon_order_id");
            String sku = transactionBundle.getString("sku");
            Bundle bundle = new Bundle();
            bundle.putDouble("coupon_amount", couponAmount);
            bundle.putString("coupon_code", couponCode);
            bundle.putDouble("payable_amount", payableAmount);
            bundle.putDouble("total_amount", totalAmount);
            bundle.putString("payment_id", razorpayPaymentID);
            bundle.putString("coupon_order_id", couponOrderId);
            bundle.putString("otp_order_id", otpOrderId);
            bundle.putString("currency", getCurrencyFromMobile());
            bundle.putString("sku", sku);
            bundle.putDouble("conversion_rate", currencyConversionRate);
            updateTransaction(bundle);
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentSuccess", e);
        }
    }

    /**
     * The name of the function has to be
     * onPaymentError
     */
    @SuppressWarnings("unused")
    @Override
    public void onPaymentError(int code, String response) {
        try {
            Log.i(TAG, "Payment failed: " + code + " " + response);
            // Codes 1 and NETWORK_ERROR show the failure message, and PAYMENT_CANCELED shows the
            // cancel message, both in the sheet's error panel. Any other code is only logged.
            switch (code) {
                case 1:
                case Checkout.NETWORK_ERROR: {
                    showToast("Status", getString(R.string.payment_failed));
                    break;
                }
                case Checkout.PAYMENT_CANCELED: {
                    showToast("Status", getString(R.string.payment_cancel));
                    break;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentError", e);
        }
    }

    /**
     * Forwards to the sheet's error panel. When no sheet is attached under its tag, the message is
     * dropped.
     */
    private void showToast(String title, String message) {
        if (getSupportFragmentManager().findFragmentByTag("InnerDialog") instanceof InnerDialog) {
            InnerDialog innerDialog = (InnerDialog) getSupportFragmentManager().findFragmentByTag("InnerDialog");
            Objects.requireNonNull(innerDialog).showToast(title, message);
        }
    }

    /**
     * Starts a server transaction for the bundle built by the sheet's pay button. Without a
     * network it shows the no-internet dialog and sends nothing.
     */
    private void initTransaction(Bundle bundle) {
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        new PaymentInitTask(this, bundle)
                .withCompleteHandler(new ResultCallback<Bundle>() {
                    @Override
                    public void onDataReceived(Bundle bundle) {
                        // Keeps the server's reply for the checkout options below and for
                        // onPaymentSuccess later.
                        transactionBundle = bundle;
                    }

                    @Override
                    public void onCompletion(int status) {
                        if (StatusCode.hasError(status)) {
                            Util.handlerError(PaymentActivity.this, status);
                        } else {
                            // This bundle is the request parameter of initTransaction, not the
                            // reply, so the amount is the one the pay button computed.
                            double payableAmount = bundle.getDouble("payable_amount");
                            // If payableAmount is 0 or less than zero; that means that user does not have to do payment, if he
                            // has some coupons or something then we will simply update the transaction
                            if (Double.compare(payableAmount, 0.0) == 0 || Double.compare(payableAmount, 0.0) == -1) {
                                // Nothing to charge: the reply itself is sent as the update, and
                                // checkout never opens.
                                updateTransaction(transactionBundle);
                            } else {
                                // Otherwise checkout opens with the server's order id, the payable
                                // amount passed through MathUtils.toPaisa, and the user's name,
                                // email and phone as prefill. The result comes back through
                                // onPaymentSuccess or onPaymentError.
                                Checkout checkout = new Checkout();
                                String shoppingOrderId = transactionBundle.getString("otp_order_id");
                                String couponOrderId = transactionBundle.getString("coupon_order_id");
                                String rzpOrderId = transactionBundle.getString("rzp_order_id");
                                String email = transactionBundle.getString("email");
                                String phone = transactionBundle.getString("phone");
                                String currency = transactionBundle.getString("currency");
                                String country = transactionBundle.getString("country");
                                String fullName = transactionBundle.getString("fullName");
                                try {
                                    JSONObject options = new JSONObject();
                                    options.put("name", "See Sound Live");
                                    options.put("description", "Level 1");
                                    options.put("image", Constants.logoUrl);
                                    options.put("currency", currency);
                                    options.put("amount", MathUtils.toPaisa(payableAmount));
                                    options.put("order_id", rzpOrderId);

                                    JSONObject prefill = new JSONObject();
                                    prefill.put("name", fullName);
                                    prefill.put("email", email);
                                    // The stored phone goes through PhoneUtils.parseMobileNumber
                                    // before it is used as the prefill contact.
                                    prefill.put("contact", PhoneUtils.parseMobileNumber(phone));

                                    JSONObject notes = new JSONObject();
                                    // The server's otp_order_id is attached to the payment as the
                                    // shopping_order_id note.
                                    notes.put("shopping_order_id", shoppingOrderId);
                                    JSONObject theme = new JSONObject();
                                    theme.put("color", "#3A3637");
                                    options.put("prefill", prefill);
                                    options.put("notes", notes);
                                    options.put("theme", theme);
                                    checkout.open(PaymentActivity.this, options);
                                } catch (Exception e) {
                                    // A failure while building the options or opening checkout is
                                    // shown in the sheet's error panel, and the activity stays
                                    // open.
                                    showToast("Error!", "Error in payment: " + e.getMessage());
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }).execute();
    }

    /**
     * Sends the final transaction state. It receives the reply directly when nothing is payable,
     * and a bundle built in onPaymentSuccess after a charge. Without a network it shows the
     * no-internet dialog and sends nothing.
     */
    private void updateTransaction(Bundle bundle) {
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        new PaymentUpdateTask(this, bundle)
                .withCompleteHandler(new ResultCallback() {
                    @Override
                    public void onCompletion(int status) {
                        // Clear up the temporary transactionBundle cuz it is not needed anymore
                        transactionBundle.clear();
                        // A failed update goes to the shared error handler and no confirmation is
                        // shown. transactionBundle has already been cleared either way.
                        if (StatusCode.hasError(status)) {
                            Util.handlerError(PaymentActivity.this, status);
                        } else {
                            // show success message
                            confirmationDialog();
                        }
                    }
                }).execute();
    }

    /**
     * Reached only after a successful update. OK reports RESULT_OK to the caller and closes the
     * activity.
     */
    private void confirmationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirmation");
        builder.setMessage("Your purchase is successful. Let's continue learning to speak! ")
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    setResult(Activity.RESULT_OK);
                    finishAfterTransition();
                }).show();
    }

    /**
     * Bottom sheet holding the plan summary, the coupon entry and the pay button, plus an error
     * panel that replaces the payment panel when a message is shown. It loads prices from the
     * server, keeps the coupon state, and passes the pay request to its PaymentActivity.
     */
    public static class InnerDialog extends BottomSheetDialogFragment {
        final String TAG = "InnerDialog";

        @BindView(R.id.shimmerFrame)
        ShimmerFrameLayout shimmerFrameLayout;
        @BindView(R.id.skuNameTv)
        TextView skuNameTv;
        @BindView(R.id.skuFeeML)
        MoneyLayout skuFeeML;
        @BindView(R.id.couponEt)
        EditText couponEt;
        @BindView(R.id.couponApplyTv)
        TextView couponApplyTv;
        @BindView(R.id.couponAmountML)
        MoneyLayout couponAmountML;
        @BindView(R.id.finalAmountML)
        MoneyLayout finalAmountML;
        @BindView(R.id.paymentBtn)
        MaterialButton paymentBtn;
        @BindView(R.id.paymentLinear)
        LinearLayout paymentLinear;
        @BindView(R.id.errorLinear)
        LinearLayout errorLinear;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleLbl)
        TextView errorTitleLbl;
        @BindView(R.id.errorMessageTv)
        TextView errorMessageTv;
        @BindView(R.id.errorOkBtn)
        MaterialButton errorOkB;

        /**
         * Both prices are kept, but only one is displayed, chosen by isIndianMobile.
         */
        private double priceInr;
        private double priceUsd;
        private String planName;
        private String description;
        private String sku;
        /**
         * Set only when the host activity is a PaymentActivity.
         */
        private PaymentActivity paymentActivity;
        /**
         * The last coupon accepted by the server. It is empty and 0.0 when none is applied or
         * after the entry was submitted empty.
         */
        private String couponCode = "";
        private double couponAmount = 0.0;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle bundle = getArguments();
            if (bundle != null) {
                sku = bundle.getString("sku");
            }

            if (getActivity() instanceof PaymentActivity) {
                paymentActivity = (PaymentActivity) getActivity();
            }
        }

        @Override
        public void setupDialog(@NonNull Dialog dialog, int style) {
            Log.i(TAG, "setupDialog");
            View content = LayoutInflater.from(getContext()).inflate(R.layout.dialog_payment,null,false);
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            bottomSheetDialog.setContentView(content);
            ButterKnife.bind(this, content);

            try {
                // Reads the dialog's behavior field by reflection in order to add a state
                // callback. If the field is absent or inaccessible, the error is logged and no
                // callback is added.
                Field mBehaviorField = bottomSheetDialog.getClass().getDeclaredField("behavior");
                mBehaviorField.setAccessible(true);
                BottomSheetBehavior behavior = (BottomSheetBehavior) mBehaviorField.get(bottomSheetDialog);
                behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        // Dragging is turned back into expanded, so the user cannot pull the sheet
                        // down. If the sheet collapses anyway, the activity closes.
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            paymentActivity.supportFinishAfterTransition();
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                    }
                });
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            setUpAllListener();
        }

        /**
         * Starts the plan load first, then attaches the coupon, pay and error-dismiss handlers.
         */
        private void setUpAllListener() {
            loadDataFromServer();
            couponApplyTv.setOnClickListener(view -> {
                KeyboardManger.hideKeyBoard(getContext(), couponEt);
                // This local shadows the coupon field, which is why the field is written through
                // InnerDialog.this.
                String couponCode = couponEt.getText().toString();
                // An empty entry resets any earlier coupon to zero, recomputes the total and
                // reports the coupon as invalid, all without calling the server.
                if (TextUtils.isEmpty(couponCode)) {
                    InnerDialog.this.couponCode = "";
                    couponAmount = 0.0;
                    couponAmountML.setAmount(getCurrencyFromMobile(), couponAmount, currencyConversionRate);
                    updateFinalAmount();
                    DialogUtils.singleBtnDialog(getActivity(), "Invalid!", "Coupon invalid.");
                    return;
                }
                if (!Network.isNetworkAvailable(getContext())) {
                    Network.noInternetDialog(getContext());
                    return;
                }
                // The server checks the code against the plan fee currently displayed.
                double totalAmount = skuFeeML.getAmount();
                new CouponValidatorTask(getContext(), couponCode, totalAmount)
                        .withCompleteHandler(new ResultCallback<Bundle>() {
                            @Override
                            public void onDataReceived(Bundle bundle) {
                                // The coupon state is stored as soon as the data arrives. The
                                // views are updated through the main looper, so they change on the
                                // UI thread whichever thread delivers the data.
                                InnerDialog.this.couponCode = bundle.getString("coupon_code");
                                InnerDialog.this.couponAmount = bundle.getDouble("coupon_amount");
                                // Update the views on the main thread
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    couponAmountML.setAmount(getCurrencyFromMobile(), couponAmount, currencyConversionRate);
                                    updateFinalAmount();
                                });
                            }

                            @Override
                            public void onCompletion(int status) {
                                if (StatusCode.hasError(status)) {
                                    Util.handlerError(getActivity(), status);
                                } else {
                                    DialogUtils.singleBtnDialog(getActivity(), "Success!", "Coupon applied!");
                                }
                            }
                        }).execute();
            });
            // Builds the pay request from the displayed amounts rather than the stored coupon
            // amount, and caps the coupon at the fee. For example, a fee of 500 with a coupon of
            // 600 gives total 500, coupon 500 and payable 0. A fee of 500 with a coupon of 120
            // gives coupon 120 and payable 380.
            paymentBtn.setOnClickListener(view -> {
                KeyboardManger.hideKeyBoard(getContext(), paymentBtn);
                Bundle bundle = new Bundle();
                bundle.putString("coupon_code", couponCode);
                bundle.putString("currency", getCurrencyFromMobile());
                bundle.putString("sku", sku);
                try {
                    // With a conversion rate of 1.0, the fee is only rounded by MathUtils.round.
                    double skuFeeAmount = MathUtils.round(skuFeeML.getAmount() * currencyConversionRate);
                    double couponAmount = MathUtils.round(couponAmountML.getAmount());
                    Log.i(TAG, "Consultation Fee: " + skuFeeAmount + " Coupon Amount: " + couponAmount);
                    double payableAmount = 0.0;
                    bundle.putDouble("total_amount", skuFeeAmount);
                    if (couponAmount >= skuFeeAmount) {
                        payableAmount = 0.0;
                        bundle.putDouble("payable_amount", payableAmount);
                        bundle.putDouble("coupon_amount", skuFeeAmount);
                        Log.i(TAG, "UsedCredit Amount: 0 Payable Amount: 0");
                    } else {
                        bundle.putDouble("coupon_amount", couponAmount);
                        payableAmount = skuFeeAmount - couponAmount;
                        payableAmount = MathUtils.round(payableAmount);
                        Log.i(TAG, "UsedCredit Amount: " + 0);
                        bundle.putDouble("payable_amount", payableAmount);
                    }
                    Log.i(TAG, "Payable Amount: " + payableAmount);
                    Log.i(TAG, "Coupon Code: " + couponCode);
                    // Hands the request to the activity, which starts the server transaction and
                    // decides between an immediate update and checkout.
                    paymentActivity.initTransaction(bundle);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            });
            // Closing the error panel brings the payment panel back with its values unchanged.
            errorOkB.setOnClickListener(v -> {
                errorLinear.setVisibility(View.GONE);
                paymentLinear.setVisibility(View.VISIBLE);
            });
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
        }

        /**
         * Runs the default alpha highlight while the plan details load.
         */
        private void startShimmer() {
            Shimmer shimmer = new Shimmer.AlphaHighlightBuilder()
                    .build();
            shimmerFrameLayout.setShimmer(shimmer);
            shimmerFrameLayout.startShimmer();
        }

        private void stopShimmer() {
            // A base alpha of 1 and zero intensity leave the content fully opaque with no
            // highlight once loading ends.
            shimmerFrameLayout.setShimmer(new Shimmer.AlphaHighlightBuilder()
                    .setBaseAlpha(1)
                    .setIntensity(0)
                    .build());
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.clearAnimation();
        }

        /**
         * Loads the plan for sku. onDataReceived only stores the values; onCompletion stops the
         * shimmer and, on success, fills in the title, plan name and fee.
         */
        private void loadDataFromServer() {
            startShimmer();
            new PaymentPlanDetailTask(getContext(), sku)
                    .withHandler(new ResultCallback<Bundle>() {
                        @Override
                        public void onDataReceived(Bundle bundle) {
                            planName = bundle.getString("plan_name");
                            description = bundle.getString("description");
                            priceInr = bundle.getDouble("price_inr");
                            priceUsd = bundle.getDouble("price_usd");
                        }

                        @Override
                        public void onCompletion(int status) {
                            stopShimmer();
                            if (StatusCode.hasError(status)) {
                                Util.handlerError(getActivity(), status);
                            } else {
                                SpanBuilder spanBuilder = new SpanBuilder();
                                // The title is a bold "Level 1" heading, followed on a new line by
                                // the server's description in small bold text.
                                spanBuilder.append("Level 1", new StyleSpan(Typeface.BOLD), new TextAppearanceSpan(getActivity(), R.style.TextAppearance_AppCompat_Title), new ForegroundColorSpan(getActivity().getResources().getColor(R.color.textColorPrimary)));
                                spanBuilder.append("\n");
                                spanBuilder.append(description, new StyleSpan(Typeface.BOLD), new TextAppearanceSpan(getActivity(), R.style.TextAppearance_AppCompat_Small), new ForegroundColorSpan(getActivity().getResources().getColor(R.color.textColorPrimary)));
                                titleTv.setText(spanBuilder.build());
                                skuNameTv.setText(planName);
                                // Chooses the INR or USD price to match the currency label that
                                // getCurrencyFromMobile returns.
                                double amount = isIndianMobile ? priceInr : priceUsd;
                                skuFeeML.setAmount(getCurrencyFromMobile(), amount, currencyConversionRate);
                                // Recomputes the final amount now that the fee is known, keeping
                                // any coupon already applied.
                                updateFinalAmount();
                            }
                        }
                    }).execute();
        }

        /**
         * Reads both amounts from the views rather than from the fields. For example, a fee of 499
         * with a coupon of 100 gives 399, while a coupon of 499 or more gives 0.
         */
        private void updateFinalAmount() {
            double finalAmount = 0.0;
            try {
                /*
                 * If couponAmount < finalAmount
                 *      then
                 *         finalAmount = finalAmount - couponAmount
                 *
                 * else
                 *      finalAmount = 0
                 * */

                double actualPlanAmount = MathUtils.round(skuFeeML.getAmount()) * currencyConversionRate;
                double couponAmount = MathUtils.round(couponAmountML.getAmount());
                if (couponAmount < actualPlanAmount) {
                    finalAmount = actualPlanAmount - couponAmount;
                } else {
                    finalAmount = 0;
                }
                finalAmountML.setAmount(getCurrencyFromMobile(), finalAmount, currencyConversionRate);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        public void showToast(String title, String message) {
            // The payment panel is hidden but keeps its layout space; the error panel's OK button
            // shows it again.
            paymentLinear.setVisibility(View.INVISIBLE);
            errorLinear.setVisibility(View.VISIBLE);
            errorTitleLbl.setText(title);
            errorMessageTv.setText(message);
        }
    }
}
