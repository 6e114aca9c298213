/*
 * Pairs a presenter and a view for a one-to-one chat. The presenter sends an IMMessage together
 * with an int isrecord, two number strings and a boxed Boolean, and success hands back an
 * IMMessage. It also fetches user info for the other chat account and for the current user, and
 * each of the three requests returns through its own Success or Failure callback.
 */
package com.lorsalix.not_only.message.contract;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.me.bean.MeUserInfoEntity;

public interface Messp2pConrtract {

    interface Presenter{

        /**
         * 发送消息
         */

        void sendp2pmsg(IMMessage message, int isrecord, String beatnumber,
                        String beatcallnumber, Boolean isheardheat);


        void getotheravater(String chataccount);

        void getMyavater();



    }


    interface View extends IBaseView<Presenter> {

            void sendp2pmsgSuccess(IMMessage imsg);

           void sendp2pmsgFailure(String msg);

            void getotheravaterSuccess(MeUserInfoEntity bean);

            void getotheravaterFailure(String msg);

           void getMyavaterSuccess(MeUserInfoEntity bean);

           void getMyavaterFailure(String msg);
    }
}
