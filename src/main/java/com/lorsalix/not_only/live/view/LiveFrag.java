package com.lorsalix.not_only.live.view;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.faceunity.FURenderer;
import com.faceunity.encoder.MediaVideoEncoder;
import com.faceunity.entity.Effect;
import com.faceunity.gles.core.GlUtil;
import com.faceunity.utils.Constant;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lorsalix.not_only.DemoCache;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.BaseFragment;
import com.lorsalix.not_only.base.CommonWarnDlg;
import com.lorsalix.not_only.base.bean.RoomInfo;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.base.bean.UserBean;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.event.ActionMicEvent;
import com.lorsalix.not_only.event.AgreeHeartEvent;
import com.lorsalix.not_only.event.AgreeOnMicEvent;
import com.lorsalix.not_only.event.InviteMicEvent;
import com.lorsalix.not_only.event.KickMicEvent;
import com.lorsalix.not_only.event.KickRoomEvent;
import com.lorsalix.not_only.event.ReceiveHeartEvent;
import com.lorsalix.not_only.event.ReceiveLoveCardEvent;
import com.lorsalix.not_only.event.RejectHeartEvent;
import com.lorsalix.not_only.event.ReqMicEvent;
import com.lorsalix.not_only.event.ShowUserInfoEvent;
import com.lorsalix.not_only.event.UserJoinEvent;
import com.lorsalix.not_only.im.api.NimUIKit;
import com.lorsalix.not_only.im.business.session.actions.BaseAction;
import com.lorsalix.not_only.im.business.session.emoji.MoonUtil;
import com.lorsalix.not_only.im.business.session.module.Container;
import com.lorsalix.not_only.im.business.session.module.ModuleProxy;
import com.lorsalix.not_only.im.common.util.log.LogUtil;
import com.lorsalix.not_only.im.impl.cache.ChatRoomMemberCache;
import com.lorsalix.not_only.live.LiveActivity;
import com.lorsalix.not_only.live.adapter.MaskAdapter;
import com.lorsalix.not_only.live.bean.JoinRoomEntity;
import com.lorsalix.not_only.live.bean.MemberListEntity;
import com.lorsalix.not_only.live.bean.SendLoveCardListEntity;
import com.lorsalix.not_only.live.chatroom.ChatRoomMsgListPanel;
import com.lorsalix.not_only.live.chatroom.input.InputConfig;
import com.lorsalix.not_only.live.chatroom.input.InputPanel;
import com.lorsalix.not_only.live.contract.LiveContract;
import com.lorsalix.not_only.live.faceunity.EffectEnum;
import com.lorsalix.not_only.live.fragment.DailySignDlg;
import com.lorsalix.not_only.live.fragment.EmceeInfoDlg;
import com.lorsalix.not_only.live.fragment.EmceeWordDlg;
import com.lorsalix.not_only.live.fragment.GuestLoveGuestDlg;
import com.lorsalix.not_only.live.fragment.GuestLoveVisitDlg;
import com.lorsalix.not_only.live.fragment.Guide1Dlg;
import com.lorsalix.not_only.live.fragment.Guide2Dlg;
import com.lorsalix.not_only.live.fragment.Guide3Dlg;
import com.lorsalix.not_only.live.fragment.Guide4Dlg;
import com.lorsalix.not_only.live.fragment.HeadPicErrDlg;
import com.lorsalix.not_only.live.fragment.HeartShakeFailDlg;
import com.lorsalix.not_only.live.fragment.HeartShakeReceiveDlg;
import com.lorsalix.not_only.live.fragment.HeartShakeSuccessDlg;
import com.lorsalix.not_only.live.fragment.InviteOnMicDlg;
import com.lorsalix.not_only.live.fragment.LoveCardSendDlg;
import com.lorsalix.not_only.live.fragment.MaskDlg;
import com.lorsalix.not_only.live.fragment.OnMicShowMaskDlg;
import com.lorsalix.not_only.live.fragment.UserListDlg;
import com.lorsalix.not_only.live.fragment.VisitInfoDlg;
import com.lorsalix.not_only.live.fragment.VisitLoveGuestDlg;
import com.lorsalix.not_only.live.presenter.LivePresenter;
import com.lorsalix.not_only.live.rtcwithfu.RtcEngineEventHandler;
import com.lorsalix.not_only.live.ui.AudienceContainer;
import com.lorsalix.not_only.live.ui.LiveRoomAnimManager;
import com.lorsalix.not_only.live.ui.OnMicSeatView;
import com.lorsalix.not_only.live.ui.RoomLoadingPanel;
import com.lorsalix.not_only.live.ui.VideoContainer;
import com.lorsalix.not_only.live.utils.CommonRequestUtil;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.me.view.MeReEdItInfoActivity;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.CommonUtils;
import com.lorsalix.not_only.util.L;
import com.lorsalix.not_only.util.ScreenUtils;
import com.lorsalix.not_only.util.permission.MPermission;
import com.lorsalix.not_only.util.permission.MPermissionUtil;
import com.lorsalix.not_only.util.permission.annotation.OnMPermissionDenied;
import com.lorsalix.not_only.util.permission.annotation.OnMPermissionGranted;
import com.umeng.analytics.MobclickAgent;

