/*
 * Saves the user's labels by sending one string to the editLables request. The request runs on the
 * io scheduler and reports on the main thread. err 0 calls editLablesSuccess, and any other err,
 * or a thrown error, calls editLablesFailure with a message. No local copy of the labels is kept
 * or updated.
 */
package com.lorsalix.not_only.me.presenter;

import android.content.Context;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.me.contract.MyaddtagsConract;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyaddTagsPresenter implements MyaddtagsConract.Presenter{
    private MyaddtagsConract.View view;
    private Context context;

    /**
     * Registers itself with the view during construction; the context is stored but never used
     * here.
     */
    public MyaddTagsPresenter(MyaddtagsConract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void editLables(String lables) {
        // The label string is sent as given, so any combining of several labels into it is done by
        // the caller.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService()
                .editLables(lables)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity bean) {
                        if (bean.getErr() == 0) {
                            view.editLablesSuccess();
                        } else {
                            view.editLablesFailure(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error reaches the same failure callback, passing the
                        // throwable's message, which may be null.
                        view.editLablesFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    }
