/*
 * Overlay shown while a room loads or after it ends: a blurred cover image behind either an
 * animated loading icon or an end message. showLoading and showEnd switch between these two
 * states, each hiding the other view, and setCoverImage may be called independently of them.
 */
package com.lorsalix.not_only.live.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsalix.not_only.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class RoomLoadingPanel extends RelativeLayout {


    ImageView ivCover;
    ImageView ivLoading;
    TextView tvEnd;


    public RoomLoadingPanel(Context context) {
        super(context);
        init(context, null);
    }

    public RoomLoadingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoomLoadingPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    protected void init(Context context, AttributeSet attrs) {
        inflate(context, getLayoutId(), this);
        ivCover = findViewById(R.id.iv_cover);
        ivLoading = findViewById(R.id.iv_loading);
        tvEnd = findViewById(R.id.tv_end);
    }

    public void setCoverImage(String imageUri) {
        // Blur radius 25, with the bitmap downsampled by a factor of 8 before blurring.
        RequestOptions options = RequestOptions.bitmapTransform(new BlurTransformation(25, 8));
        Glide.with(getContext()).load(imageUri).apply(options).into(ivCover);
    }

    public void showLoading(boolean isStart) {
        // The icon stays visible even when isStart is false; stopping only freezes the frame
        // animation.
        ivLoading.setVisibility(View.VISIBLE);
        // The drawable of iv_loading in the layout must be an AnimationDrawable, or this cast
        // throws ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivLoading.getDrawable();
        if (isStart) {
            animationDrawable.start();
        }
        else {
            animationDrawable.stop();
        }
        tvEnd.setVisibility(View.GONE);
    }

    public void showEnd() {
        tvEnd.setVisibility(View.VISIBLE);
        ivLoading.setVisibility(View.GONE);
    }

    /**
     * Overridable so a subclass can inflate another layout, provided it keeps the iv_cover,
     * iv_loading and tv_end ids that init looks up.
     */
    protected int getLayoutId() {
        return R.layout.layout_room_loading;
    }
}
