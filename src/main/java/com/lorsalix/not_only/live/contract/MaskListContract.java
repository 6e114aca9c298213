/*
 * Mask-list contract: the presenter has one request with no parameters, answered by a success
 * callback that carries no data or by a fail callback carrying an error string.
 */
package com.lorsalix.not_only.live.contract;

import com.lorsalix.not_only.base.IBaseView;

/**
 * 面具列表 view-ivew 契约类
 */

public interface MaskListContract {

    interface View extends IBaseView<Presenter> {

        // 获取面具列表成功
        void getMaskListSuccess();
        // 获取面具列表失败
        void getMaskListFail(String errMsg);
    }

    interface Presenter {

        // 获取面具列表
        void getMaskList();
    }
}
