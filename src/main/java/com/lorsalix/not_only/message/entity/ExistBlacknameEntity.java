package com.lorsalix.not_only.message.entity;

import com.lorsalix.not_only.base.BaseEntity;

/**
 * "data": true when the asked user is on the black list.
 */
public class ExistBlacknameEntity extends BaseEntity {

    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

}
