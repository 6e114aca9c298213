/*
 * Shows another user's profile. The nickname and avatar from the starting intent appear at once.
 * When a non-zero uid is passed, the presenter fetches full info, and getUserInfoSuccess replaces
 * the header and requests that user's videos and photos. Results return through the
 * OtherInfoContract.View callbacks, which refill tmlist and vplist and notify their adapters. The
 * toolbar fades in as the app bar collapses, and the bottom buttons either send a love card to the
 * loaded user or leave for private chat, depending on whether a 'which' extra was passed.
 */
package com.lorsalix.not_only.me.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseActivity;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.me.adapter.FlexBoxAdapter;
import com.lorsalix.not_only.me.adapter.GridImageAdapter;
import com.lorsalix.not_only.me.adapter.VideoPicAdapter;
import com.lorsalix.not_only.me.bean.MeUserInfoEntity;
import com.lorsalix.not_only.me.bean.VideoAndPhotoEntity;
import com.lorsalix.not_only.me.contract.OtherInfoContract;
import com.lorsalix.not_only.me.presenter.OtherInfoPresenter;
import com.lorsalix.not_only.util.AbScreenUtils;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.CommonUtil;
import com.lorsalix.not_only.util.CommonUtils;
import com.lorsalix.not_only.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他用户信息页
 */
