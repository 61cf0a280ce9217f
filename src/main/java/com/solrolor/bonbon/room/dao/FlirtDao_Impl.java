/*
 * Stores and reads SolrolorFlirt rows through a Room database. The constructor builds one
 * insertion adapter, one update adapter and three reusable statements, each holding fixed SQL, and
 * each write method borrows one of them. Every write asserts that no suspending transaction is
 * open, begins a transaction, marks it successful only after the SQL runs, and ends it in a
 * finally block, so an exception rolls the change back. The two read methods run SELECT * on the
 * table and rebuild each row into a new SolrolorFlirt. Reads and writes use the same converters
 * for the message type, labels and invisibility reasons, so a value written by one side reads back
 * the same on the other.
 */
package com.solrolor.bonbon.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solrolor.bonbon.room.converters.InvisibilityReasonsConverter;
import com.solrolor.bonbon.room.converters.StringMapConverter;
import com.solrolor.bonbon.room.converters.TypeMessageConverter;
import com.solrolor.bonbon.room.entity.SolrolorFlirt;

import java.util.ArrayList;
import java.util.List;

public final class FlirtDao_Impl implements FlirtDao {
  /**
   * Database that owns every adapter and statement below; each transaction and query in this class
   * goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 22 columns of one SolrolorFlirt in the order its INSERT text lists them; only create
   * uses it.
   */
  private final EntityInsertionAdapter<SolrolorFlirt> __insertionAdapterOfSolrolorFlirt;

