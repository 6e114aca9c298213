/*
 * Drives the phone-code login screen: sendCode asks the server for a verification code, and login
 * exchanges the account and code for one or more tokens, reporting back through
 * VerificationContract.View. Both requests run on the io scheduler and deliver on the main thread,
 * so the callbacks may touch the view and show toasts. With a single account, its token is stored,
 * an IM login runs through NIMClient and its user row is saved before loginSuccess. With two or
 * more accounts, host and user tokens are stored and two rows saved, with no IM login here. Tokens
 * live in the shared AppStateManager singleton, which ChooseActivity reads through getHostToken
 * and getToken.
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
import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.base.bean.UserBean;
import com.lorsalix.not_only.config.AuthPreferences;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.config.preference.UserPreferences;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.im.common.util.log.LogUtil;
import com.lorsalix.not_only.login.bean.UserEntity;
import com.lorsalix.not_only.login.contract.VerificationContract;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.RetrofitUtils;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VerificationPresenter implements VerificationContract.Presenter{
    private AbortableFuture<LoginInfo> loginRequest;//用于登陆云信
    private VerificationContract.View view;
    private Context context;

    /**
     * Registers itself with the view through setPresenter, so constructing the presenter is all
     * the wiring the view needs.
     */
    public VerificationPresenter(VerificationContract.View view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void login(final String account,String token) {

        // Clears any token left in AppStateManager before the request, so the token reads as empty
        // until a success path below stores a new one.
        AppStateManager.getInstance().setToken("");
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(),false).getRetrofitApiService().login(account,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final UserEntity userOuterEntity) {
                        // err 0 marks success; any other err code goes to loginFailure with the
                        // server message.
                        if (userOuterEntity != null && userOuterEntity.getErr() == 0){
                            UserEntity.DataBean data = userOuterEntity.getData();
                            if (data != null){
                                // 将token存储起来
                                if(data.getUser_list().size()>1){
                                    for (int i = 0; i < data.getUser_list().size(); i++) {
                                        if(data.getUser_list().get(i).getInfo().getRole()==1){
                                            String token = data.getUser_list().get(i).getToken();
                                            AppStateManager.getInstance().setHostToken(token);
                                        }else{
                                            String token = data.getUser_list().get(i).getToken();
                                            AppStateManager.getInstance().setToken(token);
                                        }
                                    }
                                        // Entry 0 is saved as the first row and entry 1 as the
                                        // second, whatever roles they carry; loginSuccess is
                                        // called before the rows are written.
                                        User host_info = data.getUser_list().get(0).getInfo();
                                        User user_info = data.getUser_list().get(1).getInfo();
                                        view.loginSuccess(userOuterEntity);
                                        saveToDateBaseMore(host_info,user_info);
                                }else{
                                    // Single entry: its token is stored and used, with the uid as
                                    // the account, for the IM login, and loginSuccess waits until
                                    // that login succeeds.
                                    User info = data.getUser_list().get(0).getInfo();
                                    final String token = data.getUser_list().get(0).getToken();
                                    // 将token存储起来
                                    AppStateManager.getInstance().setToken(token);

                                    final String account = String.valueOf(info.getUid());
                                    Log.e("loginRequest",account);
                                    // The pending future is kept in loginRequest and set back to
                                    // null in each of the three callbacks.
                                    loginRequest = NIMClient.getService(AuthService.class).login(new LoginInfo( account,token));
                                    loginRequest.setCallback(new RequestCallback<LoginInfo>() {
                                        @Override
                                        public void onSuccess(LoginInfo param) {
                                            LogUtil.i("loginRequest","login success");
                                            loginRequest = null;
                                            // Account, notification settings, saved credentials
                                            // and the local user row are all set up before the
                                            // view is told, so they are in place when loginSuccess
                                            // runs.
                                            DemoCache.setAccount(account);
                                            initNotificationConfig();
                                            AuthPreferences.saveUserAccount(info.getUid()+"");
                                            AuthPreferences.saveUserToken(token);
                                            saveToDateBase(info);


                                            view.loginSuccess(userOuterEntity);
                                        }

                                        @Override
                                        public void onFailed(int code) {
                                            loginRequest = null;
                                            LogUtil.i("loginRequest","login onFailed"+code );
                                            // Codes 302 and 404 show a plain failure toast, and
                                            // any other code is appended to the toast text;
                                            // neither path calls the view.
                                            if (code == 302 || code == 404) {
                                                Toast.makeText(context, "登陆失败", Toast.LENGTH_LONG).show();
                                            } else {
                                                Toast.makeText(context, "登陆失败" + code, Toast.LENGTH_LONG).show();
                                            }
                                        }

                                        @Override
                                        public void onException(Throwable exception) {
                                            // Unlike onFailed, an exception reaches the view as
                                            // loginFailure with the exception's message.
                                            loginRequest = null;
                                            LogUtil.i("loginRequest","login onException"+exception.getMessage() );
                                            view.loginFailure(exception.getMessage());

                                        }
                                    });
                                }

                            }else{
                                view.loginFailure(userOuterEntity.getMsg());
                            }

                        }else{
                            Log.d("quicklogin","quickLogin onNext fail" + userOuterEntity.getMsg());
                            view.loginFailure(userOuterEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error raised by the request chain ends here, passed to the view with
                        // the throwable's message.
                        view.loginFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * 基于DemoCache的初始化
     */
    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // With no saved status-bar config, DemoCache's config is used and also saved to
        // UserPreferences, so later calls read the saved one instead.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }
    /**
     * Replaces the local row for this uid with the server copy by deleting and then re-adding it.
     */
    private void saveToDateBase(User user) {
        // Delete matches on _id, which a server user lacks: take the stored row's _id.
        User stored = UserManager.getUser(context, user.getUid());
        if (stored != null) user.set_id(stored.get_id());
        UserManager.deleteUser(context, user);
        UserManager.addUser(context, user);
        // The read-back only logs the first stored nickname.
        List<User> users = UserManager.getUsers(context);
        Log.e("zzzz", "" + users.get(0).getNickname());
    }
    /**
     * Clears every stored user, then writes both server rows, the first through
     * UserManager.addUser and the second directly through the userDao, so no row from an earlier
     * account is left.
     */
    private void saveToDateBaseMore(User user,User user_user) {
        UserManager.deleteAll(context);
        UserManager.addUser(context, user);
        UserManager.getIntance(context).userDao().addUser(user_user);
        List<User> users = UserManager.getUsers(context);
        Log.e("zzzz", "" + users.size());
    }


    @Override
    public void sendCode(String phone) {
        // As in login, the stored token is cleared before the request goes out.
        AppStateManager.getInstance().setToken("");
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(),false).getRetrofitApiService().sendCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // err 0 means the code was sent; any other value passes the server message
                        // to sendCodeFailure.
                        if (baseEntity.getErr() == 0){
                            view.sendCodeSuccess();
                        }else{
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
}
