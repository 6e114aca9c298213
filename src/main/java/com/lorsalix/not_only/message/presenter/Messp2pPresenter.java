/*
 * Presenter for the one-to-one chat screen. It relays a chat message to the app server and loads
 * user info for the current user and for the other party. Each call makes one request through the
 * shared Retrofit API service on the IO scheduler and reports to a success or failure callback of
 * the view on the Android main thread. err 0 means success; otherwise the server msg or the
 * exception message is passed on.
 */
package com.lorsalix.not_only.message.presenter;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.me.bean.MeUserInfoEntity;
import com.lorsalix.not_only.message.contract.Messp2pConrtract;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class Messp2pPresenter implements Messp2pConrtract.Presenter {
    private Messp2pConrtract.View view;
    private Context context;

    public Messp2pPresenter(Messp2pConrtract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }


    /**
     * Only msgType, msgBody, toImId and useHeartbeat are sent. The IMMessage is not part of the
     * request; the observer captures it and hands it back on success, so the view can match the
     * server's acknowledgement to the message object it already holds.
     */
    @Override
    public void sendp2pmsg(IMMessage messages,int msgType, String msgBody, String toImId,final Boolean useHeartbeat) {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .msgP2Psend(msgType,msgBody,toImId,useHeartbeat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getErr() == 0){
                            view.sendp2pmsgSuccess(messages);
                        }else {
                            // On failure only the text is passed, not the IMMessage.
                            view.sendp2pmsgFailure(baseEntity.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.sendp2pmsgFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the logged-in user's info with no arguments; the view receives the whole
     * MeUserInfoEntity, not a single avatar field.
     */
    @Override
    public void getMyavater() {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(),false)
                .getRetrofitApiService()
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MeUserInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MeUserInfoEntity meUserInfoEntity) {
                        if (meUserInfoEntity.getErr() == 0) {
                            view.getMyavaterSuccess(meUserInfoEntity);
                        } else {
                            view.getMyavaterFailure(meUserInfoEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getMyavaterFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Works like getMyavater but for the given user id, passed as a string. The results go to
     * separate callbacks, so the two lookups can run at the same time without their replies being
     * mixed up.
     */
    @Override
    public void getotheravater(String userId) {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(),false)
                .getRetrofitApiService()
                .getUserInfoById(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MeUserInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MeUserInfoEntity meUserInfoEntity) {
                        if (meUserInfoEntity.getErr() == 0){
                            view.getotheravaterSuccess(meUserInfoEntity);
                        }else {
                            view.getotheravaterFailure(meUserInfoEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getotheravaterFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
