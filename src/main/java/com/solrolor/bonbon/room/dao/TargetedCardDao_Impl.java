/*
 * Stores and reads targeted cards through Room. Writes go through an insertion adapter or one of
 * two shared DELETE statements, and each runs in its own transaction. Reads run a SELECT and hand
 * the cursor to __readAll, which maps every row into a fresh entity. Each shared statement is
 * acquired, bound, run and released in finally, so the compiled SQL can be reused by the next
 * call. Every public method first calls Room's guard against mixing these blocking calls with a
 * suspending transaction.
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

import com.solrolor.bonbon.room.converters.CardTypeConverter;
import com.solrolor.bonbon.room.converters.StringArrayConverter;
import com.solrolor.bonbon.room.entity.SolrolorTargetedCard;
import com.solrolor.sdk.v2.CardType;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TargetedCardDao over the SolrolorTargetedCard table, keyed by the card id. The card
 * type is stored as its integer value through CardTypeConverter and extraImages as one text
 * column through StringArrayConverter. desc is an SQL keyword, so every column is quoted.
 */
public final class TargetedCardDao_Impl implements TargetedCardDao {
  /**
   * The database that every statement, query and transaction here runs against. It is given once
   * to the constructor and shared by all methods.
   */
  private final RoomDatabase __db;

  /**
   * Binds a card's thirteen fields to the placeholders of the INSERT. Its bind indexes must follow
   * the column list of createQuery exactly, or values land in the wrong columns.
   */
  private final EntityInsertionAdapter<SolrolorTargetedCard> __insertionAdapterOfSolrolorTargetedCard;

  /**
   * Shared compiled DELETE by id. Only one caller at a time may hold it, which is why delete
   * always releases it in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Shared compiled DELETE by card type, held and released the same way by deleteAllByType.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByType;

  /**
   * Only builds the adapter and statement objects; Room compiles their SQL when each is first
   * acquired.
   */
  public TargetedCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSolrolorTargetedCard = new EntityInsertionAdapter<SolrolorTargetedCard>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: downloading a card that is already stored refreshes it.
        return "INSERT OR REPLACE INTO `SolrolorTargetedCard` (`id`,`authorId`,`type`,`title`,`desc`,`tags`,`updated`,`mainImage`,`extraImages`,`userObject`,`layoutUrl`,`frequencyDisplayOnClient`,`parentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders 1 to 13 follow the INSERT column list. bindString does not accept null, so
      // every nullable text field is checked first and bound as NULL instead.
      @Override
      public void bind(SupportSQLiteStatement stmt, SolrolorTargetedCard value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.authorId);
        // The enum is written as its integer value, so reads and the type filters must convert it
        // through the same CardTypeConverter to match.
        stmt.bindLong(3, CardTypeConverter.toInteger(value.type));
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.desc == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.desc);
        }
        if (value.tags == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.tags);
        }
        stmt.bindLong(7, value.updated);
        if (value.mainImage == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.mainImage);
        }
        // extraImages is turned into one text value before binding, and a null result is stored as
        // NULL.
        final String _tmp = StringArrayConverter.toString(value.extraImages);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.userObject == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.userObject);
        }
        if (value.layoutUrl == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.layoutUrl);
        }
        // frequencyDisplayOnClient and parentId are primitives, so they are always bound and
        // default to 0 on a card that never set them.
        stmt.bindLong(12, value.frequencyDisplayOnClient);
        stmt.bindLong(13, value.parentId);
      }
    };
    // Removes the row whose id equals the bound value.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SolrolorTargetedCard WHERE id = ?";
        return _query;
      }
    };
    // Removes every row whose stored integer type equals the bound value.
    this.__preparedStmtOfDeleteAllByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SolrolorTargetedCard WHERE `type` = ?";
        return _query;
      }
    };
  }

  /**
   * The insert runs in its own transaction. If it throws, setTransactionSuccessful is never
   * reached, so endTransaction in finally rolls the write back.
   */
  @Override
  public void create(final SolrolorTargetedCard cards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSolrolorTargetedCard.insert(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed, 0 when no card has that id. The id is bound before the
   * transaction opens, and the statement is released only after the transaction has ended.
   */
  @Override
  public int delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * The type is converted to the same integer the adapter stores, so the WHERE clause matches.
   * Returns the count removed, for example 3 when three cards of that type were stored, and 0 when
   * none were.
   */
  @Override
  public int deleteAllByType(final CardType cardType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, CardTypeConverter.toInteger(cardType));
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByType.release(_stmt);
    }
  }

  @Override
  public List<SolrolorTargetedCard> getAll() {
    // Ordered by id, which is also the rowid, so cards come back in a stable order.
    final String _sql = "SELECT * FROM SolrolorTargetedCard ORDER BY id ASC";
    // The query takes no arguments, so it is acquired with 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Mapping is shared with the filtered getAll so both return identical entities. The cursor
      // is closed and the query released even if mapping throws.
      return __readAll(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only the cards of one type, in the same ascending id order as the unfiltered getAll;
   * an empty list when there are none.
   */
  @Override
  public List<SolrolorTargetedCard> getAll(final CardType type) {
    final String _sql = "SELECT * FROM SolrolorTargetedCard WHERE `type` = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, CardTypeConverter.toInteger(type));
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
   * Looks up each column index once by name and throws if any column is missing, so it breaks when
   * the schema and these names drift apart. It then walks the cursor from its start and builds one
   * new entity per row. Text columns that hold NULL come back as null fields.
   */
  private static List<SolrolorTargetedCard> __readAll(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
    final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mainImage");
    final int _cursorIndexOfExtraImages = CursorUtil.getColumnIndexOrThrow(_cursor, "extraImages");
    final int _cursorIndexOfUserObject = CursorUtil.getColumnIndexOrThrow(_cursor, "userObject");
    final int _cursorIndexOfLayoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutUrl");
    final int _cursorIndexOfFrequencyDisplayOnClient = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyDisplayOnClient");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
    // Sized to the row count up front. For example, a cursor over 5 rows gives a list of exactly 5
    // cards.
    final List<SolrolorTargetedCard> _result = new ArrayList<SolrolorTargetedCard>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final SolrolorTargetedCard _item = new SolrolorTargetedCard();
      _item.id = _cursor.getInt(_cursorIndexOfId);
      _item.authorId = _cursor.getInt(_cursorIndexOfAuthorId);
      // Reverses the write-side conversion, turning the stored integer back into a CardType.
      _item.type = CardTypeConverter.toCardType(_cursor.getInt(_cursorIndexOfType));
      _item.title = _cursor.getString(_cursorIndexOfTitle);
      _item.desc = _cursor.getString(_cursorIndexOfDesc);
      _item.tags = _cursor.getString(_cursorIndexOfTags);
      _item.updated = _cursor.getLong(_cursorIndexOfUpdated);
      _item.mainImage = _cursor.getString(_cursorIndexOfMainImage);
      // Rebuilds the array from the single text column written by the adapter.
      _item.extraImages = StringArrayConverter.toStringArray(_cursor.getString(_cursorIndexOfExtraImages));
      _item.userObject = _cursor.getString(_cursorIndexOfUserObject);
      _item.layoutUrl = _cursor.getString(_cursorIndexOfLayoutUrl);
      _item.frequencyDisplayOnClient = _cursor.getInt(_cursorIndexOfFrequencyDisplayOnClient);
      _item.parentId = _cursor.getInt(_cursorIndexOfParentId);
      _result.add(_item);
    }
    return _result;
  }
}
