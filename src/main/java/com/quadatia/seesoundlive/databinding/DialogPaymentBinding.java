/*
 * Ties the dialog_payment layout to typed fields so callers reach its views without casting or
 * searching. Either inflate call builds the view tree from R.layout.dialog_payment and passes its
 * root to bind. bind finds sixteen required child views by id, in alphabetical order of id, and
 * then calls the private constructor with all of them. A tree lacking any of those views makes
 * bind throw instead of returning a partial binding, and a root that is not a FrameLayout fails
 * the cast at construction.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.quadatia.custom.MoneyLayout;
import com.quadatia.custom.PrefixTextView;
import com.quadatia.seesoundlive.R;

/**
 * Every instance comes from bind, since the constructor is private, so each public field refers to
 * a view that was present under the root when bind ran.
 */
public final class DialogPaymentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object bind was given, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public view fields are final, so a binding never switches to other views; to bind a fresh
   * tree, call bind or inflate again.
   */
  @NonNull
  public final MoneyLayout couponAmountML;

  @NonNull
  public final PrefixTextView couponAmountTvHolder;

  @NonNull
  public final TextView couponApplyTv;

  @NonNull
  public final EditText couponEt;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final LinearLayout errorLinear;

  @NonNull
  public final TextView errorMessageTv;

  @NonNull
  public final MaterialButton errorOkBtn;

  @NonNull
  public final MoneyLayout finalAmountML;

  @NonNull
  public final MaterialButton paymentBtn;

  @NonNull
  public final LinearLayout paymentLinear;

  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  @NonNull
  public final MoneyLayout skuFeeML;

  @NonNull
  public final TextView skuNameTv;

  @NonNull
  public final TextView titleLbl;

  @NonNull
  public final TextView titleTv;

  private DialogPaymentBinding(@NonNull FrameLayout rootView, @NonNull MoneyLayout couponAmountML,
      @NonNull PrefixTextView couponAmountTvHolder, @NonNull TextView couponApplyTv,
      @NonNull EditText couponEt, @NonNull TextView couponTv, @NonNull LinearLayout errorLinear,
      @NonNull TextView errorMessageTv, @NonNull MaterialButton errorOkBtn,
      @NonNull MoneyLayout finalAmountML, @NonNull MaterialButton paymentBtn,
      @NonNull LinearLayout paymentLinear, @NonNull ShimmerFrameLayout shimmerFrame,
      @NonNull MoneyLayout skuFeeML, @NonNull TextView skuNameTv, @NonNull TextView titleLbl,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.couponAmountML = couponAmountML;
    this.couponAmountTvHolder = couponAmountTvHolder;
    this.couponApplyTv = couponApplyTv;
    this.couponEt = couponEt;
    this.couponTv = couponTv;
    this.errorLinear = errorLinear;
    this.errorMessageTv = errorMessageTv;
    this.errorOkBtn = errorOkBtn;
    this.finalAmountML = finalAmountML;
    this.paymentBtn = paymentBtn;
    this.paymentLinear = paymentLinear;
    this.shimmerFrame = shimmerFrame;
    this.skuFeeML = skuFeeML;
    this.skuNameTv = skuNameTv;
    this.titleLbl = titleLbl;
    this.titleTv = titleTv;
  }

  /**
   * The return type narrows ViewBinding's View to FrameLayout, so callers can use FrameLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated standalone with no layout params taken
   * from any container.
   */
  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching; the parent only supplies layout params for the
    // root, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already built view whose tree holds these ids, not only one from inflate; nothing
   * is inflated here.
   */
  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.couponAmountML;
      // findChildViewById returns null for an absent id instead of throwing, which is what lets
      // each check break out to the error path.
      MoneyLayout couponAmountML = ViewBindings.findChildViewById(rootView, id);
      if (couponAmountML == null) {
        break missingId;
      }

      id = R.id.couponAmountTvHolder;
      PrefixTextView couponAmountTvHolder = ViewBindings.findChildViewById(rootView, id);
      if (couponAmountTvHolder == null) {
        break missingId;
      }

      id = R.id.couponApplyTv;
      TextView couponApplyTv = ViewBindings.findChildViewById(rootView, id);
      if (couponApplyTv == null) {
        break missingId;
      }

      id = R.id.couponEt;
      EditText couponEt = ViewBindings.findChildViewById(rootView, id);
      if (couponEt == null) {
        break missingId;
      }

      id = R.id.couponTv;
      TextView couponTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.errorLinear;
      LinearLayout errorLinear = ViewBindings.findChildViewById(rootView, id);
      if (errorLinear == null) {
        break missingId;
      }

      id = R.id.errorMessageTv;
      TextView errorMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTv == null) {
        break missingId;
      }

      id = R.id.errorOkBtn;
      MaterialButton errorOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorOkBtn == null) {
        break missingId;
      }

      id = R.id.finalAmountML;
      MoneyLayout finalAmountML = ViewBindings.findChildViewById(rootView, id);
      if (finalAmountML == null) {
        break missingId;
      }

      id = R.id.paymentBtn;
      MaterialButton paymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtn == null) {
        break missingId;
      }

      id = R.id.paymentLinear;
      LinearLayout paymentLinear = ViewBindings.findChildViewById(rootView, id);
      if (paymentLinear == null) {
        break missingId;
      }

      id = R.id.shimmerFrame;
      ShimmerFrameLayout shimmerFrame = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrame == null) {
        break missingId;
      }

      id = R.id.skuFeeML;
      MoneyLayout skuFeeML = ViewBindings.findChildViewById(rootView, id);
      if (skuFeeML == null) {
        break missingId;
      }

      id = R.id.skuNameTv;
      TextView skuNameTv = ViewBindings.findChildViewById(rootView, id);
      if (skuNameTv == null) {
        break missingId;
      }

      id = R.id.titleLbl;
      TextView titleLbl = ViewBindings.findChildViewById(rootView, id);
      if (titleLbl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every argument is non-null; the cast
      // throws ClassCastException if rootView is not a FrameLayout.
      return new DialogPaymentBinding((FrameLayout) rootView, couponAmountML, couponAmountTvHolder,
          couponApplyTv, couponEt, couponTv, errorLinear, errorMessageTv, errorOkBtn, finalAmountML,
          paymentBtn, paymentLinear, shimmerFrame, skuFeeML, skuNameTv, titleLbl, titleTv);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view. A missing couponEt, for example, gives "com.quadatia.seesoundlive:id/couponEt".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported: if both couponEt and titleTv are
    // missing, the message names couponEt, and titleTv shows up only after couponEt is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
