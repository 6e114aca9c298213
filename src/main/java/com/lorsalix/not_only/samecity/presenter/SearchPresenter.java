/*
 * Serves the search view. serachRoom sends a keyword with the token from AppStateManager and
 * returns the whole SearchEntity; joinRoom joins a room by id and password and returns the reply's
 * data. Both requests run on the IO scheduler and call back on the Android main thread. An err of
 * 0 means success; otherwise the server's msg, or the exception's message on a transport error,
 * goes to the failure callback. The presenter attaches itself to the view in its constructor.
 */
package com.lorsalix.not_only.samecity.presenter;

import android.content.Context;

import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.live.bean.JoinRoomEntity;
import com.lorsalix.not_only.samecity.bean.SearchEntity;
import com.lorsalix.not_only.samecity.contract.SearchContract;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchPresenter implements SearchContract.Presenter {
    private Context context;
    private SearchContract.View view;


    /**
     * Context comes first and view second; setPresenter hands this presenter to the view
     * immediately.
     */
    public SearchPresenter(Context context, SearchContract.View view) {
        this.context=context;
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void serachRoom(String word) {
        // The token is fetched from AppStateManager on each call, so a search uses whatever token
        // is current at that moment.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(),false)
                .getRetrofitApiService()
                .searchHoster(AppStateManager.getInstance().getToken(),word)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SearchEntity searchEntity) {
                        // Unlike joinRoom, the success path passes the entire entity rather than
                        // getData().
                        if(searchEntity.getErr()==0){
                            view.serachRoomSuccess(searchEntity);
                        }else{
                            view.serachRoomFail(searchEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.serachRoomFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void joinRoom(String roomId, String password) {
        // Handles the request and callbacks the same way as SameCityPresenter.joinRoom, but
        // reports to the search view.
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
                        // A transport failure reuses joinRoomFail with the exception message,
                        // which can be null.
                        view.joinRoomFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
