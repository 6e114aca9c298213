/*
 * Binds the city-choice screen to its presenter: getHostCityList answers through the view, with
 * the hot-city data on success or an error text otherwise.
 */
package com.lorsalix.not_only.samecity.contract;

import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.samecity.bean.HotCityEntity;

/**
 * 用于城市选择列表界面的契约类
 */

public interface CityChooseContract {

    interface View extends IBaseView<Presenter> {
        void getHostCityListSuccess(HotCityEntity.DataBean hotcityBean);
        void getHostCityListFail(String msg);
    }

    interface Presenter {
        void getHostCityList();
    }
}
