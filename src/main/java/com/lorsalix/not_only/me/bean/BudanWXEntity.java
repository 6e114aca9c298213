/*
 * Models a JSON reply whose data object carries one chat_name string. Gson fills the fields by
 * reflection, so the field names must match the JSON keys exactly, including the snake case.
 */
package com.lorsalix.not_only.me.bean;

import com.google.gson.Gson;
import com.lorsalix.not_only.base.BaseEntity;

//我的微信号补单
public class BudanWXEntity extends BaseEntity {

    private DataBean data;

    public static BudanWXEntity objectFromData(String str) {

        // Builds a new Gson on each call, and Gson throws if the text is not valid JSON.
        return new Gson().fromJson(str, BudanWXEntity.class);
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String chat_name;

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getChat_name() {
            return chat_name;
        }

        public void setChat_name(String chat_name) {
            this.chat_name = chat_name;
        }
    }
}
