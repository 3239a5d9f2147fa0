/*
 * Connects the fields of a PreferencesActivity to views in its layout and later disconnects them.
 * Construction looks up each of ten views by id in a source view and stores it in the matching
 * activity field. unbind sets those same fields back to null. The activity must have set its
 * content view before construction, or the lookups fail, and unbind may run only once per
 * instance.
 */
package com.quadatia.seesoundlive;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class PreferencesActivity_ViewBinding implements Unbinder {
  private PreferencesActivity target;

  public PreferencesActivity_ViewBinding(PreferencesActivity target) {
    // With no source given, the search covers the window's decor view, which holds the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public PreferencesActivity_ViewBinding(PreferencesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source tree or the view found is not of the
    // requested class, so a layout missing any of these ids fails at construction.
    target.instructorNameTv = Utils.findRequiredViewAsType(source, R.id.instructorNameTv, "field 'instructorNameTv'", TextView.class);
    target.studentLinear = Utils.findRequiredViewAsType(source, R.id.studentLinear, "field 'studentLinear'", LinearLayout.class);
    target.studentNameTv = Utils.findRequiredViewAsType(source, R.id.studentNameTv, "field 'studentNameTv'", TextView.class);
    target.languageLinear = Utils.findRequiredViewAsType(source, R.id.languageLinear, "field 'languageLinear'", LinearLayout.class);
    target.languageTv = Utils.findRequiredViewAsType(source, R.id.languageTv, "field 'languageTv'", TextView.class);
    target.reviewLinear = Utils.findRequiredViewAsType(source, R.id.reviewLinear, "field 'reviewLinear'", LinearLayout.class);
    target.demoSwitch = Utils.findRequiredViewAsType(source, R.id.demoSwitch, "field 'demoSwitch'", SwitchMaterial.class);
    target.refSwitch = Utils.findRequiredViewAsType(source, R.id.refSwitch, "field 'refSwitch'", SwitchMaterial.class);
    target.syncBtn = Utils.findRequiredViewAsType(source, R.id.syncBtn, "field 'syncBtn'", MaterialButton.class);
    target.syncDetailTv = Utils.findRequiredViewAsType(source, R.id.syncDetailTv, "field 'syncDetailTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PreferencesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target here is what makes any later unbind call throw at the check
    // above.
    this.target = null;

    target.instructorNameTv = null;
    target.studentLinear = null;
    target.studentNameTv = null;
    target.languageLinear = null;
    target.languageTv = null;
    target.reviewLinear = null;
    target.demoSwitch = null;
    target.refSwitch = null;
    target.syncBtn = null;
    target.syncDetailTv = null;
  }
}
