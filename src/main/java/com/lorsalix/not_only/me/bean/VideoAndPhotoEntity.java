/*
 * Holds a response whose data is a top-level list of media rows rather than a wrapper object. Each
 * row pairs an int id with up to two address strings.
 */
package com.lorsalix.not_only.me.bean;

import com.lorsalix.not_only.base.BaseEntity;
import java.util.List;

public class VideoAndPhotoEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A picture (url) or a video (video_url, with its frame in url).
     */
    public static class DataBean {

        private int id;
        private String url;
        /**
         * This class has no type field, so a null or empty video_url is the only sign that a row
         * is a picture.
         */
        private String video_url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

    }

}
