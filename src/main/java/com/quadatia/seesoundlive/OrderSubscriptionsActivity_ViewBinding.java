/*
 * Binds OrderSubscriptionsActivity's recycler view and empty-state text view by id and clears them
 * again. The one-argument constructor searches the activity window's decor view. unbind nulls both
 * fields and throws on a second call, because the first call clears target.
 */
package com.quadatia.seesoundlive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderSubscriptionsActivity_ViewBinding implements Unbinder {
  private OrderSubscriptionsActivity target;

  @UiThread
  public OrderSubscriptionsActivity_ViewBinding(OrderSubscriptionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSubscriptionsActivity_ViewBinding(OrderSubscriptionsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSubscriptionsActivity target = this.target;
    // target is nulled after the first unbind, so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyTv = null;
  }
}
