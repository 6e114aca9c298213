/*
 * Lists the love cards the current user has sent. onCreate binds views, wires the presenter,
 * requests the list and attaches an adapter backed by sdlist. onResume requests it again, so the
 * list is refreshed each time the screen returns to the foreground. getSendLoveCardListSuccess
 * replaces sdlist's contents and switches between the list and the empty placeholder.
 */
package com.lorsalix.not_only.message.view;

import android.os.Bundle;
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
import com.lorsalix.not_only.live.bean.SendLoveCardListEntity;
import com.lorsalix.not_only.message.adapter.MsgMyQuestAdapter;
import com.lorsalix.not_only.message.contract.MsgMyQuestContract;
import com.lorsalix.not_only.message.presenter.MsgMyQuestPresenter;

import java.util.ArrayList;
import java.util.List;

//我的爱心卡
public class MsgMyQuestActivity extends BaseActivity implements MsgMyQuestContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_heart_num)
    TextView tvHeartNum;
    @BindView(R.id.myheart_take_list)
    RecyclerView myheartTakeList;
    @BindView(R.id.myquest_noreslut)
    LinearLayout myquestNoreslut;
    /**
     * Set only through setPresenter, which MsgMyQuestPresenter's constructor has to call before
     * onCreate's next line uses this field.
     */
    private MsgMyQuestContract.Presenter presenter;
    private MsgMyQuestAdapter msgMyQuestAdapter;
    private List<SendLoveCardListEntity.DataBean.LoveCardListBean> sdlist = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so opening the screen issues two requests.
        presenter.getSendLoveCardList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_myquest);
        ButterKnife.bind(this);
        new MsgMyQuestPresenter(this, this);
        presenter.getSendLoveCardList();
        msgMyQuestAdapter = new MsgMyQuestAdapter(sdlist, this);
        myheartTakeList.setLayoutManager(new LinearLayoutManager(this));
        myheartTakeList.setAdapter(msgMyQuestAdapter);
    }

    @Override
    public void getSendLoveCardListSuccess(List<SendLoveCardListEntity.DataBean.LoveCardListBean> list) {
        // A null list shows the placeholder and hides the list without touching sdlist or
        // notifying the adapter.
        if ("".equals(list)||list==null){
            myquestNoreslut.setVisibility(View.VISIBLE);
            myheartTakeList.setVisibility(View.GONE);

        }else {
            if (list.size()>0){
                myquestNoreslut.setVisibility(View.GONE);
                myheartTakeList.setVisibility(View.VISIBLE);
                sdlist.clear();
                sdlist.addAll(list);
            }else {
                // An empty result also leaves sdlist as it was; only the visibility switch hides
                // any earlier rows.
                myquestNoreslut.setVisibility(View.VISIBLE);
                myheartTakeList.setVisibility(View.GONE);
            }
            // Runs in both non-null cases, after sdlist may have been refilled.
            msgMyQuestAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void getSendLoveCardListFail(String msg) {

    }

    @Override
    public void setPresenter(MsgMyQuestContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
