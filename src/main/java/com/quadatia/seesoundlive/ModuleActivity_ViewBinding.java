/*
 * Binds ModuleActivity's recycler view field by id and clears it again. The one-argument
 * constructor searches the activity window's decor view. unbind nulls the field, and a second call
 * throws because the first call already cleared target.
 */
package com.quadatia.seesoundlive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ModuleActivity_ViewBinding implements Unbinder {
  private ModuleActivity target;

  @UiThread
  public ModuleActivity_ViewBinding(ModuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModuleActivity_ViewBinding(ModuleActivity target, View source) {
    this.target = target;

    target.moduleRecyclerView = Utils.findRequiredViewAsType(source, R.id.moduleRecyclerView, "field 'moduleRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleActivity target = this.target;
    // target is nulled after the first unbind, so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moduleRecyclerView = null;
  }
}
