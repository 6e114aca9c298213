/*
 * Fetches the member card list for the view over Retrofit with RxJava. The request runs on the IO
 * scheduler and its result comes back on the Android main thread, where an err code of 0 counts as
 * success and any other value as failure, with the server's msg.
 */
package com.lorsalix.not_only.me.presenter;

import android.content.Context;

import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.me.bean.MybagCardEntity;
import com.lorsalix.not_only.me.contract.MeBagContract;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//我的背包
public class MeBagPresenter implements MeBagContract.Presenter{

    private Context context;
    private MeBagContract.View view;
    /**
     * Registers itself with the view right away, so creating the presenter is enough to wire both
     * sides together.
     */
    public MeBagPresenter(MeBagContract.View view,Context context){
        this.view=view;
        this.context=context;
        this.view.setPresenter(this);
    }

    @Override
    public void getLoveCardList() {
        // subscribeOn moves the network call off the main thread, and observeOn brings the
        // callbacks back to it, so the view can update widgets directly. The Disposable passed to
        // onSubscribe is not kept.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(),false)
                .getRetrofitApiService()
                .getLoveCardList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MybagCardEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MybagCardEntity value) {
                        if(value.getErr()==0){
                            view.getLoveCardListSuccess(value);
                        }else{
                            view.getLoveCardListFailure(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getLoveCardListFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
