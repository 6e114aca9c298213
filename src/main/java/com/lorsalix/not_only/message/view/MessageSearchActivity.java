/*
 * Searches by typed name through the presenter and shows either the matches or a no-result panel;
 * tapping a match starts a peer-to-peer session with that user's uid. A search starts from the
 * keyboard's search action or from the search button, and both send the same request.
 * getHeardHeatListbyNameSuccess switches the visible panel and refills hdhlist, the list given to
 * the adapter.
 */
package com.lorsalix.not_only.message.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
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
import com.lorsalix.not_only.im.api.NimUIKit;
import com.lorsalix.not_only.me.adapter.MessageSearchAdapter;
import com.lorsalix.not_only.message.contract.MessageSearchContract;
import com.lorsalix.not_only.message.entity.HeartheadlistEntity;
import com.lorsalix.not_only.message.presenter.MessageSearchPresenter;
import com.lorsalix.not_only.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageSearchActivity extends BaseActivity implements MessageSearchContract.View{

    /**
     * Filled only through setPresenter, which must happen before any search.
     */
    private MessageSearchContract.Presenter presenter;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search_content)
    EditText searchContent;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.search_list)
    RecyclerView searchList;
    @BindView(R.id.search_noreslut)
    LinearLayout searchNoreslut;

    private MessageSearchAdapter searchAdapter;
    /**
     * Given to the adapter at creation and refilled in place, never replaced, before
     * notifyDataSetChanged.
     */
    private List<HeartheadlistEntity.DataBean.HeartheadBean> hdhlist = new ArrayList<>();
    /**
     * Count from the "much" extra, -1 when absent, in which case the layout's default hint stays.
     */
    private int much = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_search);
        ButterKnife.bind(this);
        new MessageSearchPresenter(this, this);

        much = getIntent().getIntExtra("much", -1);
        if (much != -1) {
            // For example, much = 5 puts 5 into the hint text.
            searchContent.setHint("搜索" + much + "个心动好友");
        }
        // Both panels start hidden until a result arrives.
        searchList.setVisibility(View.GONE);
        searchNoreslut.setVisibility(View.GONE);

        searchContent.setFocusable(true);
        searchContent.setFocusableInTouchMode(true);
        searchContent.requestFocus();
        // Focus plus an always-visible soft input mode opens the keyboard on entry.
        getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        searchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other actions return false and keep their
                // default handling.
                if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                    // Sends the same -1, -1 and raw text as the search button.
                    presenter.getHeardHeatListbyName(-1, -1, searchContent.getText().toString());
                    return true;
                } else {
                    return false;
                }
            }
        });

        searchAdapter = new MessageSearchAdapter(hdhlist, this);
        searchAdapter.setOnItemClickListener(new MessageSearchAdapter.ItemClickListener() {
            @Override
            public void tochatlick(HeartheadlistEntity.DataBean.HeartheadBean item, int position) {
                // The uid is read from hdhlist at the clicked position and turned into a string
                // for the session id.
                NimUIKit.startP2PSession(MessageSearchActivity.this, hdhlist.get(position).getUser().getUid() + "");
            }
        });
        searchList.setLayoutManager(new LinearLayoutManager(this));
        searchList.setAdapter(searchAdapter);
    }

    @Override
    public void getHeardHeatListbyNameSuccess(HeartheadlistEntity heartheadlistEntity) {
        // A null list fails the second check and shows the no-result panel, just as an empty list
        // does.
        if (!"".equals(heartheadlistEntity.getData().getHearthead()) && heartheadlistEntity.getData().getHearthead() != null) {
            if (heartheadlistEntity.getData().getHearthead().size() > 0) {
                searchList.setVisibility(View.VISIBLE);
                searchNoreslut.setVisibility(View.GONE);
                hdhlist.clear();
                hdhlist.addAll(heartheadlistEntity.getData().getHearthead());
                searchAdapter.notifyDataSetChanged();
            } else {
                searchList.setVisibility(View.GONE);
                searchNoreslut.setVisibility(View.VISIBLE);
            }
        } else {
            searchList.setVisibility(View.GONE);
            searchNoreslut.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getHeardHeatListbyNameFail(String msg) {
        CommonUtils.showToast(this, msg);
    }

    @Override
    public void setPresenter(MessageSearchContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.back, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                presenter.getHeardHeatListbyName(-1, -1, searchContent.getText().toString());
                break;
        }
    }
}
