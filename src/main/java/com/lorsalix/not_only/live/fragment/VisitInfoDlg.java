/*
 * Shows a bottom dialog with one user's profile and a set of actions that depends on who is
 * looking: the host viewing a guest or an audience member, a visitor viewing another visitor, or
 * the user viewing themselves before or after going on mic. It opens either with a full UserBean,
 * rendered at once, or with only uid, nickname and avatar, in which case those are shown first and
 * the profile is fetched by uid and then rendered the same way. fillUserInfo fills the profile
 * views and picks the action panel from panelType; the visitor panel also depends on the state of
 * a sent love card. Button taps mostly dismiss and report the User through VisitInfoListener, and
 * dismissal itself is reported through onDimiss.
 */
package com.lorsalix.not_only.live.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.base.bean.UserBean;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.live.bean.SendLoveCardListEntity;
import com.lorsalix.not_only.live.utils.CommonRequestUtil;
import com.lorsalix.not_only.me.bean.MeUserInfoEntity;
import com.lorsalix.not_only.me.view.OtherInfoActivity;
import com.lorsalix.not_only.util.RetrofitUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VisitInfoDlg extends BaseBottomDlg {

    public static final String TAG = VisitInfoDlg.class.getSimpleName();
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_username)
    TextView tvUserName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.tv_visit_homepage)
    TextView tvHomePage;
    @BindView(R.id.tv_send_card)
    TextView tvSendCard;
    @BindView(R.id.ll_other_panel)
    LinearLayout llOtherPanel;
    @BindView(R.id.tv_invite_mic)
    TextView tvInviteMic;
    @BindView(R.id.tv_remove_mic)
    TextView tvRemoveMic;
    @BindView(R.id.ll_emcee_view_panel)
    LinearLayout llEmceeViewPanel;
    @BindView(R.id.ll_self_panel)
    LinearLayout llSelfPanel;
    @BindView(R.id.tv_request_mic)
    TextView tvRequestMic;
    @BindView(R.id.tv_release_mic)
    TextView tvReleaseMic;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.tv_has_send_card)
    TextView tvHasSendCard;
    @BindView(R.id.ll_private_chat)
    LinearLayout llPrivateChat;
    @BindView(R.id.tv_private_chat)
    TextView tvPrivateChat;
    /**
     * One of the VisitInfoType values; it is read only in fillUserInfo, where it chooses the
     * action panel.
     */
    private int panelType = EMCEE_GUEST_VIEW;
    /**
     * Null in the uid form until fillGetInfo builds it from the fetched profile; every click
     * handler reads user.getInfo().
     */
    UserBean user;

    @IntDef({EMCEE_GUEST_VIEW, EMCEE_VISIT_VIEW, VISIT_VIEW, SELF_VIEW, SELF_ONMIC_VIEW})
    @Retention(RetentionPolicy.SOURCE)
    public @interface VisitInfoType {
    }

    public static final int EMCEE_GUEST_VIEW = 0;//嘉宾信息
    public static final int EMCEE_VISIT_VIEW = 1;//主播查看观众信息
    public static final int VISIT_VIEW = 2;//观众查看观众信息面板
    public static final int SELF_VIEW = 3;//自己信息页面
    public static final int SELF_ONMIC_VIEW = 4;//自己上麦之后信息页面
    VisitInfoListener mListener;
    private int roomId;
    /**
     * The card sent to the shown user, or null when none was sent; only setVisitViewUI reads it.
     */
    private SendLoveCardListEntity.DataBean.LoveCardListBean sendCard;
    /**
     * uid, nickName and avatar are set only by the second constructor, and are used while user is
     * null.
     */
    private String uid;
    private String nickName;
    private String avatar;

    /**
     * Full-profile form: onCreateView renders user directly, with no network call.
     */
    public VisitInfoDlg(UserBean user, @VisitInfoType int panelType, int roomId, SendLoveCardListEntity.DataBean.LoveCardListBean sendCard, VisitInfoListener listen) {
        super();
        this.user = user;
        this.panelType = panelType;
        this.roomId = roomId;
        this.sendCard = sendCard;
        this.mListener = listen;
    }

    /**
     * Lightweight form: onCreateView shows the nickname and avatar, then fetches the rest of the
     * profile by uid.
     */
    public VisitInfoDlg(String uid, String nickName, String avatar, @VisitInfoType int panelType, int roomId, SendLoveCardListEntity.DataBean.LoveCardListBean sendCard, VisitInfoListener listen) {
        super();
        this.uid = uid;
        this.nickName = nickName;
        this.avatar = avatar;
        this.panelType = panelType;
        this.roomId = roomId;
        this.sendCard = sendCard;
        this.mListener = listen;
    }

    /**
     * Used on recreation: the fields come back from the bundle in onCreate, and mListener stays
     * null, which the click and dismiss handlers check for.
     */
    public VisitInfoDlg() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // user and sendCard go through the bundle as JSON text, so a profile fetched by
            // fillGetInfo before recreation can come back here as a non-null user, and
            // onCreateView then renders it without fetching.
            user = JSON.parseObject(savedInstanceState.getString("user"), UserBean.class);
            panelType = savedInstanceState.getInt("panelType");
            roomId = savedInstanceState.getInt("roomId");
            uid = savedInstanceState.getString("uid");
            nickName = savedInstanceState.getString("nickName");
            avatar = savedInstanceState.getString("avatar");
            sendCard = JSON.parseObject(savedInstanceState.getString("sendCard"), SendLoveCardListEntity.DataBean.LoveCardListBean.class);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("user", JSON.toJSONString(user));
        outState.putInt("panelType", panelType);
        outState.putInt("roomId", roomId);
        outState.putString("uid", uid);
        outState.putString("nickName", nickName);
        outState.putString("avatar", avatar);
        outState.putString("sendCard", JSON.toJSONString(sendCard));
    }


    /**
     * One handler for all eight action buttons, told apart by view id. Every case except the mic
     * invite dismisses the dialog; the invite keeps it open so the buttons can change.
     */
    @OnClick({R.id.tv_visit_homepage, R.id.tv_send_card, R.id.tv_invite_mic, R.id.tv_remove_mic, R.id.tv_request_mic, R.id.tv_release_mic, R.id.tv_report, R.id.tv_private_chat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_visit_homepage://个人主页
                dismiss();
                visitHomePage();
                break;
            case R.id.tv_send_card://送心动卡
                dismiss();
                MobclickAgent.onEventObject(getContext(), "room_minisend", null);
                if (mListener != null) {
                    mListener.onSendLoveCard(user.getInfo());
                }
                break;
            case R.id.tv_invite_mic://邀请上麦
                // When the callback reports the user already on mic, the buttons swap to the
                // remove action, the same pair fillUserInfo shows for a guest.
                CommonRequestUtil.inviteOnMic(roomId + "", user.getInfo().getUid(), new CommonRequestUtil.InviteOnMicListen() {
                    @Override
                    public void onHasOnMic() {
                        tvInviteMic.setVisibility(View.GONE);
                        tvRemoveMic.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.tv_remove_mic://下麦
                dismiss();
                if (mListener != null) {
                    mListener.onRemoveMic(user.getInfo());
                }
                break;
            case R.id.tv_request_mic://申请上麦
                dismiss();
                if (mListener != null) {
                    mListener.onRequestMic(user.getInfo());
                }
                break;
            case R.id.tv_release_mic://自己下麦
                MobclickAgent.onEventObject(getContext(), "room_godown", null);
                dismiss();
                if (mListener != null) {
                    mListener.onReleaseMic(user.getInfo());
                }
                break;
            case R.id.tv_report:
                dismiss();
                MobclickAgent.onEventObject(getContext(), "room_minireport", null);
                // Opens a report dialog for the same User through this fragment's manager, after
                // this dialog is dismissed.
                ReportDlg reportDlg=new ReportDlg(user.getInfo());
                reportDlg.show(getFragmentManager(), "report");
                break;
            case R.id.tv_private_chat:
                dismiss();
                MobclickAgent.onEventObject(getContext(), "room_minichat", null);
                if (mListener != null) {
                    mListener.onPrivChat(user.getInfo());
                }
                break;
        }
    }

    private void visitHomePage() {
        MobclickAgent.onEventObject(getContext(), "room_minipage", null);
        // Passes uid, nickname and avatar as extras, the same three values the lightweight
        // constructor takes.
        Intent intent = new Intent(getContext(), OtherInfoActivity.class);
        intent.putExtra("uid", user.getInfo().getUid());
        intent.putExtra("nickName", user.getInfo().getNickname());
        intent.putExtra("avatar", user.getInfo().getAvatar());
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Null user means the uid form (unless a fetched profile came back from the bundle); the
        // header then shows the known nickname and avatar with a fixed placeholder, because the
        // gender is not yet known.
        if (user == null) {
            tvUserName.setText(nickName);
            RequestOptions requestOptions = RequestOptions.circleCropTransform();
            Glide.with(getContext()).load(avatar)
                    .placeholder(R.mipmap.bd_nan_xbxz_wxz)
                    .apply(requestOptions)
                    .into(ivHead);
            getUserInfo();
        } else {
            fillUserInfo();
        }
        return view;
    }

    private void getUserInfo() {
        // Requests the profile by uid on an IO thread and delivers it on the main thread, where
        // the views can be changed.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService()
                .getUserInfoById(uid + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MeUserInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MeUserInfoEntity meUserInfoEntity) {
                        // Only err == 0 fills the panel. A non-zero err or a network error leaves
                        // only the nickname and avatar shown, and no action panel is set up. An
                        // answer arriving after the dialog was closed is dropped.
                        if (meUserInfoEntity.getErr() == 0 && isAdded()) {
                            fillGetInfo(meUserInfoEntity.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void fillGetInfo(MeUserInfoEntity.DataBean data) {
        // Inside this method, user is the new User and this.user is the UserBean that wraps it.
        user = new UserBean();
        User user = new User();
        // Only these seven fields are copied into the new User; any other field of the fetched
        // info stays unset.
        user.setUid(data.getInfo().getUid());
        user.setNickname(data.getInfo().getNickname());
        user.setAge(data.getInfo().getAge());
        user.setGender(data.getInfo().getGender());
        user.setCity(data.getInfo().getCity());
        user.setSign_text(data.getInfo().getSign_text());
        user.setAvatar(data.getInfo().getAvatar());
        this.user.setInfo(user);
        fillUserInfo();
    }

    /**
     * Needs user and its info to be non-null and the bound views to exist; it is called from
     * onCreateView in the full form, or from fillGetInfo once a fetch succeeds.
     */
    public void fillUserInfo() {
        tvUserName.setText(user.getInfo().getNickname());
        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        // gender: 1 male, 2 female
        Glide.with(getContext()).load(user.getInfo().getAvatar())
                .placeholder(user.getInfo().getGender() == 1 ? R.mipmap.bd_nan_xbxz_wxz : R.mipmap.bd_nv_xbxz_wxz)
                .apply(requestOptions)
                .into(ivHead);
        // Age text is the number followed by a localized suffix, e.g. an age of 25 gives "25" with
        // that string appended.
        tvAge.setText(user.getInfo().getAge() + getResources().getString(R.string.str_age));
        if (user.getInfo().getGender() == 1) {
            // On API levels below 21, no gender icon is set for gender 1 or 2, while any other
            // gender clears the icon on every level.
            if (Build.VERSION.SDK_INT >= 21) {
                Drawable drawable = getResources().getDrawable(R.mipmap.bd_wd_yhxbbs_n);
                // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
                // drawable's minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAge.setCompoundDrawables(drawable, null, null, null);
            }
        } else if (user.getInfo().getGender() == 2) {
            if (Build.VERSION.SDK_INT >= 21) {
                Drawable drawable = getResources().getDrawable(R.mipmap.bd_wd_yhxbbs_nv);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAge.setCompoundDrawables(drawable, null, null, null);
            }
        } else {
            tvAge.setCompoundDrawables(null, null, null, null);
        }
        tvLocation.setText(user.getInfo().getCity());
        tvIntro.setText(user.getInfo().getSign_text());


        // Chooses one of the three action panels. The two host types share the host panel and
        // differ only in showing invite or remove; the two self types share the self panel and
        // differ in request or release. Any other value leaves the panels as the layout set them.
        switch (panelType) {
            case EMCEE_GUEST_VIEW://嘉宾信息面板
            case EMCEE_VISIT_VIEW://主播查看信息面板
                llEmceeViewPanel.setVisibility(View.VISIBLE);
                llOtherPanel.setVisibility(View.GONE);
                llSelfPanel.setVisibility(View.GONE);
                if (panelType == EMCEE_GUEST_VIEW) {
                    tvInviteMic.setVisibility(View.GONE);
                    tvRemoveMic.setVisibility(View.VISIBLE);
                } else {
                    tvInviteMic.setVisibility(View.VISIBLE);
                    tvRemoveMic.setVisibility(View.GONE);
                }
                break;
            case VISIT_VIEW://用户查看信息面板
                setVisitViewUI();
                break;
            case SELF_ONMIC_VIEW://自己上麦之后信息页面
            case SELF_VIEW://自己信息页面
                // Reporting is hidden when users view themselves.
                tvReport.setVisibility(View.GONE);
                llEmceeViewPanel.setVisibility(View.GONE);
                llSelfPanel.setVisibility(View.VISIBLE);
                llOtherPanel.setVisibility(View.GONE);

                if (panelType == SELF_VIEW) {
                    tvRequestMic.setVisibility(View.VISIBLE);
                    tvReleaseMic.setVisibility(View.GONE);
                } else {
                    tvRequestMic.setVisibility(View.GONE);
                    tvReleaseMic.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void setVisitViewUI() {
        llEmceeViewPanel.setVisibility(View.GONE);
        llSelfPanel.setVisibility(View.GONE);
        llOtherPanel.setVisibility(View.VISIBLE);
        // Three outcomes: no card shows the send button; a card whose record status is 0 shows the
        // already-sent label; any other status shows private chat.
        if (sendCard == null) {//未送
            tvSendCard.setVisibility(View.VISIBLE);
            tvHasSendCard.setVisibility(View.GONE);
            llPrivateChat.setVisibility(View.GONE);
        } else {
            tvSendCard.setVisibility(View.GONE);
            if (sendCard.getLove_card_record().getStatus() == 0) {//未匹配
                tvHasSendCard.setVisibility(View.VISIBLE);
                llPrivateChat.setVisibility(View.GONE);
            } else {//匹配成功
                tvHasSendCard.setVisibility(View.GONE);
                llPrivateChat.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs however the dialog closes, including the dismiss calls in onClick, so the listener
        // gets onDimiss on top of any action callback.
        super.onDismiss(dialog);
        if (mListener != null) {
            mListener.onDimiss();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dlg_visiter_info;
    }

    /**
     * Callbacks to the opener; each action passes the shown User rather than the UserBean.
     */
    public interface VisitInfoListener {
        void onSendLoveCard(User user);

        void onRequestMic(User user);

        void onPrivChat(User user);

        void onRemoveMic(User user);

        void onReleaseMic(User user);

        void onDimiss();
    }
}
