/*
 * Fetches the hot-city list for the city-choice view. The constructor registers the presenter with
 * the view through setPresenter, so building the presenter is what connects the two. The request
 * runs on the IO scheduler and the reply arrives on the Android main thread, where err 0 sends the
 * data part to the success callback and anything else goes to the failure callback.
 */
package com.lorsalix.not_only.samecity.presenter;

import android.content.Context;

import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.samecity.bean.HotCityEntity;
import com.lorsalix.not_only.samecity.contract.CityChooseContract;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 用于选择城市列表界面的presenter
 */

public class CityChoosePresenter implements CityChooseContract.Presenter {

    private CityChooseContract.View view;
    private Context context;

    public CityChoosePresenter(CityChooseContract.View view, Context context) {
        this.view = view;
        this.context=context;
        this.view.setPresenter(this);
    }

    @Override
    public void getHostCityList() {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(),false)
                .getRetrofitApiService()
                .getHotCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HotCityEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HotCityEntity hotCityEntity) {
                        // A zero err is the only success case; otherwise the server's msg text is
                        // handed to the view.
                        if(hotCityEntity.getErr()==0){
                            view.getHostCityListSuccess(hotCityEntity.getData());
                        }else{
                            view.getHostCityListFail(hotCityEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage can return null for some exceptions, so the view may receive
                        // a null text.
                        view.getHostCityListFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
