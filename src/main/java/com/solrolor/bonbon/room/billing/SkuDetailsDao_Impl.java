/*
 * Keeps billing product details in the SkuDetails table through Room and reads them back as
 * SkuDetailsEntity rows. insert goes through a cached INSERT OR REPLACE adapter, so storing a sku
 * that is already present overwrites that row, and deleteAll goes through one shared DELETE
 * statement; each write runs in its own transaction. Full-row reads all map columns in __readAll,
 * while the two type-filtered reads rebuild entities from the stored JSON alone.
 * getSkuDetailsFlowable re-runs its query whenever Room reports the table changed, and every other
 * read or write blocks the calling thread.
 */
package com.solrolor.bonbon.room.billing;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.Flowable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SkuDetailsDao over the SkuDetails table, keyed by sku. insertOrUpdate is the Kotlin
 * interface's own body, reached through its DefaultImpls class.
 */
public final class SkuDetailsDao_Impl implements SkuDetailsDao {
  private final RoomDatabase __db;

  /**
   * Compiles the insert statement once and binds each entity into it, so repeated insert calls do
   * not re-parse the SQL.
   */
  private final EntityInsertionAdapter<SkuDetailsEntity> __insertionAdapterOfSkuDetailsEntity;

  /**
   * One compiled DELETE statement shared between calls; every acquire must be paired with a
   * release, which deleteAll does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SkuDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkuDetailsEntity = new EntityInsertionAdapter<SkuDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers that bind uses, so adding or moving
        // a column means renumbering every bind call below.
        return "INSERT OR REPLACE INTO `SkuDetails` (`sku`,`type`,`price`,`title`,`description`,`originalJson`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SkuDetailsEntity value) {
        // bindString is never given null: each getter is checked and the slot gets bindNull
        // instead, so a missing field is stored as SQL NULL.
        if (value.getSku() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSku());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrice());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getOriginalJson() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOriginalJson());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SkuDetails";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SkuDetailsEntity skuDetailsEntity) {
    // Fails at once if called while the database is inside a suspending transaction, instead of
    // blocking this thread on it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSkuDetailsEntity.insert(skuDetailsEntity);
      // Without this mark, endTransaction rolls the insert back, and it does so when the insert
      // throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and handed back in the finally block
    // after it closes, so a failing delete still returns it to the pool.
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
  public SkuDetails insertOrUpdate(final SkuDetails skuDetails) {
    // Passing this means the DAO calls made by the interface body run against this implementation.
    return SkuDetailsDao.DefaultImpls.insertOrUpdate(SkuDetailsDao_Impl.this, skuDetails);
  }

  /**
   * Returns null when no row has this sku, although the Kotlin signature is non-null; the only
   * caller, insertOrUpdate, does not read the result.
   */
  @Override
  public SkuDetailsEntity getById(final String sku) {
    final String _sql = "SELECT * FROM SkuDetails WHERE sku = ?";
    // Takes a pooled query with room for one argument; the finally block releases it after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sku == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sku);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SkuDetailsEntity> _list = __readAll(_cursor);
      // sku is the key, so at most one row matches; an empty result gives null rather than an
      // exception.
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SkuDetailsEntity> getSkuDetails() {
    final String _sql = "SELECT * FROM SkuDetails";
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
  public List<SkuDetailsEntity> getInappSkuDetails() {
    // No column is named inapp, so SQLite reads the double-quoted text as a string literal and
    // this filters on the type value.
    return __queryOriginalJsonOnly("SELECT originalJson FROM SkuDetails WHERE type=\"inapp\"");
  }

  @Override
  public List<SkuDetailsEntity> getSubscriptionSkuDetails() {
    return __queryOriginalJsonOnly("SELECT originalJson FROM SkuDetails WHERE type=\"subs\"");
  }

  @Override
  public Flowable<List<SkuDetailsEntity>> getSkuDetailsFlowable() {
    final String _sql = "SELECT * FROM SkuDetails";
    // The statement is acquired once and reused by every emission of the Flowable, so it is
    // released only in the Callable's finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"SkuDetails"}, new Callable<List<SkuDetailsEntity>>() {
      @Override
      public List<SkuDetailsEntity> call() throws Exception {
        // Runs on the scheduler RxRoom chooses each time the SkuDetails table is invalidated,
        // which is why it has no assertNotSuspendingTransaction call.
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
   * These two queries select only originalJson. The entity's sku is non-null in Kotlin, so the
   * other fields are filled from the JSON (productId, type, price, title, description) instead of
   * being left null; a JSON that cannot be parsed gives an empty sku.
   */
  private List<SkuDetailsEntity> __queryOriginalJsonOnly(final String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
      final List<SkuDetailsEntity> _result = new ArrayList<SkuDetailsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpOriginalJson = _cursor.getString(_cursorIndexOfOriginalJson);
        // Starts at "" so the sku passed to the constructor is never null, even when the JSON
        // column is NULL or cannot be parsed.
        String _sku = "";
        String _type = null;
        String _price = null;
        String _title = null;
        String _description = null;
        if (_tmpOriginalJson != null) {
          try {
            final JSONObject _json = new JSONObject(_tmpOriginalJson);
            // Keys that are missing take the fallback: for {"productId":"gem_10","type":"inapp"}
            // this gives sku gem_10 and type inapp, with price, title and description left null.
            _sku = _json.optString("productId", "");
            _type = _json.optString("type", null);
            _price = _json.optString("price", null);
            _title = _json.optString("title", null);
            _description = _json.optString("description", null);
          } catch (JSONException e) {
            // keeps the defaults
          }
        }
        // The originalJson value is kept exactly as read, even when parsing failed.
        _result.add(new SkuDetailsEntity(_sku, _type, _price, _title, _description, _tmpOriginalJson));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up all six column indexes by name before reading, so a query that does not select every
   * column throws instead of returning partial entities; an empty cursor gives an empty list.
   */
  private static List<SkuDetailsEntity> __readAll(final Cursor _cursor) {
    final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
    final List<SkuDetailsEntity> _result = new ArrayList<SkuDetailsEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new SkuDetailsEntity(
          _cursor.getString(_cursorIndexOfSku),
          _cursor.getString(_cursorIndexOfType),
          _cursor.getString(_cursorIndexOfPrice),
          _cursor.getString(_cursorIndexOfTitle),
          _cursor.getString(_cursorIndexOfDescription),
          _cursor.getString(_cursorIndexOfOriginalJson)));
    }
    return _result;
  }
}
