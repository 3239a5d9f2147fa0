/*
 * Looks up each of the five views DashboardActivity injects, by id, and stores them in its fields,
 * then clears them on unbind. Each lookup requires the view to exist with the expected type.
 */
package com.quadatia.seesoundlive;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.eazegraph.lib.charts.BarChart;

public class DashboardActivity_ViewBinding implements Unbinder {
  private DashboardActivity target;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView.
   */
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DashboardActivity_ViewBinding(DashboardActivity target, View source) {
    this.target = target;

    target.labelRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.labelRecyclerView, "field 'labelRecyclerView'", RecyclerView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'mChart'", BarChart.class);
    target.settingBtn =
        Utils.findRequiredViewAsType(source, R.id.settingBtn, "field 'settingBtn'", AppCompatImageView.class);
    target.barChartInfoIV =
        Utils.findRequiredViewAsType(source, R.id.barChartInfoIV, "field 'barChartInfoIV'", AppCompatImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  /**
   * Clears target first, so a second call throws IllegalStateException; afterwards all five view
   * fields in the activity read null.
   */
  @Override public void unbind() {
    DashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelRecyclerView = null;
    target.mChart = null;
    target.settingBtn = null;
    target.barChartInfoIV = null;
    target.progressBar = null;
  }
}
