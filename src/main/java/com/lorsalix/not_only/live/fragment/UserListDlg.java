/*
 * Shows a bottom dialog that lists room members in one of four modes: the online audience or the
 * mic-request queue, each seen either by the host or by a visitor. onCreateView builds a presenter
 * for the room, sets up the list, then asks the presenter for members or for mic requests
 * depending on panelType. The presenter answers through the UserListContract.View callbacks, which
 * refill userList, update the count header and notify the adapter. Row actions from the adapter go
 * to the presenter or to CommonRequestUtil, and some outcomes are passed back to the opener
 * through UserListDlgListener. Constructor values are written to the instance-state bundle and
 * read back on recreation.
 */
package com.lorsalix.not_only.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.base.bean.UserBean;
import com.lorsalix.not_only.event.UserJoinEvent;
import com.lorsalix.not_only.live.adapter.UserAdapter;
import com.lorsalix.not_only.live.bean.MemberListEntity;
import com.lorsalix.not_only.live.bean.ReqMicListEntity;
import com.lorsalix.not_only.live.bean.SendLoveCardListEntity;
import com.lorsalix.not_only.live.contract.UserListContract;
import com.lorsalix.not_only.live.presenter.UserListPresenter;
import com.lorsalix.not_only.live.utils.CommonRequestUtil;
import com.lorsalix.not_only.util.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserListDlg extends BaseBottomDlg implements UserListContract.View {

    public static final String TAG = UserListDlg.class.getSimpleName();
    @BindView(R.id.tv_numbers)
    TextView tvNumbers;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    UserAdapter adapter;
    UserListContract.Presenter presenter;
    /**
     * Handed to the adapter in initUI; every answer clears and refills this same object, then
     * notifies the adapter.
     */
    private List<UserBean> userList = new ArrayList<>();
    /**
     * One of the UserListPanelType values: it picks which request onCreateView sends and which
     * count text the mic-request answer shows, and it is also passed to the adapter.
     */
    private int panelType = EMCEE_ONLINE_VIEW;
    /**
     * Stored as text built from the int room id; this text form is what the presenter, inviteOnMic
     * and heartShake receive.
     */
    String mRoomId;
    int mRoomUid;
    int mSelfId;
    UserListDlgListener mListener;
    List<SendLoveCardListEntity.DataBean.LoveCardListBean> listSendCard;
    private int[] seatUid;

    @IntDef({EMCEE_ONLINE_VIEW, VISIT_ONLINE_VIEW, EMCEE_REQ_MIC_VIEW, VISIT_REQ_MIC_VIEW})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserListPanelType {
    }

    public static final int EMCEE_ONLINE_VIEW = 0;//主播在线列表
    public static final int VISIT_ONLINE_VIEW = 1;//用户在线列表
    public static final int EMCEE_REQ_MIC_VIEW = 2;//主播请求列表
    public static final int VISIT_REQ_MIC_VIEW = 3;//用户请求列表

    /**
     * listSendCard stays null with this form.
     */
    public UserListDlg(int roomId, int uid, @UserListPanelType int panelType, int selfId, UserListDlgListener listener) {
        super();
        this.mRoomId = "" + roomId;
        this.mRoomUid = uid;
        this.panelType = panelType;
        this.mSelfId = selfId;
        this.mListener = listener;
    }

    /**
     * Same as the first constructor, but also keeps listSendCard, which initUI passes to the
     * adapter.
     */
    public UserListDlg(int roomId, int uid, @UserListPanelType int panelType, int selfId, List<SendLoveCardListEntity.DataBean.LoveCardListBean> listSendCard, UserListDlgListener listener) {
        super();
        this.mRoomId = "" + roomId;
        this.mRoomUid = uid;
        this.panelType = panelType;
        this.mSelfId = selfId;
        this.listSendCard = listSendCard;
        this.mListener = listener;

    }

    /**
     * No-argument form for recreation: onCreate fills the fields from the bundle, and mListener
     * stays null because it is not saved.
     */
    public UserListDlg() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the dialog is being recreated, so the values are read back under
        // the keys written in onSaveInstanceState.
        if (savedInstanceState != null) {
            mRoomId = savedInstanceState.getString("roomId");
            mRoomUid = savedInstanceState.getInt("roomUid");
            panelType = savedInstanceState.getInt("panelType");
            mSelfId = savedInstanceState.getInt("selfId");
            // The sent-card list is stored as JSON text and parsed back into the bean list.
            listSendCard = JSON.parseArray(savedInstanceState.getString("listSendCard"), SendLoveCardListEntity.DataBean.LoveCardListBean.class);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("roomId", mRoomId);
        outState.putInt("roomUid", mRoomUid);
        outState.putInt("panelType", panelType);
        outState.putInt("selfId", mSelfId);
        outState.putString("listSendCard", JSON.toJSONString(listSendCard));
    }

    @Override
    public void getMemberListSuccess(MemberListEntity.DataBean data) {
        if (!isAdded()) {
            // The list was closed before its answer arrived.
            return;
        }
        this.userList.clear();
        List<UserBean> users = data.getAudience_list();
        // A null audience list and an empty one both leave userList empty and show a count of 0;
        // for example, 3 users give a header count of 3 and three rows.
        if (users != null) {
            if (users.size() > 0) {
                this.userList.addAll(users);
            }
            tvNumbers.setText(getString(R.string.str_room_online_num, users != null ? users.size() : 0));
        } else {
            tvNumbers.setText(getString(R.string.str_room_online_num, 0));
        }
        // Runs after the header is set, so the adapter redraws from the refilled userList.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getMemberListFail(String msg) {
        CommonUtils.showToast(getContext(), msg);
    }

    @Override
    public void getRequestMicListSuccess(ReqMicListEntity.DataBean data) {
        if (!isAdded()) {
            // The list was closed before its answer arrived.
            return;
        }
        userList.clear();
        List<UserBean> users = data.getUsers();
        if (users.size() > 0) {
            userList.addAll(users);
        }
        adapter.notifyDataSetChanged();
        // The host's request panel and the visitor's request panel use different count strings for
        // the same size.
        if (panelType == EMCEE_REQ_MIC_VIEW) {
            tvNumbers.setText(getString(R.string.str_requestlist_num, users.size()));
        } else {
            tvNumbers.setText(getString(R.string.str_onrequestlist_num, users.size()));
        }
    }

    @Override
    public void getRequestMicListFail(String msg) {
        CommonUtils.showToast(getContext(), msg);
    }

    @Override
    public void expelRoomSuccess(int uid) {
        CommonUtils.showToast(getContext(), "已成功移除");
        // Removes only the first row whose uid matches, and break ends the loop right after the
        // removal. If no row matches, the list is unchanged but the adapter still refreshes.
        for (int i = 0; i < userList.size(); i++) {
            if (uid == userList.get(i).getInfo().getUid()) {
                userList.remove(i);
                break;
            }
        }
        adapter.notifyDataSetChanged();
        // The count is taken from the shrunk list, e.g. 5 rows before the removal give a count of
        // 4 after it.
        tvNumbers.setText(getString(R.string.str_room_online_num, userList.size()));
        // Subscribers to UserJoinEvent are told that membership changed.
        EventBus.getDefault().post(new UserJoinEvent());
    }

    @Override
    public void expelRoomFail(String msg) {
        CommonUtils.showToast(getContext(), msg);
    }

    @Override
    public void dealMicRequestSuccess() {
        // After an accept or a reject, the request list is fetched again, so rows and count come
        // from the fresh answer rather than from a local edit.
        presenter.getRequestMicList();
    }

    @Override
    public void dealMicRequestFail(String msg) {
        CommonUtils.showToast(getContext(), msg);
    }

    @Override
    public void heartShakeSuccess(User info) {
        // Dismisses before notifying the listener; cancelRequestMicSuccess does the reverse,
        // calling the listener first.
        dismiss();
        if (mListener != null) {
            mListener.onSendCardSuccess(info);
        }
    }

    @Override
    public void heartShakeFail(String errMsg) {
        CommonUtils.showToast(getContext(), errMsg);
    }

    @Override
    public void cancelRequestMicSuccess() {
        CommonUtils.showToast(getContext(), getString(R.string.str_hascancel));
        if (mListener != null) {
            mListener.onCancelRequest();
        }
        dismiss();
    }

    @Override
    public void cancelRequestMicFail(String msg) {
        CommonUtils.showToast(getContext(), msg);
    }

    private void initUI(View view) {
        // rvList is taken from the view returned by super.onCreateView, and the adapter and layout
        // manager are set on that reference.
        rvList = view.findViewById(R.id.rv_list);
        // panelType, mSelfId and listSendCard must hold their final values here; on recreation
        // onCreate has already restored them, since it runs before onCreateView.
        adapter = new UserAdapter(getContext(), userList, panelType, mSelfId, listSendCard);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        // Each callback maps the adapter position to userList by index, so positions must match
        // the list's current contents.
        adapter.setOnItemClickListener(new UserAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (mListener != null) {
                    mListener.onUserClick(userList.get(position));
                }
            }

            //移除
            @Override
            public void onRemove(int position) {
                presenter.expelRoom(userList.get(position).getInfo().getUid());
            }

            //邀请上麦
            @Override
            public void onInvite(int position) {
                // The invite goes out directly rather than through the presenter, with no result
                // listener, so nothing in this dialog reacts to its outcome.
                CommonRequestUtil.inviteOnMic(mRoomId, userList.get(position).getInfo().getUid(), null);
            }

            //拒绝上麦
            @Override
            public void onReject(int position) {
                // The last argument carries the decision (0 here, 1 in onAgree), and both paths
                // end in dealMicRequestSuccess or dealMicRequestFail.
                presenter.dealMicRequest(userList.get(position).getInfo().getUid(), 0);
            }

            //同意上麦
            @Override
            public void onAgree(int position) {
                presenter.dealMicRequest(userList.get(position).getInfo().getUid(), 1);
            }

            //放电
            @Override
            public void onHeartShake(int position) {
                // Passes the row's User plus the room id and host uid; on success
                // heartShakeSuccess closes the dialog.
                presenter.heartShake(userList.get(position).getInfo(), mRoomId, mRoomUid);
            }

            //取消请求
            @Override
            public void onCancelReq() {
                // Records an analytics event, then asks the presenter to cancel the request; no
                // uid is passed.
                MobclickAgent.onEventObject(getContext(), "room_cancelgoup", null);
                presenter.cancelRequestMic();
            }
        });
    }

    @Override
    public void setPresenter(UserListContract.Presenter presenter) {
        // The only assignment of presenter, so the list callbacks and the switch in onCreateView
        // depend on it.
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // This line does not store the new presenter; the field is set only in setPresenter, which
        // the switch below needs to have run.
        new UserListPresenter(getContext(), this, mRoomId);

        initUI(view);
        // Both online modes load the member list, and both request modes load the mic-request
        // list. Any other value sends nothing, so the list stays empty.
        switch (panelType) {
            case EMCEE_ONLINE_VIEW://主播在线列表/用户在线列表
            case VISIT_ONLINE_VIEW:
                presenter.getMemberList();
                break;
            case EMCEE_REQ_MIC_VIEW://主播请求列表
                presenter.getRequestMicList();
                break;
            case VISIT_REQ_MIC_VIEW://用户请求列表
                presenter.getRequestMicList();
                break;
        }

        return view;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dlg_visiter_list;
    }


    /**
     * Implemented by the opener. It is not saved in the bundle, so after recreation it is null,
     * which is why every call to it is null-checked.
     */
    public interface UserListDlgListener {
        void onSendCardSuccess(User uid);

        void onUserClick(UserBean bean);

        void onCancelRequest();
    }
}
