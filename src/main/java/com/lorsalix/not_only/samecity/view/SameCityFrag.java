/*
 * Shows a list of live rooms for the user's city and keeps that list tied to a location. When the
 * presenter is created, it loads page 1 with an empty city and then starts a one-shot AMap
 * location. The location listener trims the city name, writes it into the adress view, reloads
 * page 1 for that city and sends the city to the presenter's editUserInfo. The adress text is then
 * the city filter for every later refresh and load-more request, and the page field records which
 * page the next result belongs to. A city picked in the chooser also resets to page 1 and reloads,
 * and a successful room join is passed on to MainActivity.
 */
package com.lorsalix.not_only.samecity.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseFragment;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.live.bean.JoinRoomEntity;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.samecity.adapter.SamecityAdapter;
import com.lorsalix.not_only.samecity.bean.SameCityRoomInfo;
import com.lorsalix.not_only.samecity.bean.SameCityRoomInfoEntity;
import com.lorsalix.not_only.samecity.contract.SameCityContract;
import com.lorsalix.not_only.samecity.presenter.SameCityPresenter;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.CommonUtils;
import com.lorsalix.not_only.util.permission.MPermission;
import com.lorsalix.not_only.util.permission.MPermissionUtil;
import com.lorsalix.not_only.util.permission.annotation.OnMPermissionDenied;
import com.lorsalix.not_only.util.permission.annotation.OnMPermissionGranted;
import com.lorsalix.not_only.util.permission.annotation.OnMPermissionNeverAskAgain;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 *   Describe: 同城页面
 */
public class SameCityFrag extends BaseFragment implements SameCityContract.View {

