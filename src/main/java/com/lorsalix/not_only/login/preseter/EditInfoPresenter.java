/*
 * Uploads an avatar file and saves profile edits, each through the API on an IO thread, with
 * results delivered on the main thread. After the server reports err 0, the matching row in the
 * local user database is updated first and the view is told after. The row is picked by role 1
 * when AppStateManager says the user is an emcee, and by role 0 otherwise. Server and network
 * failures go to the view's failure callbacks and leave local data unchanged.
 */
package com.lorsalix.not_only.login.preseter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.login.bean.FileEntity;
import com.lorsalix.not_only.login.contract.EditInfoContract;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class EditInfoPresenter implements EditInfoContract.Presenter {

    private EditInfoContract.View view;
    private Context context;

    public EditInfoPresenter(EditInfoContract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void upLoad(MultipartBody.Part body) {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService().
                upload("", body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FileEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FileEntity fileEntity) {
                        // Only the first returned path is used; if err is 0 but the data list is
                        // empty, neither view callback runs.
                        if (fileEntity.getErr() == 0) {
                            if (fileEntity.getData().size() > 0) {
                                if (AppStateManager.getInstance().getIsEmcee()) {
                                    updateToDateBaseIMG(1, fileEntity.getData().get(0));
                                } else {
                                    updateToDateBaseIMG(0, fileEntity.getData().get(0));
                                }
                                view.upLoadSuccess(fileEntity.getData().get(0));
                            }

                        } else {
                            view.upLoadFailure(fileEntity.getMsg());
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

    @Override
    public void editUserInfo(final JSONObject userinfo) {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService().
                editUserInfo(userinfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // The local copy changes only after the server accepts the edit, and it is
                        // built from the same JSONObject that was sent, captured through the final
                        // parameter.
                        if (baseEntity.getErr() == 0) {
                            updateToDateBase(userinfo);
                            view.editUserInfoSuccess();

                        } else {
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
     * Loads the local user row for the given role, swaps in the new avatar path and writes the row
     * back; if getUserrole returns null, setAvatar throws.
     */
    private void updateToDateBaseIMG(int role, String img) {
        User user = UserManager.getIntance(context).userDao().getUserrole(role);
        user.setAvatar(img);
        UserManager.updateUser(context, user);
    }

    /**
     * Expects the object to hold the keys nickname, birthday and gender: a missing key makes get
     * return null and toString throw. Gender must be an integer string, so "1" gives 1 while
     * "male" throws NumberFormatException.
     */
    private void updateToDateBase(JSONObject object) {
        String nickname = object.get("nickname").toString();
        String birthday = object.get("birthday").toString();
        int gender = Integer.parseInt(object.get("gender").toString());
        User user;
        // Role 1 for an emcee and role 0 otherwise, the same choice as in the avatar update, so
        // both edits land on the same row.
        if (AppStateManager.getInstance().getIsEmcee()) {
            user = UserManager.getIntance(context).userDao().getUserrole(1);

        } else {
            user = UserManager.getIntance(context).userDao().getUserrole(0);
        }

        user.setNickname(nickname);
        user.setBirthday(birthday);
        user.setGender(gender);
        UserManager.updateUser(context, user);

    }
}
