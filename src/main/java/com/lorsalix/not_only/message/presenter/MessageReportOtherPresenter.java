/*
 * Presenter for the report form, which uploads images and submits a report. Each is one request
 * through the shared Retrofit API service, with the work on the IO scheduler and the callbacks on
 * the Android main thread. Nothing here links the two calls, so any image list given to report
 * comes from the caller. err 0 in a response means success, and anything else routes the server's
 * msg to the failure callback.
 */
package com.lorsalix.not_only.message.presenter;

import android.content.Context;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.login.bean.FileEntity;
import com.lorsalix.not_only.message.contract.MessageReportOtherContract;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

public class MessageReportOtherPresenter implements MessageReportOtherContract.Presenter {
    private MessageReportOtherContract.View view;
    private Context context;

    public MessageReportOtherPresenter(MessageReportOtherContract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    /**
     * Passes type, target id, text and image list to savereport as given, with no checks here;
     * success carries no payload.
     */
    @Override
    public void report(int type, String target_id, String content, List<String> imgs) {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .savereport(type, target_id, content, imgs)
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

    @Override
    public void upLoad(List<MultipartBody.Part> partList) {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .uploadmore(partList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FileEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FileEntity fileEntity) {
                        // A successful response with an empty data list calls neither
                        // upLoadSuccess nor upLoadFailure, so the view gets no callback in that
                        // case; a non-empty list is handed over whole.
                        if (fileEntity.getErr() == 0) {
                            if (fileEntity.getData().size() > 0) {
                                view.upLoadSuccess(fileEntity.getData());
                            }
                        } else {
                            view.upLoadFailure(fileEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parse errors report the exception's message, which may be
                        // null.
                        view.upLoadFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
