/*
 * Room data-access interface for the user table: it inserts, updates and deletes User rows and
 * reads them by uid, by role or all at once. Room builds the implementation from these
 * annotations.
 */
package com.lorsalix.not_only.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lorsalix.not_only.base.bean.User;

import java.util.List;

/**
 * Access to the local User table (one row per role of the signed-in phone). UserDao_Impl is the
 * generated implementation.
 */
@Dao
public interface UserDao {

    @Insert
    void addUser(User... user);

    @Insert
    void addUser(User user);

    @Delete
    void deleteUser(User user);

    @Update
    void updateUser(User user);

    @Query("DELETE FROM user")
    void deleteAll();

    /**
     * Returns null when no row has this uid.
     */
    @Query("SELECT * FROM user WHERE uid=:uid")
    User getUser(int uid);

    /**
     * If several rows share the role, only the first is returned; if none do, the result is null.
     */
    @Query("SELECT * FROM user WHERE role=:role")
    User getUserrole(int role);

    /**
     * Gives one element per row with this role, so an empty list means there is no such row.
     */
    @Query("SELECT tags FROM user WHERE role=:role")
    List<String> getTags(int role);

    @Query("SELECT tags_color FROM user WHERE role=:role")
    List<String> getTags_color(int role);

    @Query("SELECT * FROM User")
    List<User> getUsers();
}
