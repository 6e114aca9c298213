/*
 * Shows the love cards the current user has received and lets them agree to or refuse each one.
 * onCreate binds views, wires a presenter through the contract, asks it for the received list, and
 * attaches an adapter backed by adllist. Results come back through getAcceptLoveCardListSuccess,
 * which refills adllist, switches between the list and the empty placeholder, and updates the
 * count badge. Agreeing or refusing calls the presenter's handleLoveCard, and its success triggers
 * a new fetch, so the screen is rebuilt from that response. Tapping a sender's avatar opens
 * OtherInfoActivity, and the my_quest button opens the sent-cards screen.
 */
package com.lorsalix.not_only.message.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseActivity;
import com.lorsalix.not_only.me.view.OtherInfoActivity;
import com.lorsalix.not_only.message.adapter.MsgHeartQuestAdapter;
import com.lorsalix.not_only.message.contract.MsgHeartQuestContract;
import com.lorsalix.not_only.message.entity.AcceptCardEntity;
import com.lorsalix.not_only.message.presenter.MsgHeartQuestPresenter;
import com.lorsalix.not_only.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

//我接受的爱心卡
public class MsgHeartQuestAvtivity extends BaseActivity implements MsgHeartQuestContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_heart_num)
    TextView tvHeartNum;
    @BindView(R.id.heart_take_list)
    RecyclerView heartTakeList;
    @BindView(R.id.my_quest)
    TextView myQuest;
    @BindView(R.id.hquest_noreslut)
    LinearLayout hquestNoreslut;
    /**
     * Assigned only in setPresenter, so MsgHeartQuestPresenter's constructor has to call it,
     * because onCreate uses this field right after constructing the presenter.
     */
    private MsgHeartQuestContract.Presenter presenter;
    private MsgHeartQuestAdapter msgHeartQuestAdapter;
    /**
     * Backing list handed to the adapter; each result clears and refills this same object before
     * notifyDataSetChanged, so the adapter shows the new rows without being recreated.
     */
    private List<AcceptCardEntity.DataBean.LoveCardListBean> adllist = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_heartquest);
        ButterKnife.bind(this);
        new MsgHeartQuestPresenter(this, this);
        // The answer arrives later through getAcceptLoveCardListSuccess or
        // getAcceptLoveCardListFail.
        presenter.getAcceptLoveCardList();
        msgHeartQuestAdapter = new MsgHeartQuestAdapter(adllist, this);
        msgHeartQuestAdapter.setOnItemClickListener(new MsgHeartQuestAdapter.ItemClickListener() {
            @Override
            public void onAgreeClick(AcceptCardEntity.DataBean.LoveCardListBean info) {
                // true marks agreement; the sender id and card id both come from the card's
                // love_card_record, not from its user object.
                presenter.handleLoveCard(info.getLove_card_record().getFrom_uid(), true, info.getLove_card_record().getLove_card_id());
            }

            @Override
            public void onRefuseClick(AcceptCardEntity.DataBean.LoveCardListBean info) {
                presenter.handleLoveCard(info.getLove_card_record().getFrom_uid(), false, info.getLove_card_record().getLove_card_id());
            }

            @Override
            public void onHeadClick(AcceptCardEntity.DataBean.LoveCardListBean info) {
                Intent intent=new Intent(MsgHeartQuestAvtivity.this, OtherInfoActivity.class);
                intent.putExtra("uid",info.getUser().getUid());
                intent.putExtra("nickName",info.getUser().getNickname());
                intent.putExtra("avatar",info.getUser().getAvatar());
                startActivity(intent);
            }
        });
        heartTakeList.setLayoutManager(new LinearLayoutManager(this));
        heartTakeList.setAdapter(msgHeartQuestAdapter);
    }

    @Override
    public void getAcceptLoveCardListSuccess(AcceptCardEntity entity) {
        // A null list (this branch) or an empty one (inner else) both end with the placeholder
        // shown, the list hidden and adllist emptied, so rows from an earlier fetch do not remain.
        if ("".equals(entity.getData().getLove_card_list())||entity.getData().getLove_card_list()==null){
            hquestNoreslut.setVisibility(View.VISIBLE);
            heartTakeList.setVisibility(View.GONE);
            adllist.clear();
            msgHeartQuestAdapter.notifyDataSetChanged();
        }else {
            if (entity.getData().getLove_card_list().size() > 0) {
                hquestNoreslut.setVisibility(View.GONE);
                heartTakeList.setVisibility(View.VISIBLE);
                adllist.clear();
                adllist.addAll(entity.getData().getLove_card_list());
                Log.e("asdasdas",""+adllist.size());
                msgHeartQuestAdapter.notifyDataSetChanged();
            } else {
                hquestNoreslut.setVisibility(View.VISIBLE);
                heartTakeList.setVisibility(View.GONE);
                adllist.clear();
                msgHeartQuestAdapter.notifyDataSetChanged();
            }
        }
            // The badge follows adllist rather than the response: 3 cards show "3", while 0 hides
            // the badge instead of showing "0".
            if (adllist.size()==0){
                tvHeartNum.setVisibility(View.GONE);
            }else{
                tvHeartNum.setVisibility(View.VISIBLE);
                tvHeartNum.setText(""+adllist.size());
            }

    }

    @Override
    public void getAcceptLoveCardListFail(String msg) {
        CommonUtils.showToast(this, msg);
    }

    @Override
    public void handleLoveCardSuccess() {
        // Reloads the whole list after an agree or refuse instead of editing adllist locally, so
        // the rows and badge count come from the new response.
        presenter.getAcceptLoveCardList();
    }

    @Override
    public void handleLoveCardFail(String msg) {
        CommonUtils.showToast(this, msg);
    }

    @Override
    public void setPresenter(MsgHeartQuestContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * One handler serves both bound views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.back, R.id.my_quest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.my_quest:
                startActivity(new Intent(this, MsgMyQuestActivity.class));
                break;

        }
    }

}
