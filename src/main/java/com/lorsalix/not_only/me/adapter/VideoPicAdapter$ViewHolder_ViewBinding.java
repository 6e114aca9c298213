/*
 * Binds the single videopic ImageView of a VideoPicAdapter.ViewHolder by view id and clears it
 * again; ButterKnife.bind in the holder's constructor finds this class by the holder's binary name
 * plus _ViewBinding. A second unbind throws.
 */
package com.lorsalix.not_only.me.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class VideoPicAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VideoPicAdapter.ViewHolder target;

    public VideoPicAdapter$ViewHolder_ViewBinding(VideoPicAdapter.ViewHolder target, View source) {
        this.target = target;
        target.videopic = Utils.findRequiredViewAsType(source, R.id.videopic, "field 'videopic'", ImageView.class);
    }

    @Override
    public void unbind() {
        VideoPicAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.videopic = null;
    }
}
