/*
 * Holds the picture for one seat: a local video frame, a remote Agora texture view, a rounded
 * avatar, a placeholder image and a full-screen label, stacked in one RelativeLayout. setHeadUrl
 * switches between avatar and placeholder, while changeLocalView and changeRemoteView swap in
 * caller-supplied video views and replace the fields the getters return. After removeRemoteView,
 * lyRemoteVideo is null, which setHeadUrl checks for and getLyRemoteVideo passes on.
 */
package com.lorsalix.not_only.live.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.util.StringUtil;

import io.agora.rtc.mediaio.AgoraTextureView;

public class VideoContainer extends RelativeLayout {


    ImageView ivHead;
    ImageView ivPlaceHold;
    TextView tvFullScreen;

    private FrameLayout lyVideo;
    private AgoraTextureView lyRemoteVideo;

    private RequestOptions headOptions;
    /**
     * Drawable shown in ivHead while an avatar loads; replaced through setPlaceHolderId.
     */
    int placeHolderId = R.mipmap.bd_ckzwt_msr;

    public VideoContainer(Context context) {
        super(context);
        init(context, null);
    }

    public VideoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public VideoContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_video_container, this);

        lyVideo = findViewById(R.id.ll_video);
        lyRemoteVideo = findViewById(R.id.ll_remote);
        ivHead = findViewById(R.id.iv_head);
        ivPlaceHold = findViewById(R.id.iv_placehold);
        tvFullScreen = findViewById(R.id.tv_fullscreen);

        // Corner radius of 5 pixels, applied to each avatar that setHeadUrl loads.
        headOptions = RequestOptions.bitmapTransform(new RoundedCorners(5));
    }

    public void setBackDrawable(int resId) {
        ivPlaceHold.setImageResource(resId);
    }

    public FrameLayout getLyVideo() {
        return lyVideo;
    }

    public AgoraTextureView getLyRemoteVideo() {
        return lyRemoteVideo;
    }

    public void changeRemoteView(AgoraTextureView remoteView) {
        removeView(this.lyRemoteVideo);
        // addView without an index appends the view last, so it draws above the other children;
        // the old remote view is removed first so the two do not overlap.
        addView(remoteView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.lyRemoteVideo = remoteView;
        this.lyRemoteVideo.setVisibility(View.VISIBLE);
    }

    public void removeRemoteView() {
        // The remote view is detached from the layout and the reference is cleared.
        removeView(lyRemoteVideo);
        lyRemoteVideo = null;
    }

    public void setFullScreenMode(boolean isFullScreen) {
        if (isFullScreen) {
            tvFullScreen.setVisibility(View.VISIBLE);
        } else {
            tvFullScreen.setVisibility(View.GONE);
        }
    }

    public void setHeadUrl(String headurl) {
        if (StringUtil.isEmpty(headurl)) {
            ivPlaceHold.setVisibility(View.VISIBLE);
            ivHead.setVisibility(View.GONE);
            // With no avatar URL the remote video is hidden as well, so an empty seat shows only
            // the placeholder (none is left here after removeRemoteView).
            if (lyRemoteVideo != null) {
                lyRemoteVideo.setVisibility(INVISIBLE);
            }
        } else {
            // The remote video's visibility is left unchanged here; only the empty-URL branch
            // hides it.
            ivHead.setVisibility(View.VISIBLE);
            ivHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(headurl).placeholder(placeHolderId).apply(headOptions).into(ivHead);
            ivPlaceHold.setVisibility(View.GONE);
        }
    }

    public void setPlaceHolderId(int drableId) {
        placeHolderId = drableId;
        // Also loads the placeholder into ivHead at once, replacing any avatar shown until the
        // next setHeadUrl call.
        Glide.with(getContext()).load(placeHolderId).into(ivHead);
    }

    public void changeLocalView(FrameLayout localView) {
        removeView(this.lyVideo);
        // As with the remote view, the new frame is drawn on top; afterwards getLyVideo returns
        // it, so callers such as OnMicSeatView.startPreview act on the new frame.
        addView(localView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.lyVideo = localView;
        this.lyVideo.setVisibility(View.VISIBLE);
    }

}
