/*
 * Connects MoneyLayout's two TextView fields to their views by id, and clears them again on
 * unbind. The one-argument constructor searches the target's own view hierarchy.
 */
package com.quadatia.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadatia.seesoundlive.R;

public class MoneyLayout_ViewBinding implements Unbinder {
    private MoneyLayout target;

    public MoneyLayout_ViewBinding(MoneyLayout target) {
        this(target, target);
    }

    public MoneyLayout_ViewBinding(MoneyLayout target, View source) {
        this.target = target;

        // Fails when the id is absent or the view is not a TextView; the quoted text names the
        // field in that error.
        target.currencyTv = Utils.findRequiredViewAsType(source, R.id.currencyTv, "field 'currencyTv'", TextView.class);
        target.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", TextView.class);
    }

    @Override
    public void unbind() {
        MoneyLayout target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.currencyTv = null;
        target.amountTv = null;
    }
}
