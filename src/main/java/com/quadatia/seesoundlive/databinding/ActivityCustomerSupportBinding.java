/*
 * Holds typed references to the customer-support screen's LinearLayout root, toolbar, message
 * field, its input layout and the send button. inflate builds the view tree and hands it to bind.
 * bind looks up each child by ID in a fixed order and builds the binding only when all four are
 * found; otherwise it throws, naming the first ID it could not find.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quadatia.seesoundlive.R;

/**
 * Typed handles to the views of R.layout.activity_customer_support; none is null once bind()
 * returns.
 */
public final class ActivityCustomerSupportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton customerSupportBtn;

  @NonNull
  public final TextInputEditText messageTIE;

  @NonNull
  public final TextInputLayout messageTIL;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCustomerSupportBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton customerSupportBtn, @NonNull TextInputEditText messageTIE,
      @NonNull TextInputLayout messageTIL, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.customerSupportBtn = customerSupportBtn;
    this.messageTIE = messageTIE;
    this.messageTIL = messageTIL;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand lets bind receive the layout root rather than the parent. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_customer_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerSupportBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // The ID is customer_support_btn while the field is customerSupportBtn.
      id = R.id.customer_support_btn;
      // The lookup searches the root's descendants and returns null when the ID is absent, which
      // leads to the break below.
      MaterialButton customerSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportBtn == null) {
        break missingId;
      }

      id = R.id.messageTIE;
      TextInputEditText messageTIE = ViewBindings.findChildViewById(rootView, id);
      if (messageTIE == null) {
        break missingId;
      }

      id = R.id.messageTIL;
      TextInputLayout messageTIL = ViewBindings.findChildViewById(rootView, id);
      if (messageTIL == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, or this cast throws
      // ClassCastException.
      return new ActivityCustomerSupportBinding((LinearLayout) rootView, customerSupportBtn,
          messageTIE, messageTIL, toolbar);
    }
    // The numeric ID is turned into its full resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any layout or layout variant that lacks one of the four required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
