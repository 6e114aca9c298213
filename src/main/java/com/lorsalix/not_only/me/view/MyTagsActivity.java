/*
 * Shows the current user's own tags alongside a pool of all tags from the presenter. Own tags can
 * be deleted at once, and pool tags can be picked and then appended on save. Tags and their colour
 * strings live in parallel lists that must stay index-aligned. The stored user is chosen by the
 * AppStateManager emcee flag: role 1 if it is set, 0 otherwise. initview rebuilds both lists from
 * that user on create and on every resume, getLablesSuccess fills the pool, and save persists
 * locally before sending tags and colours through editUserInfo.
 */
package com.lorsalix.not_only.me.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseActivity;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.me.adapter.FlexBoxAdapter;
import com.lorsalix.not_only.me.bean.TagEntity;
import com.lorsalix.not_only.me.contract.MeTagsContract;
import com.lorsalix.not_only.me.presenter.MeTagsPresenter;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTagsActivity extends BaseActivity implements MeTagsContract.View {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.me_edit_tags_ll)
    LinearLayout meEditTagsLl;
    @BindView(R.id.my_tags)
    RecyclerView myTags;
    @BindView(R.id.query_tags)
    RecyclerView queryTags;
    @BindView(R.id.savetag)
    TextView savetag;
    @BindView(R.id.my_tags_ll)
    LinearLayout myTagsLl;
    @BindView(R.id.query_tags_ll)
    LinearLayout queryTagsLl;

    /**
     * Only assigned in setPresenter; onCreate calls getLables right after constructing
     * MeTagsPresenter, so that constructor has to hand itself back through setPresenter first.
     */
    private MeTagsContract.Presenter presenter;

    /**
     * The user's own tags shown in myTags; tmlistcolor holds the colour string at the same index.
     */
    private List<String> tmlist = new ArrayList<>();
    private List<String> tmlistcolor = new ArrayList<>();

    /**
     * The pool of all tags from getLablesSuccess; tqlistolor holds each tag's colour at the same
     * index.
     */
    private List<String> tqlist = new ArrayList<>();
    private List<String> tqlistolor = new ArrayList<>();
    User user;
    /**
     * Pool tags picked since the last save or resume, with slistc holding their colours at
     * matching indexes; both are appended to the stored user on save.
     */
    List<String> slist = new ArrayList<>();
    List<String> slistc = new ArrayList<>();
    /**
     * Reassigned twice in initview, so after it runs this refers to the pool adapter, not the
     * own-tags adapter.
     */
    private FlexBoxAdapter fAdapter;
    private int type = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_tags);
        ButterKnife.bind(this);
        // The presenter object is not kept here; the activity reaches it only through the
        // presenter field.
        new MeTagsPresenter(this,this);
        // 获取全部标签
        presenter.getLables();
        initview();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so initview runs twice on first launch. Clearing the
        // picks here drops any selection made before opening the add screen.
        slist.clear();
        slistc.clear();
        initview();
    }

    private void initview() {
        // 初始化用户标签
        if (AppStateManager.getInstance().getIsEmcee()) {
            user = UserManager.getUserRole(this, 1);
        }else {
            user = UserManager.getUserRole(this, 0);
        }
        if ("".equals(user.getTags()) || user.getTags() == null) {
            myTagsLl.setVisibility(View.GONE);
        }else {
            tmlistcolor.clear();
            tmlist.clear();
            myTagsLl.setVisibility(View.VISIBLE);
            Log.e("initview",""+user.getTags().size());
            // Copies tag i and colour i together, so the stored colour list must be at least as
            // long as the tag list.
            for (int i = 0; i < user.getTags().size(); i++) {
                tmlist.add(user.getTags().get(i));
                tmlistcolor.add(user.getTags_color().get(i));
            }
            Log.e("initview2",""+tmlist.size());
        }
        // Row direction with wrapping and start alignment lets the tag chips flow left to right
        // onto new lines.
        final FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        myTags.setLayoutManager(manager);
        fAdapter = new FlexBoxAdapter(this, tmlist, 1);
        myTags.setAdapter(fAdapter);

        // 删除我的标签
        fAdapter.setOnMyItemClickLitener(new FlexBoxAdapter.OnMyItemClickLitener() {
            @Override
            public void deletetag(View view,int i) {
                Log.e("ssssssssssss",""+i);
                // Removes index i from the stored user of the current role.
                remove(i);
                // The stored list and tmlist come from the same user, so the same index hits the
                // same tag. For example, stored [a,b,c] with i=1 leaves [a,c] in both.
                tmlist.remove(i);
                tmlistcolor.remove(i);
                myTags.getAdapter().notifyItemRemoved(i);
                // fAdapter is the pool adapter here; it was also given tmlist, so this redraws the
                // pool against the shortened own-tag list.
                fAdapter.notifyDataSetChanged();
            }
        });

        //添加到我的标签 Add
        final FlexboxLayoutManager manager1 = new FlexboxLayoutManager(this);
        manager1.setFlexDirection(FlexDirection.ROW);
        manager1.setFlexWrap(FlexWrap.WRAP);
        manager1.setJustifyContent(JustifyContent.FLEX_START);
        queryTags.setLayoutManager(manager1);
        // The pool adapter receives tmlist as well as tqlist, so it can compare the pool against
        // the user's current tags.
        fAdapter = new FlexBoxAdapter(this, tqlist,tmlist, 0);
        queryTags.setAdapter(fAdapter);
        fAdapter.setOnItemClickLitener(new FlexBoxAdapter.OnItemClickLitener() {
            @Override
            public void checktag(View view,int i, Boolean ischeck) {
                // Unchecking removes the tag and the colour at the tag's index in slist.
                if (ischeck) {
                    slist.add(tqlist.get(i));
                    slistc.add(tqlistolor.get(i));
                }else {
                    // Looks up the first matching tag name rather than using i, because slist
                    // holds picks in click order. For example, picks [x,y] with y unchecked gives
                    // idx 1 and leaves [x] and [cx]; a tag that is not found gives -1 and nothing
                    // changes.
                    int idx = slist.indexOf(tqlist.get(i));
                    if (idx >= 0) {
                        slist.remove(idx);
                        slistc.remove(idx);
                    }
                }
            }
        });
    }

    @Override
    public void getLablesSuccess(TagEntity tagEntity) {
        // With no data the pool section is hidden but the adapter is still notified.
        if ("".equals(tagEntity.getData()) || tagEntity.getData() == null) {
            queryTagsLl.setVisibility(View.GONE);
        }else {
            tqlist.clear();
            tqlistolor.clear();
            for (int i = 0; i < tagEntity.getData().size(); i++) {
                tqlist.add(tagEntity.getData().get(i).getTag());
                tqlistolor.add(tagEntity.getData().get(i).getTag_color());
            }
        }
        // Refreshes whichever adapter initview last assigned, which is the pool adapter.
        fAdapter.notifyDataSetChanged();
    }

    @Override
    public void getLablesFailure(String string) {
        CommonUtils.showToast(this,string);
    }

    @Override
    public void editUserInfoSuccess() {
        // Closes the screen only once the presenter reports that the server edit succeeded.
        finish();
    }

    @Override
    public void editUserInfoFailure(String string) {
        CommonUtils.showToast(this,string);
    }

    @Override
    public void setPresenter(MeTagsContract.Presenter presenter) {
        this.presenter = presenter;
    }


    @OnClick({R.id.back, R.id.me_edit_tags_ll,R.id.savetag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.me_edit_tags_ll:
                // Counts current tags plus pending picks. For example, 7 owned and 4 picked gives
                // 11, so a toast is shown instead of opening the add screen, while 6 and 4 is
                // allowed.
                if (tmlist.size() + slist.size() > 10) {
                    CommonUtils.showToast(this,"标签总数超过10个，无法保存");
                }else {
                    Intent intent = new Intent(this,MyaddtagsActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.savetag:
                Log.e("zzzzz",slistc.size()+"----"+slist.size());
                // Re-reads the stored user instead of using tmlist, so the limit and the merge
                // work on what is actually persisted.
                User user1 = UserManager.getUserRole(MyTagsActivity.this, AppStateManager.getInstance().getIsEmcee() ? 1 : 0);
                List<String> ui = user1.getTags();
                List<String> uic = user1.getTags_color();
                // 这里创建集合避免报错
                if ("".equals(ui) || ui == null) {
                    ui = new ArrayList<>();
                }
                if ("".equals(uic) || uic == null) {
                    uic = new ArrayList<>();
                }
                // For example, 8 stored and 3 picked gives 11, so a toast is shown and the branch
                // stops with the picks kept for another try.
                if (ui.size() + slist.size() > 10) {
                    CommonUtils.showToast(this,"标签总数超过10个，无法保存");
                    break;
                }

                // Appends each pick with its colour at the same position. With no picks the body
                // never runs and user1 is saved as read.
                for (int i = 0; i < slist.size(); i++) {
                    ui.add(slist.get(i));
                    uic.add(slistc.get(i));
                    user1.setTags(ui);
                    user1.setTags_color(uic);
                }
                // The local store and the cleared picks are committed before the server call, so
                // editUserInfoFailure only shows a toast and the local tags stay updated.
                UserManager.updateUser(this, user1);
                slist.clear();
                slistc.clear();
                //保存
                User user2 = new User();
                user2.setTags(user1.getTags());
                user2.setTags_color(user1.getTags_color());
                String json = JSON.toJSONString(user2);
                Log.e("jsonzz",""+json);
                JSONObject putsex = JSONObject.parseObject(json);
                presenter.editUserInfo(putsex);
                break;
        }
    }
    /**
     * Expects i to be a valid index into the stored tags and colours, kept in the same order as
     * tmlist.
     */
    private void remove(int i) {
        User user1 = UserManager.getUserRole(getApplicationContext(), AppStateManager.getInstance().getIsEmcee() ? 1 : 0);
        List<String> ui = user1.getTags();
        List<String> uic = user1.getTags_color();
        Log.e("sssssss",""+ui.size());
        Log.e("sssssss2",""+tmlist.size());
        ui.remove(i);
        uic.remove(i);
        user1.setTags(ui);
        user1.setTags_color(uic);
        UserManager.updateUser(getApplicationContext(), user1);
    }

    private void add(int i) {
        List<String> ilist = UserManager.getTags(getApplicationContext(), 0);
        List<String> ilistcolor = UserManager.getTags(getApplicationContext(), 0);
        ilist.add(tmlist.get(i));
        ilistcolor.add(tmlist.get(i));

        User user = UserManager.getUserRole(getApplicationContext(), 0);
        user.setTags(ilist);
        user.setTags_color(ilistcolor);
        UserManager.updateUser(getApplicationContext(), user);
    }
}
