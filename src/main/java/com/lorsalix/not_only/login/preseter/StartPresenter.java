/*
 * Runs the quick login: quickLogin exchanges a one-key token for account data, then stores tokens
 * and local user rows. With several accounts it saves the first two users and reports success at
 * once. With one account it also signs in to the IM service with the user's uid and token. In that
 * case it reports success only after the sign-in succeeds and the notification config and
 * credentials are saved. Server errors, network errors and IM exceptions reach the view's failure
 * callback.
 */
package com.lorsalix.not_only.login.preseter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.lorsalix.not_only.DemoCache;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.base.bean.UserBean;
import com.lorsalix.not_only.config.AuthPreferences;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.config.preference.UserPreferences;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.im.common.util.log.LogUtil;
import com.lorsalix.not_only.login.bean.UserEntity;
import com.lorsalix.not_only.login.contract.StartContract;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StartPresenter implements StartContract.Presenter {

    private StartContract.View view;
    private Context context;
    /**
     * The pending IM login started in the single-account path; each of its three callbacks resets
     * it to null.
     */
    private AbortableFuture<LoginInfo> loginRequest;

    public StartPresenter(StartContract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }


    @Override
    public void quickLogin(String topUserKey) {
        // Clears the stored token first, so if the request fails the app is left with an empty
        // token rather than one from an earlier session.
        AppStateManager.getInstance().setToken("");
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService().
                quickLogin(topUserKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final UserEntity userOuterEntity) {
                        Log.d("quicklogin", "quickLogin onNext ");
                        // A non-null body with err 0 counts as success; a null data block under
                        // err 0 still goes to the failure callback with the server's msg.
                        if (userOuterEntity != null && userOuterEntity.getErr() == 0) {
                            Log.d("quicklogin", "quickLogin onNext success");
                            UserEntity.DataBean data = userOuterEntity.getData();
                            if (data != null) {
                                // With several accounts, a role 1 entry sets the host token and
                                // any other entry sets the regular token; if several non-host
                                // entries exist, the last one wins.
                                if (data.getUser_list().size()>1){
                                    for(int i=0;i<data.getUser_list().size();i++){
                                        if(data.getUser_list().get(i).getInfo().getRole()==1){
                                            String hostToken=data.getUser_list().get(i).getToken();
                                            AppStateManager.getInstance().setHostToken(hostToken);
                                        }else {
                                            String token=data.getUser_list().get(i).getToken();
                                            AppStateManager.getInstance().setToken(token);
                                        }
                                    }
                                    // Only the first two entries are saved locally, however long
                                    // the list is, and this path tells the view without any IM
                                    // login.
                                    User user1=data.getUser_list().get(0).getInfo();
                                    User user2=data.getUser_list().get(1).getInfo();

                                   saveToDateBaseMore(user1,user2);
                                   view.quickLoginSuccess(userOuterEntity);
                                }else {
                                    // With a single account, its token becomes the app-wide token
                                    // and also the IM token, and its uid becomes the IM account.
                                    User user=data.getUser_list().get(0).getInfo();
                                String token = data.getUser_list().get(0).getToken();
                                AppStateManager.getInstance().setToken(token);
                                String imaccount = String.valueOf(user.getUid());
                                String imtoken = token;
                                Log.e("loginRequest", imaccount + "---" + imtoken);
                                // The login is asynchronous; the view hears nothing until one of
                                // the callbacks below runs.
                                loginRequest = NIMClient.getService(AuthService.class).login(new LoginInfo(imaccount, imtoken));
                                loginRequest.setCallback(new RequestCallback<LoginInfo>() {
                                    @Override
                                    public void onSuccess(LoginInfo param) {
                                        LogUtil.i("loginRequest", "login success");
                                        loginRequest = null;
                                        // Local state is written first: the account cache, the
                                        // notification settings, the stored credentials and the
                                        // user row. This way the view's success handler finds all
                                        // of it in place.
                                        DemoCache.setAccount(imaccount);
                                        initNotificationConfig();
                                        AuthPreferences.saveUserAccount(user.getUid() + "");
                                        AuthPreferences.saveUserToken(imtoken);
                                        saveToDateBase(user);
                                        view.quickLoginSuccess(userOuterEntity);

                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        loginRequest = null;
                                        LogUtil.i("loginRequest", "login onFailed" + code);
                                        // Reports by toast only and keeps the token that was set
                                        // above. Codes 302 and 404 show the bare message, and any
                                        // other code is appended to it, so 408 shows the text
                                        // followed by 408.
                                        if (code == 302 || code == 404) {
                                            Toast.makeText(context, "登陆失败", Toast.LENGTH_LONG).show();
                                        } else {
                                            Toast.makeText(context, "登陆失败" + code, Toast.LENGTH_LONG).show();

                                        }
                                    }


                                    @Override
                                    public void onException(Throwable exception) {
                                        loginRequest = null;
                                        LogUtil.i("loginRequest", "login onException" + exception.getMessage());
                                        // Unlike onFailed, an exception clears the token again
                                        // before passing the message to the view.
                                        AppStateManager.getInstance().setToken("");
                                        view.quickLoginFailure(exception.getMessage());
                                    }
                                });


                            }
                            }else {
                                view.quickLoginFailure(userOuterEntity.getMsg());
                            }
                        } else {
                            Log.d("quicklogin", "quickLogin onNext fail" + userOuterEntity.getMsg());
                            view.quickLoginFailure(userOuterEntity.getMsg());
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("quicklogin", "quickLogin onError = " + e.getMessage());
                        // Transport and parse errors skip every token write, so the token cleared
                        // at the start stays empty.
                        view.quickLoginFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Applies notification preferences to the IM SDK after sign-in: the on/off toggle first, then
     * the status-bar config.
     */
    private void initNotificationConfig() {
        // 初始化消息提醒配置
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // If no status-bar config is stored yet, the DemoCache default is used and saved, so later
        // sign-ins load it from preferences.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    /**
     * Replaces the local row for this user by deleting and then adding, so the saved row holds the
     * server's current fields.
     */
    private void saveToDateBase(User user) {
        // Delete matches on _id, which a server user lacks: take the stored row's _id.
        User stored = UserManager.getUser(context, user.getUid());
        // With no stored row, _id keeps whatever value the server object carried.
        if (stored != null) user.set_id(stored.get_id());
        UserManager.deleteUser(context, user);
        UserManager.addUser(context, user);
    }

    /**
     * Removes every local user row before inserting the two accounts, so rows from an earlier
     * login are gone.
     */
    private void saveToDateBaseMore(User user1, User user2) {
        UserManager.deleteAll(context);

        UserManager.addUser(context, user1);
        // The second user is inserted directly through the DAO instead of through
        // UserManager.addUser.
        UserManager.getIntance(context).userDao().addUser(user2);
        Log.e("zzzz",""+UserManager.getUsers(context).size());

    }

}
