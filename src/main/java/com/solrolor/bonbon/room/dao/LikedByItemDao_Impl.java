/*
 * Runs the liked-by queries on a RoomDatabase. One insert adapter and two reusable delete
 * statements are built once in the constructor and shared by every call. Each write acquires its
 * statement, binds it and runs inside a transaction that commits only if nothing threw, then hands
 * the statement back. Both getAll and every re-run of the getAllFlowable stream map rows through
 * __readAll, so both return items filled the same way.
 */
package com.solrolor.bonbon.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solrolor.bonbon.room.entity.SolrolorLikedByItem;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements LikedByItemDao over the SolrolorLikedByItem table. Writes run in their own transaction; reads close their
 * cursor and release their query before returning.
 */
public final class LikedByItemDao_Impl implements LikedByItemDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and the binding of one item to its five placeholders.
   */
  private final EntityInsertionAdapter<SolrolorLikedByItem> __insertionAdapterOfSolrolorLikedByItem;

  /**
   * Compiled once; acquire hands out the shared statement when it is free, and every acquire must
   * be followed by a release so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LikedByItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSolrolorLikedByItem = new EntityInsertionAdapter<SolrolorLikedByItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a download that lists the same user twice keeps the last copy instead of
        // failing the whole sync.
        return "INSERT OR REPLACE INTO `SolrolorLikedByItem` (`userId`,`avatar`,`name`,`countryCode`,`timestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SolrolorLikedByItem value) {
        // Each nullable field binds NULL explicitly, since bindString does not accept a null
        // value.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatar());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountryCode());
        }
        // The timestamp is a primitive long, so it is always bound and never stored as NULL.
        stmt.bindLong(5, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SolrolorLikedByItem WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SolrolorLikedByItem";
        return _query;
      }
    };
  }

  @Override
  public void create(final SolrolorLikedByItem item) {
    // Throws if this blocking call runs in a coroutine context inherited from a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSolrolorLikedByItem.insert(item);
      // If insert throws, this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final String userId) {
    __db.assertNotSuspendingTransaction();
    // Acquired and bound before the transaction begins, and released in finally after
    // endTransaction even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which "=" never matches, so nothing is deleted.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // Rows removed: 1 for a stored userId, 0 otherwise.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The removed count is discarded, since deleteAll returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SolrolorLikedByItem> getAll() {
    // Rows with equal timestamps come back in no defined order, because timestamp is the only sort
    // key.
    final String _sql = "SELECT * FROM SolrolorLikedByItem ORDER BY `timestamp` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly instead of copying it into memory first; null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readAll(_cursor);
    } finally {
      _cursor.close();
      // release returns the query object to a shared pool, so it must not be used after this
      // point.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<SolrolorLikedByItem>> getAllFlowable() {
    final String _sql = "SELECT * FROM SolrolorLikedByItem ORDER BY `timestamp` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs again whenever the SolrolorLikedByItem table is invalidated; each run opens and closes its
    // own cursor, and the shared statement is released only when the callable is collected.
    return RxRoom.createFlowable(__db, false, new String[] {"SolrolorLikedByItem"}, new Callable<List<SolrolorLikedByItem>>() {
      @Override
      public List<SolrolorLikedByItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Maps every row of the cursor. Columns are looked up by name once, so a missing column throws
   * before any row is read.
   */
  private static List<SolrolorLikedByItem> __readAll(final Cursor _cursor) {
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    // Presized to the row count so adding never grows the list; an empty cursor yields an empty
    // list, never null.
    final List<SolrolorLikedByItem> _result = new ArrayList<SolrolorLikedByItem>(_cursor.getCount());
    // The cursor starts before the first row, so moveToNext both advances it and stops the loop
    // after the last row.
    while (_cursor.moveToNext()) {
      final SolrolorLikedByItem _item = new SolrolorLikedByItem();
      _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
      _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
      _item.setName(_cursor.getString(_cursorIndexOfName));
      _item.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
      _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
      _result.add(_item);
    }
    return _result;
  }
}
