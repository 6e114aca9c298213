/*
 * Presenter for searching by nickname: one paged query goes through the shared Retrofit API
 * service on the IO scheduler, and the results reach the view's success or fail callback on the
 * Android main thread.
 */
package com.lorsalix.not_only.message.presenter;

import android.content.Context;

import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.message.contract.MessageSearchContract;
import com.lorsalix.not_only.message.entity.HeartheadlistEntity;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MessageSearchPresenter implements MessageSearchContract.Presenter {
    private MessageSearchContract.View view;
    private Context context;

    public MessageSearchPresenter(MessageSearchContract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    /**
     * Page size, page number and nickname go straight to the endpoint, and the caller keeps track
     * of paging. On err 0 the whole list entity goes to the view. Otherwise the server msg goes to
     * the fail callback, or the exception message if a transport error occurs.
     */
    @Override
    public void getHeardHeatListbyName(int page_size, int page_num, String nick_name) {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(),false)
                .getRetrofitApiService()
                .getHeardHeatListbyName(page_size,page_num,nick_name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HeartheadlistEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HeartheadlistEntity heartheadlistEntity) {
                        if (heartheadlistEntity.getErr() == 0){
                            view.getHeardHeatListbyNameSuccess(heartheadlistEntity);
                        }else {
                            view.getHeardHeatListbyNameFail(heartheadlistEntity.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getHeardHeatListbyNameFail(e.getMessage());


                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
