package com.lorsalix.not_only.login.preseter;

import android.content.Context;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.login.contract.LoginContract;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the phone number screen: asks the backend to send an SMS code to the number.
 */
public class LoginPresenter implements LoginContract.Presenter {

    private LoginContract.View view;
    private Context context;

    public LoginPresenter(LoginContract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void sendCode(String phone) {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService().sendCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // err == 0 means the code was sent; otherwise the server message goes to
                        // the view.
                        if (baseEntity.getErr() == 0) {
                            view.sendCodeSuccess();
                        } else {
                            view.sendCodeFailure(baseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.sendCodeFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void doLogin() {
        // The code login itself runs on the next screen (VerificationPresenter).
    }
}
