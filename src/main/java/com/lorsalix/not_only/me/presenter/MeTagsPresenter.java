/*
 * Backs the tags screen with two independent requests, one that loads the label list and one that
 * saves profile fields through editUserInfo. Both run on the io scheduler and report on the main
 * thread. Each maps err 0 to the view's success callback and any other err, or a thrown error, to
 * its failure callback. A successful edit here only notifies the view and leaves the locally
 * stored User untouched.
 */
package com.lorsalix.not_only.me.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.me.bean.TagEntity;
import com.lorsalix.not_only.me.contract.MeTagsContract;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MeTagsPresenter implements MeTagsContract.Presenter{
private Context context;
private MeTagsContract.View view;

    /**
     * Registers itself with the view during construction, so the view must be ready to accept
     * setPresenter by then.
     */
    public MeTagsPresenter(MeTagsContract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void getLables() {
        // The request takes no arguments, and on success the whole TagEntity goes to the view
        // unchanged.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService()
                .getLables()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TagEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TagEntity tagBean) {
                        if (tagBean.getErr() == 0) {
                            view.getLablesSuccess(tagBean);
                        } else {
                            view.getLablesFailure(tagBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors use the same failure callback as a non-zero
                        // err, passing the throwable's message, which may be null.
                        view.getLablesFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void editUserInfo(JSONObject jsonObject) {
        // The JSON is sent exactly as given, so the caller decides which fields it holds and which
        // ones change.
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
                        // Success carries no data back, so the view has to reflect the change on
                        // its own.
                        if (bean.getErr() == 0) {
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