public class OtherInfoActivity extends BaseActivity implements OtherInfoContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_private_chat)
    TextView tvPrivateChat;
    @BindView(R.id.tv_send_card)
    TextView tvSendCard;
    @BindView(R.id.tv_has_send_card)
    TextView tvHasSendCard;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.me_user_ll)
    LinearLayout meUserLl;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.user_bg)
    ImageView userBg;
    @BindView(R.id.user_headpic)
    ImageView userHeadpic;
    @BindView(R.id.user_more)
    ImageView userMore;
    @BindView(R.id.user_nickname)
    TextView userNickname;
    @BindView(R.id.user_age_gender)
    TextView userAgeGender;
    @BindView(R.id.user_me_sign)
    TextView userMeSign;
    @BindView(R.id.user_adress)
    TextView userAdress;
    @BindView(R.id.user_tag_list)
    RecyclerView userTagList;
    @BindView(R.id.user_video_photo_list)
    RecyclerView userVideoPhotoList;
    @BindView(R.id.user_no_photo)
    LinearLayout userNoPhoto;


    OtherInfoContract.Presenter presenter;
    private FlexBoxAdapter fAdapter;
    private GridImageAdapter mAdapter;
    private MeUserInfoEntity.DataBean.InfoBean user;
    private List<LocalMedia> selectList = new ArrayList<>();
    private VideoPicAdapter videoPicAdapter;
    private List<VideoAndPhotoEntity.DataBean> vplist = new ArrayList<>();
    private List<String> tmlist = new ArrayList<>();
    private List<String> tmlistcolor = new ArrayList<>();
    /**
     * True when the starting intent carried a non-empty 'which' extra; it decides whether the
     * private chat button also calls MainActivity's gotoIM.
     */
    private Boolean isMessageFrom = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_info);
        ButterKnife.bind(this);
        // The presenter field is assigned only through setPresenter, so getUserInfo below relies
        // on this constructor having called it.
        new OtherInfoPresenter(this, this);

        Intent intent = getIntent();
        userNickname.setText(intent.getStringExtra("nickName"));
        // The intent's avatar and nickname fill the header so it is not empty while getUserInfo is
        // in flight.
        RequestOptions options = RequestOptions.circleCropTransform();
        Glide.with(this)
                .load(intent.getStringExtra("avatar"))
                .placeholder(R.mipmap.bd_tc_sydtxzwt)
                .error(R.mipmap.bd_tc_sydtxzwt)
                .apply(options)
                .into(userHeadpic);
        int uid = intent.getIntExtra("uid", 0);
        // A uid of 0, which is also the default when the extra is missing, skips the request; the
        // header keeps the intent's values and user stays null.
        if (uid != 0) {
            presenter.getUserInfo(uid);
        }
        if (StringUtil.isNotEmpty(intent.getStringExtra("which"))) {
            isMessageFrom = true;
        } else {
            isMessageFrom = false;
        }
        initView();
    }

    protected void initView() {
        Log.e("initView: ", "" + AppStateManager.getInstance().getIsEmcee());

        // Two pixel thresholds: within the first the toolbar background fades, and between the
        // first and second it is fully opaque.
        final int alphaMaxOffset = AbScreenUtils.dp2px(this, 150.0F);
        final int alphaMaxOffsetvp = AbScreenUtils.dp2px(this, 596.0F);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                Log.e("zzz", "" + i);

                // i is the app bar's offset, 0 when fully expanded and negative as it collapses.
                // Within this band alpha grows linearly in integer math: with alphaMaxOffset 450
                // and i = -225, 255 * 225 / 450 = 127, and at i = 0 it is 0. Multiplying before
                // dividing keeps every offset short of the threshold from truncating to 0.
                if (i > -alphaMaxOffset) {
                    toolbar.setVisibility(View.GONE);
                    toolbar.getBackground().setAlpha(255 * (-i) / alphaMaxOffset);
                } else if (i > -alphaMaxOffsetvp) {
                    // Past the first threshold the toolbar shows at full alpha; offsets at or
                    // beyond -alphaMaxOffsetvp match neither branch, so the last state stays.
                    toolbar.setVisibility(View.VISIBLE);
                    toolbar.getBackground().setAlpha(255);
                }
            }
        });
        setSupportActionBar(toolbar);
        // getSupportActionBar returns this toolbar only after setSupportActionBar has run, so this
        // order avoids a null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);//创建FlexboxLayoutManager对象
        manager.setFlexDirection(FlexDirection.ROW);//设置为横向排列 (默认 为横向排列)
        // Wrapping rows let any number of tag chips flow onto new lines, aligned to the start.
        manager.setFlexWrap(FlexWrap.WRAP);//设置自动换行
        manager.setJustifyContent(JustifyContent.FLEX_START);
        userTagList.setLayoutManager(manager);
        // tmlist is the same list object that getUserInfoSuccess clears and refills before
        // notifying this adapter.
        fAdapter = new FlexBoxAdapter(this, tmlist, 1);
        userTagList.setAdapter(fAdapter);

        mAdapter = new GridImageAdapter(this, null);
        mAdapter.setList(selectList);
        mAdapter.setSelectMax(1);

        videoPicAdapter = new VideoPicAdapter(vplist, this);
        // Videos and photos are laid out in two vertical staggered columns.
        userVideoPhotoList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        userVideoPhotoList.setAdapter(videoPicAdapter);
    }

    @OnClick({R.id.iv_back, R.id.tv_send_card, R.id.tv_private_chat, R.id.user_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.user_more:
                showMorePopDlg();
                break;
            case R.id.tv_private_chat:
                // The screen closes in both cases; when isMessageFrom is set, finishing is all
                // that happens, otherwise MainActivity's gotoIM is called as well.
                finish();
                if (!isMessageFrom) {
                    MainActivity.getInstance().gotoIM();
                }
                break;
            case R.id.tv_send_card:
                if (user != null) {
                    presenter.sendLoveCard(user.getUid());
                }
                break;
        }
    }

    private void showMorePopDlg() {
    }

    @Override
    public void getUserInfoSuccess(MeUserInfoEntity data) {
        // The only check is that the info's string form is not blank; when it passes, user is
        // stored, which enables the send-card button, and the video and photo request is chained
        // off it with -1 as its second argument.
        if (!CommonUtils.isBlank(data.getData().getInfo().toString())) {
            user = data.getData().getInfo();
            presenter.getVideoPhotoList(user.getUid(), -1);
            RequestOptions options = RequestOptions.circleCropTransform();
            Glide.with(this)
                    .load(user.getAvatar())
                    .placeholder(R.mipmap.bd_tc_sydtxzwt)
                    .error(R.mipmap.bd_tc_sydtxzwt)
                    .apply(options)
                    .into(userHeadpic);
            userNickname.setText(user.getNickname());
            userAgeGender.setText(String.valueOf(user.getAge()));
            // Gender 1 and 2 each put an icon left of the age, and any other value clears it. The
            // bounds are set by hand because setCompoundDrawables draws with the drawable's
            // existing bounds.
            if (user.getGender() == 1) {
                // Below Lollipop no icon is set for gender 1 or 2, so any earlier icon stays.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.bd_wd_yhxbbs_n);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    userAgeGender.setCompoundDrawables(drawable, null, null, null);
                }
            } else if (user.getGender() == 2) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.bd_wd_yhxbbs_nv);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    userAgeGender.setCompoundDrawables(drawable, null, null, null);
                }
            } else {
                userAgeGender.setCompoundDrawables(null, null, null, null);
            }
            // A blank signature or city hides its row instead of showing empty text.
            if (CommonUtils.isBlank(user.getSign_text())) {
                userMeSign.setVisibility(View.GONE);
            } else {
                userMeSign.setVisibility(View.VISIBLE);
                userMeSign.setText(user.getSign_text());
            }
            if (CommonUtils.isBlank(user.getCity())) {
                userAdress.setVisibility(View.GONE);
            } else {
                userAdress.setVisibility(View.VISIBLE);
                userAdress.setText(user.getCity());
            }

            // Tags are cleared on every success, so a user with no tags shows an empty tag area;
            // colors are added only when tags exist and a color list is present.
            tmlist.clear();
            if (!CommonUtil.isEmpty(user.getTags())) {
                tmlist.addAll(user.getTags());
                if (user.getTags_color() != null) {
                    tmlistcolor.addAll(user.getTags_color());
                }
            }
            fAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getUserInfoFailure(String msg) {

    }

    @Override
    public void sendLoveCardSuccess() {
        CommonUtils.showToast(this, getResources().getString(R.string.str_send_success));
    }

    @Override
    public void sendLoveCardFail(String msg) {
        CommonUtils.showToast(this, msg);
    }

    @Override
    public void getVideoPhotoListSuccess(VideoAndPhotoEntity data) {
        // A non-empty result replaces vplist by copying each item in order. An empty one shows the
        // no-photo placeholder and hides the list, leaving vplist as it was. The adapter is
        // notified in both cases.
        if (data.getData().size() > 0) {
            userNoPhoto.setVisibility(View.GONE);
            userVideoPhotoList.setVisibility(View.VISIBLE);
            vplist.clear();
            for (int i = 0; i < data.getData().size(); i++) {
                vplist.add(data.getData().get(i));
            }
        } else {
            userNoPhoto.setVisibility(View.VISIBLE);
            userVideoPhotoList.setVisibility(View.GONE);
        }
        videoPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void getVideoPhotoListFail(String msg) {

    }

    @Override
    public void setPresenter(OtherInfoContract.Presenter presenter) {
        this.presenter = presenter;
    }


}
