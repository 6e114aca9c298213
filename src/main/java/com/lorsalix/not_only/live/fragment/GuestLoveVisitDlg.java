/*
 * Plays the same opening as GuestLoveGuestDlg, but sends the heart toward the screen's top-right
 * corner instead of onto a receiver seat. onCreateView places the heart over the sender seat at
 * scale zero and starts stages that are chained by end callbacks. First the seat swells as the
 * heart appears. Then the seat returns to its saved scale while the heart grows at screen centre
 * and the background and caption expand. After a one-second pause the heart shrinks and slides
 * toward the corner, and then the dialog dismisses.
 */
package com.lorsalix.not_only.live.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.util.DensityUtils;
import com.lorsalix.not_only.util.ScreenUtils;

public class GuestLoveVisitDlg extends BaseFullScreenDlg {

    @Override
    protected int getLayoutID() {
        return R.layout.dlg_guest2visit;
    }

    String fromName;

    String toName;

    ImageView ivHeart, ivBg;
    TextView tvInfo;

    View senderSeat, viewArea;

    /**
     * Picks whether the heart starts at the sender seat's left edge or 20dp to the right of it.
     */
    boolean bFromLeft;

    public GuestLoveVisitDlg(String nameFrom, String nameTo, View seatView,
                             View viewArea, boolean bFromLeft) {
        this.fromName = nameFrom;
        this.toName = nameTo;
        this.senderSeat = seatView;
        this.viewArea = viewArea;
        this.bFromLeft = bFromLeft;
    }

    /**
     * No-argument form for the fragment framework; it leaves the seat view and names null.
     */
    public GuestLoveVisitDlg() {
    }

