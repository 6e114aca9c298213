/*
 * Gives the app static access to one lazily built AppDatabase stored as user.db, which allows
 * queries on the main thread. Each public method takes a Context only to reach that database, then
 * forwards to the matching UserDao call. Most wrappers are static synchronized, so they run one at
 * a time on the class lock. getCurUserId finds the current user by matching each stored user's
 * role against the emcee flag.
 */
package com.lorsalix.not_only.dao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.util.AppStateManager;

import java.util.List;

public class UserManager {

    /**
     * Cached database, built on the first getIntance call. Later calls return this instance
     * whatever Context they pass.
     */
    private static AppDatabase mDb;

    static Migration migration = new Migration(1, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            System.out.println("migrate============"+database.getVersion());
            database.execSQL("ALTER TABLE Userjava  ADD COLUMN address TEXT");
        }
    };

    /**
     * 单例获取数据库
     * @param context
     * @return
     */
    public static AppDatabase getIntance(Context context){

        // Builds the database only while mDb is null. Every later call skips the builder and
        // reuses the cached instance.
        if(mDb==null){
            mDb=Room.databaseBuilder(context,AppDatabase.class,"user.db").
                    allowMainThreadQueries().build();//允许在主线程查询
        }
        return mDb;
    }


    /**
     * 插入
     * @param context
     * @param user
     */
    public static synchronized void addUser(Context context,User user){
        // Goes through the DAO insert, so a conflicting _id aborts the insert and it rolls back
        // instead of replacing the row.
        getIntance(context).userDao().addUser(user);
    }


    /**
     * 根据uid查询
     */
    public static synchronized User getUser(Context context,int uid){
        return getIntance(context).userDao().getUser(uid);
    }


    /**
     * 根据role查询
     */
    public static synchronized List<String> getTags(Context context,int role){
        return getIntance(context).userDao().getTags(role);
    }

    /**
     * 根据role查询
     */
    public static synchronized List<String> getTags_color(Context context,int role){
        return getIntance(context).userDao().getTags_color(role);
    }


    /**
     * 根据role查询
     */
    public static synchronized User getUserRole(Context context,int role){
        // Returns only the first user with this role, or null when none matches.
        return getIntance(context).userDao().getUserrole(role);
    }

    /**
     * 删除
     * @param user
     */
    public static synchronized void deleteUser(Context context,User user){
        getIntance(context).userDao().deleteUser(user);
    }
    /**
     * 更新
     * @param user
     */
    public static synchronized void updateUser(Context context,User user){
        getIntance(context).userDao().updateUser(user);
    }
    /**
     * 查询
     * @return
     */
    public static synchronized List<User> getUsers(Context context){
        return getIntance(context).userDao().getUsers();
    }

    /**
     * 删除全部
     */
    public static synchronized void deleteAll(Context context){
        getIntance(context).userDao().deleteAll();
    }

    /**
     * 获取当前用户id
     * @return
     */
    public static int getCurUserId(Context context){
        // The emcee flag picks which role counts as current: true matches role 1, false matches
        // role 0. With users whose roles are 0 then 1, and the flag true, the loop skips the first
        // user and returns the second user's uid. When no user matches, the method returns 0.
        boolean bEmcee = AppStateManager.getInstance().getIsEmcee();
        List<User> users = getUsers(context);
        for (User user:users){
            if (bEmcee&&user.getRole()==1)
                return user.getUid();
            else if (!bEmcee&&user.getRole()==0)
                return user.getUid();
        }
        return 0;
    }
}
