/*
 * Connects the payment bottom sheet's view fields to the views inside an inflated layout, and
 * later disconnects them. The constructor looks up each view id under the given root and casts it
 * to the field's type. Unbind then drops every reference and refuses to run a second time. The
 * constructor must run on the UI thread once the layout exists, and unbind only once per binding.
 */
package com.quadatia.payment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.quadatia.custom.MoneyLayout;
import com.quadatia.seesoundlive.R;

public class PaymentActivity$InnerDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. Unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private PaymentActivity.InnerDialog target;

  @UiThread
  public PaymentActivity$InnerDialog_ViewBinding(PaymentActivity.InnerDialog target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing under source or the view has another type, the
    // call fails and names the field in its message. Layout ids and these fields must therefore
    // change together.
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerFrame, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.skuNameTv = Utils.findRequiredViewAsType(source, R.id.skuNameTv, "field 'skuNameTv'", TextView.class);
    target.skuFeeML = Utils.findRequiredViewAsType(source, R.id.skuFeeML, "field 'skuFeeML'", MoneyLayout.class);
    target.couponEt = Utils.findRequiredViewAsType(source, R.id.couponEt, "field 'couponEt'", EditText.class);
    target.couponApplyTv = Utils.findRequiredViewAsType(source, R.id.couponApplyTv, "field 'couponApplyTv'", TextView.class);
    target.couponAmountML = Utils.findRequiredViewAsType(source, R.id.couponAmountML, "field 'couponAmountML'", MoneyLayout.class);
    target.finalAmountML = Utils.findRequiredViewAsType(source, R.id.finalAmountML, "field 'finalAmountML'", MoneyLayout.class);
    target.paymentBtn = Utils.findRequiredViewAsType(source, R.id.paymentBtn, "field 'paymentBtn'", MaterialButton.class);
    target.paymentLinear = Utils.findRequiredViewAsType(source, R.id.paymentLinear, "field 'paymentLinear'", LinearLayout.class);
    target.errorLinear = Utils.findRequiredViewAsType(source, R.id.errorLinear, "field 'errorLinear'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // The error title field takes the view with id titleLbl, not titleTv, which is bound
    // separately just above.
    target.errorTitleLbl = Utils.findRequiredViewAsType(source, R.id.titleLbl, "field 'errorTitleLbl'", TextView.class);
    target.errorMessageTv = Utils.findRequiredViewAsType(source, R.id.errorMessageTv, "field 'errorMessageTv'", TextView.class);
    target.errorOkB = Utils.findRequiredViewAsType(source, R.id.errorOkBtn, "field 'errorOkB'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity.InnerDialog target = this.target;
    // A second unbind throws here instead of passing silently, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the dialog drop its view references; the dialog must not touch these
    // views after unbind.
    target.shimmerFrameLayout = null;
    target.skuNameTv = null;
    target.skuFeeML = null;
    target.couponEt = null;
    target.couponApplyTv = null;
    target.couponAmountML = null;
    target.finalAmountML = null;
    target.paymentBtn = null;
    target.paymentLinear = null;
    target.errorLinear = null;
    target.titleTv = null;
    target.errorTitleLbl = null;
    target.errorMessageTv = null;
    target.errorOkB = null;
  }
}
