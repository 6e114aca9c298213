/*
 * Sends two network requests through a shared Retrofit API service, running each call on an IO
 * thread and handling the reply on the Android main thread. The love-card request reports its
 * outcome to a caller-supplied listener. The mic invitation mostly tells the user through toasts
 * and hands only one error code to its listener. Both observers ignore the Disposable they
 * receive, so a request cannot be cancelled once started.
 */
package com.lorsalix.not_only.live.utils;

import com.lorsalix.not_only.MyApplication;
import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.bean.SuccessEntity;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.util.CommonUtils;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CommonRequestUtil {

    public interface SendLoveCardListener {
        void onSuccess(User user);

        void onFail(String error);
    }

    /**
     * toUser must not be null, because getUid is called before the request is built; the uid is
     * sent as a string by concatenating it with "". The same toUser object is handed back on
     * success, so the caller can tell which user got the card.
     */
    public static void sendLoveCard(final User toUser, String iids, String fuid, final SendLoveCardListener listener) {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService()
                .sendLoveCard("" + toUser.getUid(), iids, fuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SuccessEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SuccessEntity successEntity) {
                        // Success needs both err == 0 and a true data flag; for example, err 0
                        // with data false still ends in onFail with the server message. Every
                        // branch checks listener for null, so a null listener just drops the
                        // result.
                        if (successEntity.getErr() == 0) {
                            if (successEntity.isData()) {
                                if (listener != null) {
                                    listener.onSuccess(toUser);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onFail(successEntity.getMsg());
                                }
                            }
                        } else {
                            if (listener != null) {
                                listener.onFail(successEntity.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public interface InviteOnMicListen {
        void onHasOnMic();
    }

    /**
     * position is sent as its decimal string, so 3 becomes "3".
     */
    public static void inviteOnMic(String roomId, int position, final InviteOnMicListen listen) {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService()
                .inviteOnMic(roomId, "" + position).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity entity) {
                int err = entity.getErr();
                if (err == 0) {
                    CommonUtils.showToast(MyApplication.context, "邀请已发出！");
                } else if (err == 40376) {
                    if (listen != null) {
                        listen.onHasOnMic();
                    } else {
                        CommonUtils.showToast(MyApplication.context, entity.getMsg());
                    }
                } else {
                    CommonUtils.showToast(MyApplication.context, entity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors always show a toast, even when a listener is given, since the
                // listener has no failure callback.
                CommonUtils.showToast(MyApplication.context, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
