/*
 * Drives the room-creation view with two independent requests. beforeCreateRoom fetches
 * pre-creation data and passes on only its city string; createRoom submits a title and city and
 * returns the created RoomInfo. Both run on the IO scheduler and report back on the Android main
 * thread. They treat err 0 as success and send msg or the exception text to the matching failure
 * callback. The presenter attaches itself to the view in its constructor.
 */
package com.lorsalix.not_only.samecity.presenter;

import android.content.Context;

import com.lorsalix.not_only.base.bean.RoomInfoEntity;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.samecity.bean.BeforeCreateEntity;
import com.lorsalix.not_only.samecity.contract.CreateRoomContract;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 用于创建房间界面的presenter
 */

public class CreateRoomPresenter implements CreateRoomContract.Presenter {

    private CreateRoomContract.View view;
    private Context context;

    /**
     * Calling setPresenter here gives the view this presenter as soon as it is built; the
     * parameters come in (view, context) order.
     */
    public CreateRoomPresenter(CreateRoomContract.View view, Context context) {
        this.view = view;
        this.context=context;
        this.view.setPresenter(this);
    }

    @Override
    public void beforeCreateRoom() {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(),false)
                .getRetrofitApiService()
                .createRoombefore()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BeforeCreateEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BeforeCreateEntity baseEntity) {
                        if(baseEntity.getErr()==0){
                            // Only the city field of the returned data reaches the view, as a
                            // plain string.
                            view.beforeCreateRoomSuccess(baseEntity.getData().getCity());
                        }else{
                            view.beforeCreateRoomFail(baseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.beforeCreateRoomFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void createRoom(String city, String title) {
        // The service takes title first, then city, then a fixed "1", which is the reverse of this
        // method's (city, title) parameters; keep that order if either signature changes.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(),false)
                .getRetrofitApiService()
                .createRoom(title,city,"1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RoomInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RoomInfoEntity roomInfoEntity) {
                        // err 0 passes getData() to the view; any other err passes the server's
                        // msg.
                        if(roomInfoEntity.getErr()==0){
                            view.createRoomSuccess(roomInfoEntity.getData());
                        }else{
                            view.createRoomFail(roomInfoEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.createRoomFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
