/*
 * Drives the profile re-edit screen by fetching the current user's info, uploading a picture and
 * submitting edited profile fields. Each is one Retrofit call that runs on the io scheduler and
 * delivers its result on the Android main thread. An err of 0 goes to the view's success callback,
 * while any other err, or a thrown error, goes to its failure callback with a message. Successful
 * uploads and edits are also written into the locally stored User of the current role, which is
 * chosen by AppStateManager's emcee flag (1 when set, 0 otherwise) and saved back through
 * UserManager.
 */
package com.lorsalix.not_only.me.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.login.bean.FileEntity;
import com.lorsalix.not_only.me.bean.MeUserInfoEntity;
import com.lorsalix.not_only.me.contract.MeReEditContract;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class MeReEditPresenter implements MeReEditContract.Presenter{
    private MeReEditContract.View view;
    private Context context;
    /**
     * Registers itself with the view as soon as it is built, so the view must already exist and
     * accept setPresenter at construction time.
     */
    public MeReEditPresenter(MeReEditContract.View view,Context context){
        this.view=view;
        this.context=context;
        this.view.setPresenter(this);
    }
    @Override
    public void getUserInfo() {
        // A service is taken from RetrofitUtils on every call, with the same base URL and false
        // flag as every other request in this file.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MeUserInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MeUserInfoEntity e) {
                        // Only err 0 counts as success, and the whole entity is handed on, so the
                        // view reads the fields it needs itself.
                        if (e.getErr() == 0) {
                            view.getUserInfoSuccess(e);
                        } else {
                            view.getUserInfoFailure(e.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors reach the same failure callback as server
                        // errors, carrying the throwable's message, which may be null.
                        view.getUserInfoFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void upLoad(MultipartBody.Part file) {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService()
                .upload("", file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FileEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FileEntity bean) {
                        if (bean.getErr()==0){
                            // When err is 0 but the data list is empty, neither upLoadSuccess nor
                            // upLoadFailure is called and no stored avatar changes.
                            if (bean.getData().size()>0){
                                if (AppStateManager.getInstance().getIsEmcee()) {
                                    // Only the first returned entry is used, both as the stored
                                    // avatar and as the value given to the view; with the emcee
                                    // flag set, role 1's record is the one updated.
                                    updateToDateBasepic(1, bean.getData().get(0));
                                }else {
                                    updateToDateBasepic(0, bean.getData().get(0));
                                }
                                view.upLoadSuccess(bean.getData().get(0));
                            }
                        }else {
                            view.upLoadFailure(bean.getMsg());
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
    /**
     * Reads the stored User for the given role from the user DAO, replaces its avatar and saves it
     * back. It runs before upLoadSuccess, so the local record already holds the new avatar when
     * the view is told.
     */
    private void updateToDateBasepic( int role,String avatar) {
        User user = UserManager.getIntance(context).userDao().getUserrole(role);
        user.setAvatar(avatar);
        UserManager.updateUser(context, user);
    }

    /**
     * Copies the edited texts that the JSON carries (nickname, city, birthday with age) into the
     * stored user of the current role.
     */
    private void updateToDateBase(JSONObject object) {
        User user = UserManager.getIntance(context).userDao().getUserrole(AppStateManager.getInstance().getIsEmcee() ? 1 : 0);
        if (object.containsKey("nickname")) user.setNickname(object.getString("nickname"));
        if (object.containsKey("city")) user.setCity(object.getString("city"));
        // Age is copied only together with birthday; fastjson's getIntValue yields 0 when the JSON
        // has no age key.
        if (object.containsKey("birthday")) {
            user.setBirthday(object.getString("birthday"));
            user.setAge(object.getIntValue("age"));
        }
        UserManager.updateUser(context, user);
    }

    @Override
    public void editUserInfo(final JSONObject jsonObject) {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService()
                .editUserInfo(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity s) {
                        if (s.getErr() == 0) {
                            // The local copy changes only after the server accepts the edit and
                            // before the view is notified; on failure the stored user stays as it
                            // was.
                            updateToDateBase(jsonObject);
                            view.editUserInfoSuccess();
                        } else {
                            view.editUserInfoFailure(s.getMsg());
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
