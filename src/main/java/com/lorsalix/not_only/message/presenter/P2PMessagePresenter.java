/*
 * Presenter for user actions on the chat screen: reporting the other user, checking whether a user
 * is blacklisted and adding a user to the blacklist. Each call is one request through the shared
 * Retrofit API service, run on the IO scheduler and reported to a success or fail callback of the
 * view on the Android main thread. err 0 means success. Any other value passes the server msg, and
 * a thrown error passes the exception message, which may be null. The calls share no state, so
 * they can run in any order.
 */
package com.lorsalix.not_only.message.presenter;

import android.content.Context;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.message.contract.P2PMessageContract;
import com.lorsalix.not_only.message.entity.ExistBlacknameEntity;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class P2PMessagePresenter implements P2PMessageContract.Presenter {
    private P2PMessageContract.View view;
    private Context context;

    /**
     * setPresenter is called from the constructor, so the view holds this presenter as soon as it
     * is built.
     */
    public P2PMessagePresenter(P2PMessageContract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    /**
     * Arguments go to savereport unchanged, and success carries no payload, matching the report
     * form's presenter.
     */
    @Override
    public void report(int type, String target_id, String content, List<String> imgs) {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .savereport(type,target_id,content,imgs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getErr() == 0){
                            view.reportSuccess();
                        }else {
                            view.reportFail(baseEntity.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.reportFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Checks blacklist status for the given id and passes the whole ExistBlacknameEntity to
     * existblacknameSuccess. err 0 only means the check ran, so the view reads the answer from the
     * entity.
     */
    @Override
    public void existblackname(int blackUserId) {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(),false)
                .getRetrofitApiService()
                .existBlackName(blackUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExistBlacknameEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExistBlacknameEntity existBlacknameEntity) {
                        if (existBlacknameEntity.getErr() == 0){
                               view.existblacknameSuccess(existBlacknameEntity);
                        }else {
                            view.existblacknameFail(existBlacknameEntity.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.existblacknameFail(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Adds the user to the blacklist; nothing here calls existblackname first, so any check before
     * adding is left to the caller.
     */
    @Override
    public void addBlackname(int blackUserId) {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(),false)
                .getRetrofitApiService()
                .addBlackname(blackUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getErr() == 0){
                             view.addBlacknameSuccess();
                        }else {
                            view.addBlacknameFail(baseEntity.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.addBlacknameFail(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
