/*
 * A response whose "data" is one RoomInfo; err and msg come from BaseEntity.
 */
package com.lorsalix.not_only.base.bean;

import com.lorsalix.not_only.base.BaseEntity;

public class RoomInfoEntity extends BaseEntity {

    private RoomInfo data;

    public RoomInfo getData() {
        return data;
    }

    public void setData(RoomInfo data) {
        this.data = data;
    }

}
