/*
 * Implements CountryDao directly over a RoomDatabase. The constructor prepares an insert adapter
 * and a shared DELETE statement once. Each method then runs its SQL either inside a transaction or
 * over a pooled query, and releases statements and cursors in finally blocks. All three methods
 * block the calling thread.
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

import com.solrolor.bonbon.room.entity.CountryGeo;

import java.util.ArrayList;
import java.util.List;

public final class CountryDao_Impl implements CountryDao {
  private final RoomDatabase __db;

  /**
   * Binds one CountryGeo per insert; placeholders 1 to 5 follow the column list of the INSERT
   * text.
   */
  private final EntityInsertionAdapter<CountryGeo> __insertionAdapterOfCountryGeo;

  /**
   * One DELETE statement reused across calls; every acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountryGeo = new EntityInsertionAdapter<CountryGeo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CountryGeo` (`id`,`name`,`code`,`order`,`encryptPolygon`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryGeo value) {
        // The boxed id is bound as SQL NULL when absent.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        stmt.bindLong(4, value.getOrder());
        if (value.getEncryptPolygon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEncryptPolygon());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CountryGeo";
        return _query;
      }
    };
  }

  @Override
  public void create(final CountryGeo countryGeo) {
    // Fails fast when called inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountryGeo.insert(countryGeo);
      // Reached only if the insert did not throw; otherwise endTransaction rolls it back, for
      // example after an ABORT on a key clash.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the shared
    // statement goes back even when the delete throws.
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
  public List<CountryGeo> getAll() {
    final String _sql = "SELECT * FROM CountryGeo ORDER BY `order` ASC";
    // Zero bind arguments; the pooled query object is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop, and a missing column throws here rather
      // than on each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfEncryptPolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptPolygon");
      // Presized to the row count; an empty table gives an empty list, not null.
      final List<CountryGeo> _result = new ArrayList<CountryGeo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CountryGeo _item;
        _item = new CountryGeo();
        final Integer _tmpId;
        // getInt would turn NULL into 0, so this check keeps a missing id as null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        // getString already returns null for NULL, so no check is needed.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpEncryptPolygon;
        _tmpEncryptPolygon = _cursor.getString(_cursorIndexOfEncryptPolygon);
        _item.setEncryptPolygon(_tmpEncryptPolygon);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed before the query is released, on success and on exceptions alike.
      _cursor.close();
      _statement.release();
    }
  }
}
