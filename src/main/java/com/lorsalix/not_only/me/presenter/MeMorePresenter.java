/*
 * Loads the chat name for the more screen by asking the API for a BudanWXEntity. On the main
 * thread it passes the whole reply to the view when err is 0, and the server's msg when it is not.
 */
package com.lorsalix.not_only.me.presenter;

import android.content.Context;

import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.me.bean.BudanWXEntity;
import com.lorsalix.not_only.me.contract.MeMoreContract;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MeMorePresenter implements MeMoreContract.Presenter {
    private MeMoreContract.View view;
    private Context context;

    /**
     * Hooks itself into the view on construction, so no separate setter call is needed.
     */
    public MeMorePresenter(MeMoreContract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }


    @Override
    public void getchatname() {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .getChatName()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BudanWXEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BudanWXEntity value) {
                        if (value.getErr() == 0) {

                            // The whole entity is forwarded, so the view reads chat_name through
                            // getData(). Nothing here checks that data is present.
                            view.getchatnameSuccess(value);
                        } else {
                            view.getchatnameFailure(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures reuse the same failure callback, passing the
                        // exception's message.
                        view.getchatnameFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
