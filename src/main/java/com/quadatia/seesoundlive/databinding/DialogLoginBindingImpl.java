package com.quadatia.seesoundlive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadatia.Utils.BindingAdapterUtils;
import com.quadatia.seesoundlive.BR;
import com.quadatia.seesoundlive.R;

/**
 * Binds errorMsg to the text of errorTv and showBack to the visibility of backFab (through
 * BindingAdapterUtils.goneUnless). Setting a variable marks it dirty and schedules a rebind;
 * executeBindings then applies only the dirty ones.
 */
public class DialogLoginBindingImpl extends DialogLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Binding indexes of the child views, found by id. Index 0 is the root, found by its tag
   * "layout/dialog_login_0".
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backFab, 1);
    sViewsWithIds.put(R.id.errorTv, 2);
    sViewsWithIds.put(R.id.container, 3);
  }

  @NonNull
  private final View mboundView0;

  /**
   * Flag 0x1L errorMsg, flag 0x2L showBack, flag 0x4L invalidateAll (all bindings).
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FloatingActionButton) bindings[1],
        (FrameLayout) bindings[3], (TextView) bindings[2]);
    this.mboundView0 = (View) bindings[0];
    // The layout tag has served to find this class; the root instead keeps this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Binds the initial values (null text, back button gone) at the next frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.errorMsg == variableId) {
      setErrorMsg((String) variable);
    } else if (BR.showBack == variableId) {
      setShowBack((boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setErrorMsg(@Nullable String errorMsg) {
    this.mErrorMsg = errorMsg;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.errorMsg);
    super.requestRebind();
  }

  @Override
  public void setShowBack(boolean showBack) {
    this.mShowBack = showBack;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showBack);
    super.requestRebind();
  }

  /**
   * No observable fields are bound, so no field change needs a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String errorMsg = mErrorMsg;
    boolean showBack = mShowBack;

    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.errorTv, errorMsg);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapterUtils.goneUnless(this.backFab, showBack);
    }
  }
}
