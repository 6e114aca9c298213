/*
 * The same class serves as parsed server JSON and as Room's User entity, so each field is also a
 * column named after it. Renaming, adding or retyping a field changes the table, which
 * AppDatabase_Impl checks column by column on open, so the database version must change with it.
 * The two list fields reach the table through the class-level StringTypeConverter.
 */
package com.lorsalix.not_only.base.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.List;

/**
 * A user: the server's user JSON and the local Room row (table User, one row per role of the
 * signed-in phone: role 0 viewer, 1 host). _id is the local row id only; uid is the server's id.
 * gender: 1 male, 2 female; birthday "yyyy-MM-dd".
 */
@Entity
@TypeConverters(StringTypeConverter.class)
public class User {

    /**
     * autoGenerate on an int key means a row inserted with _id 0 gets the next id from SQLite, so
     * a User parsed from JSON can be inserted without setting it.
     */
    @PrimaryKey(autoGenerate = true)
    private int _id;
    /**
     * DemoCache compares this, as text, with the signed-in IM account before it trusts the row.
     */
    private int uid;
    private int qid;
    /**
     * Picks the row: DemoCache asks UserManager for role 1 when the app is in emcee mode, and for
     * role 0 otherwise.
     */
    private int role;
    private int gender;
    private String avatar;
    /**
     * Primitive fields like this one become NOT NULL INTEGER columns, while String and List fields
     * become nullable TEXT columns.
     */
    private int value;
    private String nickname;
    private String birthday;
    private int age;
    private String constellation;
    private String province;
    private String city;
    /**
     * Stored as a JSON array in one TEXT column; a null list stays null in the row.
     */
    private List<String> tags;
    private List<String> tags_color;
    private String sign_text;
    private int status;
    private String created;
    private String req_time;

    /**
     * Room reaches the private fields through these getter and setter pairs, whose names must
     * follow the field names, underscores included.
     */
    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getQid() {
        return qid;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getTags_color() {
        return tags_color;
    }

    public void setTags_color(List<String> tags_color) {
        this.tags_color = tags_color;
    }

    public String getSign_text() {
        return sign_text;
    }

    public void setSign_text(String sign_text) {
        this.sign_text = sign_text;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getReq_time() {
        return req_time;
    }

    public void setReq_time(String req_time) {
        this.req_time = req_time;
    }
}
