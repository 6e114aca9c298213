/*
 * Shows a profile screen in one of two layouts: a host panel when AppStateManager reports an
 * emcee, and a user panel otherwise. It also lets the user replace the avatar or background image,
 * or add a photo or video to their gallery. Data moves through MeContract.Presenter: the fragment
 * asks for user info, card count and the media list, and the presenter answers through the success
 * and failure callbacks implemented here. Media changes run from the picker to a multipart upload
 * and then to upLoadSuccess. That callback uses the ishead, isxiangce and isbackground flags, set
 * before the picker opened, to choose the follow-up request. Image width and height measured at
 * pick time wait in fields until then.
 */
package com.lorsalix.not_only.me.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseFragment;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.login.bean.Picupload;
import com.lorsalix.not_only.me.adapter.FlexBoxAdapter;
import com.lorsalix.not_only.me.adapter.GlideEngine;
import com.lorsalix.not_only.me.adapter.GridImageAdapter;
import com.lorsalix.not_only.me.adapter.VideoPicAdapter;
import com.lorsalix.not_only.me.bean.CardNumEntity;
import com.lorsalix.not_only.me.bean.MeUserInfoEntity;
import com.lorsalix.not_only.me.bean.VideoAndPhotoEntity;
import com.lorsalix.not_only.me.contract.MeContract;
import com.lorsalix.not_only.me.presenter.MePresenter;
import com.lorsalix.not_only.util.AbScreenUtils;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.CommonUtils;
import com.lorsalix.not_only.util.MediaFileUtils;
import com.lorsalix.not_only.util.TimeUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 我的页面
 */
