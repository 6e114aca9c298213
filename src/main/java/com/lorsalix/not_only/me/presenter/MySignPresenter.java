/*
 * Submits the JSON it is given to the editUserInfo request for the sign screen. The request runs
 * on the io scheduler and reports back on the main thread. err 0 calls editUserInfoSuccess, and
 * any other err, or a thrown error, calls editUserInfoFailure with a message. Nothing is written
 * to the locally stored User here.
 */
package com.lorsalix.not_only.me.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.me.contract.MeSignContract;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MySignPresenter implements MeSignContract.Presenter{
    private MeSignContract.View view;
    private Context context;

    /**
     * Hooks itself into the view during construction, so the view must exist and accept
     * setPresenter at that point.
     */
    public MySignPresenter(MeSignContract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void editUserInfo(JSONObject jsonObject) {
        // The JSON goes out unchanged, so its fields are entirely the caller's choice.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService()
                .editUserInfo(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity bean) {
                        if (bean.getErr() == 0) {
                            // No data comes back on success, so the view keeps whatever value it
                            // sent.
                            view.editUserInfoSuccess();
                        } else {
                            view.editUserInfoFailure(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.editUserInfoFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
