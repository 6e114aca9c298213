/*
 * Bottom dialog that lets the user pick one of up to six listed users and send them a love card
 * through a presenter. onCreateView creates the presenter, asks it for the user's card count and
 * fills the six receiver slots, preselecting the slot whose uid matches selUid. The count callback
 * switches between showing the count with its deadline and a no-card message, and it stores the
 * count that gates sending. Clicking a slot moves the single selection; the next button sends to
 * the selected user, and on success the listener is told and the dialog closes. selUid, userList,
 * roomId and roomUid survive recreation through the saved state.
 */
package com.lorsalix.not_only.live.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.base.bean.UserBean;
import com.lorsalix.not_only.live.bean.LoveCardCountEntity;
import com.lorsalix.not_only.live.contract.LoveCardSendContract;
import com.lorsalix.not_only.live.presenter.LoveCardSendPresenter;
import com.lorsalix.not_only.live.ui.LoveCardReceiverView;
import com.lorsalix.not_only.util.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class LoveCardSendDlg extends BaseBottomDlg implements LoveCardSendContract.View {

    /**
     * Assigned only in setPresenter.
     */
    LoveCardSendContract.Presenter presenter;
    @BindView(R.id.item_1)
    LoveCardReceiverView guest1;
    @BindView(R.id.item_2)
    LoveCardReceiverView guest2;
    @BindView(R.id.item_3)
    LoveCardReceiverView guest3;
    @BindView(R.id.item_4)
    LoveCardReceiverView guest4;
    @BindView(R.id.item_5)
    LoveCardReceiverView guest5;
    @BindView(R.id.item_6)
    LoveCardReceiverView guest6;
    /**
     * The one highlighted slot. It is null until a slot matches selUid or is clicked, and sending
     * is refused while it is null.
     */
    LoveCardReceiverView selectView;
    @BindView(R.id.iv_lovecard)
    ImageView ivLovecard;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_deadline)
    TextView tvDeadline;
    @BindView(R.id.tv_nocard)
    TextView tvNoCard;
    /**
     * Uid of the user to preselect when the slots are filled.
     */
    int selUid;
    List<UserBean> userList;
    int mSelfId;
    SendCardListener mListener;
    /**
     * Card count from the last successful fetch. It stays 0 until then, so sending is blocked both
     * before the count arrives and when the count is 0.
     */
    private int nCount;
    private int roomId;
    private int roomUid;

    /**
     * Takes the receivers in slot order, the uid to preselect, the room ids passed along when
     * sending, and the listener told on success.
     */
    public LoveCardSendDlg(int selUid, List<UserBean> userList, int mSelfId, int roomId, int roomUid, SendCardListener listener) {
        this.selUid = selUid;
        this.userList = userList;
        this.mSelfId = mSelfId;
        this.roomId = roomId;
        this.roomUid = roomUid;
        this.mListener = listener;
    }

    /**
     * Used when the framework recreates the dialog. onCreate then restores the fields from the
     * saved state, while mSelfId and the listener stay unset.
     */
    public LoveCardSendDlg() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            selUid = savedInstanceState.getInt("selUid");
            // Restores the list from the JSON string written in onSaveInstanceState.
            userList = JSON.parseArray(savedInstanceState.getString("userList"), UserBean.class);
            roomId = savedInstanceState.getInt("roomId");
            roomUid = savedInstanceState.getInt("roomUid");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selUid", selUid);
        outState.putString("userList", JSON.toJSONString(userList));
        outState.putInt("roomId", roomId);
        outState.putInt("roomUid", roomUid);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // getLoveCardCount is called on the next line, so this construction must already have set
        // the field through setPresenter.
        new LoveCardSendPresenter(getContext(), this);

        // init
        presenter.getLoveCardCount();

        // Slots are filled in list order. With three users, slots 4 to 6 become invisible, and
        // list entries past the sixth are not shown.
        LoveCardReceiverView[] arrV = {guest1, guest2, guest3, guest4, guest5, guest6};
        for (int i = 0; i < 6; i++) {
            if (userList.size() > i) {
                arrV[i].setUser(userList.get(i).getInfo());

                if (userList.get(i).getInfo().getUid() == selUid) {
                    selectView = arrV[i];
                    selectView.selItem(true);
                }
            } else {
                // INVISIBLE keeps the hidden slots' space, so the remaining slots keep their
                // positions.
                arrV[i].setVisibility(View.INVISIBLE);
            }
        }

        return v;
    }

    @Override
    public void getLoveCardCountSuccess(LoveCardCountEntity.DataBean data) {
        if (!isAdded()) {
            // The dialog was closed before the count arrived.
            return;
        }
        nCount = data.getCount();
        int deadline = data.getDeadline();

        // With no cards, the count, icon and deadline are hidden and only the no-card text shows.
        if (nCount == 0) {
            tvCount.setVisibility(View.GONE);
            ivLovecard.setVisibility(View.GONE);
            tvDeadline.setVisibility(View.GONE);
            tvNoCard.setVisibility(View.VISIBLE);
        } else {
            tvNoCard.setVisibility(View.GONE);
            tvCount.setText("" + nCount);
            ivLovecard.setVisibility(View.VISIBLE);

            String sDeadline = "" + deadline;
            String str = getResources().getString(R.string.str_lovecarddeadline, deadline);
            SpannableString spannableString = new SpannableString(str);

            StyleSpan bold = new StyleSpan(android.graphics.Typeface.BOLD);
            // The deadline is formatted into the string resource, and the span assumes its digits
            // start at character 6. A deadline of 15 makes both spans cover indices 6 and 7,
            // because the end index 8 is exclusive.
            spannableString.setSpan(bold, 6, 6 + sDeadline.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            ForegroundColorSpan colorPrimarySpan = new ForegroundColorSpan(getResources().getColor(R.color.color333333));
            spannableString.setSpan(colorPrimarySpan, 6, 6 + sDeadline.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            tvDeadline.setText(spannableString);
        }
    }

    @Override
    public void getLoveCardCountFail(String message) {
        CommonUtils.showToast(getContext(), message);
    }

    @Override
    public void sendLoveCardSuccess(User user) {
        // Logs an analytics event before the toast and the listener call.
        MobclickAgent.onEventObject(getContext(), "room_send", null);

        CommonUtils.showToast(getContext(), "发送成功");
        if (mListener != null) {
            mListener.sendCardSuccess(user);
        }

        dismiss();
    }

    @Override
    public void sendLoveCardFail(String message) {
        CommonUtils.showToast(getContext(), message);
    }

    @Override
    public void setPresenter(LoveCardSendContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The six slots and the next button share one handler, which tells them apart by view id.
     */
    @OnClick({R.id.item_1, R.id.item_2, R.id.item_3, R.id.item_4, R.id.item_5, R.id.item_6, R.id.tv_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_1:
            case R.id.item_2:
            case R.id.item_3:
            case R.id.item_4:
            case R.id.item_5:
            case R.id.item_6:
                onSelect(v);
                break;
            case R.id.tv_next:
                sendLoveCard();
                break;
        }
    }

    private void sendLoveCard() {
        // A missing count and a missing selection both show the same prompt.
        if (nCount == 0 || selectView == null) {
            CommonUtils.showToast(getContext(),
                    getResources().getString(R.string.str_no_sel_user_send_card));
            return;
        }

        // The selected slot's user can still be null, and that case gets the same prompt.
        User user = selectView.getUser();
        if (user == null) {
            CommonUtils.showToast(getContext(),
                    getResources().getString(R.string.str_no_sel_user_send_card));
            return;
        }

        presenter.sendLoveCard(user, roomId, roomUid);
    }

    /**
     * Clears the previous highlight before marking the clicked slot, so at most one slot is
     * selected. Clicking the already selected slot leaves it selected.
     */
    private void onSelect(View view) {
        if (selectView != null) {
            selectView.selItem(false);
        }
        selectView = (LoveCardReceiverView) view;
        selectView.selItem(true);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dlg_lovecard_send;
    }


    /**
     * Implemented by the opener to learn which user received a card.
     */
    public interface SendCardListener {
        void sendCardSuccess(User user);
    }
}
