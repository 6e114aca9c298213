/*
 * Runs the one-to-one chat panel: both avatars, a message list and an input box. On creation it
 * parses the account argument into a uid, asks the presenter for both profiles, queries up to
 * HISTORY_LIMIT past messages from the IM history and registers an observer for incoming ones. All
 * of these feed the shared items list that MsgAdapter draws. A send goes through the presenter
 * first, and only sendp2pmsgSuccess hands the message to the IM service and appends it.
 * onDestroyView unregisters the observer and nulls adapter, which late callbacks check so they
 * skip view work.
 */
package com.lorsalix.not_only.im.business.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.im.api.NimUIKit;
import com.lorsalix.not_only.im.business.session.activity.P2PMessageActivity;
import com.lorsalix.not_only.me.bean.MeUserInfoEntity;
import com.lorsalix.not_only.me.view.OtherInfoActivity;
import com.lorsalix.not_only.message.contract.Messp2pConrtract;
import com.lorsalix.not_only.message.presenter.Messp2pPresenter;
import com.lorsalix.not_only.util.CommonUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 单聊消息面板：双方头像（/home_page/user_info），聊天记录（IM 历史），收到的消息（IM 观察者），
 * 发送：先经后台 /news/send_news，成功后再经 IM 发出并显示。
 */
public class MessageFragment extends Fragment implements Messp2pConrtract.View {

    /**
     * 打开聊天时读取的历史消息条数
     */
    private static final int HISTORY_LIMIT = 100;

