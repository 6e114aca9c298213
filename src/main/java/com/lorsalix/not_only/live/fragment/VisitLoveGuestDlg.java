/*
 * Plays a heart animation that flies from near the right screen edge onto a seat view supplied by
 * the caller, then closes the dialog. Creating the view starts two things at once: the heart grows
 * from a tenth to half size, and the seat grows by 20% from its current scale. When the heart has
 * grown, it moves to the seat's on-screen position. A last step then fades it out while the seat
 * scales back to the value recorded in seatStartScaleValue, and the dialog dismisses itself.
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

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.util.DensityUtils;
import com.lorsalix.not_only.util.ScreenUtils;

public class VisitLoveGuestDlg extends BaseFullScreenDlg {

    /**
     * Found in onCreateView; every animation below reads it.
     */
    ImageView ivHeart;
    /**
     * Every animation step reads this view, so only the constructor that sets it produces a dialog
     * that can run.
     */
    View toSeat;
    /**
     * The seat's scale before growing; both the final step and the early-close path restore it.
     */
    float seatStartScaleValue;

    public VisitLoveGuestDlg(View toSeat, View ivHeart) {
        this.toSeat = toSeat;
    }

    /**
     * Used when the framework recreates the fragment; the seat is then unknown and onCreate
     * dismisses at once.
     */
    public VisitLoveGuestDlg() {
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
    protected int getLayoutID() {
        return R.layout.dlg_visit2guest;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ivHeart = view.findViewById(R.id.iv_heart);
        // Start position: the screen width minus 68dp. For example, a width of 1080px at density 3
        // gives 1080 − 204 = 876px.
        ivHeart.setTranslationX(ScreenUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 68));
        ivHeart.setScaleX(0.1f);
        ivHeart.setScaleY(0.1f);
        // The animation starts while the view is being created, so the seat must already be laid
        // out for its position and size to be read later.
        startAnimation();
        return view;
    }

    private void startAnimation() {
        // The heart and the seat start growing together; both read the seat's scale before either
        // has changed it.
        doShowHeartAnimation();
        doSeatScaleAnimation();
    }

    /**
     * 显示心动画
     */
    private void doShowHeartAnimation() {
        //放大
        ObjectAnimator scaleXObjectAnimator = ObjectAnimator.ofFloat(ivHeart, View.SCALE_X, 0.5f);
        scaleXObjectAnimator.setDuration(300);

        ObjectAnimator scaleYObjectAnimator = ObjectAnimator.ofFloat(ivHeart, View.SCALE_Y, 0.5f);
        scaleYObjectAnimator.setDuration(300);

        seatStartScaleValue = toSeat.getScaleX();
        float end = seatStartScaleValue * 1.2f;
        ObjectAnimator seatScaleXAni = ObjectAnimator.ofFloat(toSeat, View.SCALE_X, seatStartScaleValue, end);
        seatScaleXAni.setDuration(300);

        ObjectAnimator seatScaleYAni = ObjectAnimator.ofFloat(toSeat, View.SCALE_Y, seatStartScaleValue, end);
        seatScaleYAni.setDuration(300);

        AnimatorSet animatorSet = new AnimatorSet();
        // The overshoot makes the heart pass half size briefly before settling at 0.5.
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.playTogether(scaleXObjectAnimator, scaleYObjectAnimator);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Closed before the move: the seat, still growing in its own set, is scaled back.
                if (getContext() == null) {
                    toSeat.animate().scaleX(seatStartScaleValue).scaleY(seatStartScaleValue);
                    return;
                }
                // The heart moves only after it has finished growing, which makes the heart
                // animation three steps in sequence.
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
     * 移动至麦位处
     */
    private void doMoveHeartAnimation() {

        int[] location = new int[2];
        // Screen coordinates, which are used directly as translation targets below.
        toSeat.getLocationOnScreen(location);

        int toSeatHeight = toSeat.getMeasuredHeight();
        // The centering offset is half the difference between the seat width and the 68dp heart.
        // For example, a 300px seat and 204px (68dp at density 3) give 48px.
        float toX = (toSeat.getMeasuredWidth() - DensityUtils.dp2px(getContext(), 68)) / 2;
        // The vertical offset works the same way against a 54dp heart height. For example, a 200px
        // seat at density 3 gives (200 − 162) / 2 = 19px.
        float toY = (toSeatHeight - DensityUtils.dp2px(getContext(), 54)) / 2 ;

        // The heart lands centred only if its untranslated position is the screen origin, because
        // the target is the seat's screen x plus the offset.
        ObjectAnimator translationXObjectAnimator = ObjectAnimator.ofFloat(ivHeart, View.TRANSLATION_X, location[0] + toX);
        translationXObjectAnimator.setDuration(300);

        ObjectAnimator translationYObjectAnimator = ObjectAnimator.ofFloat(ivHeart, View.TRANSLATION_Y, location[1] + toY);
        translationYObjectAnimator.setDuration(300);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationXObjectAnimator, translationYObjectAnimator);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The final step starts only after both translations have finished.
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

    /**
     * 动画结束
     */
    private void doEndAnimator() {
        ObjectAnimator scaleXObjectAnimator = ObjectAnimator.ofFloat(ivHeart, View.SCALE_X, 1);
        scaleXObjectAnimator.setDuration(150);

        ObjectAnimator scaleYObjectAnimator = ObjectAnimator.ofFloat(ivHeart, View.SCALE_Y, 1);
        scaleYObjectAnimator.setDuration(150);

        ObjectAnimator alphaObjectAnimator = ObjectAnimator.ofFloat(ivHeart, View.ALPHA, 0);
        alphaObjectAnimator.setDuration(150);


        ObjectAnimator seatScaleXAni = ObjectAnimator.ofFloat(toSeat, View.SCALE_X, seatStartScaleValue);
        seatScaleXAni.setDuration(300);
        ObjectAnimator seatScaleYAni = ObjectAnimator.ofFloat(toSeat, View.SCALE_Y, seatStartScaleValue);
        seatScaleYAni.setDuration(300);

        AnimatorSet animatorSet = new AnimatorSet();
        // The set ends when its longest child ends, at 300ms. The heart is already invisible at
        // 150ms, while the seat is still shrinking.
        animatorSet.playTogether(alphaObjectAnimator, scaleXObjectAnimator, scaleYObjectAnimator, seatScaleXAni, seatScaleYAni);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The dialog closes only after the seat has returned to its recorded scale.
                dismiss();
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
     * 麦位放大
     */
    private void doSeatScaleAnimation() {
        // Reads the same value as doShowHeartAnimation, since that method started no animation on
        // the seat.
        seatStartScaleValue = toSeat.getScaleX();
        float end = seatStartScaleValue * 1.2f;
        //麦位缩放--放大
        ObjectAnimator seatScaleXAni = ObjectAnimator.ofFloat(toSeat, View.SCALE_X, seatStartScaleValue, end);
        seatScaleXAni.setDuration(300);
        ObjectAnimator seatScaleYAni = ObjectAnimator.ofFloat(toSeat, View.SCALE_Y, seatStartScaleValue, end);
        seatScaleYAni.setDuration(300);


        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(seatScaleXAni, seatScaleYAni);
        // This set has no listener; the seat is restored by doEndAnimator, or by the early-close
        // path when the dialog has already lost its context.
        animatorSet.start();
    }

}
