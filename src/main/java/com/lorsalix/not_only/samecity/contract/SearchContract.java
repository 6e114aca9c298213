/*
 * Binds the search screen to its presenter: a keyword search that returns a SearchEntity, and
 * joining a found room by id and password, each with a success and a failure callback.
 */
package com.lorsalix.not_only.samecity.contract;

import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.live.bean.JoinRoomEntity;
import com.lorsalix.not_only.samecity.bean.SearchEntity;

public interface SearchContract {
    interface View extends IBaseView<Presenter> {
        void serachRoomSuccess(SearchEntity searchEntity);
        void serachRoomFail(String msg);
        void joinRoomSuccess(JoinRoomEntity.DataBean entity);
        void joinRoomFail(String msg);
    }
    interface Presenter {
        void serachRoom(String word);
        void joinRoom(String roomId,  String password);
    }

}
