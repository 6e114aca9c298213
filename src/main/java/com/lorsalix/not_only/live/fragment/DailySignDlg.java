/*
 * A centered daily check-in dialog. Tapping the sign row sends a dailySign request through
 * Retrofit and RxJava. The reply picks a toast and records the sign time in AppStateManager. The
 * dialog then closes, except on a network or other stream error, where only a failure toast
 * appears. The success toast uses a custom layout with part of its text in bold.
 */
package com.lorsalix.not_only.live.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lorsalix.not_only.MyApplication;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.bean.SuccessEntity;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.CommonUtils;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DailySignDlg extends BaseCenterDlg {

    @Override
    protected int getLayoutID() {
        return R.layout.dlg_daily_sign;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Each tap starts a new request, since nothing here disables the row while one is in
        // flight.
        view.findViewById(R.id.ll_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSign();
            }
        });
        return view;
    }

    private void doSign() {
        // The network call runs on the io scheduler, and the result is handled on the main thread
        // so the callbacks can touch views and dismiss.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService().dailySign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SuccessEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SuccessEntity param) {
                        // err 0 means the server accepted the call, and data then tells a fresh
                        // sign-in apart from a repeat on the same day.
                        if (param.getErr() == 0) {
                            if (param.isData()) {
                                showSignSuccessToast();
                                AppStateManager.getInstance().setSignDay(System.currentTimeMillis());
                            } else {
                                CommonUtils.showCenterToast(getContext(), "签到失败，今天已经签到");
                                // The sign time is stored on a repeat too, so local state matches
                                // the server's view that today is already signed.
                                AppStateManager.getInstance().setSignDay(System.currentTimeMillis());
                            }
                            dismiss();
                        } else {
                            // A nonzero err shows the server's own message and still closes the
                            // dialog.
                            CommonUtils.showCenterToast(getContext(), param.getMsg());
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // It uses the application context and does not dismiss, so the sign row
                        // stays available for another try.
                        CommonUtils.showCenterToast(MyApplication.context, "签到失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Built from the application context, so the toast does not depend on the dialog's lifetime.
     */
    private void showSignSuccessToast() {
        Context context = MyApplication.context;
        Toast toast = new Toast(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_sign_toast, null);
        toast.setView(view);
        TextView tv_addone = view.findViewById(R.id.tv_addone);
        SpannableString span = new SpannableString(context.getResources().getString(R.string.str_love_card_addone));
        // Bolds the characters at indexes 3 and 4 of the string resource, so that text must be at
        // least five characters long.
        span.setSpan(new StyleSpan(Typeface.BOLD), 3, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv_addone.setText(span);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
