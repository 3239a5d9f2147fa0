/*
 * Assigns each view-bound field of PlayActivity by finding its view by id under a root view, and
 * clears those fields again on unbind. The one-argument constructor uses the activity window's
 * decor view as that root. Each lookup is required, so a missing id fails at binding time with a
 * message naming the field instead of leaving it null.
 */
package com.quadatia.seesoundlive;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PlayActivity_ViewBinding implements Unbinder {
  private PlayActivity target;

  @UiThread
  public PlayActivity_ViewBinding(PlayActivity target) {
    // The decor view is the root that holds the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayActivity_ViewBinding(PlayActivity target, View source) {
    this.target = target;

    target.volBarLayout = Utils.findRequiredView(source, R.id.fill, "field 'volBarLayout'");
    target.phonemeCharTv = Utils.findRequiredViewAsType(source, R.id.phonemeCharTv, "field 'phonemeCharTv'", AppCompatTextView.class);
    target.phonemeWordTv = Utils.findRequiredViewAsType(source, R.id.phonemeWordTv, "field 'phonemeWordTv'", AppCompatTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    target.volumeCardView = Utils.findRequiredViewAsType(source, R.id.volumeCardView, "field 'volumeCardView'", CardView.class);
    target.startLinear = Utils.findRequiredViewAsType(source, R.id.startLinear, "field 'startLinear'", LinearLayout.class);
    target.startBtn = Utils.findRequiredViewAsType(source, R.id.startBtn, "field 'startBtn'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields is what makes the null check in PlayActivity.onVolUpdate return early
    // after unbinding.
    target.volBarLayout = null;
    target.phonemeCharTv = null;
    target.phonemeWordTv = null;
    target.imageView = null;
    target.volumeCardView = null;
    target.startLinear = null;
    target.startBtn = null;
  }
}
