/*
 * Bottom dialog that lists report reasons for one user. Tapping the last reason opens a separate
 * screen with the user's uid and the reason text. Tapping any other reason sends the report at
 * once through the Retrofit API on an IO thread and handles the answer on the main thread. A
 * success closes the dialog, and any failure only shows a toast. The user survives recreation as
 * JSON in the saved state.
 */
package com.lorsalix.not_only.live.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lorsalix.not_only.MyApplication;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.bean.SuccessEntity;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.live.adapter.ReportAdapter;
import com.lorsalix.not_only.message.view.MessageReportOtherActivity;
import com.lorsalix.not_only.util.CommonUtils;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReportDlg extends BaseBottomDlg {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Order matters: the adapter shows the reasons in this order, and only the last entry opens
     * the separate screen.
     */
    int[] arrReason = {R.string.str_report_againruler,
            R.string.str_report_infofake,
            R.string.str_report_polit,
            R.string.str_report_low,
            R.string.str_report_ad,
            R.string.str_report_abuse,
            R.string.str_report_swindle,
            R.string.str_report_others
    };
    ReportAdapter adapter;
    /**
     * The user being reported, set by the constructor or restored in onCreate.
     */
    User user;

    public ReportDlg(User user) {
        this.user = user;
    }

    /**
     * Used by the framework when recreating the dialog; user is then restored from the saved
     * state.
     */
    public ReportDlg() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            user = JSON.parseObject(savedInstanceState.getString("user"), User.class);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("user", JSON.toJSONString(user));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        adapter = new ReportAdapter(arrReason, getContext(), new ReportAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int position) {
                // With eight reasons, position 7 opens the other screen and positions 0 to 6
                // report directly.
                if (position == arrReason.length - 1) {
                    Intent intent = new Intent(getActivity(), MessageReportOtherActivity.class);
                    intent.putExtra("uid", user.getUid());
                    intent.putExtra("reason", getContext().getResources().getString(arrReason[position]));
                    startActivity(intent);
                } else {
                    doReport(getContext().getResources().getString(arrReason[position]));
                }
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        rvList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        return v;
    }

    private void doReport(String content) {
        // The uid is sent as a string, and the reason is sent as its localised text.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .reportUser("" + user.getUid(), content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SuccessEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SuccessEntity successEntity) {
                        // An err of 0 counts as success. Any other code shows the server's message
                        // and keeps the dialog open.
                        if (successEntity.getErr() == 0) {
                            // Toasts use the application context, which stays valid if the answer
                            // arrives after the dialog has left its activity.
                            CommonUtils.showToast(MyApplication.context, "举报成功");

                            dismiss();
                        } else {
                            CommonUtils.showToast(MyApplication.context, successEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CommonUtils.showToast(MyApplication.context, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dlg_report;
    }
}
