/*
 * Contract for the room user list. The presenter loads members and mic requests, handles or
 * cancels mic requests, expels users and sends heart shakes. Each request has a success and a fail
 * callback on the view. List results arrive as DataBean objects. expelRoomSuccess echoes the user
 * id, and heartShakeSuccess returns a User.
 */
package com.lorsalix.not_only.live.contract;

import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.live.bean.MemberListEntity;
import com.lorsalix.not_only.live.bean.ReqMicListEntity;

/**
 * 用户列表 view-ivew 契约类
 */

public interface UserListContract {

    interface View extends IBaseView<Presenter> {
        // 获取成员列表
        void getMemberListSuccess(MemberListEntity.DataBean dataBean);
        void getMemberListFail(String errMsg);

        void getRequestMicListSuccess(ReqMicListEntity.DataBean dataBean);
        void getRequestMicListFail(String errMsg);

        // 取消申请上麦
        void cancelRequestMicSuccess();
        void cancelRequestMicFail(String errMsg);

        // 处理上麦申请
        void dealMicRequestSuccess();
        void dealMicRequestFail(String errMsg);

        // 踢出房间
        void expelRoomSuccess(int userId);
        void expelRoomFail(String errMsg);

        /**
         * The User returned here is the one heartShake was sent to, so the view can update that
         * entry.
         */
        void heartShakeSuccess(User tempUser);

        void heartShakeFail(String errMsg);
    }

    interface Presenter {
        // 获取成员列表
        void getMemberList();

        // 获取申请上麦列表
        void getRequestMicList();

        // 处理上麦申请
        void dealMicRequest(int userId, int ops);

        // 取消申请上麦
        void cancelRequestMic();

        // 踢出房间
        void expelRoom(int userId);

        /**
         * Takes the target user together with a path string and an int type; dealMicRequest
         * likewise takes an int ops code.
         */
        void heartShake(User user, String path, int type);


    }
}
