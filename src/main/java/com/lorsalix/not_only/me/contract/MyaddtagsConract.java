/*
 * Saves the user's tags as one string through editLables, unlike MeTagsContract, which sends a
 * JSON object. The view gets a bare success or a failure message.
 */
package com.lorsalix.not_only.me.contract;

import com.lorsalix.not_only.base.IBaseView;

public interface MyaddtagsConract {
    interface View extends IBaseView<MyaddtagsConract.Presenter> {

        //修改用户标签成功
        void editLablesSuccess();

        //修改用户标签失败
        void editLablesFailure(String msg);
    }


    interface Presenter {

        //修改用户标签
        void editLables(final String userinfo);

    }
}
