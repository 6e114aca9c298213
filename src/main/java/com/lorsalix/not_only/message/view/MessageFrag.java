/*
 * Runs the message tab. It shows a summary of pending heart requests and a swipeable list of heart
 * friends. Both are filled by a MessageContract presenter, whose results arrive in the success and
 * fail callbacks below. onCreatePresenter starts the first fetches, onResume repeats them, and a
 * ReceiveHeartEvent on EventBus re-requests only the read state. Separately, it queries the IM SDK
 * for recent contacts into items, and it watches the online status so that a session which will
 * not log back in is sent to the login screen. The swipe menu creator and the menu click listener
 * share one button layout: two buttons for most rows, one for rows built with viewType 0.
 */
package com.lorsalix.not_only.message.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.lorsalix.not_only.DemoCache;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseFragment;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.config.preference.Preferences;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.event.ReceiveHeartEvent;
import com.lorsalix.not_only.im.api.NimUIKit;
import com.lorsalix.not_only.im.api.model.user.UserInfoObserver;
import com.lorsalix.not_only.im.business.recent.RecentContactsCallback;
import com.lorsalix.not_only.im.common.ToastHelper;
import com.lorsalix.not_only.im.common.util.log.LogUtil;
import com.lorsalix.not_only.login.view.LoginActivity;
import com.lorsalix.not_only.me.view.OtherInfoActivity;
import com.lorsalix.not_only.message.adapter.MessageAdapter;
import com.lorsalix.not_only.message.contract.MessageContract;
import com.lorsalix.not_only.message.entity.HeartBeatEntity;
import com.lorsalix.not_only.message.entity.ReadStateEntity;
import com.lorsalix.not_only.message.presenter.MessagePresenter;
import com.lorsalix.not_only.util.CommonUtils;
import com.lorsalix.not_only.util.StringUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息页：心动请求入口与心动好友列表
 */
public class MessageFrag extends BaseFragment implements MessageContract.View {

