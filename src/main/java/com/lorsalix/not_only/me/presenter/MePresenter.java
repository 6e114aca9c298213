/*
 * Runs the profile screen's network requests and turns each reply into a view callback. Each
 * method builds a Retrofit call, runs it on the IO scheduler, observes it on the main thread and
 * then applies the same rule: err 0 means success, otherwise the server's msg goes to a failure
 * callback, and transport errors send the exception message. editUserInfo adds one side effect:
 * after a successful save, updateToDateBase copies the new avatar into the locally stored user row
 * before the view is told.
 */
package com.lorsalix.not_only.me.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.login.bean.FileEntity;
import com.lorsalix.not_only.me.bean.CardNumEntity;
import com.lorsalix.not_only.me.bean.MeUserInfoEntity;
import com.lorsalix.not_only.me.bean.VideoAndPhotoEntity;
import com.lorsalix.not_only.me.contract.MeContract;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

//个人列表
public class MePresenter implements MeContract.Presenter {
    /**
     * The context is only needed to reach the local user database in updateToDateBase.
     */
    private Context context;
    private MeContract.View view;

    /**
     * Unlike the other presenters here, this constructor takes the context first. The view is
     * given this presenter immediately through setPresenter.
     */
    public MePresenter(Context context, MeContract.View view) {
        this.context = context;
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void getUserInfo() {
        // Fetches the current user's profile. No user id or token is passed at this call site.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MeUserInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MeUserInfoEntity value) {
                        if (value.getErr() == 0) {
                            view.getUserInfoSuccess(value);
                        } else {
                            view.getUserInfoFailure(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError covers failures where no reply is parsed, such as network
                        // errors, and the exception message may be null.
                        view.getUserInfoFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //上传多张照片
    @Override
    public void upLoad(List<MultipartBody.Part> map) {
        // Sends all of the caller's multipart parts in a single uploadmore request.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService().uploadmore(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FileEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FileEntity value) {
                        if (value.getErr() == 0) {
                            // A success reply with an empty data list calls neither upLoadSuccess
                            // nor upLoadFailure. For example, an err 0 reply with data [] ends
                            // with no view callback.
                            if (value.getData().size() > 0) {
                                view.upLoadSuccess(value.getData());
                            }
                        } else {
                            view.upLoadFailure(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.upLoadFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //上传单张照片
    @Override
    public void upLoadpic(String url) {
        // Passes one string to uploadpic and reports only success or failure, because the reply is
        // a plain BaseEntity without data.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService().uploadpic(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity value) {
                        if (value.getErr() == 0) {
                            view.upLoadpicSuccess();
                        } else {
                            view.upLoadpicFailure(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.upLoadpicFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //上传视频
    @Override
    public void upLoadVideo(String url, String title) {
        // The two strings are forwarded to uploadVideo in the order received, and success is
        // reported through upLoadVideoSuccess.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService().uploadVideo(url, title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity value) {
                        if (value.getErr() == 0) {
                            view.upLoadVideoSuccess();
                        } else {
                            view.upLoadpicFailure(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.upLoadpicFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //获取会员卡count
    @Override
    public void getCardCount() {
        // Adds the session token from AppStateManager as an explicit argument, read at the moment
        // the request is built.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .getLoveCardCount(AppStateManager.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CardNumEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CardNumEntity value) {
                        if(value.getErr()==0){
                            view.getCardCountSuccess(value);
                        }else{
                            view.getCardCountFailure(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getCardCountFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //获取照片视频
    @Override
    public void userVideooPhotoList(int page, int pageSize) {
        // page and pageSize are passed through unchanged along with the token. No bounds are
        // checked here, so the server decides what an out-of-range page returns.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .userPhotoVideoList(AppStateManager.getInstance().getToken(),page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoAndPhotoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideoAndPhotoEntity value) {
                        // The whole page entity is handed to the view, and combining pages is left
                        // to the view.
                        if(value.getErr()==0){
                            view.userVideooPhotoListSuccess(value);

                        }else{
                            view.userVideooPhotoListFailure(value.getMsg());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.userVideooPhotoListFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void editUserInfo(final JSONObject userinfo) {
        // userinfo is final because the observer reads it again after the reply arrives, to update
        // the local database.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .editUserInfo(userinfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity value) {
                        // A nonzero err leaves the local database untouched, so only a save the
                        // server confirmed is copied locally.
                        if (value.getErr() == 0) {
                            // The local row is updated before the view is notified, so a view that
                            // reloads the user from the database in editUserInfoSuccess already
                            // sees the new avatar.
                            updateToDateBase(userinfo);
                            view.editUserInfoSuccess();
                        } else {
                            view.editUserInfoFailure(value.getMsg());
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

    @Override
    public void userBlackPhoto(final String imgurl,float similarity,float sex) {
        // imgurl is captured so that the success callback can tell the view which image was
        // checked. similarity and sex are sent as given.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .userBlackPhoto(imgurl, similarity,sex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity value) {
                        if (value.getErr() == 0) {
                            view.userBlackPhotoSuccess(imgurl);
                        } else {
                            view.guserBlackPhotoFailure(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.guserBlackPhotoFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Copies only the avatar from a saved edit into the stored user row for the current role. The
     * edit JSON is converted through fastjson into a User so the avatar can be read with its
     * getter, and the other edited fields are not written locally.
     */
    private void updateToDateBase(JSONObject object){
        // Converting via toJSONString lets fastjson map the edit's keys onto User properties, and
        // keys with no matching property are ignored.
        User user=JSON.parseObject(object.toJSONString(),User.class);
        String avatar=user.getAvatar();
        //更新数据库
        User dbUser;
        // The stored row is picked by role: an emcee session updates the row fetched with
        // getUserrole(1), and any other session updates the one fetched with getUserrole(0).
        if(AppStateManager.getInstance().getIsEmcee()){
            dbUser= UserManager.getIntance(context).userDao().getUserrole(1);
        }else{
            dbUser= UserManager.getIntance(context).userDao().getUserrole(0);
        }

        dbUser.setAvatar(avatar);
        // updateUser writes the changed object back; without this call, the new avatar would exist
        // only in memory.
        UserManager.updateUser(context,dbUser);
    }


}
