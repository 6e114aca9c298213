/*
 * Shows a full-screen dialog after a successful heart-shake match and plays a fixed intro
 * animation on its views, then waits for one of two buttons. All animations are started together
 * from onCreateView, and each uses its own start delay so they form one timeline. The view fields
 * are filled by the matching binder class, so the animations need those bindings to exist before
 * they run. Either button logs an analytics event and dismisses the dialog.
 */
package com.lorsalix.not_only.live.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.util.DensityUtils;
import com.lorsalix.not_only.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

public class HeartShakeSuccessDlg extends BaseFullScreenDlg {
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.iv_notalone)
    ImageView ivNotalone;
    @BindView(R.id.iv_righthead)
    ImageView ivRighthead;
    @BindView(R.id.vw_righthead_frame)
    View vwRightheadFrame;
    @BindView(R.id.iv_lefthead)
    ImageView ivLefthead;
    @BindView(R.id.vw_lefthead_frame)
    View vwLeftheadFrame;
    @BindView(R.id.iv_heart)
    ImageView ivHeart;
    @BindView(R.id.tv_loveinfo)
    TextView tvLoveinfo;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    /**
     * Only the four-argument constructor sets these fields; the no-argument constructor leaves
     * them null and mode at 0.
     */
    User userFrom;
    User userTo;
    ShakeSuccessListener listener;
    @BindView(R.id.vw_pos)
    View vwPos;
    @BindView(R.id.tv_seeagain)
    TextView tvSeeagain;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.ly_middle)
    RelativeLayout lyMiddle;
    int mode;

    public HeartShakeSuccessDlg(User userFrom, User userTo, int mode, ShakeSuccessListener listener) {
        this.listener = listener;
        this.userFrom = userFrom;
        this.userTo = userTo;
        this.mode = mode;
    }

    public HeartShakeSuccessDlg() {
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dlg_hearshake_success;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The super call must come first, because startAnimation reads the bound view fields and
        // they have to be set before it runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        startAnimation();
        return view;

    }

    /**
     * The calls run back to back, so the order of effects comes only from delays. The title falls
     * over 0 to 500 ms and the badge scales over 300 to 700 ms. The text, heart and heads start at
     * 500 ms, the left star fades over 400 to 1400 ms, and the right star runs over 0 to 1500 ms.
     */
    private void startAnimation() {
        doTitleFallAnimator();
        doAloneShowAnimator();
        doBottomTextShowAnimator();
        doHeartShowAnimator();
        doHeadShowAnimator();
        doStarShowHideAnimator();
    }

    private void doStarShowHideAnimator() {
        // left star fades in after a delay
        ObjectAnimator aniLeftAlpha = ObjectAnimator.ofFloat(ivLeft, "alpha", 0, 1f).setDuration(1000);
        AnimatorSet setLeft = new AnimatorSet();
        setLeft.setTarget(ivLeft);
        // A duration set on the AnimatorSet overrides every child's own duration, so the alpha
        // animation lasts 1000 ms because of this line.
        setLeft.setDuration(1000);

        setLeft.play(aniLeftAlpha);
        // With the 400 ms delay, the left star is fully visible at about 1400 ms.
        setLeft.setStartDelay(400);
        setLeft.start();


        // right star fades in, then fades out
        ObjectAnimator aniRightAlphaShow = ObjectAnimator.ofFloat(ivRight, "alpha", 0, 1f).setDuration(1200);
        ObjectAnimator aniRightAlphaHide = ObjectAnimator.ofFloat(ivRight, "alpha", 1f, 0f).setDuration(300);
        AnimatorSet setRight = new AnimatorSet();
        setRight.setTarget(ivRight);
        // The fades run one after the other, so the right star is visible for 1200 ms and then
        // gone at 1500 ms.
        setRight.playSequentially(aniRightAlphaShow, aniRightAlphaHide);
        setRight.start();
    }


    private void doHeadShowAnimator() {
        // For a 1080-pixel-wide screen, startX is -540: the left head and frame start 540 px to
        // the left of their place, and the right pair starts 540 px to the right.
        float startX = -ScreenUtils.getScreenWidth(getContext()) / 2;

        ObjectAnimator aniArriveLeft = ObjectAnimator.ofFloat(ivLefthead, "translationX", startX, 0);
        aniArriveLeft.setDuration(500);

        ObjectAnimator aniArriveLeftFrame = ObjectAnimator.ofFloat(vwLeftheadFrame, "translationX", startX, 0);
        aniArriveLeftFrame.setDuration(500);

        ObjectAnimator aniArriveRight = ObjectAnimator.ofFloat(ivRighthead, "translationX", -startX, 0);
        aniArriveRight.setDuration(500);
        ObjectAnimator aniArriveRightFrame = ObjectAnimator.ofFloat(vwRightheadFrame, "translationX", -startX, 0);
        aniArriveRightFrame.setDuration(500);

        // The 10 ms fades make the heads and frames appear almost at once when the slide begins,
        // after the 500 ms delay.
        ObjectAnimator aniLeftFrameArpha = ObjectAnimator.ofFloat(ivLefthead, "alpha", 0f, 1f).setDuration(10);
        ObjectAnimator aniLeftHeadAlpha = ObjectAnimator.ofFloat(vwLeftheadFrame, "alpha", 0f, 1f).setDuration(10);
        ObjectAnimator aniRightFrameArpha = ObjectAnimator.ofFloat(ivRighthead, "alpha", 0f, 1f).setDuration(10);
        ObjectAnimator aniRightHeadAlpha = ObjectAnimator.ofFloat(vwRightheadFrame, "alpha", 0f, 1f).setDuration(10);


        AnimatorSet set = new AnimatorSet();
        set.playTogether(aniArriveLeft, aniArriveLeftFrame, aniArriveRight, aniArriveRightFrame,
                aniLeftHeadAlpha, aniRightHeadAlpha, aniLeftFrameArpha, aniRightFrameArpha);
        set.setStartDelay(500);
        // An interpolator set on an AnimatorSet applies to every child, so the slides overshoot
        // with a bounce as they land.
        set.setInterpolator(new BounceInterpolator());
        set.start();
    }

    private void doHeartShowAnimator() {
        ObjectAnimator aniAlpha = ObjectAnimator.ofFloat(ivHeart, "alpha", 0, 1f).setDuration(300);
        // The heart starts at ten times its size and shrinks to 1 while fading in, all within 300
        // ms.
        ObjectAnimator aniScaleX = ObjectAnimator.ofFloat(ivHeart, "scaleX", 10f, 1f).setDuration(300);
        ObjectAnimator aniScaleY = ObjectAnimator.ofFloat(ivHeart, "scaleY", 10f, 1f).setDuration(300);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(aniAlpha, aniScaleX, aniScaleY);
        set.setStartDelay(500);
        set.start();
    }


    private void doBottomTextShowAnimator() {
        ObjectAnimator aniAlpha = ObjectAnimator.ofFloat(tvLoveinfo, "alpha", 0, 1f).setDuration(300);
        ObjectAnimator aniSeeAlpha = ObjectAnimator.ofFloat(tvSeeagain, "alpha", 0, 1f).setDuration(300);
        ObjectAnimator aniAcceptAlpha = ObjectAnimator.ofFloat(tvAccept, "alpha", 0, 1f).setDuration(300);

        // The three texts rise 50 px into place while fading in, all together over 300 ms.
        ObjectAnimator aniYLove = ObjectAnimator.ofFloat(tvLoveinfo, "translationY", 50, 0).setDuration(300);
        ObjectAnimator aniYSee = ObjectAnimator.ofFloat(tvSeeagain, "translationY", 50, 0).setDuration(300);
        ObjectAnimator aniYAccept = ObjectAnimator.ofFloat(tvAccept, "translationY", 50, 0).setDuration(300);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(aniAlpha, aniSeeAlpha, aniAcceptAlpha, aniYLove, aniYSee, aniYAccept);
        set.setStartDelay(500);
        set.start();
    }

    private void doAloneShowAnimator() {
        // Scaling from 0 keeps the badge invisible until its 300 ms delay has passed.
        ObjectAnimator aniScaleX = ObjectAnimator.ofFloat(ivNotalone, "scaleX", 0, 1f).setDuration(400);
        ObjectAnimator aniScaleY = ObjectAnimator.ofFloat(ivNotalone, "scaleY", 0, 1f).setDuration(400);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(aniScaleX, aniScaleY);
        set.setStartDelay(300);
        set.start();

    }


    private void doTitleFallAnimator() {
        // The title starts 300 dp above its layout position, converted to pixels for this screen
        // density, and drops to 0.
        float dis = -DensityUtils.dp2px(getContext(), 300.0F);
        ObjectAnimator titleFallAni = ObjectAnimator.ofFloat(ivTitle, "translationY", dis, 0).setDuration(500);
        AnimatorSet set = new AnimatorSet();
        set.play(titleFallAni);
        set.start();
    }


    @OnClick({R.id.tv_seeagain, R.id.tv_accept})
    public void onClick(View v) {
        // The two branches differ only in the event name sent to MobclickAgent, which gets no
        // extra attributes. Both then close the dialog.
        switch (v.getId()) {
            case R.id.tv_seeagain:
                MobclickAgent.onEventObject(getContext(), "room_look", null);
                dismiss();
                break;
            case R.id.tv_accept:
                MobclickAgent.onEventObject(getContext(), "room_chat", null);
                dismiss();
                break;
        }
    }

    public interface ShakeSuccessListener {
        void gotoChat();
    }
}
