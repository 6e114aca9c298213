/*
 * Connects the live-room screen to two backends: the app's REST API, reached through
 * RetrofitUtils, and the NIM chat-room service. Each REST method builds its call from the stored
 * roomId or from its own arguments, runs the request on an RxJava io thread, and switches to the
 * Android main thread before reporting to LiveContract.View. Responses follow one convention: err
 * 0 means success, and msg carries the server's text otherwise. enterIMRoom talks to NIM directly
 * and keeps the entered room's info and the user's member record for later use.
 */
package com.lorsalix.not_only.live.presenter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.bean.RoomInfo;
import com.lorsalix.not_only.base.bean.RoomInfoEntity;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.im.impl.cache.ChatRoomMemberCache;
import com.lorsalix.not_only.live.bean.GoOnLineEntity;
import com.lorsalix.not_only.live.bean.HomeEnterEntity;
import com.lorsalix.not_only.live.bean.HomeListEntity;
import com.lorsalix.not_only.live.bean.JoinRoomEntity;
import com.lorsalix.not_only.live.bean.MemberListEntity;
import com.lorsalix.not_only.live.bean.SendLoveCardListEntity;
import com.lorsalix.not_only.live.bean.UserBaseInfoEntity;
import com.lorsalix.not_only.live.contract.LiveContract;
import com.lorsalix.not_only.util.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the view, the Android context and activity, and the current roomId. roomId is read only
 * when each request is built, so a call to setRoomId affects only the calls made after it.
 */
public class LivePresenter implements LiveContract.Presenter {
    private LiveContract.View view;
    private Context context;
    private Activity activity;
    /**
     * Server id of the room used by the room-scoped calls: detail, leave, end, the mic actions,
     * member list, user info and expel. joinRoom takes its own roomId argument instead.
     */
    private String roomId;
    private String roomToken;

    /**
     * Registers itself with the view through setPresenter before the constructor returns, so the
     * view can call back into this presenter at once. The view must be non-null, or the
     * constructor throws NullPointerException.
     */
    public LivePresenter(Context context, LiveContract.View view, Activity activity, String roomId) {
        this.context = context;
        this.activity = activity;
        this.roomId = roomId;
        this.view = view;
        this.view.setPresenter(LivePresenter.this);
    }

    @Override
    public void setRoomId(String roomId) {
        // Requests already in flight keep the roomId they were built with, because the field is
        // read only when each Retrofit call is created.
        this.roomId = roomId;
    }

