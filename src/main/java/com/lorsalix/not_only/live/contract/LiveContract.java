/*
 * Pairs a presenter with a view for the live room. The presenter asks for home lists, room joins
 * and exits, chat sends, user info, love cards, mic actions, member lists and ending the room.
 * Results come back as separate view callbacks, usually a success carrying the payload and a fail
 * carrying an error string, instead of as return values. View extends IBaseView typed to this
 * Presenter. Because of that, an implementation of one side is written against the other.
 */
package com.lorsalix.not_only.live.contract;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.base.bean.RoomInfo;
import com.lorsalix.not_only.base.bean.UserBean;
import com.lorsalix.not_only.live.bean.JoinRoomEntity;
import com.lorsalix.not_only.live.bean.MemberListEntity;
import com.lorsalix.not_only.live.bean.SendLoveCardListEntity;

import java.util.List;

/**
 * 直播间 view-ivew 契约类
 */

public interface LiveContract {

    interface View extends IBaseView<Presenter> {

        void joinHomePageRoomSuccess(RoomInfo data);

        void joinHomePageRoomFail(String errMsg);

        void joinHomePageRoomEnd();

        void getHomeListSuccess(List<RoomInfo> roomList, List<RoomInfo> carouselList);

        void getHomeListFail(String errMsg);

        void joinRoomSuccess(JoinRoomEntity.DataBean data);

        void joinRoomFail(String errMsg);

        void getMemberListSuccess(MemberListEntity.DataBean data);

        void getMemberListFail(String errMsg);

        void needHeadPic();

        /**
         * Both leave results carry the int room id, the same type leaveRoom takes, while setRoomId
         * and joinRoom take the room id as a String.
         */
        void leaveRoomSuccess(int roomId);

        void leaveRoomFail(String errMsg, int roomId);

        /**
         * A room change reports success with the same JoinRoomEntity.DataBean payload that
         * joinRoomSuccess uses.
         */
        void changeRoomSuccess(JoinRoomEntity.DataBean data);

        void changeRoomFail(String errMsg);

        // 发送聊天信息成功
        void msgsendSuccess(BaseEntity entity, IMMessage msg);

        /**
         * The send failure gets only the error text and not the IMMessage that msgsendSuccess
         * receives.
         */
        void msgsendFail(String errMsg);

        // 获取用户基本信息成功
        void getBaseUserInfoSuccess(UserBean rsp);

        void getBaseUserInfoFail(String errMsg);

        void getSendCardListSuccess(List<SendLoveCardListEntity.DataBean.LoveCardListBean> data);

        void getSendCardListFail(String errMsg);

        // 以访问身份上麦成功
        void visitGoOnLineSuccess(int userId);

        /**
         * The success callback carries the user id of whoever went on the mic, but the failure
         * gets only the message.
         */
        void visitGoOnLineFail(String errMsg);

        void requestMicSuccess();

        /**
         * Unlike requestMicSuccess, which has no arguments, the failure carries a user id
         * alongside the error text.
         */
        void requestMicFail(String errMsg, int userId);

        void getSlideRoom();

        void getRoomDetailSuccess(RoomInfo detail);

        void getRoomDetailFail(String errMsg);

        void releaseMicSuccess();

        void releaseMicFail(String errMsg);

        void renderRemoteUser(int uid);

        void endRoomSuccess();

        void endRoomFail(String errMsg);

        void controlUserMicSuccess();

        void controlUserMicFail(String errMsg);

        void expelMicSuccess();

        void expelMicFail(String errMsg);

        void inviteOnMicSuccess();

        void inviteOnMicFail(String errMsg);

        void dealMicRequestSuccess();

        void dealMicRequestFail(String errMsg);
    }

    /**
     * Every method returns void, so an implementation must report each result through the matching
     * View callback.
     */
    interface Presenter {

        // 设置当前的roomId
        void setRoomId(String roomId);

        // 获取主页房间列表
        void getHomeList(int limit, int offset);

        // 点击房间
        void joinHomePageRoom(RoomInfo info);

        // 进入直播间
        void enterIMRoom(RoomInfo info);

        // 加入房间
        void joinRoom(String roomId, String password, boolean spleMicList);

        // 退出房间
        void leaveRoom(int roomId);

        // 发送聊天信息
        void msgsend(String msg, IMMessage imMsg);


        // 获取用户基本信息
        void getBaseUserInfo(int userId);

        // 获取爱心卡列表
        void getSendCardList();

        // 以访问身份上麦
        void visitGoOnLine();

        // 上麦申请
        void requestMic();

        // 获取房间详情
        void getRoomDetail();

        // 下麦
        void releaseMic();

        // 观众列表的接口
        void getMemberList();

        // 结束直播
        void endRoom();

        // 控制用户上麦
        void controlUserMic(int seatId, String ops);

        // 踢下麦
        void expelMic(int accountId);
    }
}
