/*
 * Drives the personal tag screen: the presenter loads the labels as a TagEntity and saves the
 * chosen tags through editUserInfo, which takes a fastjson object rather than a dedicated tag
 * call. Each request has a success and a failure callback.
 */
package com.lorsalix.not_only.me.contract;

import com.alibaba.fastjson.JSONObject;
import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.me.bean.TagEntity;

//个人标签
public interface MeTagsContract {
    interface View extends IBaseView<Presenter> {
        //获取标签成功
        void getLablesSuccess(TagEntity entity);

        //获取标签失败
        void getLablesFailure(String msg);

        //修改用户标签成功
        void editUserInfoSuccess();

        //修改用户标签失败
        void editUserInfoFailure(String msg);
    }

    interface Presenter {
        //获取标签
        void getLables();

        //修改用户信息
        void editUserInfo(final JSONObject userinfo);
    }
}
