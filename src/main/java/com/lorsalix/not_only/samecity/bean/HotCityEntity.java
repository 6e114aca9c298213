/*
 * Carries the reply that lists hot cities as plain names under data.name_list.
 */
package com.lorsalix.not_only.samecity.bean;

import com.lorsalix.not_only.base.BaseEntity;
import java.util.List;

public class HotCityEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * CityChooseActivity wraps each name in a CityInfo, which derives the pinyin and the index
         * letter from the name.
         */
        private List<String> name_list;

        public List<String> getName_list() {
            return name_list;
        }

        public void setName_list(List<String> name_list) {
            this.name_list = name_list;
        }

    }

}
