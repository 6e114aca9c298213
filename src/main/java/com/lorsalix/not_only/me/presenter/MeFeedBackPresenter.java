/*
 * Sends one feedback message to the server and tells the view whether it was accepted. The reply
 * is a plain BaseEntity, so only its err code and msg matter: err 0 triggers saveFeedbackSuccess,
 * and any other value passes the server's msg to saveFeedbackFailure.
 */
package com.lorsalix.not_only.me.presenter;

import android.content.Context;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.me.contract.MeFeedBackContract;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//意见反馈
public class MeFeedBackPresenter implements MeFeedBackContract.Presenter {
    private Context context;
    private MeFeedBackContract.View view;

    public MeFeedBackPresenter(MeFeedBackContract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }



    @Override
    public void saveFeedback(String msg) {
        // The request runs on the IO scheduler and its result is observed on the main thread. Each
        // call to saveFeedback starts a new, independent request.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(),false)
                .getRetrofitApiService()
                .saveFeedback(msg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity value) {
                        if(value.getErr()==0){
                            view.saveFeedbackSuccess();
                        }else{
                            view.saveFeedbackFailure(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors also land in saveFeedbackFailure with the
                        // exception's message, which Throwable allows to be null.
                        view.saveFeedbackFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
