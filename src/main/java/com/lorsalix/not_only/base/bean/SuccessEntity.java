package com.lorsalix.not_only.base.bean;

import com.lorsalix.not_only.base.BaseEntity;

/**
 * A response whose "data" is a boolean (true = done).
 */
public class SuccessEntity extends BaseEntity {

    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

}
