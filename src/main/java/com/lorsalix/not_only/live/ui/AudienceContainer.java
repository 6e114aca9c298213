/*
 * Binds one user to an avatar ImageView and its frame view. A null user hides both views.
 * Otherwise both views are shown and Glide loads the avatar with a circular crop and a placeholder
 * chosen by gender.
 */
package com.lorsalix.not_only.live.ui;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.bean.UserBean;

public class AudienceContainer {

    ImageView ivHead;
    View vwFrame;

    /**
     * One shared circle-crop option set, applied to every avatar load from this container.
     */
    RequestOptions headOptions = RequestOptions.circleCropTransform();

    UserBean user;

    public AudienceContainer(ImageView ivHead, View vwFrame) {
        this.ivHead = ivHead;
        this.vwFrame = vwFrame;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
        if (user == null) {
            ivHead.setVisibility(View.GONE);
            vwFrame.setVisibility(View.GONE);
        } else {
            ivHead.setVisibility(View.VISIBLE);
            vwFrame.setVisibility(View.VISIBLE);
            // Assumes getInfo() is non-null for a non-null user. A gender of 1 selects the first
            // placeholder resource, and any other value selects the second.
            String avatar = user.getInfo().getAvatar();
            Glide.with(ivHead.getContext())
                    .load(avatar)
                    .placeholder(user.getInfo().getGender() == 1 ? R.mipmap.bd_nan_xbxz_wxz : R.mipmap.bd_nv_xbxz_wxz)
                    .apply(headOptions)
                    .into(ivHead);
        }
    }
}
