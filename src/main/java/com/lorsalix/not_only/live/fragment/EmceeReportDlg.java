/*
 * A bottom dialog of actions for a host, titled with the user's nickname. Cancel closes it, and
 * report opens ReportDlg for the same user before closing. The user survives recreation by being
 * saved as a JSON string and parsed back in onCreate.
 */
package com.lorsalix.not_only.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.bean.User;

public class EmceeReportDlg extends BaseBottomDlg {
    @BindView(R.id.tv_to_black)
    TextView tvToBlack;
    @BindView(R.id.tv_nointeresting)
    TextView tvNointeresting;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Read without a null check in onCreateView, so it must come from the constructor or from
     * saved state.
     */
    User user;
    public EmceeReportDlg(User user){
        this.user = user;
    }

    /**
     * Used when the framework recreates the dialog; onCreate then restores user from the bundle.
     */
    public EmceeReportDlg() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The same "user" key is written in onSaveInstanceState, so renaming one key breaks
            // the other.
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
        return R.layout.dlg_emcee_report;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        tvName.setText(user.getNickname());
        return view;
    }

    /**
     * One handler serves four ids, and the switch on the clicked view's id picks the action.
     */
    @OnClick({R.id.tv_cancel,R.id.tv_nointeresting,R.id.tv_report,R.id.tv_to_black})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_report:
                // The report dialog is shown before this one is dismissed, the reverse of the
                // order EmceeInfoDlg uses.
                ReportDlg dlg = new ReportDlg(user);
                dlg.show(getFragmentManager(), "reportdlg");
                dismiss();
                break;
            default:
                break;
        }
    }
}
