/*
 * Plays a full-screen animation of a heart travelling from a sender seat to a receiver seat on the
 * caller's screen, with a caption built from the two names. onCreateView places the heart over the
 * sender seat at scale zero and starts a chain of animator sets, each launched from the previous
 * set's end callback. First the sender seat swells while the heart appears. Then the seat shrinks
 * back as the heart grows at screen centre, and the background and caption expand alongside. Next
 * the heart shrinks onto the receiver seat, which swells, and last the heart fades and the
 * receiver shrinks back before the dialog dismisses itself.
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

public class GuestLoveGuestDlg extends BaseFullScreenDlg {

    @Override
    protected int getLayoutID() {
        // Shares its layout with GuestLoveVisitDlg, which uses the same heart, background and
        // caption ids.
        return R.layout.dlg_guest2visit;
    }

    String fromName;

    String toName;

    ImageView ivHeart, ivBg;
    TextView tvInfo;

    View senderSeat, receiveSeat, viewAreaFrom, viewAreaEnd;

    /**
     * Picks whether the heart starts at the sender seat's left edge or 20dp to the right of it.
     */
    private boolean bFromLeft;
    private boolean bToLeft;

    /**
     * The seat views come from the caller's screen and are scaled directly. Their original scale
     * is restored when every stage finishes or when the dialog has gone before the next stage,
     * because no stage reacts to a cancel.
     */
    public GuestLoveGuestDlg(String nameFrom, String nameTo, View seatView, View receiverView,
                             View viewAreaFrom, View viewAreaEnd,
                             boolean bFromLeft, boolean bToLeft) {
        this.fromName = nameFrom;
        this.toName = nameTo;
        this.senderSeat = seatView;
        this.receiveSeat = receiverView;
        this.viewAreaFrom = viewAreaFrom;
        this.viewAreaEnd = viewAreaEnd;
        this.bFromLeft = bFromLeft;
        this.bToLeft = bToLeft;
    }

    /**
     * No-argument form for the fragment framework; it leaves every seat view and name null.
     */
    public GuestLoveGuestDlg() {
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
        // The format string takes the sender name and then the receiver name as its two arguments.
        tvInfo.setText(getResources().getString(R.string.str_sendlovecard, fromName, toName));
        int[] position = new int[2];
        // The seat's on-screen top-left corner becomes the heart's translation, so the heart
        // starts over the seat.
        senderSeat.getLocationOnScreen(position);
        if (bFromLeft) {
            ivHeart.setTranslationX(position[0]);
        }
        else {
            ivHeart.setTranslationX(position[0] + DensityUtils.dp2px(getContext(), 20));
        }
        ivHeart.setTranslationY(position[1]);
        // Scale zero hides the heart until the first stage grows it. Scaling is about the view's
        // pivot, which is its centre by default, so the position set above does not move.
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
        // Read when the stage starts, so a seat its screen has already scaled returns to that
        // scale rather than to 1. For example, a seat at 0.8 swells to 0.96 and later goes back to
        // 0.8.
        seatStartScaleValue = senderSeat.getScaleX();
        float scaleValue = seatStartScaleValue * 1.2f;
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(senderSeat, View.SCALE_X, seatStartScaleValue, scaleValue)
                .setDuration(400);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(senderSeat, View.SCALE_Y, seatStartScaleValue, scaleValue)
                .setDuration(400);

        ObjectAnimator animatorHeartX = ObjectAnimator.ofFloat(ivHeart, View.SCALE_X, 0f, 0.5f).setDuration(400);
        ObjectAnimator animatorHeartY = ObjectAnimator.ofFloat(ivHeart, View.SCALE_Y, 0f, 0.5f).setDuration(400);
        ObjectAnimator animatorHeartAlpha = ObjectAnimator.ofFloat(ivHeart, View.ALPHA, 0f, 1.f).setDuration(400);

        AnimatorSet animatorSet = new AnimatorSet();
        // On an AnimatorSet the interpolator applies to every child, so the seat briefly passes
        // 1.2x and the heart passes 0.5 before each settles.
        animatorSet.setInterpolator(new OvershootInterpolator());

        animatorSet.playTogether(animatorX, animatorY, animatorHeartX, animatorHeartY, animatorHeartAlpha);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // getContext() becomes null once the dialog is detached. The later stages need it
                // for the dp and screen-size sums, so the chain stops here.
                if (getContext() == null) {
                    senderSeat.setScaleX(seatStartScaleValue);
                    senderSeat.setScaleY(seatStartScaleValue);
                    return;
                }
                // Both start together: the heart moves to centre while the background and caption
                // grow.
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

    // heart移动到reciever, seat&heart scale
    private void doMoveHeartAnimation() {
        int[] position = new int[2];
        receiveSeat.getLocationOnScreen(position);

        // Centres the heart on the receiver, taking the heart as 68dp wide and 54dp high. For
        // example, a 300px-wide seat at density 3 gives (300 - 204) / 2 = 48px.
        float offsetX =  (receiveSeat.getMeasuredWidth() - DensityUtils.dp2px(getContext(), 68))/2;
        // The same sum for height. For example, a 240px-high seat at density 3 gives (240 - 162) /
        // 2 = 39px.
        float offsetY =  (receiveSeat.getMeasuredHeight() - DensityUtils.dp2px(getContext(), 54))/2;
        // A single-value ofFloat animates from the heart's current translation, which the previous
        // stage left at screen centre.
        ObjectAnimator animatorMoveX = ObjectAnimator.ofFloat(ivHeart, View.TRANSLATION_X, position[0] + offsetX).setDuration(300);
        ObjectAnimator animatorMoveY = ObjectAnimator.ofFloat(ivHeart, View.TRANSLATION_Y, position[1] + offsetY).setDuration(300);
        // The heart shrinks from the full size it reached at centre back to 0.5 on its way.
        ObjectAnimator animatosHeartX = ObjectAnimator.ofFloat(ivHeart, View.SCALE_X, 0.5f).setDuration(300);
        ObjectAnimator animatosHeartY = ObjectAnimator.ofFloat(ivHeart, View.SCALE_Y, 0.5f).setDuration(300);
        // Saved before the swell, so doEndAnimator and the detach path can restore the receiver's
        // own scale.
        seatReceiverScaleValue = receiveSeat.getScaleX();
        ObjectAnimator animatosReceiverX = ObjectAnimator.ofFloat(receiveSeat, View.SCALE_X, seatReceiverScaleValue * 1.2f).setDuration(300);
        ObjectAnimator animatosReceiverY = ObjectAnimator.ofFloat(receiveSeat, View.SCALE_Y, seatReceiverScaleValue * 1.2f).setDuration(300);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorMoveX, animatorMoveY, animatosHeartX, animatosHeartY, animatosReceiverX, animatosReceiverY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (getContext() == null) {
                    receiveSeat.setScaleX(seatReceiverScaleValue);
                    receiveSeat.setScaleY(seatReceiverScaleValue);
                    return;
                }
                doEndAnimator();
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
        // No listener is attached, so this stage runs alongside the move to centre and takes no
        // part in the chain.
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

        // The left edge that centres a 68dp-wide heart. For example, a 1080px-wide screen at
        // density 3 gives 540 - 102 = 438px.
        ObjectAnimator animatorHeartMoveX = ObjectAnimator.ofFloat(ivHeart, View.TRANSLATION_X, ScreenUtils.getScreenWidth(getContext())/2 - DensityUtils.dp2px(getContext(), 68)/2)
                .setDuration(300);
        // Centred for a 54dp-high heart, then raised 50px. For example, a 1920px-high screen at
        // density 3 gives 960 - 81 - 50 = 829px.
        ObjectAnimator animatorHeartMoveY = ObjectAnimator.ofFloat(ivHeart, View.TRANSLATION_Y, ScreenUtils.getScreenHeight(getContext())/2 - DensityUtils.dp2px(getContext(), 54)/2- 50)
                .setDuration(300);
        ObjectAnimator animatorHeartX = ObjectAnimator.ofFloat(ivHeart, View.SCALE_X, 1f).setDuration(300);
        ObjectAnimator animatorHeartY = ObjectAnimator.ofFloat(ivHeart, View.SCALE_Y, 1f).setDuration(300);

        AnimatorSet animatorSet = new AnimatorSet();
        // The delay counts from start(), which runs right after the first stage ends.
        animatorSet.setStartDelay(100);
        animatorSet.playTogether(animatorX, animatorY, animatorHeartMoveX, animatorHeartMoveY, animatorHeartX, animatorHeartY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // No scale restore is needed here, because this stage has already brought the
                // sender seat back.
                if (getContext() == null) {
                    return;
                }
                doMoveHeartAnimation();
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

    /**
     * The receiver seat's scale before its swell, written when the move stage starts and read by
     * doEndAnimator.
     */
    float seatReceiverScaleValue;
    private void doEndAnimator() {

        // The heart fades over 150ms while the receiver takes 300ms to shrink back. An AnimatorSet
        // ends only when all its children have ended, so dismiss waits for the receiver.
        ObjectAnimator animatorHeartX = ObjectAnimator.ofFloat(ivHeart, View.SCALE_X, 1.f).setDuration(150);
        ObjectAnimator animatorHeartY = ObjectAnimator.ofFloat(ivHeart, View.SCALE_Y, 1f).setDuration(150);
        ObjectAnimator animatorHeartAlpha = ObjectAnimator.ofFloat(ivHeart, View.ALPHA, 0f).setDuration(150);
        ObjectAnimator animatorReceiverX = ObjectAnimator.ofFloat(receiveSeat, View.SCALE_X, seatReceiverScaleValue).setDuration(300);
        ObjectAnimator animatorReceiverY = ObjectAnimator.ofFloat(receiveSeat, View.SCALE_Y, seatReceiverScaleValue).setDuration(300);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorHeartAlpha, animatorHeartX, animatorHeartY, animatorReceiverX, animatorReceiverY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the dialog is detached there is nothing to dismiss, and the receiver has
                // already returned to its saved scale.
                if (getContext() == null) {
                    return;
                }
                GuestLoveGuestDlg.this.dismiss();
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
