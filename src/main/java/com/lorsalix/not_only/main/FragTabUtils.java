/*
 * Manages which fragment is visible in one container by adding each fragment once and then hiding
 * and showing it, so that switching tabs keeps each fragment's state. Its map of fragments keyed
 * by tab view id is the same instance the activity fills, so both classes see any entry replaced
 * here. onClick and gotoRoom route to showFragment, and each home or room switch first builds a
 * fresh LiveFrag and removes older LiveFrag instances. After a switch, the bottom tab bar is
 * hidden on the home tab and shown on every other tab.
 */
package com.lorsalix.not_only.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseFragment;
import com.lorsalix.not_only.live.view.LiveFrag;
import com.lorsalix.not_only.me.view.MeFrag;

import java.util.HashMap;
import java.util.List;

/**
 * 管理module fragment层的复用
 */
public class FragTabUtils implements View.OnClickListener{

    /**
     * The fragment currently shown, which is hidden by the next showFragment call; it is null
     * until the first call.
     */
    private BaseFragment mFragment;
    private FragmentManager manager;
    /**
     * Shared with MainActivity; onClick and gotoRoom overwrite the tv_homepage entry in place.
     */
    private HashMap<Integer, BaseFragment> fragMap;
    private int fragmentContainerId;
    private View bottomView;
    private Activity activity;
    //底部tab索引 0为首页
    int curFragIdx = 0;
    int idx_homepage = 0;
    int idx_samecity = 1;
    int idx_message = 2;
    int idx_mine = 3;
    int pageCount = 3;


    public FragTabUtils(FragmentManager manager, HashMap<Integer, BaseFragment> fragMap, int fragmentContainerId,
                        Activity context, View btView) {
        this.manager = manager;
        this.fragMap = fragMap;
        this.fragmentContainerId = fragmentContainerId;
        this.activity = context;
        this.bottomView = btView;

    }

    /**
     * 显示fragment
     */
    public void showFragment(BaseFragment targetFragment) {
        FragmentTransaction ft = manager.beginTransaction();
        // An added fragment stays in the container while hidden. For example, going message, then
        // mine, then message adds MessageFrag and MeFrag once each, and the third switch only
        // hides MeFrag and shows MessageFrag.
        if (targetFragment.isAdded()) {
            if (mFragment != null) {
                ft.hide(mFragment).show(targetFragment);
            } else {
                ft.show(targetFragment);
            }
        } else {
            if (mFragment != null) {
                ft.add(fragmentContainerId, targetFragment).hide(mFragment).show(targetFragment);
            } else {
                ft.add(fragmentContainerId, targetFragment).show(targetFragment);
            }
        }
        // Allows the switch even after the activity state is saved; the change is then not part of
        // the restored state.
        ft.commitAllowingStateLoss();
        mFragment = targetFragment;
    }

    /**
     * 切换视频 需要清除掉上个直播间 切换默认首页时清除
     */
    private void cleanOldLiveFragment(){
        //清除旧的LiveFrag
        List<Fragment> fragmentList = manager.getFragments();
        // Runs before the new LiveFrag is added by showFragment, so only instances already in the
        // manager are removed.
        FragmentTransaction liveTransaction = manager.beginTransaction();
        for (int i = fragmentList.size() -1; i >= 0; i--) {
            Fragment preFragment = fragmentList.get(i);
            if (preFragment instanceof LiveFrag){
                liveTransaction.remove(preFragment);
            }
        }
        liveTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            // The home tab never reuses a previous LiveFrag: each click builds a new one flagged
            // isHomePage and replaces the map entry.
            case R.id.tv_homepage://返回到首页
                Bundle bundle = new Bundle();
                bundle.putBoolean("isHomePage",true);
                BaseFragment baseFragment = LiveFrag.newInstance();
                fragMap.put(R.id.tv_homepage,baseFragment);
                baseFragment.setArguments(bundle);
                cleanOldLiveFragment();
                break;
            default://切换tab
                break;
        }
        // viewId must be a key in fragMap; otherwise get returns null and showFragment receives
        // it.
        showFragment(fragMap.get(viewId));
        if (viewId == R.id.tv_homepage) {
            bottomView.setVisibility(View.GONE);
        } else {
            bottomView.setVisibility(View.VISIBLE);
        }
    }
    //个人中心拍照
    public void takeMeFragPhoto(){
        // The cast holds because MainActivity maps tv_mine to a MeFrag in both emcee and viewer
        // modes.
        MeFrag frag = (MeFrag)fragMap.get(R.id.tv_mine);
        frag.onTakePhoto();
    }
    //个人中心拍摄视频
    public void takeMeFragPhotoV(){
        MeFrag frag = (MeFrag)fragMap.get(R.id.tv_mine);
        frag.onTakePhoto();
    }
    //控制跳转房间传上个直播间的所有参数
    public void gotoRoom(Intent data){
        // Same steps as a home click, except the arguments are the result intent's extras instead
        // of the isHomePage flag.
        BaseFragment baseFragment = LiveFrag.newInstance();
        fragMap.put(R.id.tv_homepage,baseFragment);
        baseFragment.setArguments(data.getExtras());
        cleanOldLiveFragment();
        showFragment(baseFragment);
        bottomView.setVisibility(View.GONE);
    }
}
