/*
 * Lets the user search rooms by text and join one from the results. Both the keyboard search
 * action and the search button send the query to presenter.serachRoom, and serachRoomSuccess
 * either replaces the shown list or shows the no-result view. Tapping a result calls
 * presenter.joinRoom. On success the room details go to MainActivity's onActivityResult and this
 * screen closes.
 */
package com.lorsalix.not_only.samecity.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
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
import com.lorsalix.not_only.live.bean.JoinRoomEntity;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.samecity.adapter.SearchAdapter;
import com.lorsalix.not_only.samecity.bean.SearchEntity;
import com.lorsalix.not_only.samecity.contract.SearchContract;
import com.lorsalix.not_only.samecity.presenter.SearchPresenter;
import com.lorsalix.not_only.util.CommonUtils;
import com.lorsalix.not_only.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements SearchContract.View {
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
    private SearchAdapter searchAdapter;
    /**
     * Backing list of SearchAdapter; each non-empty result replaces its contents.
     */
    private List<SearchEntity.DataBean.ListBean> sdllist=new ArrayList<>();
    private SearchContract.Presenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_hoster);
        ButterKnife.bind(this);
        // Not kept in a local; presenter is assigned only in setPresenter, which every later call
        // here depends on.
        new SearchPresenter(this,this);
        // Both the list and the no-result view stay hidden until the first result arrives.
        searchList.setVisibility(View.GONE);
        searchNoreslut.setVisibility(View.GONE);

        /**
         * 弹出输入法，并且聚焦到搜索框
         */
        searchContent.setFocusable(true);
        searchContent.setFocusableInTouchMode(true);
        searchContent.requestFocus();
        // Together with the focus requested above, this keeps the soft keyboard showing when the
        // window opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        /**
         * 监听键盘的搜索键
         */
        searchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; true marks it consumed, and false leaves
                // other actions to default handling. This path sends the text without the empty
                // check that the search button does.
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    //这里的if里面是当点击搜索时要进行的网络请求
                    presenter.serachRoom(searchContent.getText().toString());
                    return true;
                }
                return false;
            }
        });

        //跳转到该直播间
        searchAdapter = new SearchAdapter(sdllist, this);
        searchAdapter.setOnItemClickListener(new SearchAdapter.ItemClickListener() {
            @Override
            public void onItemClick(SearchEntity.DataBean.ListBean roomBean) {
                // Joins with the room id as a string and the fixed value "3", as the same-city
                // list does.
                presenter.joinRoom(""+roomBean.getRoom_info().getId(),"3");
            }
        });
        searchList.setLayoutManager(new LinearLayoutManager(this));
        searchList.setAdapter(searchAdapter);
    }

    @Override
    public void serachRoomSuccess(SearchEntity data) {
        // A null list leaves the screen unchanged.
        if ("".equals(data.getData().getList())||data.getData().getList()==null){

        }else{
            if (data.getData().getList().size()>0){
                searchList.setVisibility(View.VISIBLE);
                searchNoreslut.setVisibility(View.GONE);
                // Results are not paged: each search replaces the previous rows instead of
                // appending.
                sdllist.clear();
                sdllist.addAll(data.getData().getList());
                searchAdapter.notifyDataSetChanged();
            }else{
                // An empty result hides the list, but sdllist still holds the previous rows.
                searchList.setVisibility(View.GONE);
                searchNoreslut.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void serachRoomFail(String message) {
        CommonUtils.showToast(this,message);
    }

    @Override
    public void joinRoomSuccess(JoinRoomEntity.DataBean roomInfo) {
        // Same extras as the same-city join: RoomId, isHomePage false, EmceeUid, Role, and SeatNum
        // only for role 2.
        Intent intent = new Intent();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("RoomId", roomInfo.getRoom().getInfo().getId());

        bundle3.putBoolean("isHomePage", false);
        bundle3.putInt("EmceeUid", roomInfo.getRoom().getInfo().getUid());
        int role = roomInfo.getRole();
        bundle3.putInt("Role", role);

        if (role == 2) {
            bundle3.putInt("SeatNum", roomInfo.getIndex());
        }

        intent.putExtras(bundle3);
        // Delivered straight to MainActivity as a create-room result, after which finish closes
        // the search screen.
        MainActivity.getInstance().onActivityResult(MainActivity.RESULT_CREATEROOM,RESULT_OK,intent);
        finish();

    }

    @Override
    public void joinRoomFail(String message) {
        CommonUtils.showToast(this,message);
    }

    @Override
    public void setPresenter(SearchContract.Presenter presenter) {
        this.presenter=presenter;
    }

    @OnClick({R.id.back, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                // An empty query shows a toast instead of searching.
                if (StringUtil.isNotEmpty(searchContent.getText().toString())){
                    presenter.serachRoom(searchContent.getText().toString());
                }else{
                    CommonUtils.showToast(this,"未输入搜索内容");
                }
                break;
        }
    }
}
