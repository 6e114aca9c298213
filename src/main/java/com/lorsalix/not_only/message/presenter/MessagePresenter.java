/*
 * Presenter for the message screen. Each public method sends one request through the shared
 * Retrofit API service and reports to the contract's view through a paired success and fail
 * callback. Every request is subscribed on the RxJava IO scheduler and observed on the Android
 * main thread, so the network work stays off the UI thread and the view callbacks can update
 * widgets directly. A response with err equal to 0 counts as success, and any other err sends the
 * server's msg to the fail callback. A thrown error sends the exception's message there instead.
 * The calls are independent of each other and keep no state besides the view and context captured
 * at construction.
 */
package com.lorsalix.not_only.message.presenter;

import android.content.Context;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.message.contract.MessageContract;
import com.lorsalix.not_only.message.entity.HeartBeatEntity;
import com.lorsalix.not_only.message.entity.ReadStateEntity;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MessagePresenter implements MessageContract.Presenter {
    private MessageContract.View view;
    private Context context;

    /**
     * Registers this presenter on the view before the constructor returns, so the view can start
     * making calls as soon as construction completes; the view must therefore be non-null.
     */
    public MessagePresenter(MessageContract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    /**
     * Fetches the read state; on success the whole ReadStateEntity goes to the view, which reads
     * its fields itself.
     */
    @Override
    public void getReadState() {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .getReadState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReadStateEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReadStateEntity readStateEntity) {
                        // err 0 is the success marker in every handler here; for example, err 1
                        // with msg "x" leads to getReadStateFail("x").
                        if (readStateEntity.getErr() == 0) {
                            view.getReadStateSuccess(readStateEntity);
                        } else {
                            view.getReadStateFail(readStateEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network, HTTP and parse failures land here; Throwable.getMessage() may
                        // return null, so the fail callback can receive null.
                        view.getReadStateFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the heartbeat list with the session token read from AppStateManager at call time, so
     * each call uses whatever token is current; the two -1 arguments are fixed and this method
     * exposes no paging.
     */
    @Override
    public void getHeartBeatList() {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .getHeardheat(AppStateManager.getInstance().getToken(), -1, -1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HeartBeatEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HeartBeatEntity heartBeatEntity) {
                        if (heartBeatEntity.getErr() == 0) {
                            view.getHeartBeatListSuccess(heartBeatEntity);
                        } else {
                            view.getHeartBeatListFail(heartBeatEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getHeartBeatListFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the owner user id to the relieve endpoint; success carries no payload, so the view
     * only learns that the request was accepted.
     */
    @Override
    public void relieveHeardheat(int ownerUserId) {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .relieveHeartHeat(ownerUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getErr() == 0) {
                            view.relieveHeardheatSuccess();
                        } else {
                            view.relieveHeardheatFail(baseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.relieveHeardheatFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Adds the given user to the blacklist with the same success and fail split; on failure only
     * the server msg or the exception message is reported.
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