    @BindView(R.id.swip)
    SmartRefreshLayout swip;
    @BindView(R.id.search_noreslut)
    LinearLayout searchNoreslut;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.tv_create)
    TextView tvCreate;

    @BindView(R.id.sc_room_list)
    RecyclerView scRoomList;

    /**
     * Assigned only in setPresenter; every list, join and user-edit request in this class goes
     * through it.
     */
    private SameCityContract.Presenter presenter;
    private ChatRoomInfo roomInfo;
    private SamecityAdapter samecityAdapter;
    /**
     * Backing list handed to SamecityAdapter; this class clears and appends to it, then calls
     * notifyDataSetChanged so the adapter shows the rows gathered across pages.
     */
    private List<SameCityRoomInfo> rlist=new ArrayList<>();
    /**
     * One-based number of the page being requested; reset to 1 on a new city or a pull-to-refresh,
     * and incremented by load-more. getRoomInfoListSuccess clears the list only when this is 1.
     */
    private int page=1;
    /**
     * Null until initLocation runs and again after destroyLocation, so startLocation must follow
     * initLocation.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Request code for the city chooser, matched in onActivityResult.
     */
    private int CHOOSECITY=2000;
    public static BaseFragment newInstance() {
        Bundle bundle = new Bundle();
        BaseFragment fragment = new SameCityFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_samecity;
    }

    @Override
    protected void onCreatePresenter() {
        super.onCreatePresenter();
        // The new presenter is not kept in a local. The presenter field is set only through
        // setPresenter, and the getRoomInfoList call below relies on that field already being
        // assigned.
        new SameCityPresenter(getContext(),this);
        // The first load uses an empty city, before any location is known.
        presenter.getRoomInfoList(page,"");
        // initLocation must come first because startLocation uses the client and option it
        // creates.
        initLocation();
        startLocation();
    }

    /**
     * Links the request to the three annotated callbacks below, which carry the same value.
     */
    protected final int LIVE_PERMISSION_REQUEST_CODE = 100;
    protected static final String[] LIVE_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    protected void requestLivePermission() {
        MPermission.with(this).addRequestCode(LIVE_PERMISSION_REQUEST_CODE).permissions(LIVE_PERMISSIONS).request();
    }

    @OnMPermissionGranted(LIVE_PERMISSION_REQUEST_CODE)
    public void onLivePermissionGranted() {
        // After a grant, this releases any earlier client, rebuilds the client and listener, and
        // starts location.
        destroyLocation();
        initLocation();
        startLocation();
    }
    @OnMPermissionDenied(LIVE_PERMISSION_REQUEST_CODE)
    public void onLivePermissionDenied() {
        Toast.makeText(getActivity(), "您拒绝了权限" + MPermissionUtil.toString(MPermission.getDeniedPermissions(this, LIVE_PERMISSIONS)) + "，无法开启定位", Toast.LENGTH_SHORT).show();
    }
    @OnMPermissionNeverAskAgain(LIVE_PERMISSION_REQUEST_CODE)
    public void onLivePermissionDeniedAsNeverAskAgain() {
        // Splits the denied permissions into those that can still be asked for and those marked
        // never-ask-again, so the message can treat each group differently.
        List<String> deniedPermissions = MPermission.getDeniedPermissionsWithoutNeverAskAgain(this, LIVE_PERMISSIONS);
        List<String> neverAskAgainPermissions = MPermission.getNeverAskAgainPermissions(this, LIVE_PERMISSIONS);
        StringBuilder builder = new StringBuilder();
        builder.append("无法开启定位，请到系统设置页面开启权限");
        builder.append(MPermissionUtil.toString(neverAskAgainPermissions));
        // The second hint with names is appended only when some permissions are still askable;
        // otherwise the toast lists only the never-ask-again ones.
        if (deniedPermissions == null || deniedPermissions.isEmpty()) {
        } else {
            builder.append(",下次询问请授予权限");
            builder.append(MPermissionUtil.toString(deniedPermissions));
        }
        Toast.makeText(getActivity(), builder.toString(), Toast.LENGTH_LONG).show();
    }

    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(getActivity());
        // Starts from the continuous defaults of getDefaultOption; startLocation overrides several
        // of them before each start.
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }
    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption(){
        // resetOption later replaces part of this: GPS-first becomes true, caching false, and
        // once-location and once-location-latest true.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(2000);//设置定位间隔为2秒
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // This setter is static, so it applies to the AMapLocationClientOption class rather than
        // to mOption alone.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        return mOption;
    }
    /**
     * 定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                // The text built here only goes to the log; the screen uses the city alone.
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if(location.getErrorCode() == 0){
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + location.getLocationType() + "\n");
                    sb.append("经    度    : " + location.getLongitude() + "\n");
                    sb.append("纬    度    : " + location.getLatitude() + "\n");
                    sb.append("精    度    : " + location.getAccuracy() + "米" + "\n");
                    sb.append("省            : " + location.getProvince() + "\n");
                    sb.append("市            : " + location.getCity() + "\n");
                    sb.append("地    址    : " + location.getAddress() + "\n");
                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + location.getErrorCode() + "\n");
                    sb.append("错误信息:" + location.getErrorInfo() + "\n");
                    sb.append("错误描述:" + location.getLocationDetail() + "\n");
                }
                Log.e("location",""+sb.toString());
                // This check runs after both the success and the failure branch; a blank city
                // leads to reverse geocoding from the coordinates.
                if (CommonUtils.isBlank(location.getCity())){
                    getcity(location.getLatitude(),location.getLongitude());
                }else{
                    // Drops the last character of the city name, e.g. "深圳市" becomes "深圳"; the
                    // trimmed name becomes the list filter.
                    String city=location.getCity().substring(0,location.getCity().length()-1);
                    //把定位到的当地城市传到服务器
                    adress.setText(city);
                    page=1;
                    // Reads the filter back from adress, so this request and later refresh and
                    // load-more requests all use the same trimmed name.
                    presenter.getRoomInfoList(page,adress.getText().toString());
                    User user=new User();
                    user.setCity(adress.getText().toString());
                    // Serializing the User and parsing it again turns the bean into the JSONObject
                    // that editUserInfo takes.
                    String jsonss = JSON.toJSONString(user);
                    Log.e("jsonss",""+jsonss);
                    JSONObject userInfo = JSONObject.parseObject(jsonss);
                    presenter.editUserInfo(userInfo);
                }
            } else {
                adress.setText("定位失败");
            }
        }
    };
    /**
     * x is latitude and y is longitude, matching the argument order of Geocoder.getFromLocation;
     * only one address is asked for.
     */
    private void getcity(double x, double y) {
        Geocoder gc = new Geocoder(getActivity());
        List<Address> locationList = null;
        try {
            locationList = gc.getFromLocation(x, y, 1);
            // Needs a non-empty result with a non-blank locality, otherwise the label and list
            // stay as they were. Unlike the listener path, this path does not send the city to
            // editUserInfo.
            if (locationList != null && locationList.size() > 0 && !CommonUtils.isBlank(locationList.get(0).getLocality())) {
                // Same last-character trim as the listener, e.g. "杭州市" becomes "杭州".
                String city=locationList.get(0).getLocality().substring(0, locationList.get(0).getLocality().length()-1);
                //按定位到的城市刷新房间列表
                adress.setText(city);
                page=1;
                presenter.getRoomInfoList(page,adress.getText().toString());
            }
        } catch (IOException e) {
            // An I/O failure is only printed; the label keeps its previous text.
            e.printStackTrace();
        }
    }
    /**
     * Uses locationClient and locationOption without null checks, so initLocation must have run
     * first.
     */
    private void startLocation(){
        //重新设置定位参数
        resetOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }
    /**
     * 重新设置定位参数
     */
    private void resetOption() {
        // 设置是否需要显示地址信息
        locationOption.setNeedAddress(true);
        // 设置是否优先返回GPS定位结果
        locationOption.setGpsFirst(true);
        // 设置是否开启缓存
        locationOption.setLocationCacheEnable(false);
        // 设置是否单次定位
        locationOption.setOnceLocation(true);
        //设置是否等待设备wifi刷新
        locationOption.setOnceLocationLatest(true);
        //设置是否使用传感器
        locationOption.setSensorEnable(false);
    }
    /**
     * 停止定位
     */
    private void stopLocation() {
        // 停止定位
        if (null != locationClient) {
            // Stops updates but keeps the client, so startLocation can run again without
            // initLocation.
            locationClient.stopLocation();
        }
    }
    /**
     * 销毁定位
     */
    private void destroyLocation() {
        if (null != locationClient) {
            // 释放定位客户端
            locationClient.onDestroy();
            // With both fields nulled, the null checks in stopLocation and here make a repeated
            // call do nothing.
            locationClient = null;
            locationOption = null;
        }
    }
    @Override
    protected void initView() {
        // When getIsEmcee reports true, the create entry replaces the search icon.
        if (AppStateManager.getInstance().getIsEmcee()){
            search.setVisibility(View.GONE);
            tvCreate.setVisibility(View.VISIBLE);
        }else{
            search.setVisibility(View.VISIBLE);
            tvCreate.setVisibility(View.GONE);
        }
        // Placeholder until a location result or a chosen city replaces it; refresh and load-more
        // read this text as the city filter.
        adress.setText("正在定位");
        swip.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes getRoomInfoListSuccess clear the list before adding, and the list
                // is also cleared here so old rows vanish at once. finishRefresh runs right away
                // instead of waiting for the response.
                page=1;
                presenter.getRoomInfoList(page,adress.getText().toString());
                rlist.clear();
                samecityAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
            }
        });
        swip.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request so the result is appended; finishLoadMore
                // also runs immediately.
                page++;
                Log.e("sss2222",""+rlist.size()+page);
                presenter.getRoomInfoList(page,adress.getText().toString());
                refreshLayout.finishLoadMore();
            }
        });
        // Built over rlist, so later changes to rlist show once notifyDataSetChanged is called.
        samecityAdapter = new SamecityAdapter(rlist, context);
        samecityAdapter.setOnItemClickListener(new SamecityAdapter.ItemClickListener() {
            @Override
            public void onItemClick(SameCityRoomInfo roomBean) {
                Log.e("ssshhh",roomBean.getInfo().getId()+roomBean.getInfo().getTitle());
                // Sends the room id as a string together with the fixed value "3"; the outcome
                // arrives in joinRoomSuccess or joinRoomFail.
                presenter.joinRoom(""+roomBean.getInfo().getId(),"3");
            }
        });
        scRoomList.setLayoutManager(new LinearLayoutManager(getActivity()));
        scRoomList.setAdapter(samecityAdapter);
        // Asks for location permission once the views are set up; a grant restarts location
        // through onLivePermissionGranted.
        requestLivePermission();
    }

    @OnClick({R.id.adress, R.id.search, R.id.tv_create})
    public void onViewClicked(View view) {
        // Each branch stops location first, so updates stop before the user leaves this screen or
        // picks a city by hand.
        switch (view.getId()) {
            case R.id.adress:
                stopLocation();
                // The result returns to this fragment's onActivityResult under CHOOSECITY.
                startActivityForResult(new Intent(getActivity(),CityChooseActivity.class),CHOOSECITY);
                break;
            case R.id.search:
                stopLocation();
                startActivity(new Intent(getActivity(),SearchActivity.class));
                break;
            case R.id.tv_create:
                stopLocation();
                createRoom();
                break;
        }
    }
    private void createRoom() {
        Intent intent = new Intent(getContext(), CreateRoomActivity.class);
        // Started from the host activity, so the result goes to MainActivity under
        // RESULT_CREATEROOM and not to this fragment.
        getActivity().startActivityForResult(intent, MainActivity.RESULT_CREATEROOM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful return from the city chooser; any other result is left to
        // super.
        if (resultCode == Activity.RESULT_OK && requestCode==CHOOSECITY){
            // The chosen name is used as is, without the last-character trim applied to located
            // cities.
            String city=data.getStringExtra("city");
            adress.setText(city);
            page=1;
            presenter.getRoomInfoList(page,city);
        }
    }

    @Override
    public void setPresenter(SameCityContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void editUserInfoSuccess() {

    }

    @Override
    public void editUserInfoFailure(String message) {

    }

    @Override
    public void joinRoomSuccess(JoinRoomEntity.DataBean roomInfo) {
        // Builds the extras a create-room result carries and passes them straight to
        // MainActivity's onActivityResult, so joining reuses that result path.
        Intent intent = new Intent();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("RoomId", roomInfo.getRoom().getInfo().getId());

        bundle3.putBoolean("isHomePage", false);
        bundle3.putInt("EmceeUid", roomInfo.getRoom().getInfo().getUid());
        int role = roomInfo.getRole();
        bundle3.putInt("Role", role);

        // SeatNum is added only for role 2.
        if (role == 2) {
            bundle3.putInt("SeatNum", roomInfo.getIndex());
        }

        intent.putExtras(bundle3);
        MainActivity.getInstance().onActivityResult(MainActivity.RESULT_CREATEROOM,Activity.RESULT_OK,intent);

    }

    @Override
    public void joinRoomFail(String message) {
        CommonUtils.showToast(getActivity(),message);
    }

    @Override
    public void getRoomInfoListSuccess(SameCityRoomInfoEntity data) {
        // Page 1 starts a fresh list; later pages append.
        if (page==1){
            rlist.clear();
        }
        // With no top list, only regular rooms are added. An empty page keeps the current rows if
        // earlier pages filled the list, and shows the no-result view only when nothing is loaded.
        if ("".equals(data.getData().getTop_list())||data.getData().getTop_list()==null){
            if (data.getData().getList().size()>0){
                rlist.addAll(data.getData().getList());
                swip.setVisibility(View.VISIBLE);
                searchNoreslut.setVisibility(View.GONE);
            }else if(rlist.size()<=0){
                swip.setVisibility(View.GONE);
                searchNoreslut.setVisibility(View.VISIBLE);
            }
        }else{
            Log.e("sss1",""+data.getData().getList().size()+"--"+data.getData().getTop_list().size());
            // Top rooms go in before the regular rooms of the same page, e.g. 2 top and 10 regular
            // give 12 rows with the 2 top ones first.
            if (data.getData().getTop_list().size()>0){
                rlist.addAll(data.getData().getTop_list());
                swip.setVisibility(View.VISIBLE);
                searchNoreslut.setVisibility(View.GONE);
            }
            if (data.getData().getList().size()>0){
                rlist.addAll(data.getData().getList());
                swip.setVisibility(View.VISIBLE);
                searchNoreslut.setVisibility(View.GONE);
            }
            // When both lists on this page are empty, the no-result view is shown.
            if (data.getData().getTop_list().size()==0&&data.getData().getList().size()==0){
                swip.setVisibility(View.GONE);
                searchNoreslut.setVisibility(View.VISIBLE);
            }
        }
        // A single notify covers every change made above.
        samecityAdapter.notifyDataSetChanged();
    }

    @Override
    public void getRoomInfoListFail(String message) {
        CommonUtils.showToast(getActivity(),message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client along with the fragment.
        destroyLocation();
    }
}
