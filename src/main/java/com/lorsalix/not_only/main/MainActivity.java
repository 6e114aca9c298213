/*
 * Hosts the bottom tab bar and chooses which tabs exist based on whether the user is an emcee.
 * Emcees get only the same-city and mine tabs and start on same-city, while viewers get all four
 * tabs and start on the full-screen home LiveFrag with the bar hidden. Every tab switch goes
 * through mBottomClickListener, which updates the tab highlighting, records the last non-home tab,
 * and delegates the fragment swap to FragTabUtils. Other screens reach the activity through the
 * static instance to switch tabs, leave a live room or set badge counts. Results of room creation
 * and recording are routed back either to a new LiveActivity or to fragments held by FragTabUtils.
 */
package com.lorsalix.not_only.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseActivity;
import com.lorsalix.not_only.base.BaseFragment;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.live.LiveActivity;
import com.lorsalix.not_only.live.view.LiveFrag;
import com.lorsalix.not_only.me.view.MeFrag;
import com.lorsalix.not_only.message.view.MessageFrag;
import com.lorsalix.not_only.samecity.view.SameCityFrag;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.CityUtils;
import com.lorsalix.not_only.util.permission.MPermission;
import com.lorsalix.not_only.util.permission.MPermissionUtil;
import com.lorsalix.not_only.util.permission.annotation.OnMPermissionDenied;
import com.lorsalix.not_only.util.permission.annotation.OnMPermissionGranted;
import com.lorsalix.not_only.util.permission.annotation.OnMPermissionNeverAskAgain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 底部tabUI
 *
 */
public class MainActivity extends BaseActivity {

    public static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Holds the most recently created instance; getInstance returns null until the first onCreate.
     */
    private static MainActivity s_Instance;

    public static MainActivity getInstance() { return s_Instance; }

    private View tvHomePage;
    private MainBottomBtn tvMessage;
    private MainBottomBtn tvMine;
    private MainBottomBtn tvSameCity;

    private FragTabUtils fragUtil;
    /**
     * Read once in onCreate and used to decide which tabs and fragments exist.
     */
    boolean isEmcee = false;
    private List<BaseFragment> fragmentList = new ArrayList<BaseFragment>();
    private HashMap<Integer, BaseFragment> fragMap = new HashMap<Integer, BaseFragment>();
    //记录点击的是哪个tabFrag
    int clickedTab = 0;

