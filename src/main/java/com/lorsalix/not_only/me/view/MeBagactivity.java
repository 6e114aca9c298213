/*
 * Shows the user's love cards in a vertical list, loaded through a MeBagContract presenter.
 * onCreate binds the views, creates the presenter, asks it for the card list and attaches an
 * adapter over mdlist. The presenter answers through getLoveCardListSuccess or
 * getLoveCardListFailure. The adapter reads mdlist directly, so a refresh means changing that list
 * in place and notifying the adapter.
 */
package com.lorsalix.not_only.me.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseActivity;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.me.adapter.MeBagAdapter;
import com.lorsalix.not_only.me.bean.MybagCardEntity;
import com.lorsalix.not_only.me.contract.MeBagContract;
import com.lorsalix.not_only.me.presenter.MeBagPresenter;
import com.lorsalix.not_only.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class MeBagactivity extends BaseActivity implements MeBagContract.View {

    @BindView(R.id.mybag_getmore)
    TextView mybagGetmore;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.me_all_heart_card)
    RecyclerView meAllHeartCard;
    private MeBagContract.Presenter presenter;
    private MeBagAdapter meBagAdapter;
    /**
     * Shared with meBagAdapter by reference. It is cleared and refilled but never replaced, so the
     * adapter keeps seeing the current items.
     */
    private List<MybagCardEntity.DataBean.LoveCardListBean> mdlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_mybag);
        // Must follow setContentView, because binding looks up views in the layout that was just
        // set.
        ButterKnife.bind(this);
        new MeBagPresenter(this, this);
        // presenter is assigned only in setPresenter, so that callback must have run during the
        // line above or this call throws NullPointerException.
        presenter.getLoveCardList();
        meBagAdapter = new MeBagAdapter(mdlist, this);
        meBagAdapter.setOnItemClickListener(new MeBagAdapter.ItemClickListener() {
            @Override
            public void onItemClick(MybagCardEntity.DataBean.LoveCardListBean entity) {
                // Tapping any card opens MainActivity. The tapped entity is not passed on.
                Intent intent = new Intent(MeBagactivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
        meAllHeartCard.setLayoutManager(new LinearLayoutManager(this));
        meAllHeartCard.setAdapter(meBagAdapter);
    }

    @Override
    public void getLoveCardListSuccess(MybagCardEntity s) {

        if (!"".equals(s.getData().getLove_card_list()) && null != s.getData().getLove_card_list()) {
            mdlist.clear();
            mdlist.addAll(s.getData().getLove_card_list());
        }
        // Runs even when the response holds no list, so the adapter then redraws whatever mdlist
        // already held.
        meBagAdapter.notifyDataSetChanged();

    }

    @Override
    public void getLoveCardListFailure(String s) {
        // On failure the message is only shown, and the list keeps its previous contents.
        CommonUtils.showToast(this, s);
    }

    @Override
    public void setPresenter(MeBagContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.mybag_getmore, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mybag_getmore:
                startActivity(new Intent(this, InviteUserActivity.class));
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
