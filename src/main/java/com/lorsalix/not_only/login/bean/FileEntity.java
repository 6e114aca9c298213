package com.lorsalix.not_only.login.bean;

import com.lorsalix.not_only.base.BaseEntity;
import java.util.List;

/**
 * Answer of /upload: the URLs of the stored files, in the order of the parts sent.
 */
public class FileEntity extends BaseEntity {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

}
