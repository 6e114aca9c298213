/*
 * Presenter that loads the love cards the user has sent, using one request through the shared
 * Retrofit API service on the IO scheduler, with results delivered on the Android main thread.
 */
package com.lorsalix.not_only.message.presenter;

import android.content.Context;

import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.live.bean.SendLoveCardListEntity;
import com.lorsalix.not_only.message.contract.MsgMyQuestContract;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MsgMyQuestPresenter implements MsgMyQuestContract.Presenter {
    private MsgMyQuestContract.View view;
    private Context context;

    public MsgMyQuestPresenter(MsgMyQuestContract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }


    /**
     * The two "-1" strings are fixed arguments, and callers get no paging control.
     */
    @Override
    public void getSendLoveCardList() {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .getSendLoveCardList("-1","-1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SendLoveCardListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SendLoveCardListEntity sendLoveCardListEntity) {
                        // Success unwraps the entity and passes only the love-card list from its
                        // data to the view, unlike the calls that hand over whole entities. A
                        // non-zero err, or a transport error, passes a message string instead.
                        if (sendLoveCardListEntity.getErr() == 0){
                            view.getSendLoveCardListSuccess(sendLoveCardListEntity.getData().getLove_card_list());
                        }else {
                            view.getSendLoveCardListFail(sendLoveCardListEntity.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getSendLoveCardListFail(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
