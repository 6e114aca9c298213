package com.lorsalix.not_only.login.bean;


/**
 * One picture of the album add request (sent as JSON in "pic_objs").
 */
public class Picupload {

    private String url;
    private float wide;
    private float high;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public float getWide() {
        return wide;
    }

    public void setWide(float wide) {
        this.wide = wide;
    }

    public float getHigh() {
        return high;
    }

    public void setHigh(float high) {
        this.high = high;
    }

}
