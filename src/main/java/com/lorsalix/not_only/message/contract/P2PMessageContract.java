/*
 * Pairs a presenter and a view for user actions on the chat screen. addBlackname and
 * existblackname each take a user id, and the existence check returns an ExistBlacknameEntity.
 * report sends a user id with a title, content and an image URL list. Each request has its own
 * Success and Fail callback.
 */
package com.lorsalix.not_only.message.contract;

import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.message.entity.ExistBlacknameEntity;

import java.util.List;

public interface P2PMessageContract {
    interface Presenter{

        void addBlackname(int blackuserid);

        void existblackname(int blackuserid);

        void report(int userid , String title , String content , List<String> imgUrl);

    }

    interface View extends IBaseView<Presenter> {

        void addBlacknameSuccess();

        void addBlacknameFail(String msg);

        void existblacknameSuccess(ExistBlacknameEntity bean);

        void existblacknameFail(String msg);

        void reportSuccess();

        void reportFail(String msg);



    }
}
