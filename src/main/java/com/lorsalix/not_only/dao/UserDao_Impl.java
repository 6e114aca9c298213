/*
 * Implements the UserDao operations on a RoomDatabase for the User table. Each write has a
 * statement adapter built once in the constructor, which binds every User field to a numbered
 * placeholder. Each write also runs inside its own transaction. Each read acquires a
 * RoomSQLiteQuery, binds its argument, copies cursor columns into new User objects, then closes
 * the cursor and releases the query in a finally block. One shared StringTypeConverter turns the
 * tags and tags_color lists into single strings when writing, and turns those strings back into
 * lists when reading full users.
 */
package com.lorsalix.not_only.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalix.not_only.base.bean.StringTypeConverter;
import com.lorsalix.not_only.base.bean.User;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public final class UserDao_Impl implements UserDao {
  /**
   * Database that owns every statement and transaction here; all three adapters and the shared
   * delete statement are created against it, so they must not be used with another database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * A single converter instance serves insert, update and every full-user read. Stored strings
   * only read back as lists if the same pair of converter methods is used in both directions.
   */
  private final StringTypeConverter __stringTypeConverter = new StringTypeConverter();

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Builds the INSERT text once and reuses it. insert() binds each passed User in turn through
    // bind() below.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict fail the statement instead of replacing the
        // row. nullif(?, 0) stores NULL in place of an _id of 0, so _id 0 becomes NULL while _id 7
        // stays 7.
        return "INSERT OR ABORT INTO `User`(`_id`,`uid`,`qid`,`role`,`gender`,`avatar`,`value`,`nickname`,`birthday`,`age`,`constellation`,`province`,`city`,`tags`,`tags_color`,`sign_text`,`status`,`created`,`req_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Placeholder numbers are 1-based and must match the column order in createQuery. Adding
        // or moving a column means changing the query text and these indexes together.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getUid());
        stmt.bindLong(3, value.getQid());
        stmt.bindLong(4, value.getRole());
        stmt.bindLong(5, value.getGender());
        // Nullable strings are bound as SQL NULL explicitly, because Android's statement API does
        // not accept a null String in bindString.
        if (value.getAvatar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatar());
        }
        stmt.bindLong(7, value.getValue());
        if (value.getNickname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNickname());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBirthday());
        }
        stmt.bindLong(10, value.getAge());
        if (value.getConstellation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getConstellation());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProvince());
        }
        if (value.getCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCity());
        }
        final String _tmp;
        // The tags list is stored as one string. If the converter returns null, the column gets
        // SQL NULL rather than a string.
        _tmp = __stringTypeConverter.someObjectListToString(value.getTags());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        final String _tmp_1;
        // Same conversion for tags_color, bound to placeholder 15 to match its position in the
        // column list.
        _tmp_1 = __stringTypeConverter.someObjectListToString(value.getTags_color());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        if (value.getSign_text() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSign_text());
        }
        stmt.bindLong(17, value.getStatus());
        if (value.getCreated() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreated());
        }
        if (value.getReq_time() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getReq_time());
        }
      }
    };
    // Deletes by _id alone; no other field of the passed User is compared. A User with a wrong _id
    // removes a different row or none.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `User` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column, _id included, on the row whose _id matches placeholder 20. OR
        // ABORT fails the statement on a constraint conflict.
        return "UPDATE OR ABORT `User` SET `_id` = ?,`uid` = ?,`qid` = ?,`role` = ?,`gender` = ?,`avatar` = ?,`value` = ?,`nickname` = ?,`birthday` = ?,`age` = ?,`constellation` = ?,`province` = ?,`city` = ?,`tags` = ?,`tags_color` = ?,`sign_text` = ?,`status` = ?,`created` = ?,`req_time` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Bindings 1 to 19 mirror the insert adapter exactly, so a change to one bind method has
        // to be repeated in the other.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getUid());
        stmt.bindLong(3, value.getQid());
        stmt.bindLong(4, value.getRole());
        stmt.bindLong(5, value.getGender());
        if (value.getAvatar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatar());
        }
        stmt.bindLong(7, value.getValue());
        if (value.getNickname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNickname());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBirthday());
        }
        stmt.bindLong(10, value.getAge());
        if (value.getConstellation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getConstellation());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProvince());
        }
        if (value.getCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCity());
        }
        final String _tmp;
        _tmp = __stringTypeConverter.someObjectListToString(value.getTags());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __stringTypeConverter.someObjectListToString(value.getTags_color());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        if (value.getSign_text() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSign_text());
        }
        stmt.bindLong(17, value.getStatus());
        if (value.getCreated() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreated());
        }
        if (value.getReq_time() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getReq_time());
        }
        // Placeholder 20 feeds the WHERE clause with the same _id bound at placeholder 1, so the
        // row keeps its key while all other columns are overwritten.
        stmt.bindLong(20, value.get_id());
      }
    };
    // Compiled once and shared across calls through acquire and release, instead of being prepared
    // again on each deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row in the table.
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  @Override
  public void addUser(final User... user) {
    // setTransactionSuccessful is called only after the insert returns, so endTransaction in
    // finally commits on success and rolls back on an exception. With several users passed, either
    // all of them are inserted or none are.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addUser(final User user) {
    // Same commit-or-rollback pattern for a single user. A conflict that aborts the INSERT leaves
    // the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(final User user) {
    __db.beginTransaction();
    try {
      // handle() runs the DELETE for this user. The count of affected rows is discarded, so
      // deleting a missing _id passes silently.
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(final User user) {
    __db.beginTransaction();
    try {
      // As with delete, the count of updated rows is dropped. An _id that matches nothing leaves
      // the table unchanged and raises no error.
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released only after endTransaction.
    // This order returns it to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public User getUser(int uid) {
    // SQLite table names are case-insensitive, so user here and User in the adapters refer to the
    // same table.
    final String _sql = "SELECT * FROM user WHERE uid=?";
    // Acquires a pooled query with one argument slot. The finally block must release it, or it is
    // not returned to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before rows are read. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a column, such as after a schema change.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfQid = _cursor.getColumnIndexOrThrow("qid");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfConstellation = _cursor.getColumnIndexOrThrow("constellation");
      final int _cursorIndexOfProvince = _cursor.getColumnIndexOrThrow("province");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
      final int _cursorIndexOfTagsColor = _cursor.getColumnIndexOrThrow("tags_color");
      final int _cursorIndexOfSignText = _cursor.getColumnIndexOrThrow("sign_text");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfReqTime = _cursor.getColumnIndexOrThrow("req_time");
      final User _result;
      // Only the first row is read. There is no ORDER BY, so if several rows share the uid, SQLite
      // decides which one is returned. No matching row returns null.
      if(_cursor.moveToFirst()) {
        _result = new User();
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
        _result.setUid(_cursor.getInt(_cursorIndexOfUid));
        _result.setQid(_cursor.getInt(_cursorIndexOfQid));
        _result.setRole(_cursor.getInt(_cursorIndexOfRole));
        _result.setGender(_cursor.getInt(_cursorIndexOfGender));
        _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _result.setValue(_cursor.getInt(_cursorIndexOfValue));
        _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _result.setBirthday(_cursor.getString(_cursorIndexOfBirthday));
        _result.setAge(_cursor.getInt(_cursorIndexOfAge));
        _result.setConstellation(_cursor.getString(_cursorIndexOfConstellation));
        _result.setProvince(_cursor.getString(_cursorIndexOfProvince));
        _result.setCity(_cursor.getString(_cursorIndexOfCity));
        final String _tmp;
        // The stored tags string is turned back into a list by the same converter that wrote it.
        _tmp = _cursor.getString(_cursorIndexOfTags);
        _result.setTags(__stringTypeConverter.stringToSomeObjectList(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTagsColor);
        _result.setTags_color(__stringTypeConverter.stringToSomeObjectList(_tmp_1));
        _result.setSign_text(_cursor.getString(_cursorIndexOfSignText));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setCreated(_cursor.getString(_cursorIndexOfCreated));
        _result.setReq_time(_cursor.getString(_cursorIndexOfReqTime));
      } else {
        _result = null;
      }
      // Returning inside try still runs finally, so the cursor is closed and the query released on
      // both the found and the null path.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User getUserrole(int role) {
    // Same mapping as getUser but filtered on role. Many rows can share a role, and only the first
    // the cursor yields is returned.
    final String _sql = "SELECT * FROM user WHERE role=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, role);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfQid = _cursor.getColumnIndexOrThrow("qid");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfConstellation = _cursor.getColumnIndexOrThrow("constellation");
      final int _cursorIndexOfProvince = _cursor.getColumnIndexOrThrow("province");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
      final int _cursorIndexOfTagsColor = _cursor.getColumnIndexOrThrow("tags_color");
      final int _cursorIndexOfSignText = _cursor.getColumnIndexOrThrow("sign_text");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfReqTime = _cursor.getColumnIndexOrThrow("req_time");
      final User _result;
      if(_cursor.moveToFirst()) {
        _result = new User();
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
        _result.setUid(_cursor.getInt(_cursorIndexOfUid));
        _result.setQid(_cursor.getInt(_cursorIndexOfQid));
        _result.setRole(_cursor.getInt(_cursorIndexOfRole));
        _result.setGender(_cursor.getInt(_cursorIndexOfGender));
        _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _result.setValue(_cursor.getInt(_cursorIndexOfValue));
        _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _result.setBirthday(_cursor.getString(_cursorIndexOfBirthday));
        _result.setAge(_cursor.getInt(_cursorIndexOfAge));
        _result.setConstellation(_cursor.getString(_cursorIndexOfConstellation));
        _result.setProvince(_cursor.getString(_cursorIndexOfProvince));
        _result.setCity(_cursor.getString(_cursorIndexOfCity));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTags);
        _result.setTags(__stringTypeConverter.stringToSomeObjectList(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTagsColor);
        _result.setTags_color(__stringTypeConverter.stringToSomeObjectList(_tmp_1));
        _result.setSign_text(_cursor.getString(_cursorIndexOfSignText));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setCreated(_cursor.getString(_cursorIndexOfCreated));
        _result.setReq_time(_cursor.getString(_cursorIndexOfReqTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getTags(int role) {
    // Returns the raw stored strings, one per row with this role, without converting them to
    // lists.
    final String _sql = "SELECT tags FROM user WHERE role=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, role);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getCount only presizes the list. A role with no rows gives an empty list, not null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is used because the query selects only the tags column.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getTags_color(int role) {
    // Mirrors getTags for tags_color. It also returns stored strings, not converted lists.
    final String _sql = "SELECT tags_color FROM user WHERE role=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, role);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Presized from the row count. An empty result yields an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<User> getUsers() {
    final String _sql = "SELECT * FROM User";
    // Zero argument slots, since this query has no placeholders; it is still released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfQid = _cursor.getColumnIndexOrThrow("qid");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfConstellation = _cursor.getColumnIndexOrThrow("constellation");
      final int _cursorIndexOfProvince = _cursor.getColumnIndexOrThrow("province");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
      final int _cursorIndexOfTagsColor = _cursor.getColumnIndexOrThrow("tags_color");
      final int _cursorIndexOfSignText = _cursor.getColumnIndexOrThrow("sign_text");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfReqTime = _cursor.getColumnIndexOrThrow("req_time");
      // Every row becomes a new User in cursor order. An empty table gives an empty list.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        _item.setUid(_cursor.getInt(_cursorIndexOfUid));
        _item.setQid(_cursor.getInt(_cursorIndexOfQid));
        _item.setRole(_cursor.getInt(_cursorIndexOfRole));
        _item.setGender(_cursor.getInt(_cursorIndexOfGender));
        _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _item.setValue(_cursor.getInt(_cursorIndexOfValue));
        _item.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _item.setBirthday(_cursor.getString(_cursorIndexOfBirthday));
        _item.setAge(_cursor.getInt(_cursorIndexOfAge));
        _item.setConstellation(_cursor.getString(_cursorIndexOfConstellation));
        _item.setProvince(_cursor.getString(_cursorIndexOfProvince));
        _item.setCity(_cursor.getString(_cursorIndexOfCity));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTags);
        // Each row's tags string is converted separately, so one converter call runs per row for
        // each list column.
        _item.setTags(__stringTypeConverter.stringToSomeObjectList(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTagsColor);
        _item.setTags_color(__stringTypeConverter.stringToSomeObjectList(_tmp_1));
        _item.setSign_text(_cursor.getString(_cursorIndexOfSignText));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setCreated(_cursor.getString(_cursorIndexOfCreated));
        _item.setReq_time(_cursor.getString(_cursorIndexOfReqTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
