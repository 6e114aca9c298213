/*
 * Loads the blacklist and removes single entries from it for the blacklist screen. Both requests
 * run on the io scheduler and report on the main thread. err 0 goes to the view's success
 * callback, while any other err, or a thrown error, goes to the matching failure callback with a
 * message. The presenter holds no copy of the list between calls, so the view owns the displayed
 * entries.
 */
package com.lorsalix.not_only.me.presenter;

import android.content.Context;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.me.bean.MeBlackListEntity;
import com.lorsalix.not_only.me.contract.MeblacklistContract;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MeblacklistPresenter implements MeblacklistContract.Presenter{
    private MeblacklistContract.View view;
    private Context context;

    /**
     * Registers itself with the view in the constructor; the context is kept but this class never
     * reads it.
     */
    public MeblacklistPresenter(MeblacklistContract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void getBlackList() {
        // Both arguments are fixed at -1 on every call, so the caller cannot choose them.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService()
                .getBlackName(-1, -1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MeBlackListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MeBlackListEntity bean) {
                        if (bean.getErr() == 0) {
                            // The whole entity goes to the view, so any sorting or filtering of
                            // entries happens there.
                            view.getBlackListSuccess(bean);
                        } else {
                            view.getBlackListFailure(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Thrown errors pass the throwable's message, which may be null, to the
                        // same failure callback used for server errors.
                        view.getBlackListFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void removeBlackList(int uid) {
        // An entry is removed through removeBlackname using the user's uid. Success returns no
        // data, so the view must update its list itself.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService()
                .removeBlackname(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity bean) {
                        if (bean.getErr() == 0) {
                            // The callback carries no uid, so the view must remember which row it
                            // asked to remove.
                            view.removeBlackListSuccess();
                        } else {
                            view.removeBlackListFailure(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.removeBlackListFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