import io.agora.kit.media.VideoManager;
import io.agora.kit.media.capture.VideoCaptureFrame;
import io.agora.kit.media.connector.SinkConnector;
import io.agora.rtc.Constants;
import io.agora.rtc.mediaio.AgoraTextureView;
import io.agora.rtc.mediaio.MediaIO;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveFrag extends BaseRTCFrag implements LiveContract.View,
        RtcEngineEventHandler
        , ModuleProxy {
    private static final String TAG = LiveFrag.class.getSimpleName();

    /**
     * Request code for the profile editor opened from needHeadPic; onActivityResult shows an
     * upload-success toast only when that activity returns RESULT_OK.
     */
    public static final int CODE_UPLOADHEADPIC_REQUEST = 3001;

    /**
     * Requested together under request code 100 by requestLivePermission, which reads indexes 0 to
     * 2 directly, so this array must keep at least three entries; onLivePermissionDenied reports
     * whichever of them were refused.
     */
    protected static final String[] LIVE_PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Main-screen local preview root; initUI wraps it with the main-screen remote texture view
     * below it as mainVideoEle.
     */
    @BindView(R.id.live_video_layout)
    FrameLayout liveVideoLayout;

    @BindView(R.id.remote_video_layout)
    AgoraTextureView remoteVideoLayout;

    /**
     * Content layer that receives the swipe gestures and is translated vertically during room
     * changes; remote views moved onto the main screen are inserted at index 0, so they are drawn
     * beneath its other children.
     */
    @BindView(R.id.ly_content)
    RelativeLayout lyContent;

    /**
     * Emcee head tile. initUI looks it up by id instead of binding it, and it holds the emcee's
     * video whenever a guest's video takes over the main screen.
     */
    VideoContainer vcOwner;
    //第一位观众
    @BindView(R.id.iv_first_head)
    ImageView ivFirstHead;
    //第二位观众
    @BindView(R.id.iv_second_head)
    ImageView ivSecondHead;
    //第三位观众
    @BindView(R.id.iv_third_head)
    ImageView ivThirdHead;
    @BindView(R.id.tv_visit_num)
    TextView tvVisitNum;
    @BindView(R.id.tv_owner_name)
    TextView tvOwnerName;
    @BindView(R.id.iv_owner_mic)
    ImageView ivOwnerMic;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;

    /**
     * Mask button; showMaskDlg disables it while a mask dialog is open and the dialog's onClose
     * re-enables it, so the button can open only one mask dialog at a time.
     */
    @BindView(R.id.iv_musk)
    ImageView ivMusk;
    @BindView(R.id.tv_mask_num)
    TextView tvMaskNum;
    /**
     * Shown only while the selected mask is a timed one (effect description 1), and hidden again
     * by changeMuskIcon(-1) when the timer removes the mask.
     */
    @BindView(R.id.tv_time_count)
    TextView tvMaskTimeCount;
    @BindView(R.id.iv_room_word)
    ImageView ivRoomWord;
    @BindView(R.id.iv_close_room)
    ImageView ivCloseRoom;
    @BindView(R.id.iv_request_mic)
    ImageView ivRequestMic;
    /**
     * Badge with the unread mic-request count from ReqMicEvent; opening the request list resets it
     * to "0" and hides it.
     */
    @BindView(R.id.tv_request_num)
    TextView tvRequestNum;
    @BindView(R.id.rl_request_mic_list)
    RelativeLayout rlRequestMicList;
    @BindView(R.id.iv_heart_shake)
    ImageView ivHeartShake;
    @BindView(R.id.iv_leave_room)
    ImageView ivLeaveRoom;

    @BindView(R.id.iv_send_message)
    ImageView ivSendMessage;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.tv_homepage)
    TextView tvHomepage;

    @BindView(R.id.vw_first_frame)
    View vwFirstFrame;
    @BindView(R.id.vw_second_frame)
    View vwSecondFrame;
    @BindView(R.id.vw_third_frame)
    View vwThirdFrame;
    @BindView(R.id.ll_left_onmic)
    LinearLayout llLeftOnmic;
    @BindView(R.id.ll_request_mic)
    LinearLayout llRequestMic;
    /**
     * Label shown after requestMicSuccess; it is hidden when the request is cancelled in the list
     * dialog or when the user goes on mic.
     */
    @BindView(R.id.tv_request_mic)
    TextView tvRequestMic;
    @BindView(R.id.tv_release_mic)
    TextView tvReleaseMic;

    @BindView(R.id.ll_right_onmic)
    LinearLayout llRightOnmic;
    @BindView(R.id.ll_bottom_button)
    LinearLayout llBottomButton;

    @BindView(R.id.vw_bottom_flag)
    View vwBottomFlag;

    /**
     * Home-page tab bar: visible in home-page mode until a room is entered, and hidden while
     * inside a room.
     */
    @BindView(R.id.ll_live_bottom_tab_bar)
    View bottomTabBar;

    /**
     * End panel shown when the room closes or the home list is empty; tvEnd, tvGoOtherRoom and
     * tvNoRoomNow inside it are toggled to fit each case.
     */
    @BindView(R.id.rl_quit_panel)
    RelativeLayout rlQuit;

    @BindView(R.id.tv_quit)
    TextView tvQuit;

    @BindView(R.id.tv_go_other_room)
    TextView tvGoOtherRoom;

    @BindView(R.id.tv_end)
    TextView tvEnd;

    @BindView(R.id.tv_no_room_now)
    TextView tvNoRoomNow;


    /**
     * Loading panels for the previous and next room; resetCoverView parks rlPre one screen height
     * above and rlNext one below, and vertical swipes slide them into place.
     */
    @BindView(R.id.rl_pre)
    RoomLoadingPanel rlPre;

    @BindView(R.id.rl_next)
    RoomLoadingPanel rlNext;

    /**
     * Screen height, read once in initView; it is the parking offset of rlPre and rlNext and the
     * distance lyContent slides during a room change.
     */
    float ScreenHeight;
    @BindView(R.id.rl_mask)
    RelativeLayout rlMask;


    @BindView(R.id.tv_samecity)
    TextView tvSamecity;


    @BindView(R.id.ll_quit_panel)
    View llQuitPanel;


    @BindView(R.id.iv_cover)
    ImageView ivCover;

    /**
     * IM chat room id of the current room as a string. It stays null until getRoomDetailSuccess or
     * a home-page join sets it, and the IM observers compare incoming room ids against it.
     */
    private String imId;
   /**
    * Chat session container; findInputViews creates it with whatever imId holds at that moment,
    * and every later change of imId is pushed into it with setAccount.
    */
   Container container;

    protected ChatRoomMsgListPanel messageListPanel;
    protected InputPanel inputPanel;
    protected LinearLayout controlContainer;
    private EditText messageEditText;


    /**
     * Read from AppStateManager in initRoomInfo; decides which controls initUI hides and which
     * VisitInfoDlg and UserListDlg layouts are opened.
     */
    boolean isEmcee = false;

    /**
     * Home-page mode: rooms come from the paged home list, vertical swipes change room and a
     * countdown auto-joins the shown room. It is also turned on when the arguments give no room
     * id.
     */
    boolean isHomePage = false;

    /**
     * Which of rlPre or rlNext is animating; showLoadingPanel falls back to rlPre when it is null,
     * and getHomeListSuccess clears it once that panel was visible.
     */
    RoomLoadingPanel curLoadingPanel = null;

    /**
     * Wrappers for the three audience head images, filled from the first three member or audience
     * entries and cleared with setUser(null).
     */
    AudienceContainer firstHead;
    AudienceContainer secondHead;
    AudienceContainer thirdHead;

    /**
     * True while the user holds a guest seat; it blocks vertical room swipes and makes the leave
     * button ask to release the mic first.
     */
    private boolean isOnMic;
    /**
     * Number of guest seats. Indexes 0 to 2 are the left column (ly_man1..3) and 3 to 5 the right
     * column (ly_woman1..3), in the order initVideoElement builds them.
     */
    private static final int MAX_USER = 6;
    /**
     * 1-based seat number from the arguments; onLivePermissionGranted places a role-2 user at
     * index seatNum - 1.
     */
    private int seatNum = 0;
    /**
     * uid of the user in each seat index, 0 for empty. It is kept alongside listOnMicSeat by
     * setRemoteOnSeat, visitGoOnLineSuccess, onRemoteUserLeft, doReleaseMic and cleanOldRoom, and
     * showVisitInfo reads it to tell guests from visitors.
     */
    private int[] seatUserId = new int[MAX_USER];
    private VideoElement emceeVideoEle;
    private int mainScreenSeat = 0;
    /**
     * True after a successful mic request; while it is set, tapping the request button requests
     * again and opens the request list instead of only disabling the button.
     */
    private boolean isRequesting = false;
    /**
     * Next home-list page to fetch, advanced in getHomeListSuccess whenever more rooms arrive;
     * limit is the page size sent with it.
     */
    private int page = 1;
    private final int limit = 10;


    LiveRoomAnimManager liveRoomAnimManager;

    /**
     * Touch-down point of the current gesture; mCurPosX and mCurPosY hold the latest point, and
     * the distance between the two pairs is compared with DISTANCE_ACTION.
     */
    private float mPosX;
    private float mPosY;

    private float mCurPosX;
    private float mCurPosY;

    /**
     * Rooms loaded in home-page mode and the index of the one shown; swipes move roomPos, and
     * reaching either end requests the list again.
     */
    List<RoomInfo> roomInfoList = new ArrayList<>();
    int roomPos = 0;

    private Boolean cansend = false;
    /**
     * Index of the seat tapped last, -1 for none; its focus is cleared when another seat is
     * tapped, and heartShake preselects its user.
     */
    private int curSelSeat = -1;

    /**
     * Index of the chosen mask in the type-1 effect list, -1 for none. It is kept while the user
     * is off mic and applied to the renderer by visitGoOnLineSuccess.
     */
    private int mSelMask = -1;
    private LiveContract.Presenter presenter;

    /**
     * Open visitor-info dialog, null when none; showVisitInfo refuses to open a second one, and
     * the dialog's onDimiss callback clears the field.
     */
    private VisitInfoDlg visitInfoDlg = null;
    private int roomId;
    private String roomName;
    private AbortableFuture<LoginInfo> loginRequest;

    /**
     * uids of the emcee and of the current user; mEmceeUid comes from the arguments or the joined
     * room, and mSelfUid from the stored user list in initRoomInfo.
     */
    private int mEmceeUid;
    private int mSelfUid;
    private UserBean emceeUser;
    private UserBean selfUser;

    /**
     * Capture and effects pipeline: the video manager captures frames, mEffectHandler draws them
     * through mFURenderer, and the GL view shows the result in whichever layout startPreview
     * attaches it to.
     */
    private FURenderer mFURenderer;
    private GLSurfaceView mGLSurfaceViewLocal;
    private VideoManager mVideoManager;
    private MediaVideoEncoder mVideoEncoder;

    /**
     * Set on the GL thread once the renderer's surface is created and cleared when it is
     * destroyed, so onSurfaceCreated runs once per attach and the teardown in deInitUIAndEvent
     * runs only if it did.
     */
    private boolean mFUInit;


    /**
     * Describes the full-screen video; its uid names whose video is shown there: 0 before anyone,
     * the emcee's normally, a guest's after a seat tap.
     */
    private VideoElement mainVideoEle;
    /**
     * Emcee's own mute state, toggled by the owner mic button; nothing else reads or resets it.
     */
    boolean mMuted = false;

    /**
     * Role from the arguments, 3 when absent; 2 starts local capture and seats the user, and 3
     * joins the RTC channel as audience.
     */
    private int mRole;

    // 自己的麦位只开关本地音频，其他人的麦位交给服务端控制
    OnMicSeatView.OnSeatMicListener micListener = (seatUser, mute) -> {
        if (seatUser.getInfo().getUid() == mSelfUid) {
            getRtcEngine().muteLocalAudioStream(mute);
        } else {
            // Another user's mic is changed through the presenter, using the same "open" and
            // "close" words that the ActionMicEvent handler compares.
            presenter.controlUserMic(seatUser.getInfo().getUid(), mute ? "close" : "open");
        }
    };

    VisitInfoDlg.VisitInfoListener visitInfoListener = new VisitInfoDlg.VisitInfoListener() {
        @Override
        public void onRequestMic(User user) {
            presenter.requestMic();

        }

        @Override
        public void onReleaseMic(User user) {
            presenter.releaseMic();
        }

        @Override
        public void onSendLoveCard(User user) {
            // The room and emcee ids go to the request as strings. On success the send animation
            // plays and listSendCard is fetched again, so later dialogs see the card.
            CommonRequestUtil.sendLoveCard(user, roomId + "", mEmceeUid + "", new CommonRequestUtil.SendLoveCardListener() {
                @Override
                public void onSuccess(User user) {
                    CommonUtils.showToast(getContext(), getResources().getString(R.string.str_send_success));
                    sendCardSuccess(user);
                    presenter.getSendCardList();
                }

                @Override
                public void onFail(String message) {
                    CommonUtils.showToast(getContext(), getResources().getString(R.string.str_send_fail));
                }
            });
        }

        @Override
        public void onRemoveMic(User user) {
            presenter.expelMic(user.getUid());

        }

        @Override
        public void onPrivChat(User user) {
            NimUIKit.startP2PSession(getActivity(), user.getUid()+"");
        }

        @Override
        public void onDimiss() {
            // Clearing the field lets showVisitInfo open the next dialog.
            visitInfoDlg = null;
        }
    };


    /**
     * Dispatches the bound views by id. Branches that open a room feature call enterRoom first, so
     * on the home page touching one of them cancels the auto-join countdown and hides the
     * home-page tab bar.
     */
    @OnClick({2131297313, 2131296631, 2131296659, 2131296663, 2131296661, 2131296647, 2131296653, 2131296635,
            2131296638, 2131297295, 2131297254, 2131297256, 2131296624, 2131296994, 2131296658, 2131297278, 2131297280,
            2131296732, 2131296733, 2131296734, 2131296736, 2131296737, 2131296738, 2131297379, 2131296992, 2131296991,
            2131296649, 2131297225})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vc_owner:
                showEmceeInfoDlg();
                break;
            case R.id.iv_close_room:
                closeRoom();
                break;
            case R.id.iv_owner_mic:
                muteEmcee();
                break;
            case R.id.iv_musk:
                enterRoom();
                showMaskDlg();
                break;
            case R.id.iv_room_word:
                enterRoom();
                showRoomWordDlg();
                break;
            case R.id.iv_request_mic:
                enterRoom();
                MobclickAgent.onEventObject(getContext(),"room_goup",null);
                // The first tap disables the button until requestMicSuccess or requestMicFail
                // re-enables it, which stops repeated requests; once a request is pending, a tap
                // requests again and opens the list.
                if (isRequesting) {
                    presenter.requestMic();
                    showReqMicList();
                } else {
                    ivRequestMic.setEnabled(false);
                    presenter.requestMic();
                }
                break;
            case R.id.rl_request_mic_list:
                enterRoom();
                showReqMicList();
                break;
            case R.id.iv_heart_shake:
                enterRoom();
                MobclickAgent.onEventObject(getContext(),"room_heart",null);
                heartShake();
                break;
            case R.id.iv_leave_room:
                MobclickAgent.onEventObject(getContext(),"room_close",null);
                // A seated user is asked to release the mic instead of leaving; otherwise
                // leaveRoom(0) runs, the 0 being the exit type later handed to
                // MainActivity.exitLiveRoom.
                if(isOnMic) {
                    showQuitPanel();
                } else {
                    presenter.leaveRoom(0);
                }

                break;
            case R.id.iv_send_message:
                enterRoom();
                startInputActivity();
                break;
            case R.id.iv_first_head:
                enterRoom();
                showVisitInfo(firstHead.getUser());
                break;
            case R.id.iv_second_head:
                enterRoom();
                showVisitInfo(secondHead.getUser());
                break;
            case R.id.iv_third_head:
                enterRoom();
                showVisitInfo(thirdHead.getUser());
                break;
            case R.id.ly_man1:
                enterRoom();
                onClickSeat(0);
                break;
            case R.id.ly_man2:
                enterRoom();
                onClickSeat(1);
                break;
            case R.id.ly_man3:
                enterRoom();
                onClickSeat(2);
                break;
            case R.id.ly_woman1:
                enterRoom();
                onClickSeat(3);
                break;
            case R.id.ly_woman2:
                enterRoom();
                onClickSeat(4);
                break;
            case R.id.ly_woman3:
                enterRoom();
                onClickSeat(5);
                break;
            case R.id.tv_visit_num:
                enterRoom();
                MobclickAgent.onEventObject(getContext(),"room_userlist",null);
                showVisitList();
                break;
            case R.id.tv_message:
                // The clicked tab's view id is passed as the exit type, which leaveRoomSuccess and
                // leaveRoomFail hand to MainActivity.exitLiveRoom.
                presenter.leaveRoom(R.id.tv_message);
                break;
            case R.id.tv_mine:
                presenter.leaveRoom(R.id.tv_mine);
                break;
            case R.id.tv_go_other_room:
                MobclickAgent.onEventObject(getContext(),"room_otherroom",null);
                // Uses tv_samecity's id as the exit type, the same value the tv_samecity tab
                // sends.
                presenter.leaveRoom(R.id.tv_samecity);
                break;
            case R.id.tv_quit:
                MobclickAgent.onEventObject(getContext(),"room_quit",null);
                presenter.leaveRoom(0);
                break;
            case R.id.tv_samecity:
                presenter.leaveRoom(R.id.tv_samecity);
                break;
            case R.id.tv_release_mic:
                MobclickAgent.onEventObject(getContext(),"room_closegodown",null);
                presenter.releaseMic();
                break;
        }
    }

    private void showRoomWordDlg() {
        EmceeWordDlg dlg = new EmceeWordDlg();
        dlg.show(getFragmentManager(), "emcee_word");
    }

    /**
     * Asks for confirmation first; only the confirm button calls endRoom, whose success finishes
     * LiveActivity.
     */
    private void closeRoom() {
        CommonWarnDlg.showDlg(getContext(), "是否关闭当前直播间", "关闭", "取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.endRoom();
                    }
                }, null);
    }

    /**
     * Confirming only releases the mic through the presenter; the user stays in the room, and
     * releaseMicSuccess shows the request button again.
     */
    private void showQuitPanel(){
        CommonWarnDlg.showDlg(getContext(), "您当前正在麦上，是否要下麦", "下麦", "取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.releaseMic();
                    }
                }, null);
    }

    /**
     * Flips mMuted, applies it to the local audio stream and swaps the icon to match; the state
     * lives only in this field.
     */
    private void muteEmcee() {
        mMuted = !mMuted;
        getWorker().getRtcEngine().muteLocalAudioStream(mMuted);
        if (mMuted) {
            ivOwnerMic.setImageResource(R.mipmap.bd_yuyingbzt);
        } else {
            ivOwnerMic.setImageResource(R.mipmap.bd_yuyinkaiqizt);
        }
    }

    private void showEmceeInfoDlg() {
        // On the home page no emcee is known until a room is shown.
        if (emceeUser == null) {
            return;
        }
        EmceeInfoDlg dlg = new EmceeInfoDlg(emceeUser.getInfo());
        dlg.show(getFragmentManager(), "EmceeInfo");
    }

    /**
     * Seated users get the live dialog, whose choice is applied to the renderer at once; other
     * users only record the index and icon, and visitGoOnLineSuccess applies the mask later. Index
     * -1 means no mask and selects the first type-0 effect.
     */
    private void showMaskDlg() {
        ivMusk.setEnabled(false);
        if (isOnMic) {
            MobclickAgent.onEventObject(getContext(),"room_guestmask",null);
            OnMicShowMaskDlg onMicMask = new OnMicShowMaskDlg(mSelMask, new MaskAdapter.MaskSelListener() {
                @Override
                public void onSelMask(final int maskIndex) {
                    mSelMask = maskIndex;
                    changeMuskIcon(maskIndex);
                    if (maskIndex == -1) {
                        mFURenderer.onEffectSelected(EffectEnum.getEffectsByEffectType(0).get(0));
                    } else {
                        Effect effect = EffectEnum.getEffectsByEffectType(1).get(mSelMask);
                        mFURenderer.onEffectSelected(effect);
                        // A mask whose description() is 1 is timed: a Timer fires after 30000 ms
                        // (30 s) and removes it.
                        if (effect.description() == 1) {
                            Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // TimerTask runs on the timer's own thread, so the reset is
                                    // posted to the UI thread and skipped if the fragment has left
                                    // its activity by then.
                                    mActivity.runOnUiThread(() -> {
                                                if (getActivity() == null) {
                                                    return;
                                                }
                                                mFURenderer.onEffectSelected(EffectEnum.getEffectsByEffectType(0).get(0));
                                                mSelMask = -1;
                                                changeMuskIcon(-1);
                                            }
                                    );
                                }
                            }, 30000);
                        }
                    }

                }

                @Override
                public void onClose() {
                    ivMusk.setEnabled(true);
                }
            });
            onMicMask.show(getFragmentManager(), "onmicmask");
        } else {
            MobclickAgent.onEventObject(getContext(),"room_usermask",null);
            MaskDlg dlg = new MaskDlg(mSelMask, new MaskAdapter.MaskSelListener() {
                @Override
                public void onSelMask(final int maskIndex) {
                    mSelMask = maskIndex;
                    changeMuskIcon(maskIndex);
                }

                @Override
                public void onClose() {
                    ivMusk.setEnabled(true);
                }
            });
            dlg.show(getFragmentManager(), "mask");
        }

    }

    private void changeMuskIcon(int maskIndex) {
        if (maskIndex == -1) {
            ivMusk.setImageResource(R.mipmap.bd_mianjvmr_icon);
            tvMaskTimeCount.setVisibility(View.INVISIBLE);
        } else {
            Effect effect = EffectEnum.getEffectsByEffectType(1).get(mSelMask);
            Glide.with(getContext()).load("file:///android_asset/" + effect.getImgPath()).into(ivMusk);
            if (effect.description() == 1) {
                tvMaskTimeCount.setVisibility(View.VISIBLE);
            } else {
                tvMaskTimeCount.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Shows or hides the current loading panel at zero horizontal offset; RTC callbacks call it
     * with false once the first remote frame is decoded or a user joins.
     */
    private void showLoadingPanel(boolean show) {
        if(curLoadingPanel == null) {
            curLoadingPanel = rlPre;
        }
        curLoadingPanel.setTranslationX(0);
        if(show) {
            curLoadingPanel.setVisibility(View.VISIBLE);
            curLoadingPanel.showLoading(true);
        } else {
            curLoadingPanel.setVisibility(View.GONE);
            curLoadingPanel.showLoading(false);
        }
    }

    /**
     * The first tap on an occupied seat brings that user's video to the main screen and sends the
     * previous main video back to the emcee tile or its seat; a second tap on the same seat opens
     * the user's info. For example, with the emcee (uid E) full screen, tapping the seat at index
     * 3 holding uid 42 sets mainVideoEle.uid to 42, moves E's view into vcOwner and lifts 42's
     * texture view into lyContent; tapping it again opens 42's dialog.
     */
    private void onClickSeat(int index) {
        //换人
        if(curSelSeat != index) {

            if(curSelSeat != -1) {
                OnMicSeatView seat = listOnMicSeat.get(curSelSeat);
                liveRoomAnimManager.cleanSeatFocus(seat);
            }
            setSeatSelect(index);
        }

        OnMicSeatView seat = listOnMicSeat.get(index);

        int cruId = seat.getSeatUserId();

        // Focus animates on the seat's side: indexes 0 to 2 on the left, 3 to 5 on the right.
        if(cruId != 0) {
            if(index < 3)
                liveRoomAnimManager.setLeftSeatFocus(seat);
            else
                liveRoomAnimManager.setRightSeatFocus(seat);
        }

        //有人才去切图
        if(cruId == 0) {
            //点击空麦且自己不在麦上时申请上麦，主持人不处理
            if(isEmcee) {
                return;
            }
            if (!isOnMic) {
                MobclickAgent.onEventObject(getContext(),"room_empty",null);
                presenter.requestMic();
            }
        } else {
            int preId = mainVideoEle.uid;
            //多点一次，显示弹窗
            if(preId == cruId) {
                MobclickAgent.onEventObject(getContext(),"room_name",null);
                showVisitInfo(seat.getSeatUser());
                return;
            }
            mainVideoEle.uid = cruId;
            //主屏幕切换
            if(preId == mEmceeUid) {
                moveMainVideoToEmceeHead();
            } else {
                moveMainVideoBackToSeat(preId);
            }

            // The user's own seat: capture stops in the seat and restarts in the main local root,
            // which becomes visible.
            if(cruId == mSelfUid) {
                stopPreview(seat.getVideoContainer().getLyVideo());
                mainVideoEle.rootView.setVisibility(View.VISIBLE);
                startPreview(mainVideoEle.rootView);
            } else {
                AgoraTextureView view = seat.getVideoContainer().getLyRemoteVideo();
                // The seat's texture view is detached from its parent and reused on the main
                // screen; a seat without one gets a fresh view that nothing renders into yet.
                if(view != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                    seat.getVideoContainer().removeRemoteView();
                } else {
                    view = new AgoraTextureView(getContext());
                }
                lyContent.addView(view,0);
                mainVideoEle.remoteView = view;
                mainVideoEle.rootView.setVisibility(View.INVISIBLE);
            }
            seat.setFullScreen(true);
        }

    }

    /**
     * Returns the main video to the seat of uid. For the user's own seat, capture restarts in the
     * seat root and the channel is joined again as broadcaster; for another user, the main texture
     * view is detached and handed back to that seat's container, and mainVideoEle loses its remote
     * view.
     */
    private void moveMainVideoBackToSeat(int uid) {
        OnMicSeatView seat = findSeatById(uid);
        if(uid == mSelfUid) {
            stopPreview(mainVideoEle.rootView);
            startPreview(seat.getVideoElement().rootView);
            joinChannel(Constants.CLIENT_ROLE_BROADCASTER);
        } else {
            removeViewFromPresenter(mainVideoEle.remoteView);
            seat.getVideoContainer().changeRemoteView(mainVideoEle.remoteView);
            mainVideoEle.remoteView = null;
        }

    }

    /**
     * Detaches a view from its current parent; the view must have a parent, because the parent is
     * cast and used directly.
     */
    private void removeViewFromPresenter(View view) {
        ViewGroup group = (ViewGroup) view.getParent();
        group.removeView(view);
    }

    /**
     * Counterpart of moveEmceeToMainVideo: on the emcee's own device capture restarts in the head
     * tile and the channel is joined again as broadcaster, while viewers move the main texture
     * view into vcOwner.
     */
    private void moveMainVideoToEmceeHead() {
        if(isEmcee) {
            stopPreview(mainVideoEle.rootView);
            startPreview(vcOwner.getLyVideo());
            joinChannel(Constants.CLIENT_ROLE_BROADCASTER);
        } else {
            AgoraTextureView view = mainVideoEle.remoteView;
            lyContent.removeView(view);
            vcOwner.changeRemoteView(view);
        }
    }

    /**
     * Chooses the dialog layout from who is looking and who is shown. The emcee gets the guest or
     * the visitor view depending on whether the uid is in seatUserId; a user looking at themselves
     * gets the on-mic or the plain self view; any other pair gets the visitor view. For example, a
     * visitor seated at index 1 who opens their own card gets SELF_ONMIC_VIEW.
     */
    private void showVisitInfo(UserBean user) {
        boolean isSeat = false;
        for(int i = 0; i < seatUserId.length; i++) {
            if(user.getInfo().getUid() == seatUserId[i]) {
                isSeat = true;
                break;
            }
        }

        int viewType = VisitInfoDlg.EMCEE_VISIT_VIEW;
        if(isEmcee) {
            if(isSeat) {
                viewType = VisitInfoDlg.EMCEE_GUEST_VIEW;
            } else {
                viewType = VisitInfoDlg.EMCEE_VISIT_VIEW;
            }
        } else if(user.getInfo().getUid()==mSelfUid) {
            if(isSeat) {
                viewType = VisitInfoDlg.SELF_ONMIC_VIEW;
            } else {
                viewType = VisitInfoDlg.SELF_VIEW;
            }
        } else {
            viewType = VisitInfoDlg.VISIT_VIEW;
        }
        // Only one info dialog at a time; a call while one is open does nothing.
        if(visitInfoDlg!=null){
            return;
        } else {
            // Picks the card in listSendCard whose record uid equals the shown user's uid; when
            // several match, the last one wins, and with none the dialog gets null.
            SendLoveCardListEntity.DataBean.LoveCardListBean loveCard = null;
            for (SendLoveCardListEntity.DataBean.LoveCardListBean card : listSendCard) {
                if (user.getInfo().getUid() == card.getLove_card_record().getUid()) {
                    loveCard = card;
                }
            }

            visitInfoDlg = new VisitInfoDlg(user, viewType, roomId, loveCard,visitInfoListener);
            if(!visitInfoDlg.isAdded()) {
                visitInfoDlg.show(getFragmentManager(), VisitInfoDlg.TAG);
            }
        }
    }

    private void setSeatSelect(int index) {
        curSelSeat = index;
    }

    /**
     * Finds a seat by the user set on the seat view rather than by seatUserId; returns the first
     * match, or null when no seat holds uid.
     */
    private OnMicSeatView findSeatById(int uid) {
        OnMicSeatView seat = null;
        for(int i = 0; i<MAX_USER; i++) {
            UserBean user = listOnMicSeat.get(i).getSeatUser();
            if(user != null&&user.getInfo().getUid() == uid) {
                seat = listOnMicSeat.get(i);
                break;
            }
        }
        return seat;
    }


    /**
     * Home-page auto-join countdown, TIMER_ENTER_ROOM (5000 ms) long; null when none is pending.
     */
    Timer timer;
    int TIMER_ENTER_ROOM = 5000;

    /**
     * Cancels a pending countdown, so its join no longer runs, and hides the home-page tab bar;
     * with no countdown pending nothing changes.
     */
    private void enterRoom(){
        if(timer != null ){
            timer.cancel();
            timer = null;
            hideHomePageUI();
        }
    }

    /**
     * Candidates are the seated users whose uid differs from mSelfUid. The currently selected
     * seat's user is preselected; 0 means none.
     */
    private void heartShake() {
        int preId = 0;
        List<UserBean> users = new ArrayList<>();
        for(OnMicSeatView seat : listOnMicSeat) {
            if(seat.getSeatUser()!=null && seat.getSeatUser().getInfo().getUid()!= mSelfUid) {
                users.add(seat.getSeatUser());
            }
        }
        if (users.size() == 0) {
            CommonUtils.showToast(getContext(), getString(R.string.str_noonmictosendcard));
            return;
        }


        if (curSelSeat != -1) {
            preId = listOnMicSeat.get(curSelSeat).getSeatUserId();
        }
        // After a successful send the card animation plays and listSendCard is fetched again.
        LoveCardSendDlg dlg = new LoveCardSendDlg(preId, users, mSelfUid, roomId, mEmceeUid, new LoveCardSendDlg.SendCardListener() {
            @Override
            public void sendCardSuccess(User user) {
                LiveFrag.this.sendCardSuccess(user);
                presenter.getSendCardList();
            }
        });
        dlg.show(getFragmentManager(), "sendlovecard");
    }


    /**
     * Opens the text input activity with the current draft; text sent from it goes to the input
     * panel for the chat room in imId, and the draft comes back through onActivityResult.
     */
    private void startInputActivity() {
        InputActivity.startActivityForResult(getActivity(), messageEditText.getText().toString(), inputConfig, new InputActivity.InputActivityProxy() {
            @Override
            public void onSendMessage(String text) {
                Log.e("startInputActivity",text);
                inputPanel.onTextMessageSendButtonPressed(imId, text);
            }
        });
    }


    private void setOnMicAreaSwitch() {
        liveRoomAnimManager.SetBothAreaSwitch();
    }


    /**
     * Opens the online-user list. The emcee's layout neither receives listSendCard nor fetches it
     * again after a send, while the visitor's layout does both; tapping a user in either opens
     * showVisitInfo.
     */
    private void showVisitList() {
        UserListDlg dlg;

        if(isEmcee) {
            dlg = new UserListDlg(roomId, mEmceeUid, UserListDlg.EMCEE_ONLINE_VIEW, mSelfUid, new UserListDlg.UserListDlgListener() {
                @Override
                public void onSendCardSuccess(User user) {
                    sendCardSuccess(user);
                }

                @Override
                public void onUserClick(UserBean user) {
                    showVisitInfo(user);
                }

                @Override
                public void onCancelRequest() {

                }
            });
        } else {
            dlg = new UserListDlg(roomId, mEmceeUid, UserListDlg.VISIT_ONLINE_VIEW, mSelfUid, listSendCard, new UserListDlg.UserListDlgListener() {
                @Override
                public void onSendCardSuccess(User user) {
                   sendCardSuccess(user);
                   presenter.getSendCardList();
                }
                @Override
                public void onUserClick(UserBean user) {
                    showVisitInfo(user);
                }

                @Override
                public void onCancelRequest() {

                }
            });
        }
        dlg.show(getFragmentManager(), UserListDlg.TAG);
    }

    /**
     * Opens the mic-request list in the emcee or visitor layout and clears the unread badge;
     * cancelling a request there hides the requested label and ends isRequesting, so the next tap
     * requests anew.
     */
    private void showReqMicList() {
        UserListDlg dlg;
         dlg = new UserListDlg(roomId, mEmceeUid, isEmcee ? UserListDlg.EMCEE_REQ_MIC_VIEW : UserListDlg.VISIT_REQ_MIC_VIEW, mSelfUid, new UserListDlg.UserListDlgListener() {
                @Override
                public void onSendCardSuccess(User user) {

                }

                @Override
                public void onUserClick(UserBean user) {

                }

                @Override
                public void onCancelRequest() {
                    tvRequestMic.setVisibility(View.GONE);
                    isRequesting = false;
                }
            });
        dlg.show(getFragmentManager(), "ReqMicList");
        tvRequestNum.setText("0");
        tvRequestNum.setVisibility(View.INVISIBLE);
    }

    /**
     * Plays the card animation that fits where sender and receiver sit: both seated gives the
     * guest-to-guest dialog, only the sender seated guest-to-visitor, only the receiver seated
     * visitor-to-guest, and neither a plain toast. Seat indexes below 3 pick the left column; for
     * example, a sender at index 0 and a receiver at index 4 use llLeftOnmic and llRightOnmic with
     * isLeft false.
     */
    private void sendCardSuccess(User user) {
        OnMicSeatView fromSeat = findSeatById(mSelfUid);
        OnMicSeatView toSeat = findSeatById(user.getUid());
        if(fromSeat != null && toSeat != null) {
            int fromIndex = listOnMicSeat.indexOf(fromSeat);
            int toIndex = listOnMicSeat.indexOf(toSeat);
            String fromName = selfUser.getInfo().getNickname();
            String toName = toSeat.getSeatUser().getInfo().getNickname();
            LinearLayout fromPanel = fromIndex < 3 ? llLeftOnmic : llRightOnmic;
            LinearLayout toPanel = toIndex < 3 ? llLeftOnmic : llRightOnmic;
            boolean isLeft = toIndex < 3 ? true : false;
            new GuestLoveGuestDlg(fromName, toName, fromSeat, toSeat, fromPanel, toPanel, (fromIndex < 3 ? true : false), isLeft).show(getFragmentManager(), "guestloveguest");
        } else if(fromSeat != null) {
            int fromIndex = listOnMicSeat.indexOf(fromSeat);
            String fromName = selfUser.getInfo().getNickname();
            String toName = user.getNickname();
            LinearLayout fromPanel = fromIndex < 3 ? llLeftOnmic : llRightOnmic;
            boolean isLeft = fromIndex < 3 ? true : false;
            new GuestLoveVisitDlg(fromName, toName, fromSeat, fromPanel, isLeft).show(getFragmentManager(), "guestlovevisit");
        } else if(toSeat != null) {
            int toIndex = listOnMicSeat.indexOf(toSeat);
            LinearLayout toPanel = toIndex < 3 ? llLeftOnmic : llRightOnmic;
            new VisitLoveGuestDlg(toSeat, toPanel).show(getFragmentManager(), "guestlovevisit");
        } else {
            CommonUtils.showToast(getContext(), getResources().getString(R.string.str_send_success));
        }
    }

    @Override
    public void joinRoomSuccess(JoinRoomEntity.DataBean bean) {

    }

    @Override
    public void joinRoomFail(String message) {

    }
    @Override
    public void renderRemoteUser(int uid) {

    }
    /**
     * Called by the RTC engine off the UI thread; the first decoded frame of a user hides the
     * loading panel and binds that user's video on the UI thread.
     */
    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        L.d(TAG, "onFirstRemoteVideoDecoded uid=" + uid);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadingPanel(false);
                setupRemoteVideo(uid);
            }
        });
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        L.d(TAG, "onJoinChannelSuccess channel=" + channel + " uid=" + uid);
    }

    /**
     * Also an engine-thread callback; the seat or room cleanup is posted to the UI thread.
     */
    @Override
    public void onUserOffline(final int uid, int reason) {

        L.d(TAG, "onUserOffline uid=" + uid);

        getActivity().runOnUiThread(() -> onRemoteUserLeft(uid));
    }

    /**
     * Clears the room state and shows the end panel with the ended text. In home-page mode the tab
     * bar comes back and the countdown is cancelled; otherwise the other-room link is offered.
     */
    private void onRoomClose(){

        cleanOldRoom();
        rlQuit.setVisibility(View.VISIBLE);
        tvEnd.setVisibility(View.VISIBLE);
        if(isHomePage) {
            tvGoOtherRoom.setVisibility(View.GONE);
            tvNoRoomNow.setVisibility(View.GONE);
            showHomePageUI();
            if(timer!= null){
                timer.cancel();
                timer=null;
            }
        }else {
            tvGoOtherRoom.setVisibility(View.VISIBLE);
            tvNoRoomNow.setVisibility(View.GONE);
        }
        llQuitPanel.setVisibility(View.GONE);
    }

    /**
     * The emcee going offline ends the room. Any other user frees the first seatUserId slot
     * holding their uid, and their seat, if one is found, hides its video and mic icon and is
     * emptied.
     */
    private void onRemoteUserLeft(int uid) {


        if(uid == mEmceeUid) {
            onRoomClose();
            return;
        }

        for(int i = 0; i < seatUserId.length; i++) {
            if(uid == seatUserId[i]) {
                seatUserId[i] = 0;
                break;
            }
        }

        OnMicSeatView seat = findSeatById(uid);
        if(seat == null) {
            return;
        }
        seat.getVideoElement().rootView.setVisibility(View.GONE);
        seat.getVideoElement().rootView.setVisibility(View.GONE);
        seat.getVideoElement().remoteView.setVisibility(View.GONE);
        seat.setSeatUser(null);
        seat.showMicIcon(false);
    }

    /**
     * Another user joining the channel hides the loading panel and fetches the room detail again
     * to refresh the header and audience.
     */
    @Override
    public void onUserJoined(int uid, int elapsed) {
        getActivity().runOnUiThread(() -> {
            showLoadingPanel(false);
            presenter.getRoomDetail();
        });
    }

    @Override
    public void onUserMuteVideo(int uid, boolean muted) {
    }

    /**
     * Only the emcee's screen mirrors remote mute changes; the muted flag goes straight to the
     * seat's mic icon, and users without a seat are ignored.
     */
    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
        getActivity().runOnUiThread(() -> {
        if(isEmcee) {
            OnMicSeatView seat = findSeatById(uid);
            if(seat != null) {
                if (muted) {
                    seat.changeMicIcon(true);
                } else {
                    seat.changeMicIcon(false);
                }
            }
        }
        });
    }


    /**
     * Android recreates fragments through the public no-argument constructor, so it has to stay.
     */
    public LiveFrag() {

    }

    /**
     * Creates the fragment with an empty argument bundle; initRoomInfo then reads isHomePage as
     * false and RoomId as 0, and initView turns on home-page mode because the room id is 0.
     */
    public static BaseFragment newInstance() {
        Bundle args = new Bundle();
        BaseFragment fragment = new LiveFrag();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live;
    }

    /**
     * Undoes what initView registered and cancels the countdown, so its task cannot post to a
     * destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        registerObservers(false);
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Adds or removes the four IM observers in one place; initView passes true and onDestroyView
     * false, with the same observer instances both times.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, register);
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(onlineStatus, register);
        NIMClient.getService(ChatRoomServiceObserver.class).observeKickOutEvent(kickOutObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);

    }

    /**
     * Logs in to IM again; on success the account is cached in DemoCache, while failure and
     * exception are ignored.
     */
    private void login(final String account, String token) {
        loginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Log.e("login success","");
                DemoCache.setAccount(account);



            }

            @Override
            public void onFailed(int code) {


            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }
    /**
     * 自定义通知观察者
     */
    Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            if (notification == null) {
                return;
            }
            String content = notification.getContent();
            Log.e("ChatRoomMessage",content+"");
            // Parses the content as JSON and drops notifications whose roomid differs from imId;
            // for the current room the command value is read and logged. A parse error, or a null
            // imId, ends in the catch, which logs it.
            try {
                JSONObject json = JSON.parseObject(content);
                Log.e("json2222",json.toJSONString()+"---------"+imId);
                String roomid = json.getString("roomid");
                Log.e("json3333",roomid +"---------"+imId);
                if(!imId.equals(roomid)){
                    return;
                }
                int type = json.getIntValue("command");
                LogUtil.e(TAG, "receive command type:" + type);
            } catch (Exception e) {
                LogUtil.e(TAG, e.toString());
            }
        }
    };
    /**
     * 聊天室消息接收监听
     */
    Observer<List<ChatRoomMessage>> incomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
             String s = JSONObject.toJSONString(messages);
             Log.e(TAG,"onevent "+s);
            // The batch is serialised for the log before this null check; each message then goes
            // to the list panel in arrival order.
            if (messages == null || messages.isEmpty()) {
                return;
            }
            ChatRoomMessage message = null;
            for (int i = 0; i < messages.size(); i++) {
                message = messages.get(i);
                L.d(TAG, "incomingChatRoomMsg");
                L.d(TAG, "FromAccount = " + message.getFromAccount());
                messageListPanel.onIncomingMessage(message);
            }
        }
    };

    /**
     * 登录状态监听：实现断线自动重连
     */
    Observer<ChatRoomStatusChangeData> onlineStatus = new Observer<ChatRoomStatusChangeData>() {
        @Override
        public void onEvent(ChatRoomStatusChangeData statusChangeData) {
            // Status changes of other chat rooms are ignored, and a null imId never matches. On
            // UNLOGIN the user logs in again with the cached account and the stored token.
            if (!statusChangeData.roomId.equals(imId)) {
                return;
            }

            StatusCode status = statusChangeData.status;
            if (status == StatusCode.UNLOGIN) {

                login(DemoCache.getAccount(), AppStateManager.getInstance().getToken());

            }
        }
    };

    /**
     * Only shows a toast with the kick reason; no room state changes here.
     */
    Observer<ChatRoomKickOutEvent> kickOutObserver = (event) -> {
        // 踢出聊天室
        CommonUtils.showToast(getActivity(), "被踢出聊天室，原因:" + event.getReason());
    };

    /**
     * Order matters: the input views need the inflated view, room info must be read before initUI,
     * which uses isEmcee and isHomePage, and the presenter must exist before any presenter call. A
     * room id of 0 turns on home-page mode; otherwise members, sent cards and room detail are
     * fetched. Permission is requested last, and its grant callback starts the video or loads the
     * home list.
     */
    @Override
    protected void initView() {
        super.initView();
        findInputViews();
        ScreenHeight = ScreenUtils.getScreenHeight(getContext());

        EventBus.getDefault().register(this);
        getArguments();

        initRoomInfo();
        liveRoomAnimManager = new LiveRoomAnimManager(llLeftOnmic, llRightOnmic);

        initUI();

        // The presenter field is assigned only in setPresenter and is used a few lines below, so
        // this construction has to hand the presenter back through setPresenter.
        new LivePresenter(getContext(), this,getActivity(),roomId+"");

        L.d(TAG,"initView 6");
        resetCoverView();

        if (roomId == 0) {
            isHomePage = true;
        } else {
            presenter.getMemberList();
            presenter.getSendCardList();
            presenter.getRoomDetail();
        }


        requestLivePermission();
        registerObservers(true);

        // Visitors who enter a room directly get the daily sign dialog here; in home-page mode it
        // comes from checkAfterGuide instead.
        if(!isEmcee && !isHomePage && needSign()) {
            showSignDlg();
        }
    }

    /**
     * No extra input actions: the input panel gets an empty list.
     */
    protected List<BaseAction> getActionList() {
        List<BaseAction> actions = new ArrayList<>();
        return actions;
    }


    /**
     * Builds the chat container and panels from selfView. On the first call from initView imId is
     * still null, so the container's account is set later with setAccount; the panels are created
     * once, and an existing input panel is reloaded with the new config. The panel starts hidden
     * and collapsed, and text entry goes through InputActivity.
     */
    private void findInputViews() {
       Log.e("daasdasdasd",roomId+"");


        container = new Container(getActivity(),imId, SessionTypeEnum.ChatRoom,this);


        View root = this.selfView;

        if (messageListPanel == null) {
            messageListPanel = new ChatRoomMsgListPanel(container, root);
        }
        InputConfig config = new InputConfig();
        config.isTextAudioSwitchShow = false;
        config.isMoreFunctionShow = false;
        config.isEmojiButtonShow = false;
        if (inputPanel == null) {
            inputPanel = new InputPanel(container, root, getActionList(),config);

        } else {

            inputPanel.reload(container,config);
        }


        messageEditText = selfView.findViewById(R.id.editTextMessage);

        inputPanel.hideInputPanel();
        inputPanel.collapse(true);


    }




    /**
     * Fills the header from roomName and emceeUser; only the emcee sees the owner mic button.
     * emceeUser can still be null here for a visitor who entered through arguments, and
     * getRoomDetailSuccess then fills the name, avatar and blurred cover.
     */
    private void initEmceeUI() {

        tvRoomName.setText(roomName);
        vcOwner.setPlaceHolderId(R.mipmap.bd_ckzwt_msr);

        if(isEmcee) {
            ivOwnerMic.setVisibility(View.VISIBLE);
        } else {
            ivOwnerMic.setVisibility(View.GONE);
        }
        if(emceeUser != null) {
            tvOwnerName.setText(emceeUser.getInfo().getNickname());
            vcOwner.setHeadUrl(emceeUser.getInfo().getAvatar());
            // The emcee's avatar, blurred (radius 25, sampling 8), serves as the room cover.
            Glide.with(getContext()).load(emceeUser.getInfo().getAvatar()).apply(RequestOptions.bitmapTransform(new
                    BlurTransformation(25,8))).into(ivCover);
        }
    }

    /**
     * Room arguments are read only outside home-page mode, with Role defaulting to 3 and SeatNum
     * to 0. The self user is the first stored user with role 1 for an emcee, who is also stored as
     * emceeUser, or with role 0 otherwise; with no match mSelfUid stays 0 and selfUser null.
     */
    private void initRoomInfo() {
        isEmcee = AppStateManager.getInstance().getIsEmcee();
        isHomePage = getArguments().getBoolean("isHomePage");
        if (!isHomePage) {
            roomId = getArguments().getInt("RoomId");
            roomName = getArguments().getString("RoomName");
            mEmceeUid = getArguments().getInt("EmceeUid");
            mRole = getArguments().getInt("Role", 3);
            seatNum = getArguments().getInt("SeatNum", 0);
        }
        List<User> users = UserManager.getUsers(getContext());
        for (User user : users) {
            if (isEmcee) {
                if (user.getRole() == 1) {
                    emceeUser = new UserBean();
                    emceeUser.setInfo(user);
                    selfUser = new UserBean();
                    selfUser.setInfo(user);
                    mSelfUid = user.getUid();
                    break;
                }
            } else {
                if (user.getRole() == 0) {
                    mSelfUid = user.getUid();
                    selfUser = new UserBean();
                    selfUser.setInfo(user);
                    break;
                }
            }

        }


    }

    /**
     * Builds the face-effect renderer, creates the GL view and registers this fragment for RTC
     * events. Emcees and role-2 users get a capture pipeline sized to the screen at 30 fps whose
     * frames pass mEffectHandler before the engine; everyone else only gives the engine to the
     * video manager. It runs on permission grant and again on every home-page join.
     */
    @Override
    protected void initUIAndEvent() {
        mFURenderer = new FURenderer.Builder(getContext())
                .maxFaces(4)
                .createEGLContext(false)
                .setNeedFaceBeauty(true)
                .setOnFUDebugListener(new FURenderer.OnFUDebugListener() {
                    @Override
                    public void onFpsChange(double fps, double renderTime) {
                        Log.d(TAG, "FURenderer.onFpsChange, fps: " + fps + ", renderTime: " + renderTime);
                    }
                })
                .setOnTrackingStatusChangedListener(new FURenderer.OnTrackingStatusChangedListener() {
                    @Override
                    public void onTrackingStatusChanged(int status) {
                    }
                })
                .inputTextureType(1)
                .build();

        mGLSurfaceViewLocal = new GLSurfaceView(getContext());
        mVideoManager = VideoManager.createInstance(getContext());
        getEventHandler().addEventHandler(this);
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        mGLSurfaceViewLocal = new GLSurfaceView(getContext());

        // 主持人或麦上嘉宾需要本地采集并走美颜处理
        if(isEmcee || mRole == 2) {
            mVideoManager.allocate(width, height, 30, 0);
            mVideoManager.setRenderView(mGLSurfaceViewLocal);
            // bindSurfaceViewEvent hooks the current mGLSurfaceViewLocal, so it must follow
            // setRenderView with that same view.
            bindSurfaceViewEvent();
            mVideoManager.connectEffectHandler(mEffectHandler);
            mVideoManager.attachToRTCEngine(getWorker().getRtcEngine());
        } else {
            mVideoManager.setVideoEngine(getWorker().getRtcEngine());
        }


    }

    /**
     * Removes the RTC handler and leaves the channel named by roomId; the capture pipeline and
     * renderer surface are torn down only if the renderer was set up, and mFUInit is reset for the
     * next start.
     */
    @Override
    protected void deInitUIAndEvent() {
        getEventHandler().removeEventHandler(this);
        getWorker().leaveChannel(roomId+"");
        if (mFUInit) {
            mVideoManager.stopCapture();
            mVideoManager.deallocate();
            mFURenderer.onSurfaceDestroyed();
            mFUInit = false;
        }
    }

    /**
     * Returning true consumes every event, which lyContent needs in order to keep receiving the
     * move and up events of a gesture.
     */
    private void setGestureListener(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosX = event.getX();
                        mPosY = event.getY();
                        mCurPosX = mPosX;
                        mCurPosY = mPosY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurPosX = event.getX();
                        mCurPosY = event.getY();
                        processActionMove();
                        break;
                    case MotionEvent.ACTION_UP:
                        processActionUp();
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Decides the gesture on release, with DISTANCE_ACTION (80 px) as the threshold. A mostly
     * horizontal move past it zooms a column: from (100,500) to (300,520), dx 200 beats dy 20 and
     * the move is rightward, so zoomRightMax runs. A vertical move past it changes room unless the
     * user is seated, upward (y 500 to 300) to the next and downward to the previous. Anything
     * shorter counts as a tap and switches the seat columns.
     */
    private void processActionUp() {
        float distanceX = Math.abs(mCurPosX - mPosX);
        float distanceY = Math.abs(mCurPosY - mPosY);
        boolean handled = true;
        if (distanceX > distanceY) {
            //横向滑动：缩放麦位区域
            resetCoverView();
            lyContent.setTranslationY(0.0f);
            if (distanceX > DISTANCE_ACTION) {
                if (mCurPosX > mPosX) {
                    zoomRightMax();
                } else {
                    zoomLeftMax();
                }
            } else {
                handled = false;
            }
        } else if (distanceY > DISTANCE_ACTION) {
            //纵向滑动：切换房间
            if (isOnMic) {
                return;
            }
            if (mCurPosY > mPosY) {
                change2PreRoom();
            } else {
                change2NextRoom();
            }
        } else {
            resetCoverView();
            handled = false;
        }
        //滑动距离不够时当作点击，切换麦位区域
        if (!handled) {
            setOnMicAreaSwitch();
        }
    }

    /**
     * Parks rlPre one screen above and rlNext one below, both hidden, and puts the content back in
     * place.
     */
    private void resetCoverView() {
        rlPre.setTranslationY(-ScreenHeight);
        rlPre.setVisibility(View.GONE);
        rlNext.setTranslationY(ScreenHeight);
        rlNext.setVisibility(View.GONE);
        lyContent.setTranslationY(0.0f);
    }

    /**
     * Home-page only. The previous panel and the content slide down one screen in 500 ms; when the
     * animation ends, the first position fetches the list again from page 0, otherwise roomPos
     * steps back and that room is joined.
     */
    private void change2PreRoom() {
        if (!isHomePage) {
            return;
        }
        L.d(TAG, "change2PreRoom");
        curLoadingPanel = rlPre;
        curLoadingPanel.showLoading(true);
        ObjectAnimator panelAnim = ObjectAnimator.ofFloat(curLoadingPanel, View.TRANSLATION_Y, 0.0f).setDuration(500);
        ObjectAnimator contentAnim = ObjectAnimator.ofFloat(lyContent, View.TRANSLATION_Y, ScreenHeight).setDuration(500);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(panelAnim, contentAnim);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (roomPos == 0) {
                    page = 0;
                    L.d(TAG, "change2PreRoom 到顶了");
                    presenter.getHomeList(page, limit);
                } else {
                    roomPos--;
                    L.d(TAG, "change2PreRoom 加入房间");
                    presenter.joinRoom(roomInfoList.get(roomPos).getInfo().getId() + "", "3", true);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        set.start();
    }

    /**
     * Mirror of change2PreRoom sliding up; at the last loaded room it fetches the next page, and
     * getHomeListSuccess advances roomPos and joins when more rooms arrive.
     */
    private void change2NextRoom() {
        if (!isHomePage) {
            return;
        }
        L.d(TAG, "change2NextRoom");
        curLoadingPanel = rlNext;
        curLoadingPanel.showLoading(true);
        ObjectAnimator panelAnim = ObjectAnimator.ofFloat(rlNext, View.TRANSLATION_Y, 0.0f).setDuration(500);
        ObjectAnimator contentAnim = ObjectAnimator.ofFloat(lyContent, View.TRANSLATION_Y, -ScreenHeight).setDuration(500);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(panelAnim, contentAnim);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (roomPos + 1 >= roomInfoList.size()) {
                    presenter.getHomeList(page, limit);
                    L.d(TAG, "change2NextRoom 到底了");
                } else {
                    roomPos++;
                    L.d(TAG, "change2NextRoom 加入房间");
                    presenter.joinRoom(roomInfoList.get(roomPos).getInfo().getId() + "", "3", true);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        set.start();
    }

    /**
     * While a vertical drag passes the threshold, the content follows at half the finger distance
     * and the incoming panel moves from its parked place by the same amount. With ScreenHeight
     * 2000 and a drag of 400 downward, rlPre sits at -1800 and the content at 200. Seated users
     * and rooms outside home-page mode do not drag.
     */
    private void processActionMove() {
        if (!isHomePage) {
            return;
        }
        if (isOnMic) {
            return;
        }
        float distanceX = Math.abs(mCurPosX - mPosX);
        float distanceY = Math.abs(mCurPosY - mPosY);
        if (distanceY > distanceX && distanceY > DISTANCE_ACTION) {
            if (mCurPosY > mPosY) {
                rlPre.setVisibility(View.VISIBLE);
                rlPre.setTranslationY(-ScreenHeight + (mCurPosY - mPosY) / 2.0f);
            } else {
                rlNext.setVisibility(View.VISIBLE);
                rlNext.setTranslationY(ScreenHeight + (mCurPosY - mPosY) / 2.0f);
            }
            lyContent.setTranslationY((mCurPosY - mPosY) / 2.0f);
        }
    }

    private void zoomLeftMax() {
        liveRoomAnimManager.SetLMaxRMin();
    }

    private void zoomRightMax() {
        liveRoomAnimManager.SetLMinRMax();
    }

    @Override
    public void onInputPanelExpand() {
        controlContainer.setVisibility(View.GONE);
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    @Override
    public boolean isLongClickEnabled() {
        return false;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {

    }

    /**
     * The message goes to the presenter first; the chat room send happens in msgsendSuccess, and
     * this method returns true in every case.
     */
    @Override
    public boolean sendMessage(IMMessage msg) {
        presenter.msgsend(msg.getContent(),msg);
        return true;
    }

    /**
     * Forwarded to MPermission, which dispatches to the methods annotated with request code 100.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Home-page only: after TIMER_ENTER_ROOM ms the shown room is joined and the home UI hidden,
     * on the UI thread since TimerTask runs on its own thread; timer is set back to null there so
     * enterRoom sees nothing pending.
     */
    private void startHideToolbarTime(){
        if(!isHomePage) {
            return;
        }
        // A countdown still pending from an earlier join is replaced, not left running.
        if (timer != null) {
            timer.cancel();
        }
        timer=new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        presenter.joinRoom(roomId+"", "3",false);
                        hideHomePageUI();
                        timer = null;
                    }
                });
            }
        },TIMER_ENTER_ROOM);
    }

    /**
     * Home-page controls: the tab bar shows and the leave button hides.
     */
    private void showHomePageUI(){
        bottomTabBar.setVisibility(View.VISIBLE);
        ivLeaveRoom.setVisibility(View.GONE);
    }


    /**
     * In-room controls: the tab bar hides, non-emcees get the leave button, and the bottom
     * marker's margins are set to zero.
     */
    private void hideHomePageUI(){
        bottomTabBar.setVisibility(View.GONE);
        if(!isEmcee)
            ivLeaveRoom.setVisibility(View.VISIBLE);
        ((ViewGroup.MarginLayoutParams)vwBottomFlag.getLayoutParams()).setMargins(0,0,0,0);
    }

    /**
     * Hides the other role's controls: emcees lose the mask, request, heart and leave buttons,
     * visitors lose close-room, the request list and the room word. It then hooks the swipe
     * listener, builds the audience heads and video elements, and picks home-page or in-room
     * controls.
     */
    private void initUI() {
        vcOwner = selfView.findViewById(R.id.vc_owner);

        if (isEmcee) {
            rlMask.setVisibility(View.GONE);
            ivRequestMic.setVisibility(View.GONE);
            ivHeartShake.setVisibility(View.GONE);
            ivLeaveRoom.setVisibility(View.GONE);
        }else {
            ivCloseRoom.setVisibility(View.GONE);
            rlRequestMicList.setVisibility(View.GONE);
            ivRoomWord.setVisibility(View.GONE);
        }
        View lyContent = selfView.findViewById(R.id.ly_content);
        setGestureListener(lyContent);
        firstHead = new AudienceContainer(ivFirstHead, vwFirstFrame);
        secondHead = new AudienceContainer(ivSecondHead, vwSecondFrame);
        thirdHead = new AudienceContainer(ivThirdHead, vwThirdFrame);

        // The main screen starts with uid 0; on the emcee's device it shows the emcee's own
        // capture, so its remote view is hidden.
        mainVideoEle = new VideoElement(liveVideoLayout, remoteVideoLayout, 0);
        if (isEmcee) {
            mainVideoEle.uid = mSelfUid;
            mainVideoEle.remoteView.setVisibility(View.GONE);
        }
        initVideoElement();


        if (isEmcee || !isHomePage) {
            initEmceeUI();
        }
        if(!isEmcee && isHomePage) {
            showHomePageUI();
        } else {
            hideHomePageUI();
        }
    }




    /**
     * Seat views in fixed index order 0 to 5 as added by initVideoElement; seatUserId and the
     * left/right checks rely on that order.
     */
    private List<OnMicSeatView> listOnMicSeat = new ArrayList<>();

    /**
     * emceeVideoEle wraps the head tile with mEmceeUid as known at this time, and every seat gets
     * the same micListener.
     */
    private void initVideoElement() {
        emceeVideoEle = new VideoElement(vcOwner.getLyVideo(), vcOwner.getLyRemoteVideo(), mEmceeUid);
        listOnMicSeat.add((OnMicSeatView) selfView.findViewById(R.id.ly_man1));
        listOnMicSeat.add((OnMicSeatView) selfView.findViewById(R.id.ly_man2));
        listOnMicSeat.add((OnMicSeatView) selfView.findViewById(R.id.ly_man3));
        listOnMicSeat.add((OnMicSeatView) selfView.findViewById(R.id.ly_woman1));
        listOnMicSeat.add((OnMicSeatView) selfView.findViewById(R.id.ly_woman2));
        listOnMicSeat.add((OnMicSeatView) selfView.findViewById(R.id.ly_woman3));
        for(int i = 0; i<listOnMicSeat.size(); i++){
            listOnMicSeat.get(i).setMicClickListener(micListener);
        }
    }

    protected final int LIVE_PERMISSION_REQUEST_CODE = 100;

    private void requestLivePermission() {

        MPermission.with(LiveFrag.this)

                .addRequestCode(LIVE_PERMISSION_REQUEST_CODE)
                .permissions(
                        LIVE_PERMISSIONS[0],
                        LIVE_PERMISSIONS[1],
                        LIVE_PERMISSIONS[2]
                )
                .request();
    }

    /**
     * Latest audience and participator lists from getMemberListSuccess; listSendCard holds the
     * sent-card records from getSendCardListSuccess.
     */
    private List<UserBean> audience_list = new ArrayList<>();
    private List<UserBean> participator_list = new ArrayList<>();
    List<SendLoveCardListEntity.DataBean.LoveCardListBean> listSendCard = new ArrayList<>();
    private InputConfig inputConfig = new InputConfig(false, false, false);
    /**
     * Success and failure both tear down the RTC side, leave the IM chat room and pass the exit
     * type to MainActivity, so a failed leave request still exits.
     */
    @Override
    public void leaveRoomSuccess(int type) {
        deInitUIAndEvent();
        NIMClient.getService(ChatRoomService.class).exitChatRoom(imId);
        MainActivity.getInstance().exitLiveRoom(type);

    }

    @Override
    public void leaveRoomFail(String message,int type) {
        deInitUIAndEvent();
        NIMClient.getService(ChatRoomService.class).exitChatRoom(imId);
        MainActivity.getInstance().exitLiveRoom(type);
    }

    /**
     * The emcee's room has ended: the RTC side is torn down, LiveActivity finishes, then the IM
     * chat room is exited.
     */
    @Override
    public void endRoomSuccess() {
        deInitUIAndEvent();
        LiveActivity.getInstance().finish();
        NIMClient.getService(ChatRoomService.class).exitChatRoom(imId);
    }

    @Override
    public void endRoomFail(String message) {
        CommonUtils.showToast(getContext(), message);
    }

    /**
     * Switches the home-page screen to the room in bean: exits the previous room, enters the new
     * IM room, takes over its ids and owner, and sets the neighbour covers. rlPre shows the
     * previous room owner's avatar and rlNext the next one's, or the current emcee's avatar at
     * either end; with roomPos 0 of 3 rooms, rlPre shows the current avatar and rlNext that of
     * room 1. Video is then set up and joined as audience, lists are fetched, and the guide or the
     * sign-and-countdown step follows.
     */
    @Override
    public void joinHomePageRoomSuccess(RoomInfo bean) {

        rlQuit.setVisibility(View.GONE);
        if (imId != null) {
            // A room was shown before (the list was loaded again): its chat room and channel are left.
            NIMClient.getService(ChatRoomService.class).exitChatRoom(imId);
            getWorker().leaveChannel(roomId + "");
        }
        presenter.enterIMRoom(bean);

        lyContent.setTranslationY(0.0f);
        RoomInfo room = bean;
        roomId = room.getInfo().getId();
        roomName = room.getInfo().getTitle();
        presenter.setRoomId(roomId+"");
        emceeUser = room.getOwner();
        mEmceeUid = emceeUser.getInfo().getUid();
        imId = room.getInfo().getIm_id()+"";
        container.setAccount(imId)
        ;

        initEmceeUI();

        if (roomPos > 0) {
            rlPre.setCoverImage(roomInfoList.get(roomPos - 1).getOwner().getInfo().getAvatar());
        } else {
            rlPre.setCoverImage(emceeUser.getInfo().getAvatar());
        }

        if (roomPos + 1 < roomInfoList.size()) {
            rlNext.setCoverImage(roomInfoList.get(roomPos + 1).getOwner().getInfo().getAvatar());
        } else {
            rlNext.setCoverImage(emceeUser.getInfo().getAvatar());
        }
        rlPre.setTranslationY(-ScreenHeight);
        rlNext.setTranslationY(ScreenHeight);


        tvVisitNum.setText(bean.getInfo().getAudience_total()+"");

        mainVideoEle.remoteView.setVisibility(View.VISIBLE);

        initUIAndEvent();
        joinChannel(Constants.CLIENT_ROLE_AUDIENCE);

        presenter.getMemberList();
        presenter.getSendCardList();


        // Flag 1 starts the guide chain, whose results in onActivityResult lead to skipGuide and
        // from there to checkAfterGuide; otherwise that step runs at once.
        if (AppStateManager.getInstance().getShowHomePageGuideFlag() == 1) {
            showGuideDlg();
        } else {
            checkAfterGuide();
        }




    }

    /**
     * The daily-sign dialog shows first when a sign is due; the auto-join countdown starts either
     * way.
     */
    public void checkAfterGuide() {
        if (needSign()) {
            showSignDlg();
        }
        startHideToolbarTime();
    }

    private void showSignDlg() {
        DailySignDlg dlg = new DailySignDlg();
        dlg.show(getFragmentManager(), "daylysign");
    }

    /**
     * A sign is due unless the stored sign time falls on today's year, month and day in the
     * default time zone; 0 means never signed. A last sign yesterday at 23:00 and a current time
     * of 09:00 today differ in day, so the dialog shows.
     */
    private boolean needSign() {
        long lastSignDay = AppStateManager.getInstance().getSignDay();
        if (lastSignDay != 0) {
            Date lastSignDate = new Date(lastSignDay);
            Date current = new Date();

            Calendar c1 = Calendar.getInstance();
            c1.setTime(current);

            Calendar c2 = Calendar.getInstance();
            c2.setTime(lastSignDate);
            if (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)) {
                if (c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)) {
                    if (c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Request codes that chain the guide dialogs through setTargetFragment; onActivityResult moves
     * from one to the next.
     */
    public static final int RESULT_GUIDE1 = 2000;
    public static final int RESULT_GUIDE2 = 2001;
    public static final int RESULT_GUIDE3 = 2002;
    public static final int RESULT_GUIDE4 = 2003;
    public static final int RESULT_GUIDE5 = 2004;

    private void showGuideDlg() {
        Guide1Dlg dlg = new Guide1Dlg();
        dlg.setTargetFragment(this, RESULT_GUIDE1);
        dlg.show(getFragmentManager(), "guide1");
    }

    /**
     * Input activity results are handled first and return early. In the guide chain, RESULT_OK on
     * guides 1 to 3 opens the next guide and any other result ends the chain through skipGuide;
     * results for guides 4 and 5 end it either way.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The draft comes back with emoji parsed into the edit text and the cursor at its end;
        // mode 1 then opens the emoji layout and mode 2 the action panel.
        if (resultCode == Activity.RESULT_OK && requestCode == InputActivity.REQ_CODE && data != null) {
            String text = data.getStringExtra(InputActivity.EXTRA_TEXT);
            MoonUtil.identifyFaceExpression(DemoCache.getContext(), messageEditText, text, 0);
            messageEditText.setSelection(text.length());
            inputPanel.hideInputPanel();
            int mode = data.getIntExtra(InputActivity.EXTRA_MODE, 0);
            if (mode == 1) {
                inputPanel.toggleEmojiLayout();

            }  else if (mode == 2) {
                inputPanel.toggleActionPanelLayout();
            }
            return;
        }

        switch (requestCode) {
            case RESULT_GUIDE1:
                if (resultCode == Activity.RESULT_OK) {
                    Guide2Dlg dlg = new Guide2Dlg();
                    dlg.setTargetFragment(this, RESULT_GUIDE2);
                    dlg.show(getFragmentManager(), "guide2");
                } else {
                    skipGuide();
                }
                break;
            case RESULT_GUIDE2:
                if (resultCode == Activity.RESULT_OK) {
                    Guide3Dlg dlg = new Guide3Dlg();
                    dlg.setTargetFragment(this, RESULT_GUIDE3);
                    dlg.show(getFragmentManager(), "guide3");
                } else {
                    skipGuide();
                }
                break;
            case RESULT_GUIDE3:
                if (resultCode == Activity.RESULT_OK) {
                    Guide4Dlg dlg = new Guide4Dlg();
                    dlg.setTargetFragment(this, RESULT_GUIDE4);
                    dlg.show(getFragmentManager(), "guide4");
                } else {
                    skipGuide();
                }
                break;
            case RESULT_GUIDE4:
                skipGuide();
                break;
            case RESULT_GUIDE5:
                skipGuide();
                break;
            case CODE_UPLOADHEADPIC_REQUEST:
                if(resultCode == Activity.RESULT_OK) {
                    CommonUtils.showToast(getContext(),getString(R.string.str_upload_success));
                }
                break;
        }
    }

    /**
     * Stores flag 0 so the guide is not shown again, then continues with the sign and countdown
     * step.
     */
    private void skipGuide() {
        AppStateManager.getInstance().setShowHomePageGuideFlag(0);
        checkAfterGuide();
    }

    @Override
    public void joinHomePageRoomFail(String message) {
        CommonUtils.showToast(getContext(), message);
    }
    @Override
    public void joinHomePageRoomEnd() {
    }
    /**
     * Scans the seats in order and returns the surface of the first one that is empty (uid 0) or
     * belongs to the given uid; null when none qualifies.
     */
    private SurfaceView getUserRemoteView(int forbid_uid) {
        SurfaceView forbidView = null;
        for(OnMicSeatView seat : listOnMicSeat) {
            VideoElement ele = seat.getVideoElement();
            if(ele.uid == 0) {
                forbidView = ele.getSurfaceView();
                break;
            } else if(ele.uid == forbid_uid) {
                forbidView = ele.getSurfaceView();
                break;
            }
        }
        return forbidView;
    }

    /**
     * The emcee's video goes on the main screen as I420 byte-array frames that the engine renders
     * into mainVideoEle's texture view. Any other uid first needs user info, and
     * getBaseUserInfoSuccess then places it on its seat.
     */
    private void setupRemoteVideo(int uid) {

        if (uid == mEmceeUid) {
            mainVideoEle.uid = uid;
            mainVideoEle.rootView.setVisibility(View.GONE);
            AgoraTextureView view = mainVideoEle.remoteView;
            view.setVisibility(View.VISIBLE);
            view.setBufferType(MediaIO.BufferType.BYTE_ARRAY);
            view.setPixelFormat(MediaIO.PixelFormat.I420);
            getRtcEngine().setRemoteVideoRenderer(uid, view);

        } else {
            presenter.getBaseUserInfo(uid);

        }

    }
    /**
     * Puts a remote user on a 0-based seat and renders their video there; negative indexes are
     * ignored. A server seat_index of 4 becomes index 3, the first right-hand seat. The seat's
     * texture view is reused when present, otherwise created and installed, and only the emcee's
     * screen shows the seat mic icon.
     */
    private void setRemoteOnSeat(UserBean user, int seatIndex) {
        if (seatIndex >= 0) {
            seatUserId[seatIndex] = user.getInfo().getUid();
            OnMicSeatView seat = listOnMicSeat.get(seatIndex);
            seat.setSeatUser(user);
            VideoContainer videoContainer = seat.getVideoContainer();
            videoContainer.getLyVideo().setVisibility(View.GONE);
            AgoraTextureView view = videoContainer.getLyRemoteVideo();
            if(view == null) {
                view = new AgoraTextureView(getContext());
                videoContainer.changeRemoteView(view);
            }
            view.setVisibility(View.VISIBLE);
            view.setBufferType(MediaIO.BufferType.BYTE_ARRAY);
            view.setPixelFormat(MediaIO.PixelFormat.I420);
            getRtcEngine().setRemoteVideoRenderer(user.getInfo().getUid(), view);

            if (isEmcee) {
                seat.showMicIcon(true);
            } else {
                seat.showMicIcon(false);
            }

        }
    }

    /**
     * Each call allocates capture at screen size and 30 fps with a fresh GL view, replaces any
     * child of rootView with it at full size, attaches the effect handler and the engine, and
     * starts capture. It is paired with stopPreview on the layout that held the previous preview.
     */
    private void startPreview(FrameLayout rootView){
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        mGLSurfaceViewLocal = new GLSurfaceView(getContext());
        mVideoManager.allocate(width, height, 30, 0);
        mVideoManager.setRenderView(mGLSurfaceViewLocal);
        bindSurfaceViewEvent();
        if (rootView.getChildCount() > 0) {
            rootView.removeAllViews();
        }
        rootView.addView(mGLSurfaceViewLocal, -1, -1);
        mVideoManager.connectEffectHandler(mEffectHandler);
        mVideoManager.attachToRTCEngine(getWorker().getRtcEngine());
        mVideoManager.startCapture();
    }


    /**
     * Stops capture, empties the layout, releases the capture resources and the renderer surface,
     * and clears mFUInit so the next attached GL view sets up the renderer again.
     */
    private void stopPreview(FrameLayout layout){
        mVideoManager.stopCapture();
        layout.removeAllViews();
        mVideoManager.deallocate();
        mFURenderer.onSurfaceDestroyed();
        mFUInit = false;
        System.gc();
    }

    /**
     * Uses the GL view created by initUIAndEvent rather than a new one, so initUIAndEvent must run
     * first; the view fills the element's root, capture starts and the channel is joined as
     * broadcaster.
     */
    private void startBroadCaster(VideoElement videoElement) {
        if (videoElement.rootView.getChildCount() > 0) {
            videoElement.rootView.removeAllViews();
        }
        videoElement.rootView.addView(mGLSurfaceViewLocal, -1, -1);
        mVideoManager.startCapture();
        joinChannel(Constants.CLIENT_ROLE_BROADCASTER);
    }

    // role：1 为主播，2 为观众
    private void joinChannel(int role){
        // Every join uses 640x360, 24 fps, bitrate 800 and fixed portrait; the channel name is
        // roomId as a string and the RTC uid is mSelfUid.
        getWorker().configEngine(role, new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                800, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
        getWorker().joinChannel(roomId+"",mSelfUid);
    }

    /**
     * Passes the effect output texture to the encoder with an identity matrix when an encoder
     * exists; otherwise nothing is recorded.
     */
    protected void sendRecordingData(int texId, float[] transformMatrix, long timestamp) {
        if (mVideoEncoder != null) {
            mVideoEncoder.frameAvailableSoon(texId, transformMatrix, GlUtil.IDENTITY_MATRIX);
        }
    }

    /**
     * The renderer must be set up on the GL thread, so attaching the view queues onSurfaceCreated
     * there; mFUInit limits it to once until stopPreview or deInitUIAndEvent clears the flag.
     */
    private void bindSurfaceViewEvent() {
        mGLSurfaceViewLocal.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                mGLSurfaceViewLocal.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        if (!mFUInit) {
                            mFUInit = true;
                            mFURenderer.onSurfaceCreated();
                        }
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
    }

    /**
     * Each captured frame is drawn through the effect renderer; the returned texture id is what
     * the pipeline passes on, and the nanosecond timestamp is converted to milliseconds for the
     * recording path.
     */
    private SinkConnector<VideoCaptureFrame> mEffectHandler = new SinkConnector<VideoCaptureFrame>() {
        @Override
        public int onDataAvailable(VideoCaptureFrame outFrame) {
            int texId = mFURenderer.onDrawFrame(outFrame.mImage, outFrame.mTextureId, outFrame.mFormat.getWidth(),
                    outFrame.mFormat.getHeight());
            sendRecordingData(texId, outFrame.mTexMatrix, outFrame.mTimeStamp / Constant.NANO_IN_ONE_MILLI_SECOND);
            return texId;
        }
    };

    /**
     * Swipe threshold in the pixel units of touch coordinates; shorter moves count as taps.
     */
    final int DISTANCE_ACTION = 80;
    /**
     * Returns the screen to a state without a room. resetOnMicArea runs before curSelSeat is
     * reset, because it uses that index to unscale the focused seat. All seats and seat uids are
     * emptied, mask and selection are cleared, and every open dialog fragment is dismissed.
     */
    private void cleanOldRoom(){
        resetCoverView();
        resetOnMicArea();
        seatNum = 0;
        for(int i=0;i<seatUserId.length;i++) {
                seatUserId[i] = 0;
        }
        mainScreenSeat = 0;
        curSelSeat = -1;
        mSelMask = -1;
        for(int i = 0;i < listOnMicSeat.size();i++){
            OnMicSeatView onMicSeatView = listOnMicSeat.get(i);
            onMicSeatView.setSeatUser(null);
        }
        FragmentManager m = getFragmentManager();
        List<Fragment> fs = m.getFragments();
        for (Fragment f : fs) {
            if (f instanceof DialogFragment) {
                DialogFragment df = (DialogFragment) f;
                df.dismiss();
            }
        }
    }
    /**
     * @param rooms 请求接口返回的新房间列表
     * @param curRoom 当前房间列表
     * @param isSlideUp 是否是向上滑
     * @return 房间对象
     */
    private RoomInfo findRoom(List<RoomInfo> rooms, List<RoomInfo> curRoom, boolean isSlideUp){
        // With a known roomId it finds that room in curRoom and takes its neighbour: with ids [7,
        // 9, 12], room 9 slid up gives 12, room 12 slid up gives the first new room if there is
        // one, and room 7 slid down gives null. With roomId 0 it takes the first room of curRoom,
        // else of rooms.
        RoomInfo bean = null;
        boolean findLocation = false;
        if(roomId != 0) {
            int id = Integer.valueOf(roomId);
            for (int i = 0; i < curRoom.size(); i++) {
                if (curRoom.get(i).getInfo().getId() == id) {
                    if (isSlideUp) { //当前列表的下一个
                        if (i + 1 >= curRoom.size()) {
                            if(rooms.size() > 0)
                            bean = rooms.get(0);
                        } else {
                            bean = curRoom.get(i + 1);
                        }
                    } else {//当前列表的上一个
                        if (i - 1 < 0) {
                        } else {
                            bean = curRoom.get(i - 1);
                        }
                    }
                    findLocation = true;
                    break;
                }
            }
            if(!findLocation) {
                for (int i = 0; i < rooms.size(); i++) {
                    rooms.get(i).getInfo().getId();
                }
            }
        } else { //ID 为 0 时，取第一个房间
            if(curRoom.size() > 0) {
                bean = curRoom.get(0);
            } else if(rooms.size() > 0) {
                 bean = rooms.get(0);
            }
        }

        return bean;
    }

    /**
     * Both lists empty ends on the no-room panel with home controls. A non-empty first page
     * replaces the list and joins position 0; more rooms are appended and page advances, and when
     * only more arrived the next position is joined. For example, with 10 rooms at roomPos 9 a
     * next swipe fetches a page; 10 more arrive, the list reaches 20, roomPos becomes 10 and that
     * room is joined.
     */
    @Override
    public void getHomeListSuccess(List<RoomInfo> more, List<RoomInfo> first) {
        //更新下一页,第一页
        cleanOldRoom();
        if(more == null||more.size() == 0) {
            if(first == null|| first.size() ==0){
                //结束页面
                rlQuit.setVisibility(View.VISIBLE);
                tvEnd.setVisibility(View.GONE);
                llQuitPanel.setVisibility(View.GONE);
                tvNoRoomNow.setVisibility(View.VISIBLE);
                resetCoverView();
                showHomePageUI();
                return;
            }
        }


        boolean changeFirst = false;
        if(first != null && first.size() > 0){
            roomInfoList.clear();
            roomInfoList.addAll(first);
            changeFirst = true;
        }
        // A loading panel still visible from the swipe is parked again now that the list has
        // arrived.
        if(curLoadingPanel != null && curLoadingPanel.getVisibility() == View.VISIBLE) {
            resetCoverView();
            curLoadingPanel = null;
        }
        if(more != null && more.size() >0 ){
            roomInfoList.addAll(more);
            page++;
        }
        if(changeFirst) {
            roomPos = 0;
            presenter.joinHomePageRoom(roomInfoList.get(roomPos));
        }else if(more != null && more.size() >0 && roomPos + 1 < roomInfoList.size()) {
                roomPos++;
                presenter.joinHomePageRoom(roomInfoList.get(roomPos));
            }
    }

    @Override
    public void getHomeListFail(String message) {
        CommonUtils.showToast(getContext(),message);
    }

    /**
     * Replaces the sent-card list; null or empty input leaves it empty.
     */
    @Override
    public void getSendCardListSuccess(List<SendLoveCardListEntity.DataBean.LoveCardListBean> cardListBeans) {
        listSendCard.clear();
        if(cardListBeans != null && cardListBeans.size() > 0) {
            listSendCard.addAll(cardListBeans);
        }
    }

    @Override
    public void getSendCardListFail(String message) {
        CommonUtils.showToast(getContext(),message);
    }

    /**
     * Takes over the room's IM id and enters its chat room, then fills the header, the blurred
     * cover, the member count and up to three audience heads from the member list; a null member
     * list clears the heads.
     */
    @Override
    public void getRoomDetailSuccess(RoomInfo roomInfo) {
        imId = roomInfo.getInfo().getIm_id()+"";
        container.setAccount(imId);
        presenter.enterIMRoom(roomInfo);
        emceeUser = roomInfo.getOwner();
        tvOwnerName.setText(emceeUser.getInfo().getNickname());
        vcOwner.setHeadUrl(emceeUser.getInfo().getAvatar());
        tvRoomName.setText(roomInfo.getInfo().getTitle());
        Glide.with(getContext()).load(emceeUser.getInfo().getAvatar()).apply(RequestOptions.bitmapTransform(new
                BlurTransformation(25,8))).into(ivCover);


        tvVisitNum.setText(roomInfo.getMember_count()+"");

        if(roomInfo.getMembers() != null) {
            int size = roomInfo.getMembers().size();
            switch (size) {
                case 0:
                    firstHead.setUser(null);
                    secondHead.setUser(null);
                    thirdHead.setUser(null);
                    break;
                case 1:
                    firstHead.setUser(roomInfo.getMembers().get(0));
                    secondHead.setUser(null);
                    thirdHead.setUser(null);
                    break;
                case 2:
                    firstHead.setUser(roomInfo.getMembers().get(0));
                    secondHead.setUser(roomInfo.getMembers().get(1));
                    thirdHead.setUser(null);
                    break;
                default:
                    firstHead.setUser(roomInfo.getMembers().get(0));
                    secondHead.setUser(roomInfo.getMembers().get(1));
                    thirdHead.setUser(roomInfo.getMembers().get(2));
                    break;
            }
        } else {
            firstHead.setUser(null);
            secondHead.setUser(null);
            thirdHead.setUser(null);
        }


    }

    @Override
    public void getRoomDetailFail(String message) {

    }

    /**
     * The visitor count becomes the audience list size, replacing the member count set from the
     * room detail, and the first three entries fill the heads. The audience and participator
     * copies are replaced whenever their list is present; a null result clears only the heads.
     */
    @Override
    public void getMemberListSuccess(MemberListEntity.DataBean data) {
        if (data != null) {
            if (data.getAudience_list() != null) {
                int size = data.getAudience_list().size();
                tvVisitNum.setText(size + "");

                switch (size) {
                    case 0:
                        cleanAudience();
                        break;
                    case 1:
                        firstHead.setUser(data.getAudience_list().get(0));
                        secondHead.setUser(null);
                        thirdHead.setUser(null);
                        break;
                    case 2:
                        firstHead.setUser(data.getAudience_list().get(0));
                        secondHead.setUser(data.getAudience_list().get(1));
                        thirdHead.setUser(null);
                        break;
                    default:
                        firstHead.setUser(data.getAudience_list().get(0));
                        secondHead.setUser(data.getAudience_list().get(1));
                        thirdHead.setUser(data.getAudience_list().get(2));
                        break;
                }

                audience_list.clear();
                if (data.getAudience_list().size() > 0) {
                    audience_list.addAll(data.getAudience_list());
                }
            } else {
                firstHead.setUser(null);
                secondHead.setUser(null);
                thirdHead.setUser(null);
            }
            if (data.getParticipator_list()!= null) {
                participator_list.clear();
                if (data.getParticipator_list().size() > 0) {
                    participator_list.addAll(data.getParticipator_list());
                }
            }

        } else {
            cleanAudience();
        }
    }

    private void cleanAudience() {
        firstHead.setUser(null);
        secondHead.setUser(null);
        thirdHead.setUser(null);
    }

    @Override
    public void getMemberListFail(String message) {
    }

    @Override
    public void getSlideRoom() {
    }

    /**
     * Re-enables the request button and marks the request pending, so the next tap opens the
     * request list.
     */
    @Override
    public void requestMicSuccess() {
        ivRequestMic.setEnabled(true);
        isRequesting = true;
        CommonUtils.showToast(getContext(), getResources().getString(R.string.str_request_ok));
        tvRequestMic.setVisibility(View.VISIBLE);
    }


    /**
     * That one error code opens the avatar prompt instead of a toast.
     */
    @Override
    public void requestMicFail(String message,int errorcode) {
        ivRequestMic.setEnabled(true);
        if(errorcode == 40372) {
            needHeadPic();
        } else {
            CommonUtils.showToast(getContext(), message);
        }
    }

    /**
     * seat is 1-based, so seat 4 uses index 3, and values above the seat count are ignored. The
     * user's own seat shows local capture, the engine role becomes broadcaster, the mic icon is
     * shown and enabled, and a mask chosen while off mic is applied now.
     */
    @Override
    public void visitGoOnLineSuccess(int seat) {
        if(seat > listOnMicSeat.size()) {
            return;
        }
        llRequestMic.setVisibility(View.GONE);
        tvRequestMic.setVisibility(View.GONE);
        seatUserId[seat-1] = mSelfUid;
        isOnMic = true;
        OnMicSeatView userSeat = listOnMicSeat.get(seat -1);
        userSeat.setSeatUser(selfUser);
        VideoElement videoElement  = userSeat.getVideoElement();
        videoElement.remoteView.setVisibility(View.GONE);
        videoElement.rootView.setVisibility(View.VISIBLE);

        userSeat.startPreview();

        startPreview(userSeat.getVideoElement().rootView);

        getRtcEngine().setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        userSeat.showMicIcon(true);
        userSeat.enableMicIcon(true);

        if(mSelMask != -1) {
            Effect effect = EffectEnum.getEffectsByEffectType(1).get(mSelMask);
            mFURenderer.onEffectSelected(effect);
            // description() == 1 marks a timed mask: after 30000 ms (30 s) the renderer goes back
            // to the first type-0 effect and the selection and its icon clear. The timer thread
            // posts that change to the UI thread, where it is skipped once the screen is gone.
            if(effect.description() == 1) {
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mActivity.runOnUiThread(()-> {
                            if (getActivity() == null) {
                                return;
                            }
                            mFURenderer.onEffectSelected(EffectEnum.getEffectsByEffectType(0).get(0));
                            mSelMask = -1;
                            changeMuskIcon(-1);
                        });
                    }
                },30000);
            }
        }
    }
    @Override
    public void visitGoOnLineFail(String message) {
        CommonUtils.showToast(getContext(), message);
    }
    /**
     * The old IM room is left and the new one entered (its IM id goes to the container) before
     * the old room's state is cleared. Then the RTC engine is switched to the new channel id
     * without leaving first.
     */
    @Override
    public void changeRoomSuccess(JoinRoomEntity.DataBean bean) {
        L.d(TAG,"changeRoomSuccess");
        RoomInfo room = bean.getRoom();
        NIMClient.getService(ChatRoomService.class).exitChatRoom(imId);
        imId = room.getInfo().getIm_id()+"";
        container.setAccount(imId);
        presenter.enterIMRoom(room);
        cleanOldRoom();
        roomId = room.getInfo().getId();
        roomName = room.getInfo().getTitle();
        presenter.setRoomId(roomId+"");
        emceeUser = room.getOwner();
        mEmceeUid = emceeUser.getInfo().getUid();

        initEmceeUI();

        // Up to three audience heads come from the room's member list, as in getRoomDetailSuccess.
        int size = room.getMembers().size();
        switch (size) {
            case 0:
                cleanAudience();
                break;
            case 1:
                firstHead.setUser(room.getMembers().get(0));
                secondHead.setUser(null);
                thirdHead.setUser(null);
                break;
            case 2:
                firstHead.setUser(room.getMembers().get(0));
                secondHead.setUser(room.getMembers().get(1));
                thirdHead.setUser(null);
                break;
            default:
                firstHead.setUser(room.getMembers().get(0));
                secondHead.setUser(room.getMembers().get(1));
                thirdHead.setUser(room.getMembers().get(2));
                break;
        }

        // switchChannel receives null as token and the new room id as channel name.
        getWorker().getRtcEngine().switchChannel(null,room.getInfo().getId()+"");

    }
    @Override
    public void changeRoomFail(String message) {
        L.d(TAG,"changeRoomFail " + message);
    }

    /**
     * Marks the user off mic, shows the request button again and hides the end panel before
     * releasing the seat.
     */
    @Override
    public void releaseMicSuccess() {
        isOnMic = false;
        isRequesting = false;
        llRequestMic.setVisibility(View.VISIBLE);
        rlQuit.setVisibility(View.INVISIBLE);
        doReleaseMic();
    }

    /**
     * Stops the user's seat preview, drops to the audience role and empties the seat; if a guest's
     * video is on the main screen, the emcee's video is brought back there. Every seatUserId slot
     * holding mSelfUid is cleared, and nothing happens when the user has no seat.
     */
    public void doReleaseMic() {
        OnMicSeatView userSeat = findSeatById(selfUser.getInfo().getUid());
        if(userSeat == null) {
            return;
        }

        userSeat.showMicIcon(false);
        userSeat.getVideoElement().rootView.setVisibility(View.GONE);
        stopPreview(userSeat.getVideoElement().rootView);
        getRtcEngine().setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
        userSeat.setSeatUser(null);
        userSeat.setFullScreen(false);

        if(mainVideoEle.uid != mEmceeUid) {
            moveEmceeToMainVideo();
            mainVideoEle.uid = mEmceeUid;
        }
        for(int i = 0;i<seatUserId.length;i++) {
            if(seatUserId[i] == mSelfUid) {
                seatUserId[i] = 0;
            }
        }

    }

    /**
     * Counterpart of moveMainVideoToEmceeHead: the emcee restarts capture on the main screen,
     * while a viewer moves the head tile's texture view under the content and hides the main local
     * root.
     */
    private void moveEmceeToMainVideo() {
        if(isEmcee) {
            stopPreview(vcOwner.getLyVideo());
            startPreview(mainVideoEle.rootView);
            joinChannel(Constants.CLIENT_ROLE_BROADCASTER);
        } else {
            AgoraTextureView view = vcOwner.getLyRemoteVideo();
            ViewGroup group = (ViewGroup) view.getParent();
            group.removeView(view);
            vcOwner.removeRemoteView();
            lyContent.addView(view, 0);
            mainVideoEle.rootView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void releaseMicFail(String message) {
    }

    /**
     * Undoes the column zoom and translation and the focused seat's scaling; it reads curSelSeat,
     * so it must run before that is reset.
     */
    private void resetOnMicArea() {
        llLeftOnmic.setScaleX(1.0f);
        llLeftOnmic.setScaleY(1.0f);
        llLeftOnmic.setTranslationX(0.0f);
        llRightOnmic.setScaleX(1.0f);
        llRightOnmic.setScaleY(1.0f);
        llRightOnmic.setTranslationX(0.0f);
        if (curSelSeat != -1) {
            OnMicSeatView view = listOnMicSeat.get(curSelSeat);
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
            view.setTranslationX(0.0f);
        }

    }


    /**
     * 禁言结果回调
     */
    @Override
    public void controlUserMicSuccess() {

    }

    @Override
    public void controlUserMicFail(String message) {
        CommonUtils.showToast(getContext(), message);
    }

    @Override
    public void dealMicRequestSuccess() {
    }

    @Override
    public void dealMicRequestFail(String message) {
    }

    @Override
    public void expelMicSuccess() {
    }

    @Override
    public void expelMicFail(String message) {
    }

    /**
     * seat_index is 1-based; setRemoteOnSeat ignores the -1 that a 0 would give.
     */
    @Override
    public void getBaseUserInfoSuccess(UserBean bean) {
        setRemoteOnSeat(bean,bean.getSeat_index() - 1);
    }

    @Override
    public void getBaseUserInfoFail(String message) {
    }

    /**
     * Prompts for a new avatar; the edit activity reports back under CODE_UPLOADHEADPIC_REQUEST.
     */
    @Override
    public void needHeadPic() {

        HeadPicErrDlg dlg = new HeadPicErrDlg(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEventObject(getContext(),"room_editphoto",null);
                Intent intent = new Intent(getActivity(), MeReEdItInfoActivity.class);
                startActivityForResult(intent, CODE_UPLOADHEADPIC_REQUEST);
            }
        });
        dlg.show(getFragmentManager(),"HeadPicErr");

    }

    @Override
    public void inviteOnMicSuccess() {

    }

    @Override
    public void inviteOnMicFail(String message) {

    }

    /**
     * Home page: fetch the room list, whose arrival joins the first room. Otherwise set up video
     * and join by role: the emcee broadcasts on the main screen, role 2 broadcasts from seat
     * seatNum - 1 (seat 3 is index 2), and role 3 joins as audience.
     */
    @OnMPermissionGranted(100)
    public void onLivePermissionGranted() {

        if (isHomePage) {
            presenter.getHomeList(page, limit);
        } else {
            initUIAndEvent();
            if(isEmcee) {
                startBroadCaster(mainVideoEle);
            } else {
                if(mRole == 2) {
                    isOnMic = true;
                    broadCasterOnSeat(seatNum - 1);
                } else if (mRole == 3){
                    joinChannel(Constants.CLIENT_ROLE_AUDIENCE);
                }
            }
        }
    }

    /**
     * Indexes past the last seat are ignored; the user's own element switches from the remote view
     * to the local root, which then starts broadcasting.
     */
    private void broadCasterOnSeat(int index) {
        if(index >= listOnMicSeat.size()) {
            return;
        }

        OnMicSeatView seat = listOnMicSeat.get(index);
        seat.setSeatUser(selfUser);
        VideoElement ele = seat.getVideoElement();
        ele.remoteView.setVisibility(View.GONE);
        ele.rootView.setVisibility(View.VISIBLE);
        startBroadCaster(ele);
    }

    /**
     * Lists the denied permissions in a centred toast; the live video is not started.
     */
    @OnMPermissionDenied(100)
    public void onLivePermissionDenied() {
        String perHint = "您拒绝了权限" + MPermissionUtil.toString(MPermission.getDeniedPermissions(this, LIVE_PERMISSIONS)) + "，无法开启直播";
        CommonUtils.showCenterToast(getContext(), perHint);
    }

    /**
     * Updates the request badge for this room; a count of 0 hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ReqMicEvent event) {
        if(event.getRoomId() != roomId)
            return;

        tvRequestNum.setText(event.getUnread()+"");
        if(event.getUnread() == 0) {
            tvRequestNum.setVisibility(View.INVISIBLE);
        } else {
            tvRequestNum.setVisibility(View.VISIBLE);
        }

    }

    /**
     * An emcee invite for this room; accepting asks the presenter for a seat, and success arrives
     * in visitGoOnLineSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(InviteMicEvent event) {
        if(event.getRoomId() != roomId) {
            return;
        }

        InviteOnMicDlg dlg = new InviteOnMicDlg(emceeUser.getInfo(), new InviteOnMicDlg.InviteListen() {
            @Override
            public void onAccept() {
                presenter.visitGoOnLine();
            }
        });
        dlg.show(getFragmentManager(), "invitemic");
    }

    /**
     * Not filtered by room: any join event fetches the room detail again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(UserJoinEvent event) {
        presenter.getRoomDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(AgreeOnMicEvent event) {
        if(event.getRoomId() != roomId) {
            return;
        }

        presenter.visitGoOnLine();
    }

    /**
     * Removal from the mic releases the seat the way releaseMicSuccess does, except that the end
     * panel is left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(KickMicEvent event) {
        if(event.getRoomId() != roomId) {
            return;
        }
        isOnMic = false;
        isRequesting = false;
        llRequestMic.setVisibility(View.VISIBLE);
        doReleaseMic();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(KickRoomEvent event) {
        if(event.getRoomId() != roomId) {
            return;
        }
        CommonUtils.showToast(getContext(),getString(R.string.str_youhavebeenkickoutroom));
        presenter.leaveRoom(0);
    }

    /**
     * An action sent by the emcee targets the receiver's own seat, so fuid becomes mSelfUid. The
     * emcee's screen only updates the icon; a guest's screen also locks the mic icon and mutes or
     * unmutes the local audio stream, "open" meaning unmuted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ActionMicEvent event) {
        if(event.getRoomId() != roomId) {
            return;
        }
        int fuid = event.getFromUid();
        if(fuid == mEmceeUid) {
            fuid = mSelfUid;
        }
        OnMicSeatView onmicSeat = findSeatById(fuid);
        if(onmicSeat == null) {
            return;
        }
        if(isEmcee) {
            if(event.getAction().equals("open")) {
                onmicSeat.changeMicIcon(false);
            } else {
                onmicSeat.changeMicIcon(true);
            }
        } else {
            if (event.getAction().equals("open")) {
                onmicSeat.changeMicIcon(false);
                onmicSeat.enableMicIcon(true);
                getRtcEngine().muteLocalAudioStream(false);
            } else {
                onmicSeat.changeMicIcon(true);
                onmicSeat.enableMicIcon(false);
                getRtcEngine().muteLocalAudioStream(true);
            }
        }
    }

    /**
     * Filtered by recipient instead of room: only cards addressed to mSelfUid open the received
     * dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ReceiveLoveCardEvent event) {
       if(event.getToUid() != mSelfUid) {
           return;
       }
       HeartShakeReceiveDlg dlg = new HeartShakeReceiveDlg(event.getFromUser(), event.getCardId());
       dlg.show(getFragmentManager(),"ReceiveHeartShake");


    }

    /**
     * Shows the received dialog with the user's own info and card id 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ReceiveHeartEvent event) {
        if(event.getRoomId() != roomId) {
            return;
        }
        HeartShakeReceiveDlg dlg = new HeartShakeReceiveDlg(selfUser.getInfo(),0);
        dlg.show(getFragmentManager(),"ReceiveHeartShake");

    }

    /**
     * Opens the info dialog from the event's uid string, which must parse as an int. The layout
     * depends only on emcee, self or other, with no seat check, and the last matching card in
     * listSendCard is attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ShowUserInfoEvent event) {
        int uid = Integer.parseInt(event.getUid());
        SendLoveCardListEntity.DataBean.LoveCardListBean loveCard = null;
        for (SendLoveCardListEntity.DataBean.LoveCardListBean card : listSendCard) {

            if (uid== card.getLove_card_record().getUid()) {
                loveCard = card;
            }
        }
        int viewType = VisitInfoDlg.EMCEE_VISIT_VIEW;
        if(isEmcee) {
            viewType = VisitInfoDlg.EMCEE_VISIT_VIEW;
        }else {
            if (uid == mSelfUid) {
                viewType = VisitInfoDlg.SELF_VIEW;
            } else {
                viewType = VisitInfoDlg.VISIT_VIEW;
            }
        }


        visitInfoDlg = new VisitInfoDlg(event.getUid(), event.getNickName(), event.getAvatar(), viewType, roomId, loveCard,visitInfoListener);
        if(!visitInfoDlg.isAdded()) {
            visitInfoDlg.show(getFragmentManager(), VisitInfoDlg.TAG);
        }
    }



    /**
     * Heart-shake agreement for this room shows the success dialog with an empty callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(AgreeHeartEvent event) {
        if(event.getRoomId() != roomId) {
            return;
        }
        new HeartShakeSuccessDlg(null, null, 1, () -> {
        }).show(getFragmentManager(), "HeartShakeSuccess");
    }

    /**
     * A rejection for this room shows the failure dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RejectHeartEvent event) {
        if(event.getRoomId() != roomId) {
            return;
        }
        new HeartShakeFailDlg().show(getFragmentManager(), "HeartShakeFail");
    }

    /**
     * After the presenter accepts, the message is sent to the IM chat room; error 13004 shows the
     * muted notice and other failures show the code. The message is added to the list panel right
     * away, before the send result is known.
     */
    @Override
    public void msgsendSuccess(BaseEntity entity,IMMessage imMessage) {

        ChatRoomMessage chatRoomMessage = (ChatRoomMessage) imMessage;
        ChatRoomMemberCache.getInstance().getChatRoomMember(imId, DemoCache.getAccount());
        NIMClient.getService(ChatRoomService.class).sendMessage(chatRoomMessage,false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                Log.e("onSuccess","zzz");
            }

            @Override
            public void onFailed(int code) {
                Log.e("onSuccess",code+"zzz");

                if (code == 13004) {
                    Toast.makeText(DemoCache.getContext(), "用户被禁言", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DemoCache.getContext(), "消息发送失败：code:" + code, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onException(Throwable exception) {
                Log.e("onException",exception.getMessage() + "");
                Toast.makeText(DemoCache.getContext(), "消息发送失败！", Toast.LENGTH_SHORT).show();
            }
        });
        messageListPanel.onMsgSend(imMessage);

    }

    @Override
    public void msgsendFail(String response) {
        cansend = false;

    }
    /**
     * Stores the presenter that every view action goes through.
     */
    @Override
    public void setPresenter(LiveContract.Presenter presenter) {
        this.presenter = presenter;

    }
}
