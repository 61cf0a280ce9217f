/*
 * Records, through Room, when each user was offered among today's specials. create writes one row
 * in its own transaction. The two DELETE statements are shared compiled statements, acquired and
 * released around each call. The reads map cursor rows into new TodaysSpecialInfo objects through
 * the entity's setters, and always close the cursor and release the query in finally.
 */
package com.solrolor.bonbon.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solrolor.bonbon.room.entity.TodaysSpecialInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TodaysSpecialInfoDao over the TodaysSpecialInfo table.
 */
public final class TodaysSpecialInfoDao_Impl implements TodaysSpecialInfoDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a second create for a stored userId replaces that row and its
   * shownTime becomes the latest value.
   */
  private final EntityInsertionAdapter<TodaysSpecialInfo> __insertionAdapterOfTodaysSpecialInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteShownBefore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TodaysSpecialInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTodaysSpecialInfo = new EntityInsertionAdapter<TodaysSpecialInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TodaysSpecialInfo` (`userId`,`shownTime`) VALUES (?,?)";
      }

      // A null userId is bound as NULL because bindString does not accept null.
      @Override
      public void bind(SupportSQLiteStatement stmt, TodaysSpecialInfo value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        stmt.bindLong(2, value.getShownTime());
      }
    };
    // The comparison is strict. With time 1000, a row shown at 999 is deleted and a row shown at
    // exactly 1000 is kept.
    this.__preparedStmtOfDeleteShownBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TodaysSpecialInfo WHERE shownTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TodaysSpecialInfo";
        return _query;
      }
    };
  }

  /**
   * A failing insert leaves the transaction unmarked, so endTransaction rolls it back.
   */
  @Override
  public void create(final TodaysSpecialInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTodaysSpecialInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The cutoff is bound before the transaction opens. Returns the number of rows removed, 0 when
   * nothing is older than the cutoff.
   */
  @Override
  public int deleteShownBefore(final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShownBefore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteShownBefore.release(_stmt);
    }
  }

  /**
   * Runs the shared DELETE without a WHERE clause and discards the count of removed rows.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Returns an empty list when nothing was recorded. Rows with equal shownTime come back in no
   * defined order among themselves.
   */
  @Override
  public List<TodaysSpecialInfo> getAll() {
    final String _sql = "SELECT * FROM TodaysSpecialInfo ORDER BY shownTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfShownTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shownTime");
      final List<TodaysSpecialInfo> _result = new ArrayList<TodaysSpecialInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TodaysSpecialInfo _item = new TodaysSpecialInfo();
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setShownTime(_cursor.getLong(_cursorIndexOfShownTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A null userId is bound as NULL. Since `userId = NULL` never matches in SQL, that call always
   * returns null.
   */
  @Override
  public TodaysSpecialInfo getByUserId(final String userId) {
    final String _sql = "SELECT * FROM TodaysSpecialInfo WHERE userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfShownTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shownTime");
      final TodaysSpecialInfo _result;
      // Only the first row is read, and LIMIT 1 guarantees there is at most one. An empty cursor
      // yields null.
      if (_cursor.moveToFirst()) {
        _result = new TodaysSpecialInfo();
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.setShownTime(_cursor.getLong(_cursorIndexOfShownTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
