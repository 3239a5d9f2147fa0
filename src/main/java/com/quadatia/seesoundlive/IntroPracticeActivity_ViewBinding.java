/*
 * Binds IntroPracticeActivity's annotated view fields: a constructor looks up each id under a root
 * view and writes the result straight into the activity's fields, and unbind sets those fields
 * back to null. The activity depends on this order, since its callbacks check for null views after
 * unbinding.
 */
package com.quadatia.seesoundlive;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class IntroPracticeActivity_ViewBinding implements Unbinder {
    private IntroPracticeActivity target;

    public IntroPracticeActivity_ViewBinding(IntroPracticeActivity target) {
        // The window's decor view serves as the root, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public IntroPracticeActivity_ViewBinding(IntroPracticeActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent, naming the field in its message; the
        // AsType variants also cast to the given class.
        target.volBarLayout = Utils.findRequiredView(source, R.id.fill, "field 'volBarLayout'");
        target.labelMsg = Utils.findRequiredViewAsType(source, R.id.labelMsg, "field 'labelMsg'", AppCompatTextView.class);
        target.volumeCardView = Utils.findRequiredViewAsType(source, R.id.volumeCardView, "field 'volumeCardView'", CardView.class);
        target.startLinear = Utils.findRequiredViewAsType(source, R.id.startLinear, "field 'startLinear'", LinearLayout.class);
        target.startBtn = Utils.findRequiredViewAsType(source, R.id.startBtn, "field 'startBtn'", FloatingActionButton.class);
        target.pracRecycleViewOne = Utils.findRequiredViewAsType(source, R.id.pracRecycleViewOne, "field 'pracRecycleViewOne'", RecyclerView.class);
        target.pracRecycleViewTwo = Utils.findRequiredViewAsType(source, R.id.pracRecycleViewTwo, "field 'pracRecycleViewTwo'", RecyclerView.class);
        target.pracRecycleViewThree = Utils.findRequiredViewAsType(source, R.id.pracRecycleViewThree, "field 'pracRecycleViewThree'", RecyclerView.class);
        target.pracRecycleViewFour = Utils.findRequiredViewAsType(source, R.id.pracRecycleViewFour, "field 'pracRecycleViewFour'", RecyclerView.class);
        target.pracRecycleViewFive = Utils.findRequiredViewAsType(source, R.id.pracRecycleViewFive, "field 'pracRecycleViewFive'", RecyclerView.class);
        target.pracRecycleViewSix = Utils.findRequiredViewAsType(source, R.id.pracRecycleViewSix, "field 'pracRecycleViewSix'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IntroPracticeActivity target = this.target;
        // Unbinding works only once, because target is cleared below and a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released and is what the activity's null checks in
        // onUpdate and onVolUpdate detect.
        target.volBarLayout = null;
        target.labelMsg = null;
        target.volumeCardView = null;
        target.startLinear = null;
        target.startBtn = null;
        target.pracRecycleViewOne = null;
        target.pracRecycleViewTwo = null;
        target.pracRecycleViewThree = null;
        target.pracRecycleViewFour = null;
        target.pracRecycleViewFive = null;
        target.pracRecycleViewSix = null;
    }
}