    //创建房间请求码
    public static final int RESULT_CREATEROOM = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CityUtils.prepareCityData(MainActivity.this);
        requestLivePermission();
        s_Instance = this;
        setContentView(R.layout.activity_main);
        isEmcee = AppStateManager.getInstance().getIsEmcee();
        // Registers the current user id, as a string, as this device's push alias, using sequence
        // number 1.
        JPushInterface.setAlias(this, 1, "" + UserManager.getCurUserId(this));
        initTabUI();
    }

    protected final int LIVE_PERMISSION_REQUEST_CODE = 100;
    protected static final String[] LIVE_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    protected void requestLivePermission() {
        // The result for request code 100 is delivered to whichever of the three annotated methods
        // below matches the outcome.
        MPermission.with(MainActivity.this)
                .addRequestCode(LIVE_PERMISSION_REQUEST_CODE)
                .permissions(LIVE_PERMISSIONS)
                .request();
    }

    @OnMPermissionGranted(LIVE_PERMISSION_REQUEST_CODE)
    public void onLivePermissionGranted() {}

    @OnMPermissionDenied(LIVE_PERMISSION_REQUEST_CODE)
    public void onLivePermissionDenied() {
        String title = "您拒绝了权限" + MPermissionUtil.toString(MPermission.getDeniedPermissions(this, LIVE_PERMISSIONS))
                + "，无法开启定位";
    }

    @OnMPermissionNeverAskAgain(LIVE_PERMISSION_REQUEST_CODE)
    public void onLivePermissionDeniedAsNeverAskAgain() {
        // Splits the denied permissions into those that can still be asked again and those marked
        // never-ask-again.
        List<String> permissions = MPermission.getDeniedPermissionsWithoutNeverAskAgain(this, LIVE_PERMISSIONS);
        List<String> shouldNeverAskAgain = MPermission.getNeverAskAgainPermissions(this, LIVE_PERMISSIONS);
        StringBuilder builder = new StringBuilder();
        builder.append("无法开启定位，");
        builder.append("请到系统设置页面开启权限");
        builder.append(MPermissionUtil.toString(shouldNeverAskAgain));
        if (permissions != null && !permissions.isEmpty()) {
            builder.append(",下次询问请授予权限");
            builder.append(MPermissionUtil.toString(permissions));
        }
    }

    private void initTabUI() {
        tvHomePage = findViewById(R.id.tv_homepage);
        tvMessage = findViewById(R.id.tv_message);
        tvSameCity = findViewById(R.id.tv_samecity);
        tvMine = findViewById(R.id.tv_mine);
        View ll_bottom_tab_bar = findViewById(R.id.ll_bottom_tab_bar);

        // Emcees get no home or message fragment, so those tab views are hidden and their ids have
        // no map entry.
        if (!isEmcee){
            fragMap.put(R.id.tv_homepage, LiveFrag.newInstance());
            fragMap.put(R.id.tv_message, MessageFrag.newInstance());
            fragMap.put(R.id.tv_samecity, SameCityFrag.newInstance());
            fragMap.put(R.id.tv_mine, MeFrag.newInstance());
        }else {
            tvHomePage.setVisibility(View.GONE);
            tvMessage.setVisibility(View.GONE);
            fragMap.put(R.id.tv_samecity, SameCityFrag.newInstance());
            fragMap.put(R.id.tv_mine, MeFrag.newInstance());
        }
        fragUtil = new FragTabUtils(getSupportFragmentManager(), fragMap,
                R.id.ly_container, MainActivity.this, ll_bottom_tab_bar);

        tvHomePage.setOnClickListener(mBottomClickListener);
        tvSameCity.setOnClickListener(mBottomClickListener);
        tvMessage.setOnClickListener(mBottomClickListener);
        tvMine.setOnClickListener(mBottomClickListener);

        if (isEmcee){
            // performClick runs mBottomClickListener synchronously, so the first tab goes through
            // the same highlighting, clickedTab and fragment path as a real tap.
            tvSameCity.performClick();
        }else {
            // getArguments() is dereferenced directly, so the new LiveFrag must already carry an
            // arguments Bundle for the flag to be stored in it.
            fragMap.get(R.id.tv_homepage).getArguments().putBoolean("isHomePage", true);
            fragUtil.showFragment(fragMap.get(R.id.tv_homepage));
            // Matches what FragTabUtils.onClick does for the home tab, because this first display
            // calls showFragment directly.
            ll_bottom_tab_bar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("recode",requestCode+"");
        // Cancelled results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            // Request codes 162 and 111 both lead to MeFrag.onTakePhoto on the mine tab.
            int videoResultCode = 162;
            if (requestCode == RESULT_CREATEROOM){
                // Emcees have no home LiveFrag, so they open the room in LiveActivity; viewers
                // replace the home fragment with the new room.
                if (isEmcee){
                    Intent intent = new Intent(this, LiveActivity.class);
                    intent.putExtras(data.getExtras());
                    startActivity(intent);
                }else {
                    fragUtil.gotoRoom(data);
                }
            }else if (requestCode == videoResultCode || requestCode == 111){
                //到个人中心展示录制视频
                fragUtil.takeMeFragPhoto();
            }
        }

    }

    public void exitLiveRoom(int tabId){
        // A tabId of 0 means no target tab was given. The activity then returns to clickedTab, or
        // to same-city if no tab has been clicked yet.
        if (tabId == 0) {
            //未指定tab时回到上次点击的tab，默认同城
            if (clickedTab == 0)
                tvSameCity.performClick();
            else
                switch (clickedTab){
                    case R.id.tv_message:
                        tvMessage.performClick();
                        break;
                    case R.id.tv_samecity:
                        tvSameCity.performClick();
                        break;
                    case R.id.tv_mine:
                        tvMine.performClick();
                        break;
                }
            return;
        }
        // Ids other than the three tab ids fall through, and nothing is switched.
        switch (tabId){
            case R.id.tv_message:
                tvMessage.performClick();
                break;
            case R.id.tv_samecity:
                tvSameCity.performClick();
                break;
            case R.id.tv_mine:
                tvMine.performClick();
                break;
        }
    }

    public void gotoSameCity(){
        tvSameCity.performClick();
    }

    public void gotoMe(){
        tvMine.performClick();
    }

    public void gotoIM(){
        tvMessage.performClick();
    }

    public void setMessageNotifyCount(int count) {
        tvMessage.setNotifyCount(count);
    }

    public void setMineNotifyCount(int count) {
        tvMine.setNotifyCount(count);
    }

    /**
     * Only the three MainBottomBtn tabs take part in highlighting. tvHomePage is a plain View with
     * no selected state.
     */
    View.OnClickListener mBottomClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // A home click changes neither the highlighting nor clickedTab, so exitLiveRoom(0)
                // later returns to the last non-home tab.
                case R.id.tv_homepage:
                    fragUtil.onClick(v);
                    break;

                case R.id.tv_message:
                    tvMessage.setBtnSelected(true);
                    tvSameCity.setBtnSelected(false);
                    tvMine.setBtnSelected(false);
                    clickedTab = R.id.tv_message;
                    fragUtil.onClick(v);
                    break;

                case R.id.tv_samecity:
                    tvMessage.setBtnSelected(false);
                    tvSameCity.setBtnSelected(true);
                    tvMine.setBtnSelected(false);
                    clickedTab = R.id.tv_samecity;
                    fragUtil.onClick(v);
                    break;

                case R.id.tv_mine:
                    tvMessage.setBtnSelected(false);
                    tvSameCity.setBtnSelected(false);
                    tvMine.setBtnSelected(true);
                    clickedTab = R.id.tv_mine;
                    fragUtil.onClick(v);
                    break;

            }

        }
    };

    private AbortableFuture<EnterChatRoomResultData> enterRequest;

}
