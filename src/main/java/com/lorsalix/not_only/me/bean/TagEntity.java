/*
 * Holds a response whose data is a top-level list of tag entries. Each entry keeps a tag's text
 * and its colour string together, unlike the profile's InfoBean, which holds tags and colours in
 * two parallel lists.
 */
package com.lorsalix.not_only.me.bean;

import com.lorsalix.not_only.base.BaseEntity;
import java.util.List;

public class TagEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String tag;
        private String tag_color;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTag_color() {
            return tag_color;
        }

        public void setTag_color(String tag_color) {
            this.tag_color = tag_color;
        }

    }

}
