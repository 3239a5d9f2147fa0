/*
 * Declares the login dialog's data binding: three typed view handles, plus the two bindable
 * variables errorMsg and showBack. The setters are abstract, so a subclass stores each value and
 * schedules the view update, while the getters here only read the stored fields. inflate hands the
 * work to DataBindingUtil, which builds the concrete binding for the inflated layout, so callers
 * use only this type.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadatia.seesoundlive.R;

/**
 * Data binding of R.layout.dialog_login, with the variables errorMsg and showBack. The concrete
 * class is DialogLoginBindingImpl, which DataBinderMapperImpl builds for the root tag
 * "layout/dialog_login_0".
 */
public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton backFab;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView errorTv;

  /**
   * Holds the last value given to setErrorMsg and is null until then; getErrorMsg returns it even
   * before the views have been rebound.
   */
  @Bindable
  protected String mErrorMsg;

  /**
   * Starts false, so getShowBack returns false until setShowBack runs.
   */
  @Bindable
  protected boolean mShowBack;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding.
   */
  protected DialogLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton backFab, FrameLayout container,
      TextView errorTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backFab = backFab;
    this.container = container;
    this.errorTv = errorTv;
  }

  /**
   * Abstract so that the subclass can mark this variable dirty and request a rebind along with
   * storing the value.
   */
  public abstract void setErrorMsg(@Nullable String errorMsg);

  @Nullable
  public String getErrorMsg() {
    return mErrorMsg;
  }

  public abstract void setShowBack(boolean showBack);

  public boolean getShowBack() {
    return mShowBack;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil finds the binding class through the mapper, by the root view's tag.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_login, root, attachToRoot);
  }
}
