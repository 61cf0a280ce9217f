/*
 * Stores and reads the per-receiver gift summary in SQLite. create binds an item through the
 * insert adapter and returns its row id, the two shared delete statements remove one receiver's
 * rows or all rows, and both reads map their cursors through __readAll. Each write runs in its own
 * transaction, which commits only when no exception was thrown. Nothing here observes the table,
 * so a screen showing these rows has to query again after a write.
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

import com.solrolor.bonbon.room.entity.SolrolorGroupedGiftItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements GroupedGiftItemDao over the SolrolorGroupedGiftItem table, whose id is
 * auto-generated.
 */
public final class GroupedGiftItemDao_Impl implements GroupedGiftItemDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and binds an item's nine columns in declaration order,
   * id first.
   */
  private final EntityInsertionAdapter<SolrolorGroupedGiftItem> __insertionAdapterOfSolrolorGroupedGiftItem;

  /**
   * One compiled DELETE reused across calls; every acquire is paired with a release in a finally
   * block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByReceiverId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GroupedGiftItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSolrolorGroupedGiftItem = new EntityInsertionAdapter<SolrolorGroupedGiftItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0): an id of 0 (never set) is stored as NULL, so SQLite assigns the next id;
        // any other id is kept.
        return "INSERT OR REPLACE INTO `SolrolorGroupedGiftItem` (`id`,`receiverId`,`giftId`,`name`,`imageUrl`,`description`,`price`,`isReal`,`numOfGifts`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SolrolorGroupedGiftItem value) {
        // Always bound, even when it is 0; the nullif in the query, not this line, turns 0 into a
        // fresh id.
        stmt.bindLong(1, value.id);
        if (value.receiverId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.receiverId);
        }
        if (value.giftId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.giftId);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imageUrl);
        }
        if (value.description == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.description);
        }
        stmt.bindLong(7, value.price);
        // Booleans are stored as 1 or 0, and __readAll reads any non-zero value back as true.
        final int _tmp = value.isReal ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.numOfGifts);
      }
    };
    this.__preparedStmtOfDeleteByReceiverId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SolrolorGroupedGiftItem WHERE receiverId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SolrolorGroupedGiftItem";
        return _query;
      }
    };
  }

  @Override
  public long create(final SolrolorGroupedGiftItem groupedGiftItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the stored row: an item with id 0 gets the next free id, while an
      // item with id 7 replaces row 7 and 7 comes back.
      final long _result = __insertionAdapterOfSolrolorGroupedGiftItem.insertAndReturnId(groupedGiftItem);
      // Skipped when the insert throws, so endTransaction rolls the insert back and no id is
      // returned.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByReceiverId(final String receiverId) {
    __db.assertNotSuspendingTransaction();
    // Acquired and bound before the transaction starts, and released after endTransaction even if
    // the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByReceiverId.acquire();
    int _argIndex = 1;
    // A null receiverId binds NULL, which never compares equal, so no rows are removed and 0 is
    // returned.
    if (receiverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, receiverId);
    }
    __db.beginTransaction();
    try {
      // Rows removed; for example, a receiver with three gift rows gives 3.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByReceiverId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The removed count is dropped, since deleteAll returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SolrolorGroupedGiftItem> getGroupedGiftItems(final String receiverId) {
    // Most received first; equal counts keep insertion order through the id.
    final String _sql = "SELECT * FROM SolrolorGroupedGiftItem WHERE receiverId = ? ORDER BY numOfGifts DESC, id ASC";
    // A pooled query object sized for one argument; the release in finally hands it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null receiverId the WHERE clause matches nothing, and an empty list is returned.
    if (receiverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, receiverId);
    }
    __db.assertNotSuspendingTransaction();
    // false reads the cursor as it is, without copying it into memory; null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // For rows (id 2, 3 gifts), (id 5, 3 gifts) and (id 1, 1 gift), the result order is ids 2,
      // 5, 1.
      return __readAll(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SolrolorGroupedGiftItem> getAll() {
    // Sorted by id only, so different receivers are interleaved; callers that need one receiver
    // use getGroupedGiftItems.
    final String _sql = "SELECT * FROM SolrolorGroupedGiftItem ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readAll(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Shared by both reads; column indexes are found by name once, so a missing column throws before
   * any row is read.
   */
  private static List<SolrolorGroupedGiftItem> __readAll(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
    final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
    final int _cursorIndexOfIsReal = CursorUtil.getColumnIndexOrThrow(_cursor, "isReal");
    final int _cursorIndexOfNumOfGifts = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfGifts");
    // Presized to the row count; an empty cursor gives an empty list, never null.
    final List<SolrolorGroupedGiftItem> _result = new ArrayList<SolrolorGroupedGiftItem>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final SolrolorGroupedGiftItem _item = new SolrolorGroupedGiftItem();
      _item.id = _cursor.getInt(_cursorIndexOfId);
      _item.receiverId = _cursor.getString(_cursorIndexOfReceiverId);
      _item.giftId = _cursor.getString(_cursorIndexOfGiftId);
      _item.name = _cursor.getString(_cursorIndexOfName);
      _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
      _item.description = _cursor.getString(_cursorIndexOfDescription);
      _item.price = _cursor.getInt(_cursorIndexOfPrice);
      _item.isReal = _cursor.getInt(_cursorIndexOfIsReal) != 0;
      _item.numOfGifts = _cursor.getInt(_cursorIndexOfNumOfGifts);
      _result.add(_item);
    }
    return _result;
  }
}
