/*
 * Shows a full-screen dialog that invites the user to accept or decline a card sent by another
 * user. It shows the sender's nickname and circle-cropped avatar, plays a group of entry
 * animations, and on accept sends the sender uid and card id to the server. The sender and card id
 * come in through the two-argument constructor. They are written to the saved-state bundle and
 * read back in onCreate, so a dialog recreated through the no-argument constructor gets them back.
 * onCreateView reads tvName and ivHead right after super.onCreateView returns, so those fields
 * must be bound by then.
 */
package com.lorsalix.not_only.live.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.util.AbScreenUtils;
import com.lorsalix.not_only.util.CommonUtils;
import com.lorsalix.not_only.util.DensityUtils;
import com.lorsalix.not_only.util.RetrofitUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HeartShakeReceiveDlg extends BaseFullScreenDlg {

    /**
     * Sender whose nickname and avatar are shown and whose uid goes into the accept request; it
     * stays null after the no-argument constructor until onCreate restores it, and onCreateView
     * dereferences it.
     */
    User fromUser;
    /**
     * Card id sent with the accept request; it stays 0 when neither the constructor nor saved
     * state sets it.
     */
    int cardId;

    public HeartShakeReceiveDlg(User fromUser, int cardId) {
        this.fromUser = fromUser;
        this.cardId = cardId;
    }

    public HeartShakeReceiveDlg() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated dialog has saved state; a fresh one keeps the constructor's values, and
        // the keys read here must match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            fromUser = JSON.parseObject(savedInstanceState.getString("fromUser"), User.class);
            cardId = savedInstanceState.getInt("cardId");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The sender is stored as a JSON string so it fits in the bundle and can be parsed back
        // into a User in onCreate.
        outState.putString("fromUser", JSON.toJSONString(fromUser));
        outState.putInt("cardId", cardId);
    }

    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.ly_middle)
    View lyMiddle;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_thinkagain)
    TextView tvThinkagain;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.iv_leftpeople)
    ImageView ivLeftpeople;
    @BindView(R.id.iv_rightpeople)
    ImageView ivRightpeople;
    @BindView(R.id.vw_head_frame)
    View vwHeadFrame;

    /**
     * One handler serves both buttons and tells them apart by view id; each branch logs an
     * analytics event first. The accept branch dismisses right after starting the request, without
     * waiting for the reply.
     */
    @OnClick({R.id.tv_thinkagain, R.id.tv_accept})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_thinkagain:
                MobclickAgent.onEventObject(getContext(), "room_refuse", null);
                dismiss();
                break;

            case R.id.tv_accept:
                MobclickAgent.onEventObject(getContext(), "room_accept", null);
                doAcceptLoveCard();
                dismiss();
                break;
        }
    }

    /**
     * Sends the sender uid, true and cardId on an io thread, and handles the reply on the main
     * thread. An err of 0 dismisses the dialog. Any other err shows the server message as a toast,
     * and a failure shows the exception message instead.
     */
    private void doAcceptLoveCard() {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService()
                .handleLoveCard(fromUser.getUid(), true, cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getErr() == 0) {
                            dismiss();
                        } else {
                            CommonUtils.showToast(getContext(), baseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CommonUtils.showToast(getContext(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                });

    }

    @Override
    protected int getLayoutID() {
        return R.layout.dlg_hearshake_receive;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // fromUser must be non-null here. The avatar loads into ivHead asynchronously, and the
        // placeholder shows until it arrives.
        tvName.setText(fromUser.getNickname());
        RequestOptions options = RequestOptions.circleCropTransform();
        Glide.with(getContext()).load(fromUser.getAvatar()).apply(options).placeholder(R.mipmap.bd_ckzwt_msr).into(ivHead);
        startAnimation();
        return view;
    }

    /**
     * All six animations start in this one call and so run in parallel; only their own delays and
     * durations stagger them.
     */
    private void startAnimation() {
        doMiddleShowAnimator();
        doTitleMoveAnimator();
        doSmallPeopleShowAnimator();
        doHeadPicShowAnimator();
        doButtonShowAnimator();
        doStartShowHideAnimator();
    }

    /**
     * ivLeft fades in over 500 ms after a 400 ms delay and is fully shown at 900 ms. ivRight's set
     * has no set-level duration, so its two children keep their own: it fades in for 400 ms, then
     * out for 300 ms, and ends hidden at 700 ms.
     */
    private void doStartShowHideAnimator() {
        int duration = 500;
        ObjectAnimator objectAnimator11 = ObjectAnimator.ofFloat(ivLeft, View.ALPHA, 0F, 1F).setDuration(duration);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setTarget(ivLeft);
        animatorSet.setDuration(duration);
        animatorSet.play(objectAnimator11);
        animatorSet.setStartDelay(400);
        animatorSet.start();

        ObjectAnimator objectAnimator21 = ObjectAnimator.ofFloat(ivRight, View.ALPHA, 0F, 1F).setDuration(400);
        ObjectAnimator objectAnimator22 = ObjectAnimator.ofFloat(ivRight, View.ALPHA, 1F, 0F).setDuration(300);
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.setTarget(ivRight);
        animatorSet2.playSequentially(objectAnimator21, objectAnimator22);
        animatorSet2.start();
    }

    private void doButtonShowAnimator() {
        int duration = 500;
        // The half width uses integer division. For example, if dp2px returns 160, accept starts
        // 80 px to the left and thinkagain 80 px to the right, and each slides to its place while
        // growing from zero scale.
        int buttonWidth = DensityUtils.dp2px(getContext(), 80);
        ObjectAnimator objectAnimator11 = ObjectAnimator.ofFloat(tvAccept, View.SCALE_X, 0.0F, 1.0F).setDuration(duration);
        ObjectAnimator objectAnimator12 = ObjectAnimator.ofFloat(tvAccept, View.SCALE_Y, 0.0F, 1.0F).setDuration(duration);
        ObjectAnimator objectAnimator13 = ObjectAnimator.ofFloat(tvAccept, View.TRANSLATION_X, -buttonWidth / 2, 0.0F).setDuration(duration);
        ObjectAnimator objectAnimator21 = ObjectAnimator.ofFloat(tvThinkagain, View.SCALE_X, 0.0F, 1.0F).setDuration(duration);
        ObjectAnimator objectAnimator22 = ObjectAnimator.ofFloat(tvThinkagain, View.SCALE_Y, 0.0F, 1.0F).setDuration(duration);
        ObjectAnimator objectAnimator23 = ObjectAnimator.ofFloat(tvThinkagain, View.TRANSLATION_X, buttonWidth / 2, 0.0F).setDuration(duration);
        AnimatorSet animatorSet = new AnimatorSet();
        // A duration set on an AnimatorSet overrides each child's duration, so all six animations
        // run 500 ms together.
        animatorSet.setDuration(duration);
        animatorSet.playTogether(objectAnimator11, objectAnimator12, objectAnimator13, objectAnimator21, objectAnimator22, objectAnimator23);
        animatorSet.start();
    }

    private void doHeadPicShowAnimator() {
        int duration = 700;
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(ivHead, View.SCALE_X, 0.1F, 1.0F).setDuration(duration);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(ivHead, View.SCALE_Y, 0.1F, 1.0F).setDuration(duration);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(vwHeadFrame, View.SCALE_X, 0.1F, 1.0F).setDuration(duration);
        ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(vwHeadFrame, View.SCALE_Y, 0.1F, 1.0F).setDuration(duration);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(duration);
        // The bounce makes the avatar and its frame land with a few rebounds. Both get the same
        // scale values, so the frame stays matched to the head throughout.
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.playTogether(objectAnimator1, objectAnimator2, objectAnimator3, objectAnimator4);
        animatorSet.start();
    }

    private void doSmallPeopleShowAnimator() {
        int duration = 700;
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(ivLeftpeople, View.SCALE_X, 0.1F, 1.0F).setDuration(duration);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(ivLeftpeople, View.SCALE_Y, 0.1F, 1.0F).setDuration(duration);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(ivRightpeople, View.SCALE_X, 0.1F, 1.0F).setDuration(duration);
        ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(ivRightpeople, View.SCALE_Y, 0.1F, 1.0F).setDuration(duration);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(duration);
        // The overshoot lets the two figures grow slightly past full size before they settle at
        // 1.0.
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.playTogether(objectAnimator1, objectAnimator2, objectAnimator3, objectAnimator4);
        animatorSet.start();
    }

    private void doTitleMoveAnimator() {
        ObjectAnimator objectAnimator1 = getAnimatorMove(500);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setTarget(ivTitle);
        animatorSet.setDuration(500);
        animatorSet.play(objectAnimator1);
        animatorSet.start();
    }

    private void doMiddleShowAnimator() {
        int duration = 500;
        ObjectAnimator objectAnimatorMid1 = ObjectAnimator.ofFloat(lyMiddle, View.ALPHA, 0F, 1F).setDuration(duration);
        // The middle block rises 50 px into place while it fades in.
        ObjectAnimator objectAnimatorMid2 = ObjectAnimator.ofFloat(lyMiddle, View.TRANSLATION_Y, 50F, 0F).setDuration(duration);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setTarget(lyMiddle);
        animatorSet.setDuration(duration);
        animatorSet.playTogether(objectAnimatorMid1, objectAnimatorMid2);
        animatorSet.start();
    }

    private ObjectAnimator getAnimatorMove(int duration) {
        // The start offset is half the screen width plus 120 px. For a width of 1080 that is 660,
        // so the title starts 660 px left of its laid-out position and slides back to 0.
        int translationx = AbScreenUtils.getScreenWidth(getContext(), true) / 2 + 120;
        ObjectAnimator objectAnimator11 = ObjectAnimator.ofFloat(ivTitle, View.TRANSLATION_X, -translationx, 0F).setDuration(duration);
        return objectAnimator11;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
