package com.quadatia.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatia.Utils.Preference;
import com.quadatia.database.DBUserPlan;
import com.quadatia.seesoundlive.ModuleActivity;
import com.quadatia.seesoundlive.R;
import com.quadatia.seesoundlive.TestSeeSoundLive;
import com.razorpay.Checkout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** From a locked module's tap to the payment sheet, its coupon and its Pay button. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    private ActivityController<PaymentActivity> controller;
    private PaymentActivity payment;
    private Dialog sheet;

    /** Logs in, taps locked module 2, continues in the purchase prompt and waits for the sheet's plan. */
    private void openSheet(String mobile) throws Exception {
        // This device has no Google Play services, so binding their advertising-id service (the
        // checkout asks for it) fails. Robolectric would otherwise report the bind as made and never
        // connect it, and the checkout's waiting task would hold up every later AsyncTask.
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        TestSeeSoundLive.loggedIn(RuntimeEnvironment.getApplication(), mobile, "secret1");
        ModuleActivity modules = Robolectric.buildActivity(ModuleActivity.class).setup().get();
        RecyclerView list = modules.findViewById(R.id.moduleRecyclerView);
        TestSeeSoundLive.await(() -> list.getChildCount() == 6);
        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult next = shadowOf(modules).getNextStartedActivityForResult();
        assertEquals(PaymentActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals("SSL_L1_EN", next.intent.getStringExtra("sku"));
        controller = Robolectric.buildActivity(PaymentActivity.class, next.intent).setup();
        payment = controller.get();
        ShadowLooper.idleMainLooper();
        sheet = ShadowDialog.getLatestDialog();
        TestSeeSoundLive.await(() -> text(R.id.skuNameTv).length() > 0);
    }

    private String text(int id) {
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }

    /** Currency and amount shown by one of the sheet's MoneyLayouts. */
    private String money(int id) {
        View ml = sheet.findViewById(id);
        return ((TextView) ml.findViewById(R.id.currencyTv)).getText() + " "
                + ((TextView) ml.findViewById(R.id.amountTv)).getText();
    }

    private void applyCoupon(String code, String expectedMessage) {
        ((EditText) sheet.findViewById(R.id.couponEt)).setText(code);
        sheet.findViewById(R.id.couponApplyTv).performClick();
        TestSeeSoundLive.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && expectedMessage.equals(message(ShadowDialog.getLatestDialog())));
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** Waits for the server's answer to a payment the checkout reports as made (1: its code for that). */
    private void paidUnconfirmed(ShadowActivity.IntentForResult checkout) {
        shadowOf(payment).receiveResult(checkout.intent, 1,
                new Intent().putExtra("RESULT", "{\"razorpay_payment_id\":\"pay_unconfirmed\"}"));
        TestSeeSoundLive.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && payment.getString(R.string.status_code_24).equals(message(ShadowDialog.getLatestDialog())));
    }

    private static String message(Dialog dialog) {
        TextView tv = dialog.findViewById(android.R.id.message);
        return tv == null ? null : tv.getText().toString();
    }

    /** Taps Pay and returns the checkout's start, after the order was opened on the server. */
    private ShadowActivity.IntentForResult pay() {
        sheet.findViewById(R.id.paymentBtn).performClick();
        TestSeeSoundLive.await(() -> shadowOf(payment).peekNextStartedActivityForResult() != null);
        return shadowOf(payment).getNextStartedActivityForResult();
    }

    private static int amountOf(ShadowActivity.IntentForResult checkout) throws Exception {
        assertEquals("com.razorpay.CheckoutActivity", checkout.intent.getComponent().getClassName());
        return new JSONObject(checkout.intent.getStringExtra("OPTIONS")).getInt("amount");
    }

    @Test
    public void sheetShowsPlanInRupeesForIndiaAndDollarsElsewhere() throws Exception {
        openSheet("+919888000001");
        assertEquals("Level 1 (English)", text(R.id.skuNameTv));
        assertEquals("INR 999.0", money(R.id.skuFeeML));
        assertEquals("INR 999.0", money(R.id.finalAmountML));

        openSheet("+12025550881");
        assertEquals("USD 14.99", money(R.id.skuFeeML));
    }

    @Test
    public void couponLowersAmountEmptyOrUnknownCodeIsInvalid() throws Exception {
        openSheet("+919888000002");
        applyCoupon("SAVE10", "Coupon applied!");
        assertEquals("INR 99.9", money(R.id.couponAmountML));
        assertEquals("INR 899.1", money(R.id.finalAmountML));

        applyCoupon("NOSUCHCODE", payment.getString(R.string.status_code_23));
        applyCoupon("", "Coupon invalid.");
        assertEquals("INR 0.0", money(R.id.couponAmountML));
        assertEquals("INR 999.0", money(R.id.finalAmountML));
        // The cleared coupon is not sent with the order: the server accepts it at the full price.
        assertEquals(99900, amountOf(pay()));
    }

    @Test
    public void payOpensCheckoutWithAmountAndEndsUnpaid() throws Exception {
        openSheet("+919888000003");
        applyCoupon("SAVE25", "Coupon applied!");
        ShadowActivity.IntentForResult checkout = pay();
        assertEquals(Checkout.RZP_REQUEST_CODE, checkout.requestCode);
        assertEquals(74925, amountOf(checkout));

        // What the checkout returns when it is left without paying (its cancelled response).
        String cancelled = "{\"error\":{\"code\":\"BAD_REQUEST_ERROR\",\"description\":\"Payment processing cancelled by user\","
                + "\"source\":\"customer\",\"step\":\"payment_authentication\",\"reason\":\"payment_cancelled\"}}";
        shadowOf(payment).receiveResult(checkout.intent, Checkout.PAYMENT_CANCELED, new Intent().putExtra("RESULT", cancelled));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.errorLinear).getVisibility());
        assertEquals(payment.getString(R.string.payment_cancel), text(R.id.errorMessageTv));

        sheet.findViewById(R.id.errorOkBtn).performClick();
        checkout = pay();
        String failed = "{\"error\":{\"code\":\"BAD_REQUEST_ERROR\",\"description\":\"Network error\"}}";
        shadowOf(payment).receiveResult(checkout.intent, Checkout.NETWORK_ERROR, new Intent().putExtra("RESULT", failed));
        ShadowLooper.idleMainLooper();
        assertEquals(payment.getString(R.string.payment_failed), text(R.id.errorMessageTv));

        // A payment the server cannot confirm with the gateway grants nothing.
        sheet.findViewById(R.id.errorOkBtn).performClick();
        paidUnconfirmed(pay());

        assertTrue(new DBUserPlan(payment).getUserPlansFor(Preference.userId(payment)).isEmpty());
        assertTrue(shadowOf(payment).getResultCode() != Activity.RESULT_OK);
    }

    @Test
    public void recreatedScreenShowsOneSheetAndStillReportsThePayment() throws Exception {
        openSheet("+919888000004");
        ShadowActivity.IntentForResult checkout = pay();
        // The screen is recreated (a rotation) while the checkout is open.
        payment = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, payment.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PaymentActivity.InnerDialog).count());

        // The order made before is still sent to the server, which cannot confirm it.
        paidUnconfirmed(checkout);
        assertTrue(new DBUserPlan(payment).getUserPlansFor(Preference.userId(payment)).isEmpty());
    }
}
