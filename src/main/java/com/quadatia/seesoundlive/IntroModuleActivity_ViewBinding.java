/*
 * Finds moduleRecyclerView by id in the activity's decor view, requires it to be a RecyclerView,
 * and clears it on unbind.
 */
package com.quadatia.seesoundlive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IntroModuleActivity_ViewBinding implements Unbinder {
  private IntroModuleActivity target;

  public IntroModuleActivity_ViewBinding(IntroModuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntroModuleActivity_ViewBinding(IntroModuleActivity target, View source) {
    this.target = target;

    target.moduleRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.moduleRecyclerView, "field 'moduleRecyclerView'", RecyclerView.class);
  }

  /**
   * A second call throws, because target is cleared before the field is nulled.
   */
  @Override public void unbind() {
    IntroModuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moduleRecyclerView = null;
  }
}
