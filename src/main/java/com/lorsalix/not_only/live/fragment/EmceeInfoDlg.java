/*
 * A bottom dialog showing a host's profile: name, age, city and a round avatar. Its report action
 * dismisses it and opens ReportDlg for the same user. The user is kept across recreation by
 * writing it as a JSON string in onSaveInstanceState and parsing it back in onCreate.
 */
package com.lorsalix.not_only.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.bean.User;

public class EmceeInfoDlg extends BaseBottomDlg {

    @BindView(R.id.vw_headframe)
    View vwHeadframe;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    /**
     * Must be set before onCreateView, which reads it without a null check.
     */
    User user;
    public EmceeInfoDlg(User user){
        this.user = user;
    }

    /**
     * The framework uses this constructor when recreating the dialog, and user is then filled from
     * the saved JSON.
     */
    public EmceeInfoDlg() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Runs only on recreation; a first launch relies on the one-argument constructor.
            user = JSON.parseObject(savedInstanceState.getString("user"), User.class);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("user", JSON.toJSONString(user));
    }
    @Override
    protected int getLayoutID() {
        return R.layout.dlg_emcee_info;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        tvUsername.setText(user.getNickname());
        // The numeric age is concatenated with a string resource, for example an age of 25
        // followed by the resource text.
        tvAge.setText(user.getAge() +getResources().getString(R.string.str_age));
        tvLocation.setText(user.getCity());

        RequestOptions options = RequestOptions.circleCropTransform();
        // Gender 1 picks one placeholder, and any other value, 0 included, picks the other.
        // circleCrop makes both the image and the placeholder round.
        Glide.with(getContext()).load(user.getAvatar()).placeholder(user.getGender() == 1? R.mipmap.bd_nan_xbxz_wxz :R.mipmap.bd_nv_xbxz_wxz).apply(options).into(ivHead);
        return view;
    }
    @OnClick(R.id.tv_report)
    public void onViewClicked() {
        // This dialog is dismissed first, then the report dialog is shown through the same
        // fragment manager.
        dismiss();
        ReportDlg dlg = new ReportDlg(user);
        dlg.show(getFragmentManager(), "report");
    }
}
