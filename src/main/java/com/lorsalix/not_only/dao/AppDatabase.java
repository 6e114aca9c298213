package com.lorsalix.not_only.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.lorsalix.not_only.base.bean.StringTypeConverter;
import com.lorsalix.not_only.base.bean.User;

/**
 * The app's local database "user.db" (built in UserManager). AppDatabase_Impl is its generated
 * implementation.
 */
@Database(entities = {User.class}, version = 4, exportSchema = false)
@TypeConverters(StringTypeConverter.class)
public abstract class AppDatabase extends RoomDatabase {

    public abstract UserDao userDao();
}
