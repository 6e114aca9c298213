/*
 * Carries the reply of the before-create check, whose data gives the city that a new room is set
 * to.
 */
package com.lorsalix.not_only.samecity.bean;

import com.lorsalix.not_only.base.BaseEntity;

public class BeforeCreateEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The city a new room gets by default.
     */
    public static class DataBean {

        /**
         * Not guarded here; CreateRoomActivity.beforeCreateRoomSuccess turns a null city into an
         * empty string.
         */
        private String city;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

    }

}
