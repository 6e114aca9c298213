/*
 * Wires a LiveFrag to the views of an already inflated layout and later undoes that wiring,
 * following ButterKnife's Unbinder pattern. The constructor looks up each view by resource id and
 * stores most of them in the fragment's fields. It also attaches debounced click listeners that
 * all forward to the single target.onClick(View), so that method must tell clicks apart by the
 * view it receives. Every view given a listener is also kept in this object's own fields, because
 * unbind() needs them to detach the listeners after the fragment's fields are cleared. The
 * expected order is: construct once, then unbind once.
 */
package com.lorsalix.not_only.live.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.live.ui.RoomLoadingPanel;

import io.agora.rtc.mediaio.AgoraTextureView;

/**
 * Holds the fragment and the clickable views from binding until unbinding. A null target marks a
 * binding that has already been released.
 */
public class LiveFrag_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind(), which uses it as its already-unbound
     * flag.
     */
    private LiveFrag target;

    /**
     * Each of these 28 fields keeps one view that received a click listener, so unbind() can
     * remove it. Until then, that listener keeps the fragment reachable through the target it
     * captured.
     */
    private View tvVisitNumView;
    private View ivFirstHeadView;
    private View ivSecondHeadView;
    private View ivThirdHeadView;
    private View ivSendMessageView;
    private View ivMuskView;
    private View ivRequestMicView;
    private View ivHeartShakeView;
    private View ivLeaveRoomView;
    private View tvSamecityView;
    private View tvMessageView;
    private View tvMineView;
    private View ivCloseRoomView;
    private View rlRequestMicListView;
    private View ivRoomWordView;
    private View tvReleaseMicView;
    private View tvQuitView;
    private View rlPreView;
    private View rlNextView;
    private View ivOwnerMicView;
    private View tvGoOtherRoomView;
    /**
     * The six ly* views and vcOwner below have no matching field on the fragment. They are bound
     * only as click sources, and these fields are the only references this class holds to them.
     */
    private View lyMan1View;
    private View lyMan2View;
    private View lyMan3View;
    private View lyWoman1View;
    private View lyWoman2View;
    private View lyWoman3View;
    private View vcOwnerView;

    /**
     * source is the root searched for each id, and target is final so the anonymous listeners can
     * capture it. Each lookup throws IllegalStateException when the id is missing under source or
     * the view is not of the requested class, and the quoted description string goes into that
     * message. So a layout change that drops or retypes a view fails here at bind time, leaving
     * the fields assigned so far set on the target and no Unbinder returned.
     */
    public LiveFrag_ViewBinding(final LiveFrag target, View source) {
        this.target = target;

        // Reused holder for each clickable view: it takes the lookup result, which is then cast
        // into the fragment field, saved for unbind() and given a listener.
        View view;
        target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
        target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
        // findRequiredView followed by castView, instead of one typed lookup, keeps the untyped
        // View so it can be stored here and given a listener. Both calls pass the same id, so a
        // cast failure still reports which view it was.
        view = Utils.findRequiredView(source, R.id.tv_visit_num, "field 'tvVisitNum' and method 'onClick'");
        target.tvVisitNum = Utils.castView(view, R.id.tv_visit_num, "field 'tvVisitNum'", TextView.class);
        tvVisitNumView = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has run the
        // re-enable it posted after the previous click. That gate is shared by all such listeners,
        // so two taps on different bound views within that window deliver only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view forwards here with itself as the argument. For example,
                // tapping the visit count passes the same TextView object stored in
                // target.tvVisitNum, whose getId() is R.id.tv_visit_num.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_first_head, "field 'ivFirstHead' and method 'onClick'");
        target.ivFirstHead = Utils.castView(view, R.id.iv_first_head, "field 'ivFirstHead'", ImageView.class);
        ivFirstHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_second_head, "field 'ivSecondHead' and method 'onClick'");
        target.ivSecondHead = Utils.castView(view, R.id.iv_second_head, "field 'ivSecondHead'", ImageView.class);
        ivSecondHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_third_head, "field 'ivThirdHead' and method 'onClick'");
        target.ivThirdHead = Utils.castView(view, R.id.iv_third_head, "field 'ivThirdHead'", ImageView.class);
        ivThirdHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The three frame views are bound as plain View, so only their presence is checked, not
        // their class. The same holds for vwBottomFlag, bottomTabBar and llQuitPanel.
        target.vwFirstFrame = Utils.findRequiredView(source, R.id.vw_first_frame, "field 'vwFirstFrame'");
        target.vwSecondFrame = Utils.findRequiredView(source, R.id.vw_second_frame, "field 'vwSecondFrame'");
        target.vwThirdFrame = Utils.findRequiredView(source, R.id.vw_third_frame, "field 'vwThirdFrame'");
        // The on-mic layouts are stored without a listener, so unbind() only nulls their fields.
        target.llLeftOnmic = Utils.findRequiredViewAsType(source, R.id.ll_left_onmic, "field 'llLeftOnmic'", LinearLayout.class);
        target.llRightOnmic = Utils.findRequiredViewAsType(source, R.id.ll_right_onmic, "field 'llRightOnmic'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_send_message, "field 'ivSendMessage' and method 'onClick'");
        target.ivSendMessage = Utils.castView(view, R.id.iv_send_message, "field 'ivSendMessage'", ImageView.class);
        ivSendMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_musk, "field 'ivMusk' and method 'onClick'");
        target.ivMusk = Utils.castView(view, R.id.iv_musk, "field 'ivMusk'", ImageView.class);
        ivMuskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_request_mic, "field 'ivRequestMic' and method 'onClick'");
        target.ivRequestMic = Utils.castView(view, R.id.iv_request_mic, "field 'ivRequestMic'", ImageView.class);
        ivRequestMicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_heart_shake, "field 'ivHeartShake' and method 'onClick'");
        target.ivHeartShake = Utils.castView(view, R.id.iv_heart_shake, "field 'ivHeartShake'", ImageView.class);
        ivHeartShakeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_leave_room, "field 'ivLeaveRoom' and method 'onClick'");
        target.ivLeaveRoom = Utils.castView(view, R.id.iv_leave_room, "field 'ivLeaveRoom'", ImageView.class);
        ivLeaveRoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // llBottomButton and tvHomepage are display-only here. They get no listener, unlike the
        // three bottom texts that follow.
        target.llBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'llBottomButton'", LinearLayout.class);
        target.tvHomepage = Utils.findRequiredViewAsType(source, R.id.tv_homepage, "field 'tvHomepage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_samecity, "field 'tvSamecity' and method 'onClick'");
        target.tvSamecity = Utils.castView(view, R.id.tv_samecity, "field 'tvSamecity'", TextView.class);
        tvSamecityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onClick'");
        target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
        tvMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine, "field 'tvMine' and method 'onClick'");
        target.tvMine = Utils.castView(view, R.id.tv_mine, "field 'tvMine'", TextView.class);
        tvMineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.vwBottomFlag = Utils.findRequiredView(source, R.id.vw_bottom_flag, "field 'vwBottomFlag'");
        target.lyContent = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'lyContent'", RelativeLayout.class);
        // The field name differs from its id ll_live_bottom_tab_bar, so searching for one name
        // will not find the other.
        target.bottomTabBar = Utils.findRequiredView(source, R.id.ll_live_bottom_tab_bar, "field 'bottomTabBar'");
        // The layout must declare this id as an AgoraTextureView. Any other view class fails the
        // castView check at bind time.
        target.remoteVideoLayout = Utils.findRequiredViewAsType(source, R.id.remote_video_layout, "field 'remoteVideoLayout'", AgoraTextureView.class);
        target.liveVideoLayout = Utils.findRequiredViewAsType(source, R.id.live_video_layout, "field 'liveVideoLayout'", FrameLayout.class);
        // Bound from id tv_time_count, which does not match the field name.
        target.tvMaskTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_time_count, "field 'tvMaskTimeCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close_room, "field 'ivCloseRoom' and method 'onClick'");
        target.ivCloseRoom = Utils.castView(view, R.id.iv_close_room, "field 'ivCloseRoom'", ImageView.class);
        ivCloseRoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvRequestNum = Utils.findRequiredViewAsType(source, R.id.tv_request_num, "field 'tvRequestNum'", TextView.class);
        // A whole RelativeLayout is clickable here. Taps inside it that no child consumes reach
        // onClick with this container as the argument, not the tvRequestNum child bound just
        // above.
        view = Utils.findRequiredView(source, R.id.rl_request_mic_list, "field 'rlRequestMicList' and method 'onClick'");
        target.rlRequestMicList = Utils.castView(view, R.id.rl_request_mic_list, "field 'rlRequestMicList'", RelativeLayout.class);
        rlRequestMicListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_room_word, "field 'ivRoomWord' and method 'onClick'");
        target.ivRoomWord = Utils.castView(view, R.id.iv_room_word, "field 'ivRoomWord'", ImageView.class);
        ivRoomWordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvMaskNum = Utils.findRequiredViewAsType(source, R.id.tv_mask_num, "field 'tvMaskNum'", TextView.class);
        target.rlMask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'rlMask'", RelativeLayout.class);
        // rlQuit is bound to rl_quit_panel, while llQuitPanel further down is bound to
        // ll_quit_panel, so they are two separate views despite the similar names.
        target.rlQuit = Utils.findRequiredViewAsType(source, R.id.rl_quit_panel, "field 'rlQuit'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_release_mic, "field 'tvReleaseMic' and method 'onClick'");
        target.tvReleaseMic = Utils.castView(view, R.id.tv_release_mic, "field 'tvReleaseMic'", TextView.class);
        tvReleaseMicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onClick'");
        target.tvQuit = Utils.castView(view, R.id.tv_quit, "field 'tvQuit'", TextView.class);
        tvQuitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // rlPre and rlNext must be RoomLoadingPanel instances in the layout. A panel whose own
        // children consume a tap will not forward it to onClick.
        view = Utils.findRequiredView(source, R.id.rl_pre, "field 'rlPre' and method 'onClick'");
        target.rlPre = Utils.castView(view, R.id.rl_pre, "field 'rlPre'", RoomLoadingPanel.class);
        rlPreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_next, "field 'rlNext' and method 'onClick'");
        target.rlNext = Utils.castView(view, R.id.rl_next, "field 'rlNext'", RoomLoadingPanel.class);
        rlNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // ivCover, tvEnd and tvNoRoomNow are display-only and never get listeners.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
        target.llQuitPanel = Utils.findRequiredView(source, R.id.ll_quit_panel, "field 'llQuitPanel'");
        target.tvNoRoomNow = Utils.findRequiredViewAsType(source, R.id.tv_no_room_now, "field 'tvNoRoomNow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_owner_mic, "field 'ivOwnerMic' and method 'onClick'");
        target.ivOwnerMic = Utils.castView(view, R.id.iv_owner_mic, "field 'ivOwnerMic'", ImageView.class);
        ivOwnerMicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_other_room, "field 'tvGoOtherRoom' and method 'onClick'");
        target.tvGoOtherRoom = Utils.castView(view, R.id.tv_go_other_room, "field 'tvGoOtherRoom'", TextView.class);
        tvGoOtherRoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // tvRequestMic and llRequestMic are display-only. They are distinct from ivRequestMic,
        // which takes clicks.
        target.tvRequestMic = Utils.findRequiredViewAsType(source, R.id.tv_request_mic, "field 'tvRequestMic'", TextView.class);
        target.llRequestMic = Utils.findRequiredViewAsType(source, R.id.ll_request_mic, "field 'llRequestMic'", LinearLayout.class);
        // From here on, views are only click sources: the description names just the method, no
        // fragment field is written, and the View is kept only in this class for unbind().
        view = Utils.findRequiredView(source, R.id.ly_man1, "method 'onClick'");
        lyMan1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_man2, "method 'onClick'");
        lyMan2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_man3, "method 'onClick'");
        lyMan3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_woman1, "method 'onClick'");
        lyWoman1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_woman2, "method 'onClick'");
        lyWoman2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_woman3, "method 'onClick'");
        lyWoman3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // This is the last lookup, so if vc_owner is missing, every fragment field has already
        // been assigned when the exception is thrown.
        view = Utils.findRequiredView(source, R.id.vc_owner, "method 'onClick'");
        vcOwnerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Releases the binding in three stages: mark this object cleared, null every view field on the
     * fragment, then detach and forget each listener. A second call throws IllegalStateException
     * rather than returning quietly, so callers must unbind exactly once.
     */
    @Override
    public void unbind() {
        // The field is read into a local so it can be nulled immediately while the local is used
        // for the field clearing below.
        LiveFrag target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before any other step, so a repeated call hits the exception above instead of
        // calling setOnClickListener on the view fields nulled below.
        this.target = null;

        // Nulls every view field the constructor set on the fragment, in the same order. After
        // this, fragment code that reads these fields gets null.
        target.tvRoomName = null;
        target.tvOwnerName = null;
        target.tvVisitNum = null;
        target.ivFirstHead = null;
        target.ivSecondHead = null;
        target.ivThirdHead = null;
        target.vwFirstFrame = null;
        target.vwSecondFrame = null;
        target.vwThirdFrame = null;
        target.llLeftOnmic = null;
        target.llRightOnmic = null;
        target.ivSendMessage = null;
        target.ivMusk = null;
        target.ivRequestMic = null;
        target.ivHeartShake = null;
        target.ivLeaveRoom = null;
        target.llBottomButton = null;
        target.tvHomepage = null;
        target.tvSamecity = null;
        target.tvMessage = null;
        target.tvMine = null;
        target.vwBottomFlag = null;
        target.lyContent = null;
        target.bottomTabBar = null;
        target.remoteVideoLayout = null;
        target.liveVideoLayout = null;
        target.tvMaskTimeCount = null;
        target.ivCloseRoom = null;
        target.tvRequestNum = null;
        target.rlRequestMicList = null;
        target.ivRoomWord = null;
        target.tvMaskNum = null;
        target.rlMask = null;
        target.rlQuit = null;
        target.tvReleaseMic = null;
        target.tvQuit = null;
        target.rlPre = null;
        target.rlNext = null;
        target.ivCover = null;
        target.tvEnd = null;
        target.llQuitPanel = null;
        target.tvNoRoomNow = null;
        target.ivOwnerMic = null;
        target.tvGoOtherRoom = null;
        target.tvRequestMic = null;
        target.llRequestMic = null;

        // Detaching each listener breaks the link from the view back to the fragment through the
        // captured target. A view hierarchy that outlives this call then no longer keeps the
        // fragment reachable or sends it clicks.
        tvVisitNumView.setOnClickListener(null);
        tvVisitNumView = null;
        ivFirstHeadView.setOnClickListener(null);
        ivFirstHeadView = null;
        ivSecondHeadView.setOnClickListener(null);
        ivSecondHeadView = null;
        ivThirdHeadView.setOnClickListener(null);
        ivThirdHeadView = null;
        ivSendMessageView.setOnClickListener(null);
        ivSendMessageView = null;
        ivMuskView.setOnClickListener(null);
        ivMuskView = null;
        ivRequestMicView.setOnClickListener(null);
        ivRequestMicView = null;
        ivHeartShakeView.setOnClickListener(null);
        ivHeartShakeView = null;
        ivLeaveRoomView.setOnClickListener(null);
        ivLeaveRoomView = null;
        tvSamecityView.setOnClickListener(null);
        tvSamecityView = null;
        tvMessageView.setOnClickListener(null);
        tvMessageView = null;
        tvMineView.setOnClickListener(null);
        tvMineView = null;
        ivCloseRoomView.setOnClickListener(null);
        ivCloseRoomView = null;
        rlRequestMicListView.setOnClickListener(null);
        rlRequestMicListView = null;
        ivRoomWordView.setOnClickListener(null);
        ivRoomWordView = null;
        tvReleaseMicView.setOnClickListener(null);
        tvReleaseMicView = null;
        tvQuitView.setOnClickListener(null);
        tvQuitView = null;
        rlPreView.setOnClickListener(null);
        rlPreView = null;
        rlNextView.setOnClickListener(null);
        rlNextView = null;
        ivOwnerMicView.setOnClickListener(null);
        ivOwnerMicView = null;
        tvGoOtherRoomView.setOnClickListener(null);
        tvGoOtherRoomView = null;
        // The ly* views and vcOwner are released the same way, since these fields are the only
        // place their listeners are tracked.
        lyMan1View.setOnClickListener(null);
        lyMan1View = null;
        lyMan2View.setOnClickListener(null);
        lyMan2View = null;
        lyMan3View.setOnClickListener(null);
        lyMan3View = null;
        lyWoman1View.setOnClickListener(null);
        lyWoman1View = null;
        lyWoman2View.setOnClickListener(null);
        lyWoman2View = null;
        lyWoman3View.setOnClickListener(null);
        lyWoman3View = null;
        vcOwnerView.setOnClickListener(null);
        vcOwnerView = null;
    }
}
