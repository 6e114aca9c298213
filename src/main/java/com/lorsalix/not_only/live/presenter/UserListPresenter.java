/*
 * Sends room-management requests (kick a user, load members, load and handle mic requests, cancel
 * one's own mic request) to the backend and reports each outcome to the bound view. Every Retrofit
 * call follows the same path: build the service from the basic URL, run the request on the io
 * scheduler, observe on the Android main thread, then call the view's Success method when the
 * returned err is 0, or its Fail method with the server message or the exception message
 * otherwise. The roomId given at construction is sent with every request. The heart gesture
 * instead goes through CommonRequestUtil and relays its listener results to the same view.
 */
package com.lorsalix.not_only.live.presenter;

import android.content.Context;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.live.bean.MemberListEntity;
import com.lorsalix.not_only.live.bean.ReqMicListEntity;
import com.lorsalix.not_only.live.contract.UserListContract;
import com.lorsalix.not_only.live.utils.CommonRequestUtil;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 类说明：用户列表
 */

public class UserListPresenter implements UserListContract.Presenter {

    private Context context;
    /**
     * Receives every result; for the Retrofit calls the callbacks arrive on the main thread
     * because of observeOn, so the view may update UI directly.
     */
    private UserListContract.View view;
    /**
     * Fixed for the presenter's lifetime; a different room needs a new presenter.
     */
    private String roomId;

    public UserListPresenter(Context context, UserListContract.View view, String roomId) {
        this.context = context;
        this.view = view;
        this.roomId = roomId;
        // The presenter hands itself to the view inside the constructor, so the view holds its
        // presenter as soon as this object exists.
        view.setPresenter(this);
    }

    /**
     * 踢出房间
     *
     * @param toUid 踢出的用户uid
     */
    @Override
    public void expelRoom(final int toUid) {

        // toUid is turned into a string by concatenation, e.g. 42 becomes "42", because the
        // service method takes string arguments.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .expelRoom(roomId, toUid + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network, HTTP or parsing failures land here; the throwable's message is
                        // forwarded as is and may be null.
                        view.expelRoomFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // err 0 means the server accepted the kick; toUid is captured as final so
                        // it can be echoed back, letting the view remove exactly that user.
                        if (baseEntity.getErr() == 0) {
                            view.expelRoomSuccess(toUid);
                        } else {
                            view.expelRoomFail(baseEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取房间成员列表
     */
    @Override
    public void getMemberList() {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .getRoomMemberList(roomId, "1", "10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberListEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getMemberListFail(e.getMessage());
                    }

                    @Override
                    public void onNext(MemberListEntity memberListEntity) {
                        if (memberListEntity.getErr() == 0) {
                            // Only the entity's data payload reaches the view, not the wrapper
                            // with err and msg.
                            view.getMemberListSuccess(memberListEntity.getData());
                        } else {
                            view.getMemberListFail(memberListEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取申请上麦列表
     */
    @Override
    public void getRequestMicList() {
        // The room id is the only argument, so every call asks for the same room's pending mic
        // requests.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .getRequestMicList(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqMicListEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getRequestMicListFail(e.getMessage());
                    }

                    @Override
                    public void onNext(ReqMicListEntity reqMicListEntity) {
                        if (reqMicListEntity.getErr() == 0) {
                            view.getRequestMicListSuccess(reqMicListEntity.getData());
                        } else {
                            view.getRequestMicListFail(reqMicListEntity.getMsg());
                        }
                    }
                });
    }

    @Override
    public void dealMicRequest(int userId, int operation) {
        // userId and operation are both sent as decimal strings, e.g. 7 and 1 become "7" and "1";
        // operation is passed through without any range check here.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .dealMicRequest(roomId, userId + "", operation + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dealMicRequestFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // Success reaches the view only when err is 0.
                        if (baseEntity.getErr() == 0) {
                            view.dealMicRequestSuccess();
                        }
                    }
                });
    }

    @Override
    public void heartShake(User user, String sender, int receiver) {
        // receiver is converted to a string before the call; success hands the view the User
        // object returned by the listener, not the one passed in.
        CommonRequestUtil.sendLoveCard(user, sender, receiver + "", new CommonRequestUtil.SendLoveCardListener() {
            @Override
            public void onSuccess(User user) {
                view.heartShakeSuccess(user);
            }

            @Override
            public void onFail(String msg) {
                view.heartShakeFail(msg);
            }
        });
    }

    @Override
    public void cancelRequestMic() {
        // Only roomId is sent, so the request does not name which user is cancelling.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .cancelRequestMic(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.cancelRequestMicFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // err 0 confirms the cancellation; otherwise the server message goes to
                        // cancelRequestMicFail, the same callback used for transport errors.
                        if (baseEntity.getErr() == 0) {
                            view.cancelRequestMicSuccess();
                        } else {
                            view.cancelRequestMicFail(baseEntity.getMsg());
                        }
                    }
                });
    }
}