    @BindView(R.id.me_pic)
    ImageView mePic;
    @BindView(R.id.other_pic)
    ImageView otherPic;
    @BindView(R.id.rl_twopic)
    RelativeLayout rlTwopic;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_message_more)
    TextView tvMessageMore;
    /**
     * Found with findViewById rather than bound, so unbind in onDestroyView does not clear them.
     */
    private RecyclerView messageList;
    private EditText messageInput;
    private TextView messageSend;
    private Unbinder unbinder;

    private Messp2pConrtract.Presenter presenter;
    /**
     * The other side's IM account from the arguments; incoming messages are matched against it as
     * their session id.
     */
    private String account;
    /**
     * Numeric form of account for server calls; it is 0 when account is null or not a number.
     */
    private int toUid;
    /**
     * Both stay null until the presenter delivers them, and rows bound before that show no avatar
     * until the adapter is refreshed.
     */
    private MeUserInfoEntity.DataBean.InfoBean myInfo;
    private MeUserInfoEntity.DataBean.InfoBean otherInfo;
    /**
     * Oldest first, shared by history, incoming messages and sends; MsgAdapter reads it by
     * position.
     */
    private final List<IMMessage> items = new ArrayList<>();
    /**
     * Null outside the view's lifetime; callbacks test it to tell whether the views still exist.
     */
    private MsgAdapter adapter;

    /**
     * 收到的消息：只取本会话的
     */
    private final Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        // Keeps only P2P messages whose session id equals account, so messages from other chats in
        // the same batch are ignored.
        @Override
        public void onEvent(List<IMMessage> messages) {
            boolean added = false;
            for (IMMessage message : messages) {
                if (message.getSessionType() == SessionTypeEnum.P2P && account != null
                        && account.equals(message.getSessionId())) {
                    items.add(message);
                    added = true;
                }
            }
            // Refreshes and scrolls to the newest row only when something was added and the view
            // is alive.
            if (added && adapter != null) {
                adapter.notifyDataSetChanged();
                messageList.scrollToPosition(items.size() - 1);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_p2p_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        messageList = view.findViewById(R.id.message_list);
        messageInput = view.findViewById(R.id.message_input);
        messageSend = view.findViewById(R.id.message_send);

        // Missing arguments leave account null, so parseInt throws and toUid becomes 0.
        account = getArguments() != null ? getArguments().getString(NimUIKit.EXTRA_ACCOUNT) : null;
        try {
            toUid = Integer.parseInt(account);
        } catch (NumberFormatException e) {
            toUid = 0;
        }
        tvMessage.setText(R.string.msg_pair_title);
        tvMessageMore.setText(R.string.msg_pair_more);

        adapter = new MsgAdapter();
        messageList.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageList.setAdapter(adapter);

        messageSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        messageInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendText();
                    return true;
                }
                return false;
            }
        });

        // The new presenter is not kept here; the next line relies on it having been stored
        // through setPresenter.
        new Messp2pPresenter(this, getActivity());
        presenter.getMyavater();
        presenter.getotheravater(account);
        loadHistory();
        // Registered with true here and removed with false in onDestroyView, using the same
        // observer object.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
        return view;
    }

    /**
     * 本会话的聊天记录，按时间正序
     */
    private void loadHistory() {
        // An empty message of this session serves as the anchor, and the query asks for up to
        // HISTORY_LIMIT older messages.
        IMMessage anchor = MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, 0);
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, HISTORY_LIMIT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // Gives up quietly on a non-200 code, a null list or a destroyed view.
                        if (code != 200 || result == null || adapter == null) {
                            return;
                        }
                        // Inserted at index 0 so that messages the observer appended while the
                        // query ran stay after the history.
                        items.addAll(0, result);
                        adapter.notifyDataSetChanged();
                        messageList.scrollToPosition(items.size() - 1);
                    }
                });
    }

    /**
     * Blank or whitespace-only input sends nothing. The message built here reaches IM and the list
     * only in sendp2pmsgSuccess.
     */
    private void sendText() {
        String text = messageInput.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text);
        presenter.sendp2pmsg(message, toUid, text, "", false);
    }

    @Override
    public void sendp2pmsgSuccess(IMMessage imsg) {
        // Sent to IM before the view check, so a message the server accepted is still delivered
        // even if the chat was closed while waiting.
        NIMClient.getService(MsgService.class).sendMessage(imsg, false);
        if (adapter == null) {      // the chat was closed meanwhile
            return;
        }
        // The input is cleared only on success, so after a failure the text stays for another try.
        messageInput.setText("");
        items.add(imsg);
        adapter.notifyDataSetChanged();
        messageList.scrollToPosition(items.size() - 1);
    }

    @Override
    public void sendp2pmsgFailure(String msg) {
        CommonUtils.showToast(getActivity(), msg);
    }

    @Override
    public void getotheravaterSuccess(MeUserInfoEntity bean) {
        // Does nothing when the view is gone or the response lacks data or info.
        if (adapter == null || bean.getData() == null || bean.getData().getInfo() == null) {
            return;
        }
        otherInfo = bean.getData().getInfo();
        loadFace(otherInfo.getAvatar(), otherPic);
        // The title is set only when the host is a P2PMessageActivity.
        if (getActivity() instanceof P2PMessageActivity) {
            ((P2PMessageActivity) getActivity()).setOtherName(otherInfo.getNickname());
        }
        // Rebinding lets rows already on screen load the newly known avatar.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getotheravaterFailure(String msg) {
        CommonUtils.showToast(getActivity(), msg);
    }

    @Override
    public void getMyavaterSuccess(MeUserInfoEntity bean) {
        if (adapter == null || bean.getData() == null || bean.getData().getInfo() == null) {
            return;
        }
        myInfo = bean.getData().getInfo();
        loadFace(myInfo.getAvatar(), mePic);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getMyavaterFailure(String msg) {
        CommonUtils.showToast(getActivity(), msg);
    }

    /**
     * Uses the same placeholder and error image, cropped to a circle, for the header avatars and
     * for each row.
     */
    private void loadFace(String url, ImageView into) {
        Glide.with(this).load(url).placeholder(R.mipmap.bd_tc_sydtxzwt).error(R.mipmap.bd_tc_sydtxzwt)
                .apply(RequestOptions.circleCropTransform()).into(into);
    }

    @Override
    public void setPresenter(Messp2pConrtract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 点头像打开资料页（"which" 表示从聊天打开，资料页的私聊按钮只关闭自己）
     */
    @OnClick({R.id.me_pic, R.id.other_pic})
    public void onViewClicked(View view) {
        // Picks the profile of the avatar that was tapped; nothing opens until that profile has
        // loaded.
        MeUserInfoEntity.DataBean.InfoBean info = view.getId() == R.id.me_pic ? myInfo : otherInfo;
        if (info == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), OtherInfoActivity.class);
        intent.putExtra("uid", info.getUid());
        intent.putExtra("nickName", info.getNickname());
        intent.putExtra("avatar", info.getAvatar());
        intent.putExtra("which", "message");
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // Removed before the views go, so no later batch of incoming messages reaches a dead list.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        super.onDestroyView();
        // Nulling adapter is the signal that the asynchronous callbacks check before touching
        // views.
        adapter = null;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 消息行：收到的在左（对方头像），发出的在右（自己头像）
     */
    private class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            ImageView headLeft;
            ImageView headRight;
            TextView content;

            Holder(View itemView) {
                super(itemView);
                headLeft = itemView.findViewById(R.id.msg_head_left);
                headRight = itemView.findViewById(R.id.msg_head_right);
                content = itemView.findViewById(R.id.msg_content);
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_p2p_message, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            IMMessage message = items.get(position);
            // Direction picks the side. Incoming text sits at the start with the other avatar on
            // the left; outgoing text sits at the end with your own avatar on the right. The
            // unused head is INVISIBLE, so it still keeps its space.
            boolean in = message.getDirect() == MsgDirectionEnum.In;
            holder.content.setText(message.getContent());
            holder.content.setGravity(in ? Gravity.START : Gravity.END);
            holder.content.setBackgroundResource(in ? R.color.msg_bubble_in : R.color.msg_bubble_out);
            holder.headLeft.setVisibility(in ? View.VISIBLE : View.INVISIBLE);
            holder.headRight.setVisibility(in ? View.INVISIBLE : View.VISIBLE);
            MeUserInfoEntity.DataBean.InfoBean info = in ? otherInfo : myInfo;
            // No avatar is requested for the row until the matching profile has loaded.
            if (info != null) {
                loadFace(info.getAvatar(), in ? holder.headLeft : holder.headRight);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
