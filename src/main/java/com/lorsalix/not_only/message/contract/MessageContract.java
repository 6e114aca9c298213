/*
 * Pairs a presenter and a view for the message list screen. Each of the four presenter requests is
 * answered by a matching Success or Fail callback on the view. Failures carry a message string,
 * and the heartbeat-list and read-state queries also return an entity.
 */
package com.lorsalix.not_only.message.contract;

import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.message.entity.HeartBeatEntity;
import com.lorsalix.not_only.message.entity.ReadStateEntity;

public interface MessageContract {

    interface Presenter{

        void getHeartBeatList();

        void relieveHeardheat(int ownerUserId);

        void addBlackname(int blackuserid);

        void getReadState();


    }


    interface View extends IBaseView<Presenter> {

        void getHeartBeatListSuccess(HeartBeatEntity bean);

        void getHeartBeatListFail(String msg);

        void relieveHeardheatSuccess();

        void relieveHeardheatFail(String msg);

        void addBlacknameSuccess();

        void addBlacknameFail(String msg);


        void getReadStateSuccess(ReadStateEntity bean);

        void getReadStateFail(String msg);
    }
}
