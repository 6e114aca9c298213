/*
 * Loads the data for the settings screen through the getChatName request. The request runs on the
 * io scheduler and its result is handed to the view on the main thread. An err of 0 passes the
 * whole BudanWXEntity to getchatnameSuccess, while any other err, or a thrown error, sends a
 * message to getchatnameFailure.
 */
package com.lorsalix.not_only.me.presenter;

import android.content.Context;

import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.me.bean.BudanWXEntity;
import com.lorsalix.not_only.me.contract.MeSettingContract;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MeSettingPresenter implements MeSettingContract.Presenter{
    private MeSettingContract.View view;
    private Context context;

    /**
     * Binds itself to the view at once; the context is stored but never read in this class.
     */
    public MeSettingPresenter(MeSettingContract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void getchatname() {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService()
                .getChatName()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BudanWXEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BudanWXEntity e) {
                        // The view receives the whole entity and picks out what it shows; nothing
                        // is cached here, so each call makes a new request.
                        if (e.getErr() == 0) {
                            view.getchatnameSuccess(e);
                        } else {
                            view.getchatnameFailure(e.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors thrown before any response share the failure path and pass the
                        // throwable's message, which may be null.
                        view.getchatnameFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