    /**
     * Fetches details for roomId. On err 0 the response's data goes to getRoomDetailSuccess;
     * otherwise the server msg, or the transport exception's message, goes to getRoomDetailFail.
     */
    @Override
    public void getRoomDetail() {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService().getRoomDetail(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RoomInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RoomInfoEntity entity) {
                        // err is compared only with 0, so every other value counts as a failure
                        // and only msg is passed on.
                        if (entity.getErr() == 0) {
                            view.getRoomDetailSuccess(entity.getData());
                        } else {
                            view.getRoomDetailFail(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getRoomDetailFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void leaveRoom(int toPage) {
        // toPage is not sent to the server. The observer captures it and hands it back in both
        // outcomes: leaveRoom(2) ends in leaveRoomSuccess(2) or leaveRoomFail(msg, 2). This lets
        // the view continue to the intended page whichever way the request ends.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService().leaveRoom(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.getErr() == 0) {
                            view.leaveRoomSuccess(toPage);
                        } else {
                            view.leaveRoomFail(entity.getMsg(), toPage);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.leaveRoomFail(e.getMessage(), toPage);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void endRoom() {
        // Sends roomId to the server and reports through endRoomSuccess or endRoomFail. Unlike
        // leaveRoom, no page value travels with the request.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService().leaveRoom(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.getErr() == 0) {
                            view.endRoomSuccess();
                        } else {
                            view.endRoomFail(entity.getMsg());
                        }
                    }

                    // Transport errors go to endRoomFail with the exception message.
                    @Override
                    public void onError(Throwable e) {
                        view.endRoomFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void requestMic() {
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService().requestMic(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.getErr() == 0) {
                            view.requestMicSuccess();
                        } else {
                            // Unlike the other failure callbacks, this one also receives the
                            // server's err code next to msg, so the view can tell particular
                            // server codes apart.
                            view.requestMicFail(entity.getMsg(), entity.getErr());
                        }
                    }

                    // Transport errors go to requestMicFail with the exception message and no
                    // server err (-1).
                    @Override
                    public void onError(Throwable e) {
                        view.requestMicFail(e.getMessage(), -1);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void visitGoOnLine() {
        // Asks the server, through goOnMic, to put the user on the mic in roomId. The value handed
        // to the view on success is the index from the response data.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService().goOnMic(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoOnLineEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoOnLineEntity entity) {
                        int err = entity.getErr();

                        // Err 0 reports success. Any other code goes to the fail callback with msg.
                        switch (err) {
                            case 0:
                                // getData() is used without a null check, so a success response
                                // must carry a data object.
                                view.visitGoOnLineSuccess(entity.getData().getIndex());
                                break;
                            // 40372 has its own label but falls into the default branch, so it
                            // gets the same handling as any other nonzero code.
                            case 40372:
                            default:
                                view.visitGoOnLineFail(entity.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.visitGoOnLineFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void releaseMic() {
        // Asks the server to release the mic for roomId. The outcome goes to releaseMicSuccess, or
        // to releaseMicFail with the server msg or the exception message.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService().releaseMic(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.getErr() == 0) {
                            view.releaseMicSuccess();
                        } else {
                            view.releaseMicFail(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.releaseMicFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getMemberList() {
        // Requests the member list for roomId with the fixed string arguments "1" and "10".
        // Callers cannot pass other values.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(),false).getRetrofitApiService().getRoomMemberList(roomId,"1","10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MemberListEntity entity) {
                        if(entity.getErr()==0){
                            // On err 0 the response's data object goes to the view unchanged.
                            view.getMemberListSuccess(entity.getData());
                        }else{
                            view.getMemberListFail(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void controlUserMic(int action, String userId) {
        // action is sent as its decimal text, so action 3 becomes "3". userId goes unchanged
        // alongside roomId. The outcome is reported through controlUserMicSuccess or
        // controlUserMicFail.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(),false).getRetrofitApiService().doMicAction(roomId,action + "",userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if(entity.getErr() == 0){
                            view.controlUserMicSuccess();
                        }else{
                            view.controlUserMicFail(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.controlUserMicFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getHomeList(int page, int size) {
        // page and size are turned into decimal strings for the request: getHomeList(2, 20) sends
        // "2" and "20". The roomId field is not used here.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService().getHomeList("" + page, "" + size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeListEntity entity) {
                        if (entity.getErr() == 0) {
                            // The regular list and the top list both come from the same data
                            // object and reach the view together in one callback.
                            view.getHomeListSuccess(entity.getData().getList(), entity.getData().getTop_list());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getSendCardList() {
        // Fetches the love-card list with the fixed string arguments "-1" and "-1", without using
        // roomId. A server failure and a transport error both end in getSendCardListFail.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService().getSendLoveCardList("-1","-1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SendLoveCardListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SendLoveCardListEntity entity) {
                        if (entity.getErr() == 0) {
                            view.getSendCardListSuccess(entity.getData().getLove_card_list());
                        } else {
                            view.getSendCardListFail(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getSendCardListFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getBaseUserInfo(int uid) {
        // uid is sent as text together with roomId, so uid 1001 becomes "1001".
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService().getBaseUserInfo(roomId, uid + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserBaseInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserBaseInfoEntity entity) {
                        if (entity.getErr() == 0) {
                            view.getBaseUserInfoSuccess(entity.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void expelMic(int uid) {
        // uid is turned into text and sent with roomId to the expelOffline endpoint.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService().expelOffline(roomId, uid + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        entity.getErr();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private static final int PERMISSION_REQ_ID = 22;
    /**
     * NIM chat-room info saved by enterIMRoom's success callback. It stays null until that
     * callback has run.
     */
    protected ChatRoomInfo roomInfo;

    @Override
    public void joinHomePageRoom(RoomInfo info) {
        // Sends the home-page room's id from info.getInfo() as text, together with the fixed
        // argument "3".
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService()
                .joinHomePageRoom("" + info.getInfo().getId(), "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeEnterEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeEnterEntity entity) {
                        // err 0 hands the room from the response data to joinHomePageRoomSuccess,
                        // and err 40373 sends msg to joinHomePageRoomFail. A transport error also
                        // goes to joinHomePageRoomFail.
                        if (entity.getErr() == 0) {
                            view.joinHomePageRoomSuccess(entity.getData().getRoom());

                        } else if (entity.getErr() == 40373) {
                            view.joinHomePageRoomFail(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.joinHomePageRoomFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Holds the pending NIM enter-room future while the request runs. The success callback sets it
     * back to null.
     */
    private AbortableFuture<EnterChatRoomResultData> enterRequest;

    @Override
    public void enterIMRoom(RoomInfo info) {
        // im_id is turned into text by string concatenation, so an id of 10086 becomes "10086",
        // the room id given to EnterChatRoomData.
        String imId = info.getInfo().getIm_id() + "";
        // Enter the IM chat room identified by the room's IM id
        EnterChatRoomData data = new EnterChatRoomData(imId);
        // Logs the request data, serialized to JSON with fastjson, at error level.
        Log.e("EnterChatRoomData", JSONObject.toJSONString(data));
        // enterChatRoom returns an AbortableFuture. It is stored in enterRequest first, and the
        // result callback is attached to it afterwards.
        enterRequest = NIMClient.getService(ChatRoomService.class).enterChatRoom(data);
        enterRequest.setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData data) {
                Log.e("lpbt", "onSuccess" + JSONObject.toJSONString(data));
                Log.e("lpbt", "onSuccess");

                // Order matters: roomInfo is assigned first because the member's room id is copied
                // from it a few lines below.
                roomInfo = data.getRoomInfo();

                enterRequest = null;
                ChatRoomMember member = data.getMember();
                // The member returned by NIM gets the entered room's id before it is saved in
                // ChatRoomMemberCache as the user's own member, which ties the cached record to
                // this room.
                member.setRoomId(roomInfo.getRoomId());
                ChatRoomMemberCache.getInstance().saveMyMember(member);
            }

            // onFailed receives a NIM status code and onException a throwable; both paths only
            // write a log line.
            @Override
            public void onFailed(int code) {
                Log.e("lpbt", "onFailed");
            }

            @Override
            public void onException(Throwable exception) {
                Log.e("lpbt", "onException");

            }
        });
    }

    @Override
    public void msgsend(String msgType, IMMessage info) {
        // Sends msgType with the fixed integer 1. The IMMessage info is not sent; the observer
        // captures it so it can be handed back.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService()
                .msgsend(1, msgType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.getErr() == 0) {
                            // On err 0 the view receives both the response entity and the same
                            // IMMessage that was passed in, so it can act on that message once the
                            // server has accepted it.
                            view.msgsendSuccess(entity, info);
                        } else {
                            view.msgsendFail(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.msgsendFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void joinRoom(String roomId, String token, boolean bChangeRoom) {
        // Uses the roomId and token parameters rather than the roomId field, which this method
        // neither reads nor updates.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService()
                .joinRoom(roomId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JoinRoomEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JoinRoomEntity entity) {
                        if (entity.getErr() == 0) {
                            // bChangeRoom picks the pair of callbacks. True sends success to
                            // changeRoomSuccess and failures to changeRoomFail; false uses
                            // joinRoomSuccess and joinRoomFail. The transport-error path below
                            // makes the same choice.
                            if (bChangeRoom) {
                                view.changeRoomSuccess(entity.getData());
                            } else {
                                view.joinRoomSuccess(entity.getData());
                            }
                        } else {
                            if (bChangeRoom) {
                                view.changeRoomFail(entity.getMsg());
                            } else {
                                view.joinRoomFail(entity.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (bChangeRoom) {
                            view.changeRoomFail(e.getMessage());
                        } else {
                            view.joinRoomFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
