/*
 * Binds the views of a TestActivity window to its fields by id and clears them again through the
 * Unbinder contract. The one-argument constructor takes the window's decor view and passes it to
 * the two-argument one, which searches that view tree and throws if an id is missing or, for typed
 * lookups, the view has the wrong class. unbind is meant to run once after binding, and a second
 * call throws.
 */
package com.quadatia.seesoundlive;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressLint("UnknownNullness") public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // volBarLayout comes from the id fill and is bound as a plain View with no type check, unlike
    // the other fields.
    target.volBarLayout = Utils.findRequiredView(source, R.id.fill, "field 'volBarLayout'");
    target.phonemeCharTv = Utils.findRequiredViewAsType(source, R.id.phonemeCharTv, "field 'phonemeCharTv'", AppCompatTextView.class);
    target.phonemeWordTv = Utils.findRequiredViewAsType(source, R.id.phonemeWordTv, "field 'phonemeWordTv'", AppCompatTextView.class);
    target.volumeCardView = Utils.findRequiredViewAsType(source, R.id.volumeCardView, "field 'volumeCardView'", CardView.class);
    target.startLinear = Utils.findRequiredViewAsType(source, R.id.startLinear, "field 'startLinear'", LinearLayout.class);
    target.startBtn = Utils.findRequiredViewAsType(source, R.id.startBtn, "field 'startBtn'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // Clearing target before nulling the fields makes any later unbind fail fast instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.volBarLayout = null;
    target.phonemeCharTv = null;
    target.phonemeWordTv = null;
    target.volumeCardView = null;
    target.startLinear = null;
    target.startBtn = null;
  }
}
