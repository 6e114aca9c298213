/*
 * Carries out the account choice. choserole asks the API for the role data behind a token on an IO
 * thread. It stores the first entry's token in AppStateManager and passes the result, or the error
 * message, to the view on the main thread.
 */
package com.lorsalix.not_only.login.preseter;

import android.content.Context;
import android.util.Log;

import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.login.bean.LogonChoiceEntity;
import com.lorsalix.not_only.login.contract.ChooseContract;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChoosePresenter implements ChooseContract.Presenter {

    private ChooseContract.View view;
    private Context context;

    /**
     * Registers itself on the view through setPresenter, so creating the presenter is enough to
     * connect the two.
     */
    public ChoosePresenter(ChooseContract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }


    @Override
    public void choserole(String token) {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(),false).getRetrofitApiService().
                chose(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LogonChoiceEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LogonChoiceEntity entity) {
                        // An err of 0 marks success: the first data entry's token replaces the
                        // app-wide token before the view is told, so the view already sees the new
                        // token. Any other value passes the server's msg to the failure callback.
                        if (entity.getErr() == 0) {
                            Log.e("zzz",""+entity.getData().get(0).getInfo().getUid() );
                            if (entity != null) {
                                String hostToken=entity.getData().get(0).getToken();
                                AppStateManager.getInstance().setToken(hostToken);

                            }

                            view.choseroleUserInfoSuccess(entity);

                        } else {
                            view.choseroleUserInfoFailure(entity.getMsg());
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse errors share the failure callback and carry the
                        // throwable's message, which may be null.
                        view.choseroleUserInfoFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