  /**
   * Rewrites every column of the row whose id equals the entity's id; only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<SolrolorFlirt> __updateAdapterOfSolrolorFlirt;

  /**
   * Shared statements are reused across calls: acquire lends the statement, and release must
   * follow, as the finally blocks below do. This one removes every row.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Sets hasNewMessage for one id; parameter 1 is the flag as 1 or 0, parameter 2 is the id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateHasNewMessagesForContactWithId;

  /**
   * Removes the row with one given id; parameter 1 is that id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Only stores the database and builds objects that hold SQL text; no SQL runs in the
   * constructor.
   */
  public FlirtDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSolrolorFlirt = new EntityInsertionAdapter<SolrolorFlirt>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation such as a duplicate key stops the statement and
        // the insert throws, so create never overwrites an existing row. `index` is quoted because
        // INDEX is an SQL keyword.
        return "INSERT OR ABORT INTO `SolrolorFlirt` (`expiryTime`,`expiryTimeReference`,`hiddenParts`,`oppositeHiddenParts`,`lastMessageType`,`pubnubChannel`,`referenceFade`,`oppositeReferenceFade`,`labels`,`invisibilityReasons`,`visibleAnywhere`,`countryCode`,`id`,`xmppId`,`name`,`avatarUrl`,`avatarThumbnailUrl`,`lastMessage`,`hasNewMessage`,`matchedTime`,`lastActiveTime`,`index`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SolrolorFlirt value) {
        // Parameter numbers must follow the column order of the INSERT text exactly. The field
        // matchExpiryTime fills column expiryTime and matchExpiryTimeReference fills
        // expiryTimeReference, so field names and column names differ here.
        stmt.bindLong(1, value.matchExpiryTime);
        stmt.bindLong(2, value.matchExpiryTimeReference);
        // Nullable strings go through bindNull, because bindString rejects a null value.
        if (value.hiddenParts == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.hiddenParts);
        }
        if (value.oppositeHiddenParts == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.oppositeHiddenParts);
        }
        // Bound as a long with no null branch, so the column holds whatever int
        // TypeMessageConverter.toInteger gives for lastMessageType; the readers map it back with
        // toTypeMessage.
        stmt.bindLong(5, TypeMessageConverter.toInteger(value.lastMessageType));
        if (value.pubnubChannel == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pubnubChannel);
        }
        stmt.bindLong(7, value.referenceFade);
        stmt.bindLong(8, value.oppositeReferenceFade);
        final String _tmp;
        // labels is packed into one string by StringMapConverter.fromMap; a null result is stored
        // as NULL, and the readers rebuild the map with toMap.
        _tmp = StringMapConverter.fromMap(value.labels);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        // invisibilityReasons is stored as the string InvisibilityReasonsConverter produces, or as
        // NULL when that string is null.
        _tmp_1 = InvisibilityReasonsConverter.fromInvisibilityReasons(value.invisibilityReasons);
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // visibleAnywhere is a Boolean with three states: null is stored as NULL, true as 1 and
        // false as 0. This lets the readers tell an unset value apart from false.
        final Integer _tmp_2;
        if (value.visibleAnywhere == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.visibleAnywhere ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        if (value.countryCode == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.countryCode);
        }
        // id is bound like any other column here. The update adapter binds it a second time for
        // its WHERE clause.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
        if (value.getXmppId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getXmppId());
        }
        if (value.getName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAvatarUrl());
        }
        if (value.getAvatarThumbnailUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAvatarThumbnailUrl());
        }
        if (value.getLastMessage() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLastMessage());
        }
        final int _tmp_3;
        // hasNewMessage is a primitive boolean, so this column always gets 1 or 0 and never NULL.
        _tmp_3 = value.isHasNewMessage() ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
        stmt.bindLong(20, value.getMatchedTime());
        stmt.bindLong(21, value.getLastActiveTime());
        stmt.bindLong(22, value.getIndex());
      }
    };
    this.__updateAdapterOfSolrolorFlirt = new EntityDeletionOrUpdateAdapter<SolrolorFlirt>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with another row's unique constraint,
        // SQLite deletes that other row rather than failing. The row to change is picked by
        // parameter 23. A row whose id matches nothing is left as it is, and nothing is inserted.
        return "UPDATE OR REPLACE `SolrolorFlirt` SET `expiryTime` = ?,`expiryTimeReference` = ?,`hiddenParts` = ?,`oppositeHiddenParts` = ?,`lastMessageType` = ?,`pubnubChannel` = ?,`referenceFade` = ?,`oppositeReferenceFade` = ?,`labels` = ?,`invisibilityReasons` = ?,`visibleAnywhere` = ?,`countryCode` = ?,`id` = ?,`xmppId` = ?,`name` = ?,`avatarUrl` = ?,`avatarThumbnailUrl` = ?,`lastMessage` = ?,`hasNewMessage` = ?,`matchedTime` = ?,`lastActiveTime` = ?,`index` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SolrolorFlirt value) {
        // Parameters 1 to 22 are bound exactly as in the insertion adapter. Any change to the
        // column list must be made in both adapters and in both readers.
        stmt.bindLong(1, value.matchExpiryTime);
        stmt.bindLong(2, value.matchExpiryTimeReference);
        if (value.hiddenParts == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.hiddenParts);
        }
        if (value.oppositeHiddenParts == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.oppositeHiddenParts);
        }
        stmt.bindLong(5, TypeMessageConverter.toInteger(value.lastMessageType));
        if (value.pubnubChannel == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pubnubChannel);
        }
        stmt.bindLong(7, value.referenceFade);
        stmt.bindLong(8, value.oppositeReferenceFade);
        final String _tmp;
        _tmp = StringMapConverter.fromMap(value.labels);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = InvisibilityReasonsConverter.fromInvisibilityReasons(value.invisibilityReasons);
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.visibleAnywhere == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.visibleAnywhere ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        if (value.countryCode == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.countryCode);
        }
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
        if (value.getXmppId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getXmppId());
        }
        if (value.getName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAvatarUrl());
        }
        if (value.getAvatarThumbnailUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAvatarThumbnailUrl());
        }
        if (value.getLastMessage() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLastMessage());
        }
        final int _tmp_3;
        _tmp_3 = value.isHasNewMessage() ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
        stmt.bindLong(20, value.getMatchedTime());
        stmt.bindLong(21, value.getLastActiveTime());
        stmt.bindLong(22, value.getIndex());
        // Parameter 23 is the WHERE value. A null id binds NULL, and since `id = NULL` is never
        // true in SQL, no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM SolrolorFlirt";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHasNewMessagesForContactWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only the hasNewMessage column. The other columns of the matching row keep their
        // values.
        final String _query = "UPDATE SolrolorFlirt SET hasNewMessage = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose id equals the bound value. A NULL value matches none.
        final String _query = "DELETE FROM SolrolorFlirt WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void create(final SolrolorFlirt entry) {
    // Fails fast when called inside a suspending transaction, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // transaction back.
      __insertionAdapterOfSolrolorFlirt.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SolrolorFlirt entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity. Its row count is not returned, so a missing id
      // goes unnoticed by callers.
      __updateAdapterOfSolrolorFlirt.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released in finally after the
    // transaction ends, so it is returned to the pool even when execution throws.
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
  public void updateHasNewMessagesForContactWithId(final String contactId,
      final boolean hasNewMessages) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHasNewMessagesForContactWithId.acquire();
    // Arguments are bound before the transaction begins. For example, ("42", true) binds 1 to
    // parameter 1 and "42" to parameter 2, which gives SET hasNewMessage = 1 WHERE id = '42'.
    int _argIndex = 1;
    final int _tmp = hasNewMessages ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null contactId binds NULL, which matches no row, so the call then changes nothing.
    if (contactId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactId);
    }
    __db.beginTransaction();
    try {
      // The number of affected rows is discarded, so callers cannot tell whether the id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHasNewMessagesForContactWithId.release(_stmt);
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds NULL and deletes nothing, as in updateHasNewMessagesForContactWithId.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<SolrolorFlirt> getAllFlirts() {
    // The query has no ORDER BY, so the list order is whatever SQLite returns.
    final String _sql = "SELECT * FROM SolrolorFlirt";
    // The query takes 0 arguments because the SQL has no placeholders. The pooled query object is
    // released in finally, after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // when a column is missing from the result.
      final int _cursorIndexOfMatchExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
      final int _cursorIndexOfMatchExpiryTimeReference = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTimeReference");
      final int _cursorIndexOfHiddenParts = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenParts");
      final int _cursorIndexOfOppositeHiddenParts = CursorUtil.getColumnIndexOrThrow(_cursor, "oppositeHiddenParts");
      final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
      final int _cursorIndexOfPubnubChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "pubnubChannel");
      final int _cursorIndexOfReferenceFade = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceFade");
      final int _cursorIndexOfOppositeReferenceFade = CursorUtil.getColumnIndexOrThrow(_cursor, "oppositeReferenceFade");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final int _cursorIndexOfInvisibilityReasons = CursorUtil.getColumnIndexOrThrow(_cursor, "invisibilityReasons");
      final int _cursorIndexOfVisibleAnywhere = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleAnywhere");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfXmppId = CursorUtil.getColumnIndexOrThrow(_cursor, "xmppId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
      final int _cursorIndexOfAvatarThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarThumbnailUrl");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfHasNewMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNewMessage");
      final int _cursorIndexOfMatchedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "matchedTime");
      final int _cursorIndexOfLastActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActiveTime");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      // The list is sized to the row count. An empty table yields an empty list, never null.
      final List<SolrolorFlirt> _result = new ArrayList<SolrolorFlirt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SolrolorFlirt _item;
        // Each row fills a new entity field by field, through public fields for the first twelve
        // columns and setters for the rest.
        _item = new SolrolorFlirt();
        final long _tmpMatchExpiryTime;
        _tmpMatchExpiryTime = _cursor.getLong(_cursorIndexOfMatchExpiryTime);
        _item.matchExpiryTime = _tmpMatchExpiryTime;
        final long _tmpMatchExpiryTimeReference;
        _tmpMatchExpiryTimeReference = _cursor.getLong(_cursorIndexOfMatchExpiryTimeReference);
        _item.matchExpiryTimeReference = _tmpMatchExpiryTimeReference;
        final String _tmpHiddenParts;
        // getString returns null for a NULL column, so nullable strings come back as null.
        _tmpHiddenParts = _cursor.getString(_cursorIndexOfHiddenParts);
        _item.hiddenParts = _tmpHiddenParts;
        final String _tmpOppositeHiddenParts;
        _tmpOppositeHiddenParts = _cursor.getString(_cursorIndexOfOppositeHiddenParts);
        _item.oppositeHiddenParts = _tmpOppositeHiddenParts;
        final int _tmp;
        // Read with getInt and no isNull check, unlike visibleAnywhere, and turned back into a
        // message type by toTypeMessage.
        _tmp = _cursor.getInt(_cursorIndexOfLastMessageType);
        _item.lastMessageType = TypeMessageConverter.toTypeMessage(_tmp);
        final String _tmpPubnubChannel;
        _tmpPubnubChannel = _cursor.getString(_cursorIndexOfPubnubChannel);
        _item.pubnubChannel = _tmpPubnubChannel;
        final long _tmpReferenceFade;
        _tmpReferenceFade = _cursor.getLong(_cursorIndexOfReferenceFade);
        _item.referenceFade = _tmpReferenceFade;
        final long _tmpOppositeReferenceFade;
        _tmpOppositeReferenceFade = _cursor.getLong(_cursorIndexOfOppositeReferenceFade);
        _item.oppositeReferenceFade = _tmpOppositeReferenceFade;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLabels);
        // toMap receives the stored string, or null when the column is NULL, and rebuilds labels
        // from it.
        _item.labels = StringMapConverter.toMap(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfInvisibilityReasons);
        _item.invisibilityReasons = InvisibilityReasonsConverter.toInvisibilityReasons(_tmp_2);
        final Boolean _tmpVisibleAnywhere;
        final Integer _tmp_3;
        // isNull is checked first, so a stored NULL comes back as null and not as false. Any other
        // value counts as true unless it is 0; for example, 1 gives true and 0 gives false.
        if (_cursor.isNull(_cursorIndexOfVisibleAnywhere)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfVisibleAnywhere);
        }
        if (_tmp_3 == null) {
          _tmpVisibleAnywhere = null;
        } else {
          _tmpVisibleAnywhere = _tmp_3 != 0;
        }
        _item.visibleAnywhere = _tmpVisibleAnywhere;
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.countryCode = _tmpCountryCode;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpXmppId;
        _tmpXmppId = _cursor.getString(_cursorIndexOfXmppId);
        _item.setXmppId(_tmpXmppId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAvatarUrl;
        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _item.setAvatarUrl(_tmpAvatarUrl);
        final String _tmpAvatarThumbnailUrl;
        _tmpAvatarThumbnailUrl = _cursor.getString(_cursorIndexOfAvatarThumbnailUrl);
        _item.setAvatarThumbnailUrl(_tmpAvatarThumbnailUrl);
        final String _tmpLastMessage;
        _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        _item.setLastMessage(_tmpLastMessage);
        final boolean _tmpHasNewMessage;
        final int _tmp_4;
        // Any non-zero int becomes true, matching the 1 and 0 the adapters write.
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasNewMessage);
        _tmpHasNewMessage = _tmp_4 != 0;
        _item.setHasNewMessage(_tmpHasNewMessage);
        final long _tmpMatchedTime;
        _tmpMatchedTime = _cursor.getLong(_cursorIndexOfMatchedTime);
        _item.setMatchedTime(_tmpMatchedTime);
        final long _tmpLastActiveTime;
        _tmpLastActiveTime = _cursor.getLong(_cursorIndexOfLastActiveTime);
        _item.setLastActiveTime(_tmpLastActiveTime);
        final long _tmpIndex;
        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        _result.add(_item);
      }
      // The list is complete here. The finally block still closes the cursor and releases the
      // query, whether mapping succeeded or threw.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SQL and the same row mapping as getAllFlirts, so both return equal lists for the
   * same table contents.
   */
  @Override
  public List<SolrolorFlirt> queryForAll() {
    final String _sql = "SELECT * FROM SolrolorFlirt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Like getAllFlirts, this runs on the calling thread after the suspending-transaction check.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMatchExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
      final int _cursorIndexOfMatchExpiryTimeReference = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTimeReference");
      final int _cursorIndexOfHiddenParts = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenParts");
      final int _cursorIndexOfOppositeHiddenParts = CursorUtil.getColumnIndexOrThrow(_cursor, "oppositeHiddenParts");
      final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
      final int _cursorIndexOfPubnubChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "pubnubChannel");
      final int _cursorIndexOfReferenceFade = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceFade");
      final int _cursorIndexOfOppositeReferenceFade = CursorUtil.getColumnIndexOrThrow(_cursor, "oppositeReferenceFade");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final int _cursorIndexOfInvisibilityReasons = CursorUtil.getColumnIndexOrThrow(_cursor, "invisibilityReasons");
      final int _cursorIndexOfVisibleAnywhere = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleAnywhere");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfXmppId = CursorUtil.getColumnIndexOrThrow(_cursor, "xmppId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
      final int _cursorIndexOfAvatarThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarThumbnailUrl");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfHasNewMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNewMessage");
      final int _cursorIndexOfMatchedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "matchedTime");
      final int _cursorIndexOfLastActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActiveTime");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      // Empty when the table has no rows, never null.
      final List<SolrolorFlirt> _result = new ArrayList<SolrolorFlirt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SolrolorFlirt _item;
        _item = new SolrolorFlirt();
        final long _tmpMatchExpiryTime;
        _tmpMatchExpiryTime = _cursor.getLong(_cursorIndexOfMatchExpiryTime);
        _item.matchExpiryTime = _tmpMatchExpiryTime;
        final long _tmpMatchExpiryTimeReference;
        _tmpMatchExpiryTimeReference = _cursor.getLong(_cursorIndexOfMatchExpiryTimeReference);
        _item.matchExpiryTimeReference = _tmpMatchExpiryTimeReference;
        final String _tmpHiddenParts;
        _tmpHiddenParts = _cursor.getString(_cursorIndexOfHiddenParts);
        _item.hiddenParts = _tmpHiddenParts;
        final String _tmpOppositeHiddenParts;
        _tmpOppositeHiddenParts = _cursor.getString(_cursorIndexOfOppositeHiddenParts);
        _item.oppositeHiddenParts = _tmpOppositeHiddenParts;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLastMessageType);
        _item.lastMessageType = TypeMessageConverter.toTypeMessage(_tmp);
        final String _tmpPubnubChannel;
        _tmpPubnubChannel = _cursor.getString(_cursorIndexOfPubnubChannel);
        _item.pubnubChannel = _tmpPubnubChannel;
        final long _tmpReferenceFade;
        _tmpReferenceFade = _cursor.getLong(_cursorIndexOfReferenceFade);
        _item.referenceFade = _tmpReferenceFade;
        final long _tmpOppositeReferenceFade;
        _tmpOppositeReferenceFade = _cursor.getLong(_cursorIndexOfOppositeReferenceFade);
        _item.oppositeReferenceFade = _tmpOppositeReferenceFade;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLabels);
        _item.labels = StringMapConverter.toMap(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfInvisibilityReasons);
        _item.invisibilityReasons = InvisibilityReasonsConverter.toInvisibilityReasons(_tmp_2);
        final Boolean _tmpVisibleAnywhere;
        final Integer _tmp_3;
        // Three-state Boolean decoding, the same as in getAllFlirts: NULL gives null, 0 gives
        // false, anything else gives true.
        if (_cursor.isNull(_cursorIndexOfVisibleAnywhere)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfVisibleAnywhere);
        }
        if (_tmp_3 == null) {
          _tmpVisibleAnywhere = null;
        } else {
          _tmpVisibleAnywhere = _tmp_3 != 0;
        }
        _item.visibleAnywhere = _tmpVisibleAnywhere;
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.countryCode = _tmpCountryCode;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpXmppId;
        _tmpXmppId = _cursor.getString(_cursorIndexOfXmppId);
        _item.setXmppId(_tmpXmppId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAvatarUrl;
        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _item.setAvatarUrl(_tmpAvatarUrl);
        final String _tmpAvatarThumbnailUrl;
        _tmpAvatarThumbnailUrl = _cursor.getString(_cursorIndexOfAvatarThumbnailUrl);
        _item.setAvatarThumbnailUrl(_tmpAvatarThumbnailUrl);
        final String _tmpLastMessage;
        _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        _item.setLastMessage(_tmpLastMessage);
        final boolean _tmpHasNewMessage;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasNewMessage);
        _tmpHasNewMessage = _tmp_4 != 0;
        _item.setHasNewMessage(_tmpHasNewMessage);
        final long _tmpMatchedTime;
        _tmpMatchedTime = _cursor.getLong(_cursorIndexOfMatchedTime);
        _item.setMatchedTime(_tmpMatchedTime);
        final long _tmpLastActiveTime;
        _tmpLastActiveTime = _cursor.getLong(_cursorIndexOfLastActiveTime);
        _item.setLastActiveTime(_tmpLastActiveTime);
        final long _tmpIndex;
        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the query object is released, as in getAllFlirts.
      _cursor.close();
      _statement.release();
    }
  }
}
