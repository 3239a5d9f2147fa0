/*
 * Looks up the required rootLinear LinearLayout in the activity's view tree, failing if it is
 * absent, and stores it in the activity field. unbind nulls that field and throws if it is called
 * a second time.
 */
package com.quadatia.seesoundlive;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RewardActivity_ViewBinding implements Unbinder {
  private RewardActivity target;

  public RewardActivity_ViewBinding(RewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RewardActivity_ViewBinding(RewardActivity target, View source) {
    this.target = target;

    target.rootLinear = Utils.findRequiredViewAsType(source, R.id.rootLinear, "field 'rootLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLinear = null;
  }
}
