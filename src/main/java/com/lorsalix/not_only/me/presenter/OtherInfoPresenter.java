/*
 * Supports another user's profile screen by loading that user's info by uid, sending them a love
 * card and fetching a photo and video list. The profile and list requests are Retrofit calls run
 * on the io scheduler and observed on the main thread, with err 0 treated as success. The love
 * card goes through CommonRequestUtil's listener instead. The three calls share no state, so the
 * view chooses when each one runs.
 */
package com.lorsalix.not_only.me.presenter;

import android.content.Context;

import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.live.utils.CommonRequestUtil;
import com.lorsalix.not_only.me.bean.MeUserInfoEntity;
import com.lorsalix.not_only.me.bean.VideoAndPhotoEntity;
import com.lorsalix.not_only.me.contract.OtherInfoContract;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OtherInfoPresenter implements OtherInfoContract.Presenter{
    private Context context;
    private OtherInfoContract.View view;
    /**
     * Takes the context first and the view second, and binds itself to the view as soon as it is
     * built.
     */
    public OtherInfoPresenter(Context context,OtherInfoContract.View view){
        this.context=context;
        this.view=view;
        this.view.setPresenter(this);
    }
    @Override
    public void getUserInfo(int uid) {
        // The int uid is turned into text by concatenation, so 1024 is sent as "1024".
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService().getUserInfoById(uid+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MeUserInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MeUserInfoEntity e) {
                        if (e.getErr() == 0) {
                            view.getUserInfoSuccess(e);
                        } else {
                            view.getUserInfoFailure(e.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getUserInfoFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void sendLoveCard(int uid) {
        // The User passed on has only its uid set, and the two string arguments are empty.
        User loverUser = new User();
        loverUser.setUid(uid);
        CommonRequestUtil.sendLoveCard(loverUser, "", "", new CommonRequestUtil.SendLoveCardListener() {
            @Override
            public void onSuccess(User user) {
                view.sendLoveCardSuccess();
            }

            @Override
            public void onFail(String msg) {
                // The listener's own msg is dropped, so the view receives the same fixed text on
                // every failure.
                view.sendLoveCardFail("赠送失败");
            }
        });
    }

    @Override
    public void getVideoPhotoList(int page, int pageSize) {
        // The request carries the current session token from AppStateManager. OtherInfoActivity
        // passes the profile's uid as the first argument, which is sent as to_uid.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .userPhotoVideoList(AppStateManager.getInstance().getToken(), page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoAndPhotoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // No uid reaches this request, because the method takes only page and
                    // pageSize; err 0 passes the whole entity to the view.
                    @Override
                    public void onNext(VideoAndPhotoEntity e) {
                        if (e.getErr() == 0) {
                            view.getVideoPhotoListSuccess(e);
                        } else {
                            view.getVideoPhotoListFail(e.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getVideoPhotoListFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
