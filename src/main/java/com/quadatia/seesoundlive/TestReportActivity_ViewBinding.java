/*
 * Binds recyclerView and emptyTv of a TestReportActivity to views by id and nulls them on unbind.
 * Each lookup throws if the view is missing or not of the declared type. The one-argument
 * constructor searches the window's decor view.
 */
package com.quadatia.seesoundlive;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

@SuppressLint("UnknownNullness") public class TestReportActivity_ViewBinding implements Unbinder {
  private TestReportActivity target;

  @UiThread
  public TestReportActivity_ViewBinding(TestReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestReportActivity_ViewBinding(TestReportActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TestReportActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyTv = null;
  }
}
