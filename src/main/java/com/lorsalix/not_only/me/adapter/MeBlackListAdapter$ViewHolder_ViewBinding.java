/*
 * Binds the head picture, nickname, gender icon, age, location and remove button of a
 * MeBlackListAdapter.ViewHolder by view id, and clears them again. ButterKnife.bind in the
 * holder's constructor finds this class by the holder's binary name plus _ViewBinding; the
 * holder's fields are package-private so this class can assign them.
 */
package com.lorsalix.not_only.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class MeBlackListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MeBlackListAdapter.ViewHolder target;

    public MeBlackListAdapter$ViewHolder_ViewBinding(MeBlackListAdapter.ViewHolder target, View source) {
        this.target = target;
        // Two fields are ImageViews and four are TextViews; each requested type must match the
        // view in the inflated layout, and the quoted field name appears in the error when a
        // lookup fails.
        target.myBlacklistHeadpic = Utils.findRequiredViewAsType(source, R.id.my_blacklist_headpic,
                "field 'myBlacklistHeadpic'", ImageView.class);
        target.myBlacklistNickname = Utils.findRequiredViewAsType(source, R.id.my_blacklist_nickname,
                "field 'myBlacklistNickname'", TextView.class);
        target.myBlacklistGender = Utils.findRequiredViewAsType(source, R.id.my_blacklist_gender,
                "field 'myBlacklistGender'", ImageView.class);
        target.myBlacklistAge = Utils.findRequiredViewAsType(source, R.id.my_blacklist_age,
                "field 'myBlacklistAge'", TextView.class);
        target.myBlacklistLocation = Utils.findRequiredViewAsType(source, R.id.my_blacklist_location,
                "field 'myBlacklistLocation'", TextView.class);
        target.meBlackRemove = Utils.findRequiredViewAsType(source, R.id.me_black_remove,
                "field 'meBlackRemove'", TextView.class);
    }

    @Override
    public void unbind() {
        MeBlackListAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind hits the null check and throws.
        this.target = null;
        target.myBlacklistHeadpic = null;
        target.myBlacklistNickname = null;
        target.myBlacklistGender = null;
        target.myBlacklistAge = null;
        target.myBlacklistLocation = null;
        target.meBlackRemove = null;
    }
}
