/*
 * Presenter for received love-card requests: it loads the list of cards and sends the decision on
 * a single card. Both calls go through the shared Retrofit API service on the IO scheduler and
 * report on the Android main thread. Each treats err 0 as success and otherwise passes the server
 * msg or the exception message to the fail callback. No list is kept here, so refreshing after
 * handleLoveCard needs a new getAcceptLoveCardList call.
 */
package com.lorsalix.not_only.message.presenter;

import android.content.Context;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.message.contract.MsgHeartQuestContract;
import com.lorsalix.not_only.message.entity.AcceptCardEntity;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MsgHeartQuestPresenter implements MsgHeartQuestContract.Presenter{
    private MsgHeartQuestContract.View view;
    private Context context;

    public MsgHeartQuestPresenter(MsgHeartQuestContract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);

    }

    /**
     * On err 0 the whole AcceptCardEntity is returned to the view.
     */
    @Override
    public void getAcceptLoveCardList() {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .getAcceptLoveCardList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AcceptCardEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AcceptCardEntity acceptCardEntity) {
                        if (acceptCardEntity.getErr() == 0){
                            view.getAcceptLoveCardListSuccess(acceptCardEntity);
                        }else {
                            view.getAcceptLoveCardListFail(acceptCardEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getAcceptLoveCardListFail(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Card id, agreed flag and type are forwarded unchanged; success carries no payload, so the
     * view only learns that the request was accepted.
     */
    @Override
    public void handleLoveCard(int cardId, boolean agreed, int type) {
         RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .handleLoveCard(cardId, agreed, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getErr() == 0) {
                            view.handleLoveCardSuccess();
                        }else {
                            view.handleLoveCardFail(baseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parse errors pass the exception's message, which may be
                        // null.
                        view.handleLoveCardFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