public class MeFrag extends BaseFragment implements MeContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.user_bg)
    ImageView userBg;
    @BindView(R.id.user_headpic)
    ImageView userHeadpic;
    @BindView(R.id.uer_nickname)
    TextView uerNickname;
    @BindView(R.id.user_age_gender)
    TextView userAgeGender;
    @BindView(R.id.user_me_sign)
    TextView userMeSign;
    @BindView(R.id.user_tag_list)
    RecyclerView userTagList;
    @BindView(R.id.user_edit_userinfo)
    TextView userEditUserinfo;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.host_pic)
    ImageView hostPic;
    @BindView(R.id.host_name)
    TextView hostName;
    @BindView(R.id.host_age_gender)
    TextView hostAgeGender;
    @BindView(R.id.host_location)
    TextView hostLocation;
    @BindView(R.id.invite)
    ImageView invite;
    @BindView(R.id.host_editeinfo)
    ImageView hostEditeinfo;
    @BindView(R.id.host_todaycard_num)
    TextView hostTodaycardNum;
    @BindView(R.id.host_todaylive_time_hour)
    TextView hostTodayliveTimeHour;
    @BindView(R.id.host_todaylive_time_hour_num)
    TextView hostTodayliveTimeHourNum;
    @BindView(R.id.host_todaylive_time_mimite)
    TextView hostTodayliveTimeMimite;
    @BindView(R.id.host_todaylive_time_minite_num)
    TextView hostTodayliveTimeMiniteNum;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.bag_pic)
    ImageView bagPic;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.setting_pic)
    ImageView settingPic;
    @BindView(R.id.host_setting)
    RelativeLayout hostSetting;
    @BindView(R.id.host_invite_fri)
    RelativeLayout hostInviteFri;
    @BindView(R.id.invite_fri_pic)
    ImageView inviteFriPic;
    @BindView(R.id.usual_question_pic)
    ImageView usualQuestionPic;
    @BindView(R.id.host_usual_question)
    RelativeLayout hostUsualQuestion;
    @BindView(R.id.user_feedback_pic)
    ImageView userFeedbackPic;
    @BindView(R.id.host_user_feedback)
    RelativeLayout hostUserFeedback;
    @BindView(R.id.me_host_ll)
    LinearLayout meHostLl;
    @BindView(R.id.user_card_num)
    TextView userCardNum;
    @BindView(R.id.user_adress)
    TextView userAdress;
    @BindView(R.id.user_video_photo_list)
    RecyclerView userVideoPhotoList;
    @BindView(R.id.user_upload)
    LinearLayout userUpload;
    @BindView(R.id.user_no_photo)
    LinearLayout userNoPhoto;
    @BindView(R.id.user_more)
    ImageView userMore;
    @BindView(R.id.me_user_ll)
    LinearLayout meUserLl;
    /**
     * Account id taken from the role-0 branch of getUserInfoSuccess; the photo and video upload
     * callbacks reuse it to reload the media list, so it stays 0 until that branch has run once.
     */
    private int uid;
    /**
     * Local path of the item just picked, chosen per SDK level in the picker callback and used to
     * build the upload file list.
     */
    private String needpath;
    /**
     * Shared by every navigation case in onViewClicked; each case overwrites it before starting an
     * activity.
     */
    Intent intent;
    /**
     * Wraps selectList with a limit of one item; the picker callback swaps its list for each new
     * result.
     */
    private GridImageAdapter mAdapter;
    /**
     * Filled by getWeChatStyle during onCreatePresenter.
     */
    private PictureParameterStyle mPictureParameterStyle;//布局风格
    /**
     * Exists only when the user layout is shown, because initView creates it in the non-emcee
     * branch; it renders tmlist as wrapping tag chips.
     */
    private FlexBoxAdapter fAdapter;
    /**
     * Assigned only through setPresenter; every data request in this fragment goes through it.
     */
    private MeContract.Presenter presenter;
    /**
     * Adapter for the two-column media grid; it is bound to vplist and reads it directly.
     */
    private VideoPicAdapter videoPicAdapter;

    /**
     * These flags record why the picker was opened, and upload callbacks branch on them. They are
     * set before the picker opens and cleared on cancel, on a failed upload or once the upload
     * has been used.
     */
    private Boolean ishead = false;//是否是头像
    private Boolean isxiangce = false;//是否是相册
    private Boolean isbackground = false;//是否是背景图
    /**
     * Mutated in place, never replaced, so videoPicAdapter keeps seeing the same list object.
     */
    private List<VideoAndPhotoEntity.DataBean> vplist = new ArrayList<>();//视频照片列表
    /**
     * Passed to the picker as its previous selection and replaced by each picker result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Tag strings shown by fAdapter; getUserInfoSuccess clears and refills it in place.
     */
    private List<String> tmlist = new ArrayList<>();
    private List<String> tmlistcolor = new ArrayList<>();

    /**
     * Attaches an empty argument Bundle, so the fragment carries no arguments.
     */
    public static BaseFragment newInstance() {
        Bundle args = new Bundle();

        BaseFragment fragmentD = new MeFrag();
        fragmentD.setArguments(args);
        return fragmentD;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_base;
    }

    @Override
    protected void onCreatePresenter() {
        initToolBar();
        super.onCreatePresenter();
        new MePresenter(getContext(), this);
        refreshData();
        getWeChatStyle();
    }

    /**
     * 初始化
     */
    protected void initToolBar() {
        // Any failure while measuring or resizing is printed and ignored, leaving the toolbar at
        // its layout size.
        try {
            if (toolbar != null) {
                // Zero when the reflective lookup fails, in which case no extra top padding is
                // added.
                int height = getStatusBarHeight();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    openAndroidLStyle();
                    toolbar.setPadding(0, height, 0, 0);
                    // The toolbar grows by the status-bar height so its 46dp content sits below
                    // the bar. For example, at density 3 with a 72px bar, the height becomes 138 +
                    // 72 = 210px.
                    toolbar.getLayoutParams().height = AbScreenUtils.dp2px(getActivity(),46) + height;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * On Lollipop and later, lets content draw under a transparent status bar (layout fullscreen
     * plus stable) and paints the bar through system-bar backgrounds. On KitKat it falls back to a
     * translucent status bar.
     */
    public void openAndroidLStyle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    @Override
    protected void initView() {
        Log.e("initView: ", AppStateManager.getInstance().getIsEmcee() + "");
        // Scroll distance over which the toolbar fades in; it is converted from dp to pixels once.
        int alphaMaxOffset = AbScreenUtils.dp2px(getActivity(), 150);
        // Lower limit of the second range; offsets at or below its negative leave the toolbar
        // exactly as it was.
        int alphaMaxOffsetvp = AbScreenUtils.dp2px(getActivity(), 596);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                Log.e("zzz", offset + "");
                // AppBarLayout reports offsets of zero or less while collapsing. Within the first
                // 150dp the toolbar stays gone and its background alpha scales linearly with
                // integer division. For example, with alphaMaxOffset 450 and offset -225, the
                // alpha is 255 * 225 / 450 = 127.
                if (offset > -alphaMaxOffset) {
                    toolbar.setVisibility(View.GONE);
                    toolbar.getBackground().setAlpha(255 * -offset / alphaMaxOffset);
                } else if (offset > -alphaMaxOffsetvp) {
                    toolbar.setVisibility(View.VISIBLE);
                    toolbar.getBackground().setAlpha(255);
                }
            }
        });
        //判断是否为主播

        if (AppStateManager.getInstance().getIsEmcee()) {
            meHostLl.setVisibility(View.VISIBLE);
            meUserLl.setVisibility(View.GONE);
        } else {
            meHostLl.setVisibility(View.GONE);
            meUserLl.setVisibility(View.VISIBLE);

            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Required for onCreateOptionsMenu to be called, so the menu exists only in the user
            // layout.
            setHasOptionsMenu(true);
            FlexboxLayoutManager flexboxLayout = new FlexboxLayoutManager(getActivity());
            //设置是横向布局还是纵向,这里是横向排列
            flexboxLayout.setFlexDirection(FlexDirection.ROW);
            //设置Flex的模式。是单行还是多行
            flexboxLayout.setFlexWrap(FlexWrap.WRAP);
            flexboxLayout.setJustifyContent(JustifyContent.FLEX_START);//左对齐
            userTagList.setLayoutManager(flexboxLayout);
            fAdapter = new FlexBoxAdapter(getActivity(), tmlist, 3);
            userTagList.setAdapter(fAdapter);
        }

        // Both requests are issued again in onResume, so the data is refreshed each time the
        // fragment resumes.
        presenter.getUserInfo();
        presenter.getCardCount();

        mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener);
        mAdapter.setList(selectList);
        // Limits the grid adapter to a single item, matching the picker's single-selection mode.
        mAdapter.setSelectMax(1);

        videoPicAdapter = new VideoPicAdapter(vplist, context);
        videoPicAdapter.setOnItemClickListener(new VideoPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(List<VideoAndPhotoEntity.DataBean> s, int position) {
                // Opens the viewer without any extras, so the tapped item and position are not
                // passed along.
                Intent intent = new Intent(getActivity(), MeWatchActivity.class);
                startActivity(intent);
            }
        });
        userVideoPhotoList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        userVideoPhotoList.setAdapter(videoPicAdapter);
        super.initView();
    }

    /**
     * Marks the pick as a gallery addition before opening the mixed image and video picker, so
     * upLoadSuccess later builds a Picupload request.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener(){
        @Override
        public void onAddPicClick(){
            isxiangce = true;
            openciangxe(true,PictureMimeType.ofAll());

        }
    };

    /**
     * Builds a picker colour and icon style from fixed colours and drawable resources. It only
     * fills mPictureParameterStyle and calls nothing else.
     */
    private void getWeChatStyle() {
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)字体颜色区分风格(新增)
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格(新增)
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(getContext(), R.color.black);
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中圆点
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色  废弃 改用.pictureRightDefaultTextColor和.pictureRightDefaultTextColor
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮字体选中颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧按钮可点击时背景
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册右侧按钮不可点击时背景
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 选择相册样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册标题背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信的选择框样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;

        // 底部背景色 预览界面底部bar颜色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 底部字体颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 底部字体默认颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 底部已完成字体选中颜色(有用 如果设置的样式 设置了此属性 text就会变色)
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        // 底部已完成字体默认颜色 (有用 如果设置的样式 设置了此属性 text就会变色)
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_half_grey);
        // 预览界面外部删除图片样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色 需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.white);
        // 外部预览是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavigationBar 背景颜色 如果不设置默认系统
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
    }

    /**
     * 获取状态栏的高度
     *
     * @return 状态栏高度, 获取失败时为0
     */
    public int getStatusBarHeight() {
        // Reads the status_bar_height resource id from the platform's internal dimen class by
        // reflection, then resolves it to pixels. Any reflective or resource failure is printed
        // and yields 0.
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Reached only for the user layout, where setHasOptionsMenu(true) was called.
        inflater.inflate(R.menu.menu_scrolling, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed with no further action; all other items go to the default
        // handling.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onHiddenChanged(boolean onHiddenChanged) {
        super.onHiddenChanged(onHiddenChanged);
        // Only logs the change; it triggers no reload.
        Log.e("hidden", onHiddenChanged + "");
    }

    @Override
    public void refreshData() {
        // Re-requests user info only; the card count is fetched in initView and onResume.
        super.refreshData();
        presenter.getUserInfo();
    }

    @Override
    public void setPresenter(MeContract.Presenter presenter) {
        // Stores the presenter handed over by the presenter side; later requests use this
        // reference.
        this.presenter = presenter;
    }

    @Override
    public void getUserInfoSuccess(MeUserInfoEntity meUserInfoEntity) {
        if (!CommonUtils.isBlank(meUserInfoEntity.getData().getInfo().toString())) {
            // Role 0 fills the user panel and triggers the media-list request; any other role
            // fills the host panel with today's card count and open time.
            if (meUserInfoEntity.getData().getInfo().getRole() == 0) {//普通用户
                MeUserInfoEntity.DataBean.InfoBean infoBean = meUserInfoEntity.getData().getInfo();
                uid=infoBean.getUid();
                // Passes -1 as the second argument here and in every other media-list reload in
                // this fragment.
                presenter.userVideooPhotoList(infoBean.getUid(), -1);
                RequestOptions requestOptions = RequestOptions.circleCropTransform();
                Glide.with(getActivity()).load(infoBean.getAvatar()).placeholder(R.mipmap.bd_tc_sydtxzwt).error(R.mipmap.bd_tc_sydtxzwt).apply(requestOptions).into(userHeadpic);
                uerNickname.setText(infoBean.getNickname());
                // Only the age number goes in the text; gender is shown as a left compound icon
                // below.
                userAgeGender.setText(String.valueOf(infoBean.getAge()));
                // Gender 1 and 2 get an icon only on Lollipop and later; any other value clears
                // the icon. Older devices keep whatever icon was set before.
                if (infoBean.getGender() == 1) {//男
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.bd_wd_yhxbbs_n);
                        //一定要设置这个,不然图片有可能显示不出来
                        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                        userAgeGender.setCompoundDrawables(drawable, null, null, null);

                    }
                } else if (infoBean.getGender() == 2) {//女
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.bd_wd_yhxbbs_nv);
                        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                        userAgeGender.setCompoundDrawables(drawable, null, null, null);
                    }

                } else {
                    userAgeGender.setCompoundDrawables(null, null, null, null);
                }


                // Signature and city each hide their view when blank, so an empty value leaves no
                // gap.
                if (CommonUtils.isBlank(infoBean.getSign_text())) {
                    userMeSign.setVisibility(View.GONE);
                } else {
                    userMeSign.setVisibility(View.VISIBLE);
                    userMeSign.setText(infoBean.getSign_text());
                }
                if (CommonUtils.isBlank(infoBean.getCity())) {
                    userAdress.setVisibility(View.GONE);
                } else {
                    userAdress.setVisibility(View.VISIBLE);
                    userAdress.setText(infoBean.getCity());
                }

                // Cleared every time, but the adapter is notified only when tags are present. A
                // null tag list therefore leaves old chips on screen until the next notify.
                tmlist.clear();
                if (!"".equals(infoBean.getTags()) && infoBean.getTags() != null) {
                    // Copies the tag collection into an array and appends each entry, preserving
                    // the server order.
                    String[] tags = infoBean.getTags().toArray(new String[infoBean.getTags().size()]);
                    for (int i = 0; i < tags.length; i++) {
                        tmlist.add(tags[i]);
                    }
                    Log.e("zzzsss", tmlist.size() + "s" + tags.length);
                    fAdapter.notifyDataSetChanged();
                }
            } else {
                MeUserInfoEntity.DataBean.InfoBean infoBean = meUserInfoEntity.getData().getInfo();
                RequestOptions requestOptions = RequestOptions.circleCropTransform();
                Glide.with(getActivity()).load(infoBean.getAvatar()).placeholder(R.mipmap.bd_tc_sydtxzwt).error(R.mipmap.bd_tc_sydtxzwt).apply(requestOptions).into(hostPic);
                hostName.setText(infoBean.getNickname());
                hostAgeGender.setText(String.valueOf(infoBean.getAge()));
                if (infoBean.getGender() == 1) {//男
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.bd_wd_yhxbbs_n);
                        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                        hostAgeGender.setCompoundDrawables(drawable, null, null, null);
                    }
                } else if (infoBean.getGender() == 2) {//女
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.bd_wd_yhxbbs_nv);
                        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                        hostAgeGender.setCompoundDrawables(drawable, null, null, null);
                    }

                } else {
                    hostAgeGender.setCompoundDrawables(null, null, null, null);
                }

                if (CommonUtils.isBlank(infoBean.getCity())) {
                    hostLocation.setVisibility(View.GONE);
                } else {
                    hostLocation.setVisibility(View.VISIBLE);
                    hostLocation.setText(infoBean.getCity());
                }

                // Today's card count is shown as is, even when it is zero.
                hostTodaycardNum.setText(meUserInfoEntity.getData().getToday_amount_card() + "");//卡牌数量
                // Converts milliseconds to whole hours with truncation. For example, 5,400,000 ms
                // gives 1.
                long time = meUserInfoEntity.getData().getToday_open_time() / 3600000L;
                hostTodayliveTimeHourNum.setText(time + "");
                // The minutes text comes from TimeUtil applied to the same millisecond value.
                hostTodayliveTimeMiniteNum.setText(TimeUtil.getlongtominute(meUserInfoEntity.getData().getToday_open_time()) + "");
            }
        }
    }

    @Override
    public void getUserInfoFailure(String s) {
        CommonUtils.showToast(getActivity(), s);
    }

    @Override
    public void getCardCountSuccess(CardNumEntity cardNumEntity) {
        // The label is hidden when data is missing or the count is 0; otherwise it shows the
        // count, which the user_more click later parses back.
        if ("".equals(cardNumEntity.getData()) || cardNumEntity.getData() == null) {
            userCardNum.setVisibility(View.GONE);
        } else if (cardNumEntity.getData().getCount() == 0) {
            userCardNum.setVisibility(View.GONE);
        } else {
            userCardNum.setVisibility(View.VISIBLE);
            userCardNum.setText(cardNumEntity.getData().getCount() + "");
        }
    }

    @Override
    public void getCardCountFailure(String s) {
        CommonUtils.showToast(getActivity(), s);
    }

    @Override
    public void userVideooPhotoListSuccess(VideoAndPhotoEntity videoAndPhotoEntity) {
        // A non-empty response replaces vplist entirely. An empty one shows the placeholder and
        // hides the grid but leaves vplist as it was.
        if (videoAndPhotoEntity.getData().size() > 0) {
            userNoPhoto.setVisibility(View.GONE);
            userVideoPhotoList.setVisibility(View.VISIBLE);
            vplist.clear();
            for (int i = 0; i < videoAndPhotoEntity.getData().size(); i++) {
                vplist.add(videoAndPhotoEntity.getData().get(i));
            }
        } else {
            userNoPhoto.setVisibility(View.VISIBLE);
            userVideoPhotoList.setVisibility(View.GONE);
        }
        videoPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void userVideooPhotoListFailure(String s) {
        CommonUtils.showToast(getActivity(), s);
    }

    @Override
    public void upLoadSuccess(List<String> list) {
        // A two-element result is taken as the video case, matching the two-file upload of video
        // plus frame image. Its entries go to upLoadVideo in reverse order, and no flag is
        // consulted.
        if (list.size() == 2) {
            presenter.upLoadVideo(list.get(1),list.get(0));
        } else {
            // Sends one Picupload as a JSON array holding the uploaded URL and the width and
            // height measured when the file was picked. For example, a 1080x1920 image gives wide
            // 1080.0 and high 1920.0.
            if (isxiangce) {//相册
                Picupload picupload=new Picupload();
                picupload.setUrl(list.get(0));
                picupload.setWide(picwif);
                picupload.setHigh(pichigh);

                List<Picupload> piclist=new ArrayList<>();
                piclist.add(picupload);
                String jsons = JSON.toJSONString(piclist);
                Log.e("jsonssreedit", jsons + "");
                presenter.upLoadpic(jsons);

            }

            // Shows the new avatar at once in whichever panel is active, then sends a User object
            // with only the avatar set, converted to a JSONObject, to editUserInfo.
            if (ishead) {
                if (AppStateManager.getInstance().getIsEmcee()) {
                    RequestOptions requestOptions = RequestOptions.circleCropTransform();
                    Glide.with(getActivity()).load(list.get(0)).placeholder(R.mipmap.bd_tc_sydtxzwt).error(R.mipmap.bd_tc_sydtxzwt).apply(requestOptions).into(hostPic);
                } else {
                    RequestOptions requestOptions = RequestOptions.circleCropTransform();
                    Glide.with(getActivity()).load(list.get(0)).placeholder(R.mipmap.bd_tc_sydtxzwt).error(R.mipmap.bd_tc_sydtxzwt).apply(requestOptions).into(userHeadpic);
                }
                User info = new User();
                info.setAvatar(list.get(0));
                String jsons = JSON.toJSONString(info);
                Log.e("jsonssreedit", jsons + "");
                JSONObject jsonObject = JSONObject.parseObject(jsons);
                presenter.editUserInfo(jsonObject);
            }
            if (isbackground) {//背景图
                // Height is passed before width. isbackground is not cleared here but in
                // userBlackPhotoSuccess or guserBlackPhotoFailure, because the success callback
                // checks it.
                presenter.userBlackPhoto(list.get(0), pichigh, picwif);
            }
        }
        // Cleared whatever the outcome so the next pick starts fresh; isbackground is handled by
        // the background callbacks instead.
        ishead = false;
        isxiangce = false;
        clearCache();
    }
    /**
     * With storage write permission, deletes the picker's cache directory. Without it, requests
     * the permission with request code 1 and deletes nothing on this call.
     */
    private void clearCache() {
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(getContext());
        } else {
            PermissionChecker.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }
    @Override
    public void upLoadFailure(String s) {
        // A failed upload resets all three flags so a stale purpose cannot leak into the next
        // pick.
        ishead = false;
        isxiangce = false;
        isbackground = false;
        CommonUtils.showToast(getActivity(), s);
    }

    @Override
    public void upLoadpicSuccess() {
        // Reloads the media grid with the stored uid so the new item appears, then clears the
        // picker cache.
        presenter.userVideooPhotoList(uid, -1);
        clearCache();

    }


    @Override
    public void upLoadpicFailure(String s) {
        CommonUtils.showToast(getActivity(), s);
    }

    @Override
    public void upLoadVideoSuccess() {
        // Same reload as after a photo, for the video upload path.
        presenter.userVideooPhotoList(uid, -1);
        clearCache();
    }

    @Override
    public void upLoadVideoFailure(String s) {
        CommonUtils.showToast(getActivity(), s);
    }

    @Override
    public void editUserInfoSuccess() {
        CommonUtils.showToast(getActivity(), "编辑成功");
    }

    @Override
    public void editUserInfoFailure(String s) {
        CommonUtils.showToast(getActivity(), s);
    }

    @Override
    public void userBlackPhotoSuccess(String s) {
        // Acts only when the picker was opened from the background image. The flag is cleared here,
        // or on cancel in openciangxe.
        if (isbackground) {//背景图
            Glide.with(getActivity()).load(s).placeholder(R.mipmap.bd_tc_sydtxzwt).error(R.mipmap.bd_tc_sydtxzwt).into(userBg);
            isbackground = false;
        }
    }

    /**
     * Also resets the flag so the next upload is not treated as a background change.
     */
    @Override
    public void guserBlackPhotoFailure(String s) {
        isbackground = false;
        CommonUtils.showToast(getActivity(), s);
    }

    /**
     * Width and height from the last picked image's bounds; they are set in the picker callback
     * and read in upLoadSuccess. Video picks leave them unchanged.
     */
    private float picwif;
    private float pichigh;

    @OnClick({R.id.bag_pic, R.id.host_editeinfo, R.id.host_user_feedback, R.id.host_setting, R.id.invite, R.id.host_invite_fri, R.id.host_usual_question, R.id.user_bg, R.id.user_headpic, R.id.user_upload, R.id.user_more, R.id.user_edit_userinfo, R.id.host_pic})
    public void onViewClicked(View view) {
        // Navigation cases only start activities. The three picker cases set their flag before
        // opening the picker, because the upload callbacks branch on it.
        switch (view.getId()) {
            case R.id.bag_pic://背包
                intent = new Intent(getActivity(), MeBagactivity.class);
                startActivity(intent);
                break;
            case R.id.host_editeinfo://编辑主播信息
                intent = new Intent(getActivity(), MeReEdItInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.host_invite_fri://主播邀请好友
            // The invite icon and the invite-friends row lead to the same screen.
            case R.id.invite:
                intent = new Intent(getActivity(), InviteUserActivity.class);
                startActivity(intent);
                break;
            case R.id.host_setting://主播设置
                intent = new Intent(getActivity(), MysettingActivity.class);
                startActivity(intent);
                break;
            case R.id.host_user_feedback://主播用户反馈
                intent = new Intent(getActivity(), MeFeedBackActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.host_usual_question://常见问题点击
                intent = new Intent(getActivity(), WebAvtivity.class);
                intent.putExtra("title","常见问题");
                intent.putExtra("webUrl", "/app/FAQ/list");
                startActivity(intent);
                break;
            case R.id.user_bg://背景图
                isbackground = true;
                // Background and avatar picks are image-only (flag false). Gallery uploads allow
                // images and videos (flag true).
                openciangxe(false, PictureMimeType.ofImage());

                break;
            case R.id.user_upload://用户上传图片
                isxiangce = true;
                openciangxe(true, PictureMimeType.ofAll());

                break;
            case R.id.user_headpic://用户头像
            // Both panels' avatar views share one flow, and upLoadSuccess picks which view to
            // refresh from the emcee flag.
            case R.id.host_pic:
                ishead = true;
                openciangxe(false, PictureMimeType.ofImage());
                break;
            case R.id.user_more://用户更多
                intent = new Intent(getActivity(), MeMoreActivity.class);
                // Passes the card count shown on screen: blank text sends 0, otherwise the text is
                // parsed as an int. For example, "12" sends 12.
                if (CommonUtils.isBlank(userCardNum.getText().toString())) {
                    intent.putExtra("count", 0);
                } else {
                    int count = Integer.parseInt(userCardNum.getText().toString());
                    intent.putExtra("count", count);
                }

                getActivity().startActivity(intent);

                break;
            case R.id.user_edit_userinfo:
                intent = new Intent(getActivity(), MeReEdItInfoActivity.class);
                getActivity().startActivity(intent);
                break;
            default:
                break;
        }

    }

    /**
     *
     * @param flag  false为头像选择 true为相册或者视频
     * @param type PictureMimeType.ofImage()为照片 PictureMimeType.ofAll()为相册或者视频
     */
    private void openciangxe(Boolean flag,int type){
        // Opens a single-selection picker. flag chooses whether video may be mixed with images,
        // and its inverse sets the crop drag, circle and scale options. The callback uploads the
        // pick, and onCancel clears whichever purpose flag was set.
        PictureSelector.create(MeFrag.this)
                .openGallery(type)
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWithVideoImage(flag)//是否支持图片与视频
                .isUseCustomCamera(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(true)//是否显示原图
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .selectionMode(PictureConfig.SINGLE)//是否选择一张
                .isAndroidQTransform(true)//是否需要处理Android Q 拷贝至应用沙盒的操作，只针对compress(开启压缩)、isEnableCrop(开启裁剪)有效,默认处理
                .minVideoSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .isNotPreviewDownload(true)// 预览图片长按保存
                .cameraFileName("test.png")    //重命名拍照文件名、注意这个只在使用相机时可以使用，如果使用相机又开启了压缩或裁剪 需要配合压缩和裁剪文件名api
                .renameCompressFile("testone.png")//重命名压缩文件名、 注意这个不要重复，只适用于单张图压缩使用
                .renameCropFileName("testcrop.png")// 重命名裁剪文件名、 注意这个不要重复，只适用于单张图裁剪使用
                .isSingleDirectReturn(true)//单独拍照或视频是否直接返回，默认false 只适用于单选模式
                .selectionMode(PictureConfig.SINGLE)//是否选择一张
                .previewImage(true)// 是否可预览图片
                .previewVideo(true) //是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(!flag)//裁剪框是否可拖拽
                .circleDimmedLayer(!flag)// 是否圆形裁剪
                .selectionMedia(selectList)// 是否传入已选图片
                .previewEggs(true)// 预览图片时是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .scaleEnabled(!flag)// 裁剪是否可放大缩小图片
                .videoQuality(1)// 视频录制质量 0 or 1
                .videoMaxSecond(10)
                .videoMinSecond(0)
                .recordVideoSecond(10)
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The result becomes the selection that the next picker launch is seeded
                        // with.
                        selectList=result;
                        for (LocalMedia media : result) {
                            Log.i("onResult", "是否压缩:" + media.isCompressed());
                            Log.i("onResult", "压缩:" + media.getCompressPath());
                            Log.i("onResult", "原图:" + media.getPath());
                            Log.i("onResult", "是否裁剪:" + media.isCut());
                            Log.i("onResult", "裁剪:" + media.getCutPath());
                            Log.i("onResult", "是否开启原图:" + media.isOriginal());
                            Log.i("onResult", "原图路径:" + media.getOriginalPath());
                            Log.i("onResult", "Android Q 特有Path:" + media.getAndroidQToPath());
                            Log.i("onResult", "Size: " + media.getSize());
                        }
                        // 例如 LocalMedia 里面返回三种path
                        // 1.media.getPath(); 为原图path
                        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();切勿直接使用
                        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();切勿直接使用
                        // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.Q){
                            mAdapter.setList(result);
                            mAdapter.notifyDataSetChanged();
                            // Reads only the first item; single selection with
                            // isReturnEmpty(false) means the list comes back with one entry.
                            needpath  = result.get(0).getPath();
                            File file=new File(needpath);
                            if (!file.exists()) {
                                file = new File(needpath);

                            }
                            List<File> filelist = new ArrayList<>();

                            // A video is uploaded as two files, the video followed by a
                            // JPEG-encoded frame. The order matches the two-element result handled
                            // in upLoadSuccess.
                            if (MediaFileUtils.isVideoFileType(needpath)){
                                filelist.add(file);
                                filelist.add(saveBitmapFile(getvideoBitmap(needpath)));
                            }else {
                                filelist.add(file);

                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // Decodes only the header, so no pixels are loaded; outWidth and
                                // outHeight carry the size, and -1 means decoding failed.
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                                picwif = options.outWidth;
                                pichigh = options.outHeight;
                                Log.e("pic", picwif+"----"+pichigh);
                            }

                            // Upload results return through upLoadSuccess or upLoadFailure.
                            presenter.upLoad(filesToMultipartBodyParts(filelist));
                        }else {
                            mAdapter.setList(result);
                            mAdapter.notifyDataSetChanged();
                            // getAndroidQToPath can be null, for example when no sandbox copy was
                            // made, so getPath is used instead.
                            needpath  = result.get(0).getAndroidQToPath();
                            if (needpath == null) {
                                needpath = result.get(0).getPath();
                            }

                            File file = new File(needpath);
                            if (!file.exists()) {
                                file = new File(needpath);
                            }
                            List<File> fileList = new ArrayList<>();
                            if (MediaFileUtils.isVideoFileType(needpath)) {
                                fileList.add(file);
                                fileList.add(saveBitmapFile(getvideoBitmap(needpath)));
                            } else {
                                fileList.add(file);

                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                                picwif = options.outWidth;
                                pichigh = options.outHeight;
                                Log.e("pic", picwif+"----"+pichigh);

                            }

                            // Same upload step as the pre-Q branch, with the path resolved for Q.
                            presenter.upLoad(filesToMultipartBodyParts(fileList));
                        }



                    }

                    @Override
                    public void onCancel() {
                        // Dismissing the picker clears all three purpose flags, so a later upload
                        // is not misrouted.
                        if (ishead){
                            ishead=false;
                        }
                        if (isbackground){
                            isbackground=false;
                        }
                        if (isxiangce){
                            isxiangce=false;
                        }
                    }
                });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes profile and card count each time the fragment becomes active again, for
        // example after returning from an edit screen.
        presenter.getUserInfo();
        presenter.getCardCount();
    }

    public void onTakePhoto() {

    }

    /**
     * Takes a representative frame of the video at the given path via MediaMetadataRetriever; the
     * result can be null when no frame can be extracted.
     */
    private Bitmap getvideoBitmap(String pathxVIDEO) {
        //创建MediaMeataDateRetriever对象
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        //(根据传入有path路径设置视频路径)
        media.setDataSource(pathxVIDEO);
        //获取第一帧图像的bitmap对象
        Bitmap bitmap = media.getFrameAtTime();
        return bitmap;
    }
    /**
     * Encodes the bitmap as JPEG at quality 100 in memory, then writes it to the external storage
     * root under a 14-digit timestamp name with a .png suffix. Two saves within the same second
     * share a name, and the later one overwrites the earlier. Exceptions are printed, and the File
     * is returned even if nothing was written.
     */
    public File saveBitmapFile(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String dateNowStr = sdf.format(new Date(System.currentTimeMillis()));//获取当前时间
        File file = new File(Environment.getExternalStorageDirectory(), dateNowStr + ".png");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                //写入数据流当中
                fos.write(baos.toByteArray());
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Log.d("=-=-=-=-=-", "compressImage: "+file);
        return file;
    }

    /**
     * Builds one multipart part per file, each under the form field "file" and named after the
     * file. The list order is kept, so a video goes before its frame image; an empty input gives
     * an empty list.
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }

}
