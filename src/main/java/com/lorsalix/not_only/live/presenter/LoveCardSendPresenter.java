/*
 * Fetches the love-card count from the REST API and sends love cards through CommonRequestUtil,
 * reporting each outcome to LoveCardSendContract.View. The count request runs on an RxJava io
 * thread, and its result is delivered on the Android main thread.
 */
package com.lorsalix.not_only.live.presenter;

import android.content.Context;

import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.live.bean.LoveCardCountEntity;
import com.lorsalix.not_only.live.contract.LoveCardSendContract;
import com.lorsalix.not_only.live.utils.CommonRequestUtil;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoveCardSendPresenter implements LoveCardSendContract.Presenter {
    Context context;
    LoveCardSendContract.View view;

    /**
     * Registers itself with the view through setPresenter during construction, so the view must be
     * non-null.
     */
    public LoveCardSendPresenter(Context context, LoveCardSendContract.View view) {
        this.context = context;
        this.view = view;
        this.view.setPresenter(LoveCardSendPresenter.this);
    }

    /**
     * On err 0 the response's data object goes unchanged to getLoveCardCountSuccess. The view
     * callback runs on the main thread because of observeOn.
     */
    @Override
    public void getLoveCardCount() {
        // A nonzero err sends msg to getLoveCardCountFail. Transport errors also go to getLoveCardCountFail.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService().getLoveCardCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoveCardCountEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoveCardCountEntity entity) {
                        if (entity.getErr() == 0) {
                            view.getLoveCardCountSuccess(entity.getData());
                        } else {
                            view.getLoveCardCountFail(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getLoveCardCountFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void sendLoveCard(User user, int cardType, int count) {
        // cardType and count are turned into decimal strings before the call, so cardType 2 and
        // count 5 become "2" and "5". The result comes back through the listener, not through a
        // return value.
        CommonRequestUtil.sendLoveCard(user, "" + cardType, "" + count, new CommonRequestUtil.SendLoveCardListener() {
            @Override
            public void onSuccess(User user) {
                // The view receives the User handed to the listener's onSuccess.
                view.sendLoveCardSuccess(user);
            }

            @Override
            public void onFail(String msg) {
                // The listener's msg is not passed on; the view gets the same fixed text whatever
                // the failure.
                view.sendLoveCardFail("发送不成功");
            }
        });
    }
}
