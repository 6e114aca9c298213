/*
 * Shows a centred dialog that asks the user to accept an invitation from the host user shown. The
 * dialog shows that user's nickname and round-cropped avatar. Only emceeUser survives recreation,
 * saved as JSON in the instance state. Accept tells the listener after dismissing, while reject
 * only dismisses.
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
import com.umeng.analytics.MobclickAgent;

public class InviteOnMicDlg extends BaseCenterDlg {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_ownername)
    TextView tvOwnername;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.tv_accept)
    TextView tvAccept;

    User emceeUser;
    private InviteListen listener;

    public InviteOnMicDlg(User emceeUser,InviteListen listener){
        this.emceeUser = emceeUser;
        this.listener = listener;
    }

    public InviteOnMicDlg() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the system recreates the dialog, this restores emceeUser from the JSON written in
        // onSaveInstanceState. The listener is not part of that state.
        if (savedInstanceState != null) {
            emceeUser = JSON.parseObject(savedInstanceState.getString("emceeUser"), User.class);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("emceeUser", JSON.toJSONString(emceeUser));
    }

    @OnClick({R.id.tv_reject, R.id.tv_accept})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reject:
                dismiss();
                break;
            case R.id.tv_accept:
                MobclickAgent.onEventObject(getContext(), "room_agreegoup", null);
                dismiss();
                // Accept logs its event and dismisses before calling back; a null listener means
                // the accept is only logged.
                if (listener != null){
                    listener.onAccept();
                }
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dlg_invite_onmic;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // emceeUser must be non-null here, whether it came from the constructor or from the
        // restored state.
        tvOwnername.setText(emceeUser.getNickname());
        RequestOptions options = RequestOptions.circleCropTransform();
        // The placeholder shown until the avatar loads depends on gender: a value of 1 picks
        // bd_nan_xbxz_wxz, and any other value, 0 included, picks bd_nv_xbxz_wxz.
        Glide.with(getContext())
                .load(emceeUser.getAvatar())
                .placeholder(emceeUser.getGender() == 1 ? R.mipmap.bd_nan_xbxz_wxz : R.mipmap.bd_nv_xbxz_wxz)
                .apply(options)
                .into(ivHead);

        return root;
    }

    public interface InviteListen{
        void onAccept();
    }
}
