/*
 * Binds the card image and the date and days-left TextViews of a MeBagAdapter.ViewHolder by view
 * id, and clears them again. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus _ViewBinding and calls the constructor.
 */
package com.lorsalix.not_only.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class MeBagAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MeBagAdapter.ViewHolder target;

    public MeBagAdapter$ViewHolder_ViewBinding(MeBagAdapter.ViewHolder target, View source) {
        this.target = target;
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", ImageView.class);
        target.mebagDate = Utils.findRequiredViewAsType(source, R.id.mebag_date, "field 'mebagDate'", TextView.class);
        target.mebagRest = Utils.findRequiredViewAsType(source, R.id.mebag_rest, "field 'mebagRest'", TextView.class);
    }

    @Override
    public void unbind() {
        MeBagAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields makes any second unbind fail the check above instead of
        // doing nothing.
        this.target = null;
        target.card = null;
        target.mebagDate = null;
        target.mebagRest = null;
    }
}
