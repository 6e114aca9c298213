/*
 * Lists the users the current user has blacklisted, and a tap on an entry removes that user.
 * onCreate binds the views, creates the presenter and requests the list. getBlackListSuccess
 * either shows the placeholder layout or refills mdulist, which the adapter shares. A successful
 * removal calls getBlackList again, so the screen is redrawn from a fresh response rather than by
 * deleting the row locally.
 */
package com.lorsalix.not_only.me.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseActivity;
import com.lorsalix.not_only.me.adapter.MeBlackListAdapter;
import com.lorsalix.not_only.me.bean.MeBlackListEntity;
import com.lorsalix.not_only.me.contract.MeblacklistContract;
import com.lorsalix.not_only.me.presenter.MeblacklistPresenter;
import com.lorsalix.not_only.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class MeBlackListActivity extends BaseActivity implements MeblacklistContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.me_black_noreslut)
    LinearLayout meBlackNoreslut;
    @BindView(R.id.me_black_list)
    RecyclerView meBlackList;
    private MeblacklistContract.Presenter presenter;
    /**
     * Backing list of meBlackListAdapter. It is cleared and refilled in place so the adapter's
     * reference stays valid.
     */
    private List<MeBlackListEntity.DataBean.UserBlacknameListBean> mdulist = new ArrayList<>();
    private MeBlackListAdapter meBlackListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_setting_balcklist);
        ButterKnife.bind(this);
        new MeblacklistPresenter(this, this);
        // presenter is set only in setPresenter, so the constructor call above must have triggered
        // it before this line runs.
        presenter.getBlackList();
        meBlackListAdapter = new MeBlackListAdapter(mdulist, this);
        meBlackListAdapter.setOnItemClickListener(new MeBlackListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(MeBlackListEntity.DataBean.UserBlacknameListBean entity) {
                // Sends only the entry's uid. The row disappears only after removeBlackListSuccess
                // reloads the list.
                presenter.removeBlackList(entity.getUid());
            }
        });
        meBlackList.setLayoutManager(new LinearLayoutManager(this));
        meBlackList.setAdapter(meBlackListAdapter);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getBlackListSuccess(MeBlackListEntity s) {
        // A null or empty list shows meBlackNoreslut and hides the RecyclerView. mdulist is left
        // unchanged, so the hidden list may still hold the earlier entries.
        if (null == s.getData().getUser_blackname_list() || s.getData().getUser_blackname_list().isEmpty()) {
            meBlackNoreslut.setVisibility(View.VISIBLE);
            meBlackList.setVisibility(View.GONE);
        } else {
            meBlackNoreslut.setVisibility(View.GONE);
            meBlackList.setVisibility(View.VISIBLE);
            mdulist.clear();
            mdulist.addAll(s.getData().getUser_blackname_list());
        }
        meBlackListAdapter.notifyDataSetChanged();

    }

    @Override
    public void getBlackListFailure(String s) {
        CommonUtils.showToast(this, s);
    }

    @Override
    public void removeBlackListSuccess() {
        // Reloads instead of removing the row locally. For example, removing the only entry
        // returns an empty list, which then shows meBlackNoreslut.
        presenter.getBlackList();
    }

    @Override
    public void removeBlackListFailure(String s) {
        CommonUtils.showToast(this, s);
    }

    @Override
    public void setPresenter(MeblacklistContract.Presenter presenter) {
        this.presenter = presenter;
    }


}