    /** Recreated, it has lost the seat views it animates, so it closes at once. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ivHeart = v.findViewById(R.id.iv_heart);
        ivBg = v.findViewById(R.id.iv_bg);
        tvInfo = v.findViewById(R.id.tv_info);
        // The format string takes the sender name and then the receiver name.
        tvInfo.setText(getResources().getString(R.string.str_sendlovecard, fromName, toName));
        int[] position = new int[2];
        // The seat's on-screen top-left corner becomes the heart's starting translation.
        senderSeat.getLocationOnScreen(position);
        if (bFromLeft) {
            ivHeart.setTranslationX(position[0]);
        }
        else {
            ivHeart.setTranslationX(position[0] + DensityUtils.dp2px(getContext(), 20));
        }
        ivHeart.setTranslationY(position[1]);
        // Hidden at scale zero; scaling about the default centre pivot leaves the position above
        // in place.
        ivHeart.setScaleX(0);
        ivHeart.setScaleY(0);
        startAnimation();
        return v;
    }

    private void startAnimation() {
        doSeatScaleAnimation();
    }

    // 放大座位，出现爱心动画
    float seatStartScaleValue;
    private void doSeatScaleAnimation() {
        // Read at the start, so the seat later returns to its own scale and not to 1. For example,
        // a seat at 0.8 peaks at 0.96.
        seatStartScaleValue = senderSeat.getScaleX();
        float ff = seatStartScaleValue * 1.2f;
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(senderSeat, View.SCALE_X, seatStartScaleValue, ff)
                .setDuration(400);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(senderSeat, View.SCALE_Y, seatStartScaleValue, ff)
                .setDuration(400);

        ObjectAnimator animatorHeartX = ObjectAnimator.ofFloat(ivHeart, View.SCALE_X, 0f, 0.5f).setDuration(400);
        ObjectAnimator animatorHeartY = ObjectAnimator.ofFloat(ivHeart, View.SCALE_Y, 0f, 0.5f).setDuration(400);
        ObjectAnimator animatorHeartAlpha = ObjectAnimator.ofFloat(ivHeart, View.ALPHA, 0f, 1.f).setDuration(400);

        AnimatorSet animatorSet = new AnimatorSet();
        // Applied to every child, so the seat and the heart overshoot their end values before
        // settling.
        animatorSet.setInterpolator(new OvershootInterpolator());

        animatorSet.playTogether(animatorX, animatorY, animatorHeartX, animatorHeartY, animatorHeartAlpha);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // getContext() is null once the dialog is detached, and the next stages need it
                // for their size sums.
                if (getContext() == null) {
                    senderSeat.setScaleX(seatStartScaleValue);
                    senderSeat.setScaleY(seatStartScaleValue);
                    return;
                }
                doSeatScaleBackAnimation();
                doInfoShowAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    // info展开
    private void doInfoShowAnimation() {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(ivBg, View.SCALE_X, 1f).setDuration(300);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(ivBg, View.SCALE_Y, 1f).setDuration(300);

        ObjectAnimator animatorTextX = ObjectAnimator.ofFloat(tvInfo, View.SCALE_X, 1f).setDuration(300);
        ObjectAnimator animatorTextY = ObjectAnimator.ofFloat(tvInfo, View.SCALE_Y, 1f).setDuration(300);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorX, animatorY, animatorTextX, animatorTextY);
        animatorSet.start();
    }

    private void doSeatScaleBackAnimation() {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(senderSeat, View.SCALE_X, seatStartScaleValue).setDuration(300);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(senderSeat, View.SCALE_Y, seatStartScaleValue).setDuration(300);

        // The left edge that centres a 68dp heart. For example, a 720px screen at density 2 gives
        // 360 - 68 = 292px.
        ObjectAnimator animatorHeartMoveX = ObjectAnimator.ofFloat(ivHeart, View.TRANSLATION_X, ScreenUtils.getScreenWidth(getContext())/2 - DensityUtils.dp2px(getContext(), 68)/2)
                .setDuration(300);
        // Centred for a 54dp-high heart, then raised 50px. For example, a 1280px screen at density
        // 2 gives 640 - 54 - 50 = 536px.
        ObjectAnimator animatorHeartMoveY = ObjectAnimator.ofFloat(ivHeart, View.TRANSLATION_Y, ScreenUtils.getScreenHeight(getContext())/2 - DensityUtils.dp2px(getContext(), 54)/2- 50)
                .setDuration(300);
        ObjectAnimator animatorHeartX = ObjectAnimator.ofFloat(ivHeart, View.SCALE_X, 1f).setDuration(300);
        ObjectAnimator animatorHeartY = ObjectAnimator.ofFloat(ivHeart, View.SCALE_Y, 1f).setDuration(300);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setStartDelay(100);
        animatorSet.playTogether(animatorX, animatorY, animatorHeartMoveX, animatorHeartMoveY, animatorHeartX, animatorHeartY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (getContext() == null) {
                    return;
                }
                doHeartMoveToVisit();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animatorSet.start();
    }

    private void doHeartMoveToVisit() {
        // Places the heart's left edge 68dp from the right screen edge. At scale 0.5 about its
        // centre, the drawn heart ends 17dp in from that edge.
        ObjectAnimator animatorHeartMoveX = ObjectAnimator.ofFloat(ivHeart, View.TRANSLATION_X, ScreenUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 68))
                .setDuration(400);
        ObjectAnimator animatorHeartMoveY = ObjectAnimator.ofFloat(ivHeart, View.TRANSLATION_Y, 0).setDuration(400);
        ObjectAnimator animatorHeartX = ObjectAnimator.ofFloat(ivHeart, View.SCALE_X, 0.5f).setDuration(400);
        ObjectAnimator animatorHeartY = ObjectAnimator.ofFloat(ivHeart, View.SCALE_Y, 0.5f).setDuration(400);

        AnimatorSet animatorSet = new AnimatorSet();
        // Holds the heart at centre for one second before it leaves; the caption stage has ended
        // by then.
        animatorSet.setStartDelay(1000);
        animatorSet.playTogether(animatorHeartMoveX, animatorHeartMoveY, animatorHeartX, animatorHeartY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                GuestLoveVisitDlg.this.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }
}
