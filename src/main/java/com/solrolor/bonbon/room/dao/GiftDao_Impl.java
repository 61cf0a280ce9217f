/*
 * Keeps the gift catalogue in the SolrolorGift table through Room. create goes through an
 * insertion adapter and update through an update adapter; both fill placeholders 1 to 6 with
 * __bindColumns, and each write runs in its own transaction. All reads pass their cursor to
 * __readAll, which builds each SolrolorGift with setters. getGiftRx re-emits whenever the table
 * changes, while getGift, queryForAll and getAllGiftsSorted read once on the calling thread.
 */
package com.solrolor.bonbon.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solrolor.bonbon.room.entity.SolrolorGift;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements GiftDao over the SolrolorGift table (the gift catalogue), keyed by the gift id.
 */
public final class GiftDao_Impl implements GiftDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SolrolorGift> __insertionAdapterOfSolrolorGift;

  /**
   * Runs the UPDATE for one gift at a time, matching the row by its id.
   */
  private final EntityDeletionOrUpdateAdapter<SolrolorGift> __updateAdapterOfSolrolorGift;

  public GiftDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSolrolorGift = new EntityInsertionAdapter<SolrolorGift>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: storing a gift id that is already there overwrites the catalogue entry.
        return "INSERT OR REPLACE INTO `SolrolorGift` (`id`,`name`,`description`,`imageUrl`,`price`,`isReal`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SolrolorGift value) {
        __bindColumns(stmt, value);
      }
    };
    this.__updateAdapterOfSolrolorGift = new EntityDeletionOrUpdateAdapter<SolrolorGift>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 7 is the WHERE key, bound from the id a second time.
        return "UPDATE OR ABORT `SolrolorGift` SET `id` = ?,`name` = ?,`description` = ?,`imageUrl` = ?,`price` = ?,`isReal` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SolrolorGift value) {
        __bindColumns(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
  }

  /**
   * Binds the six columns at placeholders 1 to 6, in the order of the column lists above.
   */
  private static void __bindColumns(SupportSQLiteStatement stmt, SolrolorGift value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getDescription() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getDescription());
    }
    if (value.getImageUrl() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getImageUrl());
    }
    // price is written as an integer and read back with getInt in __readAll, so both sides must
    // stay integer types.
    stmt.bindLong(5, value.getPrice());
    // SQLite has no boolean type, so isReal is stored as 1 or 0 and __readAll turns any non-zero
    // value back into true.
    final int _tmp = value.isReal() ? 1 : 0;
    stmt.bindLong(6, _tmp);
  }

  @Override
  public void create(final SolrolorGift gift) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSolrolorGift.insert(gift);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SolrolorGift gift) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows changed; the count is dropped, so updating a gift that is not
      // stored succeeds silently.
      __updateAdapterOfSolrolorGift.handle(gift);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SolrolorGift> queryForAll() {
    final String _sql = "SELECT * FROM SolrolorGift";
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

  @Override
  public Flowable<List<SolrolorGift>> getGiftRx(final String id) {
    final String _sql = "SELECT * FROM SolrolorGift WHERE id = ?";
    // The statement is acquired once and reused on every re-query the Flowable makes; it is
    // released only in the Callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"SolrolorGift"}, new Callable<List<SolrolorGift>>() {
      @Override
      public List<SolrolorGift> call() throws Exception {
        // Each time the SolrolorGift table changes, RxRoom runs this on its own scheduler and
        // emits the new list, which is empty when no gift has this id.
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

  @Override
  public List<SolrolorGift> getGift(final String id) {
    final String _sql = "SELECT * FROM SolrolorGift WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readAll(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SolrolorGift> getAllGiftsSorted() {
    // The same order as SolrolorGift.compareTo: cheapest first, then by name.
    final String _sql = "SELECT * FROM SolrolorGift ORDER BY price ASC, name ASC";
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
   * Resolves each column index once by name, throwing if a column is missing, then fills one
   * SolrolorGift per row with setters; an empty cursor gives an empty list.
   */
  private static List<SolrolorGift> __readAll(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
    final int _cursorIndexOfIsReal = CursorUtil.getColumnIndexOrThrow(_cursor, "isReal");
    final List<SolrolorGift> _result = new ArrayList<SolrolorGift>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final SolrolorGift _item = new SolrolorGift();
      _item.setId(_cursor.getString(_cursorIndexOfId));
      _item.setName(_cursor.getString(_cursorIndexOfName));
      _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
      _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
      _item.setPrice(_cursor.getInt(_cursorIndexOfPrice));
      // Any non-zero stored value counts as true, matching the 1 or 0 written by __bindColumns.
      _item.setReal(_cursor.getInt(_cursorIndexOfIsReal) != 0);
      _result.add(_item);
    }
    return _result;
  }
}
