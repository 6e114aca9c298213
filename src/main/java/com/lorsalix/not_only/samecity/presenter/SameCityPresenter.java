/*
 * Serves the same-city view with three requests: the paged room list for a city, joining a room,
 * and editing user info. Each request runs on the IO scheduler and calls back on the Android main
 * thread. There, err 0 counts as success, and anything else, or a thrown error, goes to the
 * matching failure callback with a message. A successful edit also writes the new city into the
 * locally stored user record before the view is told. The constructor registers the presenter with
 * the view.
 */
package com.lorsalix.not_only.samecity.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.live.bean.JoinRoomEntity;
import com.lorsalix.not_only.samecity.bean.SameCityRoomInfoEntity;
import com.lorsalix.not_only.samecity.contract.SameCityContract;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SameCityPresenter implements SameCityContract.Presenter {
    private Context context;
    private SameCityContract.View view;


    /**
     * Takes context first and view second, unlike the city-choice and room-creation presenters;
     * the context is kept for the local user store used in updateToDateBase.
     */
    public SameCityPresenter(Context context, SameCityContract.View view) {
        this.context=context;
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void joinRoom(String roomId, String password) {
        // Sends the room id and password as given; the reply's data goes to joinRoomSuccess when
        // err is 0.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(),false)
                .getRetrofitApiService()
                .joinRoom(roomId,password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JoinRoomEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JoinRoomEntity joinRoomEntity) {
                        if(joinRoomEntity.getErr()==0){
                            view.joinRoomSuccess(joinRoomEntity.getData());
                        }else{
                            view.joinRoomFail(joinRoomEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.joinRoomFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void getRoomInfoList(int page, String city) {

        // The token from AppStateManager is read at call time and sent together with the page
        // number and city.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(),false)
                .getRetrofitApiService()
                .getRoomList(AppStateManager.getInstance().getToken(),page,city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SameCityRoomInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SameCityRoomInfoEntity RoomInfo) {
                        if(RoomInfo.getErr()==0){
                            // The whole entity is passed, not just its data, so the view gets both
                            // list and top_list.
                            view.getRoomInfoListSuccess(RoomInfo);
                        }else{
                            view.getRoomInfoListFail(RoomInfo.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getRoomInfoListFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * userinfo is declared final so the anonymous observer can still read it when the reply
     * arrives.
     */
    @Override
    public void editUserInfo(final JSONObject userinfo) {

        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(),false)
                .getRetrofitApiService()
                .editUserInfo(userinfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if(baseEntity.getErr()==0){
                            // The local record is updated first and the view is notified after;
                            // when err is non-zero, neither happens.
                            updateToDateBase(userinfo);
                            view.editUserInfoSuccess();
                        }else{
                            view.editUserInfoFailure(baseEntity.getMsg());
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


    /**
     * Round-trips the JSONObject through a JSON string into a User, then loads the stored user and
     * saves it back carrying the parsed city.
     */
    private void updateToDateBase(JSONObject object) {
        User user=JSONObject.parseObject(object.toJSONString(), User.class);
        User stored;
        // getUserrole(1) is read when AppStateManager's getIsEmcee is true, getUserrole(0)
        // otherwise.
        if(AppStateManager.getInstance().getIsEmcee()){
            stored = UserManager.getIntance(context).userDao().getUserrole(1);
        }else{
            stored = UserManager.getIntance(context).userDao().getUserrole(0);
        }
        // The parsed user only carries the city; the stored row (matched by _id) takes it.
        stored.setCity(user.getCity());
        UserManager.updateUser(context,stored);
    }


}
