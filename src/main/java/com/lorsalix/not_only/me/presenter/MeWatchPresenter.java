/*
 * Serves the user's own media screen: it loads the profile, pages through photos and videos, and
 * deletes one item. Every request runs on the io scheduler and delivers on the main thread. err 0
 * maps to the view's success callback, and any other err, or a thrown error, maps to the matching
 * failure callback with a message. The requests share no state; a successful delete only calls
 * deleteimgSuccess and does not reload the list, so the view must refresh it.
 */
package com.lorsalix.not_only.me.presenter;

import android.content.Context;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.me.bean.MeUserInfoEntity;
import com.lorsalix.not_only.me.bean.VideoAndPhotoEntity;
import com.lorsalix.not_only.me.contract.MeWtachContract;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MeWatchPresenter implements MeWtachContract.Presenter{
    private Context context;
    private MeWtachContract.View view;

    /**
     * Unlike most presenters here, this one takes the context first and the view second; it
     * registers itself with the view right away.
     */
    public MeWatchPresenter(Context context, MeWtachContract.View view) {
        this.context = context;
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void getUserInfo() {
        // The profile request takes no id, so it always asks for the signed-in user's own info.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService().getUserInfo()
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
    public void userVideooPhotoList(int page, int pageSize) {
        // The session token is read from AppStateManager when the call is made, and page and
        // pageSize are forwarded unchanged, so a call with 2 and 20 sends exactly those values.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService()
                .userPhotoVideoList( AppStateManager.getInstance().getToken(),page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoAndPhotoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideoAndPhotoEntity e) {
                        if (e.getErr() == 0) {
                            // The whole entity goes to the view, which is left to decide whether a
                            // page adds to or replaces what it shows.
                            view.userVideooPhotoListSuccess(e);
                        } else {
                            view.userVideooPhotoListFailure(e.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.userVideooPhotoListFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteimg(String id) {
        // The id string is passed through unchanged, and success returns no data, so the view must
        // drop the item itself.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService()
                .deletePicVideo( id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity e) {
                        if (e.getErr() == 0) {
                            view.deleteimgSuccess();
                        } else {
                            view.deleteimgFailure(e.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.deleteimgFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void download(String url) {

    }
}
