/*
 * Shows a full-screen refusal card that plays an entry animation and then closes itself.
 * onCreateView inflates the layout through the base class, makes a tap anywhere close the card,
 * schedules autoClose on the root view and starts the animation. onDestroyView takes the pending
 * autoClose off the view, so it never fires for a view that is already gone.
 */
package com.lorsalix.not_only.live.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.util.DensityUtils;

/**
 * Full-screen card telling the sender that the love card was refused: the counterpart of
 * HeartShakeSuccessDlg. It has no buttons; it closes itself after SHOW_TIME ms or on a tap.
 */
public class HeartShakeFailDlg extends BaseFullScreenDlg {

    /** How long the card stays before it closes itself. */
    static final long SHOW_TIME = 3000;

    ImageView ivTitle;
    ImageView ivNotalone;
    ImageView ivRighthead;
    View vwRightheadFrame;
    ImageView ivLefthead;
    View vwLeftheadFrame;
    ImageView ivHeart;
    RelativeLayout lyMiddle;
    TextView tvLoveinfo;
    ImageView ivBg;

    /**
     * isAdded guards against a close that runs after the dialog has left its host.
     * dismissAllowingStateLoss lets the card close even after the host has saved its state.
     */
    private final Runnable autoClose = new Runnable() {
        @Override
        public void run() {
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
        }
    };

    public HeartShakeFailDlg() {
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dlg_hearshake_fail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The close is posted on the root view, so that onDestroyView can cancel it through the
        // same view; a tap before then closes the card early.
        view.postDelayed(autoClose, SHOW_TIME);
        startAnimation();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (getView() != null) {
            getView().removeCallbacks(autoClose);
        }
        super.onDestroyView();
    }

    /**
     * The title falls in, the heads slide apart from the middle, and the grey heart fades in.
     */
    private void startAnimation() {
        // The value is negative, so the title starts 300 dp above its resting place and falls to
        // 0.
        float dis = -DensityUtils.dp2px(getContext(), 300.0F);
        ObjectAnimator titleFall = ObjectAnimator.ofFloat(ivTitle, "translationY", dis, 0).setDuration(500);

        float apart = DensityUtils.dp2px(getContext(), 40.0F);
        // The left head and its frame start 40 dp to the right and the right pair 40 dp to the
        // left, so both begin near the middle and slide outward to rest.
        ObjectAnimator leftAway = ObjectAnimator.ofFloat(ivLefthead, "translationX", apart, 0).setDuration(500);
        ObjectAnimator leftFrameAway = ObjectAnimator.ofFloat(vwLeftheadFrame, "translationX", apart, 0).setDuration(500);
        ObjectAnimator rightAway = ObjectAnimator.ofFloat(ivRighthead, "translationX", -apart, 0).setDuration(500);
        ObjectAnimator rightFrameAway = ObjectAnimator.ofFloat(vwRightheadFrame, "translationX", -apart, 0).setDuration(500);

        ObjectAnimator heartAlpha = ObjectAnimator.ofFloat(ivHeart, "alpha", 0f, 1f).setDuration(300);
        ObjectAnimator aloneAlpha = ObjectAnimator.ofFloat(ivNotalone, "alpha", 0f, 1f).setDuration(300);
        ObjectAnimator infoAlpha = ObjectAnimator.ofFloat(tvLoveinfo, "alpha", 0f, 1f).setDuration(300);

        AnimatorSet set = new AnimatorSet();
        // The title and the four head moves start together and last 500 ms. The three fades begin
        // when the title lands and take 300 ms, so the card is complete at 800 ms, well before the
        // 3000 ms close.
        set.play(titleFall).with(leftAway).with(leftFrameAway).with(rightAway).with(rightFrameAway);
        set.play(heartAlpha).with(aloneAlpha).with(infoAlpha).after(titleFall);
        set.start();
    }
}