    @BindView(R.id.iv_heart)
    ImageView ivHeart;
    @BindView(R.id.tv_heart_title)
    TextView tvHeartTitle;
    @BindView(R.id.tv_heart_num)
    TextView tvHeartNum;
    @BindView(R.id.tv_whose_heart)
    TextView tvWhoseHeart;
    @BindView(R.id.jump_allheart)
    RelativeLayout jumpAllheart;
    @BindView(R.id.messages_fragment)
    LinearLayout messagesFragment;
    @BindView(R.id.recycler_view_swipe)
    SwipeRecyclerView recyclerViewSwipe;
    @BindView(R.id.howmany)
    TextView howmany;
    @BindView(R.id.message_search)
    LinearLayout messageSearch;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Assigned only in setPresenter; every presenter call in this class assumes that has already
     * happened.
     */
    private MessageContract.Presenter presenter;
    private MessageAdapter messageAdapter;
    private UserInfoObserver userInfoObserver;
    //心动好友列表
    private List<HeartBeatEntity.DataBean.HeardheatsBean> hdhlist = new ArrayList<>();
    /**
     * Index of the last heart friend, set in getHeartBeatListSuccess to list size minus one. It is
     * -1 until a list arrives and again after an empty list; in both cases onViewClicked sends no
     * "much" extra to the search screen.
     */
    private int much = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    /**
     * Returns a fresh instance carrying an empty arguments Bundle.
     */
    public static BaseFragment newInstance() {
        Bundle args = new Bundle();
        BaseFragment fragment = new MessageFrag();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void onCreatePresenter() {
        super.onCreatePresenter();
        // The new presenter is not stored from this expression. The calls on the next lines only
        // work if building it passes it back through setPresenter, the sole writer of the
        // presenter field.
        new MessagePresenter(this, getContext());
        presenter.getReadState();
        presenter.getHeartBeatList();
        // The contact query is posted with a 250 ms delay on getHandler(), so the callback built
        // by initCallBack is normally in place before onRecentContactsLoaded forwards to it.
        requestMessages(true);
        /**
         * 初始化消息监听
         */
        initCallBack();
    }

    /**
     * 初始化消息监听
     */
    private void initCallBack() {
        // Keeps one callback per fragment instance; a second call leaves the existing one
        // untouched.
        if (callback != null) {
            return;
        }
        callback = new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {

            }

            @Override
            public void onUnreadCountChange(int unreadCount) {

            }

            @Override
            public void onItemClick(RecentContact recent) {
                // Super-team sessions are refused with a toast, P2P sessions open a chat by
                // contact id, and any other session type does nothing.
                if (recent.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
                    ToastHelper.showToast(getActivity(), getString(R.string.super_team_impl_by_self));
                } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
                    NimUIKit.startP2PSession(getActivity(), recent.getContactId());
                }
            }

            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                // Returning null from both digest hooks supplies no custom summary text for
                // attachments or tip messages.
                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recentContact) {
                return null;
            }
        };
    }

    /**
     * Built once by initCallBack and notified from onRecentContactsLoaded.
     */
    private RecentContactsCallback callback;
    /**
     * Set once the first recent-contact query succeeds; afterwards requestMessages returns at
     * once, so contacts load at most once per fragment instance.
     */
    boolean msgLoaded = false;
    public static final long RECENT_TAG_STICKY = 0x1; // 联系人置顶tag
    /**
     * Holds the raw query result only between the SDK callback and onRecentContactsLoaded, which
     * moves it into items and sets it back to null.
     */
    List<RecentContact> loadedRecents;

    /**
     * 查询最近联系人
     *
     * @param delay 是否延迟查询
     */
    private void requestMessages(boolean delay) {

        // Exits before scheduling anything if an earlier query already succeeded.
        if (msgLoaded) {
            return;
        }

        getHandler().postDelayed(() -> {
            // Checked again inside the delayed task, because a query scheduled earlier may have
            // finished during the delay.
            if (msgLoaded) {
                return;
            }
            // 查询最近联系人列表
            NIMClient.getService(MsgService.class).queryRecentContacts()
                    .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {

                        @Override
                        public void onResult(int code, List<RecentContact> recents, Throwable e) {
                            // A code other than 200, or a null list, is ignored. msgLoaded stays
                            // false, so a later requestMessages call would query again.
                            if (code != 200 || recents == null) {
                                return;
                            }
                            loadedRecents = recents;
                            // 更新离线的消息中的@我消息状态
                            for (RecentContact loadedRecent : loadedRecents) {
                                // Only team sessions go through the unread-mention update;
                                // updateOfflineContactAited repeats this type check itself.
                                if (loadedRecent.getSessionType()
                                        == SessionTypeEnum.Team) {
                                    updateOfflineContactAited(loadedRecent);
                                }
                            }
                            msgLoaded = true;
                            // Fragment state is left alone when the result arrives after the
                            // fragment was detached, but msgLoaded is still set, so no new query
                            // is made.
                            if (isAdded()) {
                                onRecentContactsLoaded();
                            }
                        }
                    });
        }, delay ? 250 : 0);
    }

    /**
     * 更新离线消息中@我消息状态
     *
     * @param recent 最近联系人
     */
    final void updateOfflineContactAited(RecentContact recent) {
        // Nothing to do for null input, non-team sessions, or sessions with no unread messages.
        if (recent == null || recent.getSessionType() != SessionTypeEnum.Team
                || recent.getUnreadCount() <= 0) {
            return;
        }

        // 锚点读消息
        final List<String> uuids = new ArrayList<>(1);
        // The contact's latest message id is the anchor from which unread messages are read
        // backwards.
        uuids.add(recent.getRecentMessageId());
        List<IMMessage> msgs =
                NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        // If no local message matches the anchor id, no history query is made.
        if (msgs != null && !msgs.isEmpty()) {
            final IMMessage anchor = msgs.get(0);
            // Asks for unreadCount - 1 older messages, so that together with the anchor the list
            // covers up to the unread count: with 3 unread, 2 older messages are fetched and the
            // anchor makes 3.
            NIMClient.getService(MsgService.class)
                    .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD,
                            recent.getUnreadCount() - 1, false)
                    .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                        @Override
                        public void onResult(int code, List<IMMessage> messages, Throwable e) {
                            if (code != 200 || messages == null) {
                                return;
                            }
                            // The anchor is inserted at index 0, so messages.get(0) below is
                            // always the anchor.
                            messages.add(0, anchor);
                            Set<IMMessage> msgSet = new HashSet<>();
                            for (IMMessage message : messages) {
                                msgSet.add(message);
                            }

                            Log.e("IMMessage", "" + messages.get(0).getContent());
                        }
                    });
        }
    }

    final void onRecentContactsLoaded() {
        // Clearing first makes each call replace items instead of appending.
        items.clear();
        if (loadedRecents != null) {
            items.addAll(loadedRecents);
            // After this reset, a later call with no new query leaves items empty rather than
            // re-adding the same list.
            loadedRecents = null;
        }
        if (callback != null) {
            callback.onRecentContactsLoaded();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Pairs with the unregister in onDestroyView, so events only arrive while the view exists.
        EventBus.getDefault().register(this);
        // The adapter is given hdhlist itself, so getHeartBeatListSuccess refills that same list
        // and calls notifyDataSetChanged instead of building a new adapter.
        messageAdapter = new MessageAdapter(hdhlist, getActivity());
        recyclerViewSwipe.setLayoutManager(new LinearLayoutManager(getActivity()));// 布局管理器。
        // A row click opens a P2P chat whose account id is the friend's uid as a string;
        // adapterPosition is used directly as an index into hdhlist.
        recyclerViewSwipe.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                Log.e("onItemClick", "" + adapterPosition + hdhlist.get(adapterPosition).getUser().getUid());
                NimUIKit.startP2PSession(getActivity(), "" + hdhlist.get(adapterPosition).getUser().getUid());
            }
        });
        // A separate adapter-level click opens the friend's profile page with uid, nickname and
        // avatar extras.
        messageAdapter.setOnItemClickListener(new MessageAdapter.ItemClickListener() {
            @Override
            public void tochatlick(HeartBeatEntity.DataBean.HeardheatsBean heardheatsBean) {      //跳转到对方资料页
                Intent intent = new Intent(getActivity(), OtherInfoActivity.class);
                intent.putExtra("uid", heardheatsBean.getUser().getUid());
                intent.putExtra("nickName", heardheatsBean.getUser().getNickname());
                intent.putExtra("avatar", heardheatsBean.getUser().getAvatar());
                startActivity(intent);
            }
        });
        // The creator and mItemMenuClickListener must agree on button order, so changing one
        // requires changing the other.
        recyclerViewSwipe.setSwipeMenuCreator(swipeMenuCreator);    //侧滑菜单
        recyclerViewSwipe.setOnItemMenuClickListener(mItemMenuClickListener);        //侧滑菜单点击监听
        recyclerViewSwipe.setAdapter(messageAdapter);
    }

    /**
     * Recent contacts from the IM SDK, filled only by onRecentContactsLoaded.
     */
    private List<RecentContact> items = new ArrayList<>();

    /**
     * 接收心动事件，刷新心动请求状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ReceiveHeartEvent receiveheart) {
        Log.e("event", "getin");
        // Only the request summary is refreshed; the friend list is not refetched on this event.
        presenter.getReadState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and removed in onDestroy, so the status observer stays active from
        // activity creation until the fragment is destroyed, even while its view is gone.
        registerObservers(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so returning from the request or search screens
        // refreshes the header and the list.
        presenter.getReadState();
        presenter.getHeartBeatList();
    }

    @Override
    public void onDestroy() {
        registerObservers(false);
        super.onDestroy();
    }

    /**
     * Extra key set to true on the login intent started from onLogout.
     */
    private static final String KICK_OUT = "KICK_OUT";
    /**
     * 用户状态变化
     */
    Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            // Acts only on statuses for which the SDK will not log in again by itself.
            if (code.wontAutoLogin()) {
                kickOut(code);
            }
        }
    };

    private void registerObservers(boolean register) {
        // 监听用户状态变化
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver,
                register);
    }

    private void kickOut(StatusCode code) {
        // The stored token is overwritten with an empty string first, in both branches.
        Preferences.saveUserToken("");

        // Only PWD_ERROR shows a toast; every other code is just logged.
        if (code == StatusCode.PWD_ERROR) {
            LogUtil.e("Auth", "user password error");
            ToastHelper.showToast(getActivity(), R.string.login_failed);
        } else {
            LogUtil.i("Auth", "Kicked!");
        }
        onLogout();
    }

    private void onLogout() {
        // 清理缓存&注销监听
        NimUIKit.logout();
        DemoCache.clear();

        // 启动登录
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing LoginActivity in the task and removes the
        // activities above it, instead of stacking a new copy. The host activity is finished right
        // after.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(KICK_OUT, true);
        startActivity(intent);
        // Requires the fragment to still be attached when the status event arrives, since
        // getActivity() is dereferenced here.
        getActivity().finish();
    }

    @Override
    public void getReadStateSuccess(ReadStateEntity data) {
        // When data.getData() is null, nothing changes and the header keeps its previous state.
        if (!"".equals(data.getData()) && data.getData() != null) {
            // A zero count hides the number, sender line and time, and onViewClicked then sends no
            // count to the request list, because it checks this visibility.
            if (data.getData().getCount() != 0) {
                tvHeartNum.setVisibility(View.VISIBLE);
                // Example: a count of 2 from nickname A shows "2" and "A发来了心动请求", followed by the
                // time string from the server.
                tvHeartNum.setText("" + data.getData().getCount());
                tvWhoseHeart.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.VISIBLE);
                tvWhoseHeart.setText(data.getData().getNickname() + "发来了心动请求");
                tvTime.setText(data.getData().getStr_time());
            } else {
                tvHeartNum.setVisibility(View.GONE);
                tvWhoseHeart.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                tvWhoseHeart.setText("当前暂无心动请求");
            }
        }
    }

    @Override
    public void getReadStateFail(String message) {
        CommonUtils.showToast(getActivity(), message);
    }

    @Override
    public void getHeartBeatListSuccess(HeartBeatEntity data) {
        // An empty response empties hdhlist too.
        hdhlist.clear();
        // The size check only skips an empty addAll; data.getData() and its list must be non-null,
        // or a NullPointerException is thrown here.
        if (data.getData().getHeardheats().size() > 0) {
            hdhlist.addAll(data.getData().getHeardheats());
        }
        // Example: 5 friends give much 4 and the text "搜索4个心动好友"; 0 friends give much -1 and
        // "搜索-1个心动好友".
        much = data.getData().getHeardheats().size() - 1;
        howmany.setText("搜索" + (data.getData().getHeardheats().size() - 1) + "个心动好友");
        Log.e("getHeartBeatListSuccess", "" + data.getData().getHeardheats().size());
        //刷新列表
        messageAdapter.notifyDataSetChanged();
    }


    @Override
    public void getHeartBeatListFail(String message) {
        CommonUtils.showToast(getActivity(), message);
    }

    /**
     * The row disappears only once the refetched list arrives in getHeartBeatListSuccess.
     */
    @Override
    public void relieveHeardheatSuccess() {
        //更新列表
        presenter.getHeartBeatList();
    }

    @Override
    public void relieveHeardheatFail(String message) {
        CommonUtils.showToast(getActivity(), message);
    }

    @Override
    public void addBlacknameSuccess() {
        //更新列表
        presenter.getHeartBeatList();
        // This redraws the current hdhlist before the refetch returns; getHeartBeatListSuccess
        // notifies again with the new data.
        messageAdapter.notifyDataSetChanged();

    }

    @Override
    public void addBlacknameFail(String message) {
        CommonUtils.showToast(getActivity(), message);
    }

    @Override
    public void setPresenter(MessageContract.Presenter presenter) {
        // Sole writer of the presenter field.
        this.presenter = presenter;
    }

    /**
     * Both ids are wired to this method with debounced click listeners by MessageFrag_ViewBinding.
     */
    @OnClick({R.id.jump_allheart, R.id.message_search})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.jump_allheart:        //跳转心动请求列表
                intent = new Intent(getActivity(), MsgHeartQuestAvtivity.class);
                // The count goes as a string extra, added only while the header shows a nonzero
                // count.
                if (StringUtil.isNotEmpty(tvHeartNum.getText().toString())) {
                    if (tvHeartNum.getVisibility() == View.VISIBLE) {
                        intent.putExtra("num", tvHeartNum.getText().toString());
                    }
                }
                startActivity(intent);
                break;
            case R.id.message_search:
                intent = new Intent(getActivity(), MessageSearchActivity.class);
                // "much" is an int extra, omitted while no list or only an empty list has been
                // received.
                if (much != -1) {
                    intent.putExtra("much", much);
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * 侧滑按钮
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Every button gets this same width from R.dimen.dp_70, plus the full row height.
            final int size = getResources().getDimensionPixelSize(R.dimen.dp_70); // 按钮宽度。
            // Rows with viewType 0 get only the image button. All other rows get the text button
            // at index 0 and the image button at index 1.
            if (viewType != 0) {
                SwipeMenuItem mDeleteItem = new SwipeMenuItem(getActivity())
                        .setBackgroundColor(Color.parseColor("#ff333333"))
                        .setText("解除关系")
                        .setTextColor(Color.parseColor("#ffffffff"))
                        .setTextSize(12)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(size);
                rightMenu.addMenuItem(mDeleteItem); // 在Item右侧添加一个菜单。
                SwipeMenuItem addItem = new SwipeMenuItem(getActivity())
                        .setBackgroundColor(Color.parseColor("#ffd13a2f"))
                        .setImage(R.mipmap.bd_scltjl_icon)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(size);
                rightMenu.addMenuItem(addItem); // 在Item右侧添加一个菜单。
            } else {
                SwipeMenuItem addItem = new SwipeMenuItem(getActivity())
                        .setBackgroundColor(Color.parseColor("#ffd13a2f"))
                        .setImage(R.mipmap.bd_scltjl_icon)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(size);
                rightMenu.addMenuItem(addItem); // 在Item右侧添加一个菜单。
            }

        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu closes before any action runs, whichever button was tapped.
            menuBridge.closeMenu();


            // Index of the tapped button within the row's right menu, counted from 0 in the order
            // added in swipeMenuCreator.
            int position = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            Log.e("zzz", "" + position);
            // Assumes the row at adapterPosition 0 was built with viewType 0, so its single button
            // at index 0 clears chat history. Other rows map index 0 to unlinking and index 1 to
            // clearing history.
            if (adapterPosition != 0) {
                if (position == 0) {
                    //解除关系
                    HeartBeatEntity.DataBean.HeardheatsBean heardheatsBean = hdhlist.get(adapterPosition);
                    // Unlinking goes through the presenter and ends in relieveHeardheatSuccess,
                    // which refetches the list.
                    presenter.relieveHeardheat(heardheatsBean.getUser().getUid());
                } else if (position == 1) {
                    HeartBeatEntity.DataBean.HeardheatsBean heardheatsBean = hdhlist.get(adapterPosition);
                    // Clearing history is a direct SDK call on the P2P session keyed by the uid
                    // string; the list itself is not refetched.
                    NIMClient.getService(MsgService.class).clearChattingHistory(heardheatsBean.getUser().getUid() + "", SessionTypeEnum.P2P);
                }
            } else {
                if (position == 0) {
                    HeartBeatEntity.DataBean.HeardheatsBean heardheatsBean = hdhlist.get(adapterPosition);
                    NIMClient.getService(MsgService.class).clearChattingHistory(heardheatsBean.getUser().getUid() + "", SessionTypeEnum.P2P);
                }

            }

        }
    };
}
