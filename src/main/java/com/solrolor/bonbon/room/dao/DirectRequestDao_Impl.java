/*
 * Maps SolrolorDirectRequest objects to and from rows of the SolrolorDirectRequest table through
 * Room's SQLite wrappers. The constructor builds one insertion adapter, one update adapter and
 * three shared statements, all bound to the same database. Each write method reuses one of them
 * inside its own transaction, which commits only when the statement returns without throwing.
 * Writing binds 27 entity values in a fixed column order, turns booleans into 1 or 0, and passes
 * the message type, the labels map and the invisibility reasons through converter classes. The two
 * read methods reverse this column by column into new objects, collecting them in a fresh list,
 * and close their cursor in a finally block.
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
import com.solrolor.bonbon.room.entity.SolrolorDirectRequest;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DirectRequestDao_Impl implements DirectRequestDao {
  // Database that owns every statement below; all SQL in this class runs on it, and every
  // transaction opened here is opened on it.
  private final RoomDatabase __db;

  // Inserts one entity with INSERT OR ABORT; only create uses it.
  private final EntityInsertionAdapter<SolrolorDirectRequest> __insertionAdapterOfSolrolorDirectRequest;

  // Rewrites one entity's row, matched by id; only update uses it.
  private final EntityDeletionOrUpdateAdapter<SolrolorDirectRequest> __updateAdapterOfSolrolorDirectRequest;

  // Compiled statement handed out by acquire; every caller must release it, or later calls cannot
  // reuse it and must compile a fresh copy.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHasNewMessagesForContactWithId;

  // Shared statement that empties the whole table; deleteAll acquires and releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement that deletes by id; deleteById acquires and releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Only builds the statement holders; each one compiles its SQL lazily, on its first acquire
  // rather than here.
  public DirectRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSolrolorDirectRequest = new EntityInsertionAdapter<SolrolorDirectRequest>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a clash on the key or a unique column throw instead of overwriting, so
        // create never replaces an existing row. The 27 placeholders follow this column list, and
        // `index` is quoted because INDEX is an SQL keyword.
        return "INSERT OR ABORT INTO `SolrolorDirectRequest` (`expiryTime`,`expiryTimeReference`,`hiddenParts`,`oppositeHiddenParts`,`lastMessageType`,`pubnubChannel`,`referenceFade`,`oppositeReferenceFade`,`labels`,`invisibilityReasons`,`visibleAnywhere`,`countryCode`,`drId`,`type`,`timestamp`,`status`,`expireAt`,`id`,`xmppId`,`name`,`avatarUrl`,`avatarThumbnailUrl`,`lastMessage`,`hasNewMessage`,`matchedTime`,`lastActiveTime`,`index`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SolrolorDirectRequest value) {
        // Placeholder positions are 1-based and follow the column list exactly: 1 is expiryTime
        // and 27 is index. A new column must be added to both the list and these numbers together.
        // Nullable text goes through bindNull because Android's bindString rejects null.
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
        // Stored as the integer code from TypeMessageConverter. The read methods call
        // toTypeMessage, so the two converter methods must stay inverse, or a row comes back with
        // a different message type.
        stmt.bindLong(5, TypeMessageConverter.toInteger(value.lastMessageType));
        if (value.pubnubChannel == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pubnubChannel);
        }
        stmt.bindLong(7, value.referenceFade);
        stmt.bindLong(8, value.oppositeReferenceFade);
        final String _tmp;
        // The labels map is serialized into one text column; when the converter returns null, the
        // column is stored as NULL.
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
        // visibleAnywhere has three states: null stays NULL, true becomes 1 and false becomes 0.
        // The readers map NULL back to null, so an unknown value survives the round trip.
        _tmp_2 = value.visibleAnywhere == null ? null : (value.visibleAnywhere ? 1 : 0);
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
        // From here, values come through getters rather than public fields; primitive getters have
        // no null case, so they are bound directly.
        stmt.bindLong(13, value.getDirectRequestId());
        stmt.bindLong(14, value.getType());
        stmt.bindLong(15, value.getTimeStamp());
        stmt.bindLong(16, value.getStatus());
        stmt.bindLong(17, value.getExpireAt());
        // id also feeds the WHERE clauses of update, deleteById and the hasNewMessage update. A
        // null id is stored as NULL and can never be matched later, because `id = NULL` is never
        // true in SQL.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getId());
        }
        if (value.getXmppId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getXmppId());
        }
        if (value.getName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getName());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAvatarUrl());
        }
        if (value.getAvatarThumbnailUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAvatarThumbnailUrl());
        }
        if (value.getLastMessage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLastMessage());
        }
        final int _tmp_3;
        // hasNewMessage is a primitive boolean, so the column always gets 1 or 0, never NULL.
        _tmp_3 = value.isHasNewMessage() ? 1 : 0;
        stmt.bindLong(24, _tmp_3);
        stmt.bindLong(25, value.getMatchedTime());
        stmt.bindLong(26, value.getLastActiveTime());
        stmt.bindLong(27, value.getIndex());
      }
    };
    // Uses the same 27 bindings as the insertion adapter, plus a 28th for the WHERE id.
    this.__updateAdapterOfSolrolorDirectRequest = new EntityDeletionOrUpdateAdapter<SolrolorDirectRequest>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint held by another
        // row, SQLite deletes that other row instead of failing. When no row has the given id,
        // nothing changes and no error is raised.
        return "UPDATE OR REPLACE `SolrolorDirectRequest` SET `expiryTime` = ?,`expiryTimeReference` = ?,`hiddenParts` = ?,`oppositeHiddenParts` = ?,`lastMessageType` = ?,`pubnubChannel` = ?,`referenceFade` = ?,`oppositeReferenceFade` = ?,`labels` = ?,`invisibilityReasons` = ?,`visibleAnywhere` = ?,`countryCode` = ?,`drId` = ?,`type` = ?,`timestamp` = ?,`status` = ?,`expireAt` = ?,`id` = ?,`xmppId` = ?,`name` = ?,`avatarUrl` = ?,`avatarThumbnailUrl` = ?,`lastMessage` = ?,`hasNewMessage` = ?,`matchedTime` = ?,`lastActiveTime` = ?,`index` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SolrolorDirectRequest value) {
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
        _tmp_2 = value.visibleAnywhere == null ? null : (value.visibleAnywhere ? 1 : 0);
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
        stmt.bindLong(13, value.getDirectRequestId());
        stmt.bindLong(14, value.getType());
        stmt.bindLong(15, value.getTimeStamp());
        stmt.bindLong(16, value.getStatus());
        stmt.bindLong(17, value.getExpireAt());
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getId());
        }
        if (value.getXmppId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getXmppId());
        }
        if (value.getName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getName());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAvatarUrl());
        }
        if (value.getAvatarThumbnailUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAvatarThumbnailUrl());
        }
        if (value.getLastMessage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLastMessage());
        }
        final int _tmp_3;
        _tmp_3 = value.isHasNewMessage() ? 1 : 0;
        stmt.bindLong(24, _tmp_3);
        stmt.bindLong(25, value.getMatchedTime());
        stmt.bindLong(26, value.getLastActiveTime());
        stmt.bindLong(27, value.getIndex());
        // Position 28 repeats id for the WHERE clause, and SET writes back the same id, so the key
        // never changes through this adapter. For example, an entity with id "a" rewrites row "a"
        // and no other row.
        if (value.getId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getId());
        }
      }
    };
    // Changes only the hasNewMessage column of rows whose id matches and leaves every other column
    // as it was.
    this.__preparedStmtOfUpdateHasNewMessagesForContactWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE SolrolorDirectRequest SET hasNewMessage = ? WHERE id = ?";
        return _query;
      }
    };
    // Has no WHERE clause, so one execution removes every row.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SolrolorDirectRequest";
        return _query;
      }
    };
    // Removes the rows with that id; an id that is not present deletes nothing and raises no
    // error.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SolrolorDirectRequest WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void create(final SolrolorDirectRequest directRequest) {
    // Room's check that this blocking call is not made from inside a suspending (coroutine)
    // transaction context.
    __db.assertNotSuspendingTransaction();
    // If the caller already holds a transaction, this one nests inside it, and the outer
    // transaction decides whether anything commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSolrolorDirectRequest.insert(directRequest);
      // Reached only if insert returned; a constraint failure skips this line, so endTransaction
      // rolls the insert back and the exception reaches the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SolrolorDirectRequest directRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity, runs the update and returns the number of rows changed; that
      // count is dropped here.
      __updateAdapterOfSolrolorDirectRequest.handle(directRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the flag at position 1 and contactId at position 2; contactId is matched against the id
  // column.
  @Override
  public void updateHasNewMessagesForContactWithId(final String contactId,
      final boolean hasNewMessage) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the try block; from here until release, the shared statement belongs to this
    // call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHasNewMessagesForContactWithId.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true becomes 1 and false becomes 0, the same encoding the adapters use for hasNewMessage.
    _tmp = hasNewMessage ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null contactId binds NULL, which matches no row, so the call then changes nothing.
    if (contactId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactId);
    }
    // Binding happens outside the transaction; only execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after endTransaction, so the statement goes back to the holder even
      // when execution throws.
      __preparedStmtOfUpdateHasNewMessagesForContactWithId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind; the shared statement is executed as it is.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is ignored; on an empty table it removes nothing
      // and succeeds.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released on both paths, so the next deleteAll can reuse the compiled statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` matches no row, so nothing is deleted.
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

  // Reads every row, with the highest index value first.
  @Override
  public List<SolrolorDirectRequest> getGroupsSorted() {
    // Sorting by `index` DESC returns rows with index 7, 3 and 5 in the order 7, 5, 3. Rows with
    // equal index values have no defined order.
    final String _sql = "SELECT * FROM SolrolorDirectRequest ORDER BY `index` DESC";
    // Pooled query holder with zero bind arguments; the finally block below returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal; the cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column's position is looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws before any row is read.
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
      final int _cursorIndexOfDirectRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "drId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExpireAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expireAt");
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
      // Presized from the row count; an empty table gives an empty list, not null.
      final List<SolrolorDirectRequest> _result = new ArrayList<SolrolorDirectRequest>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SolrolorDirectRequest _item;
        // A new object is built for each row. Public fields are set directly and the rest go
        // through setters, mirroring how bind reads them.
        _item = new SolrolorDirectRequest();
        _item.matchExpiryTime = _cursor.getLong(_cursorIndexOfMatchExpiryTime);
        _item.matchExpiryTimeReference = _cursor.getLong(_cursorIndexOfMatchExpiryTimeReference);
        if (_cursor.isNull(_cursorIndexOfHiddenParts)) {
          _item.hiddenParts = null;
        } else {
          _item.hiddenParts = _cursor.getString(_cursorIndexOfHiddenParts);
        }
        if (_cursor.isNull(_cursorIndexOfOppositeHiddenParts)) {
          _item.oppositeHiddenParts = null;
        } else {
          _item.oppositeHiddenParts = _cursor.getString(_cursorIndexOfOppositeHiddenParts);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLastMessageType);
        // Inverse of the toInteger call in the adapters' bind position 5.
        _item.lastMessageType = TypeMessageConverter.toTypeMessage(_tmp);
        if (_cursor.isNull(_cursorIndexOfPubnubChannel)) {
          _item.pubnubChannel = null;
        } else {
          _item.pubnubChannel = _cursor.getString(_cursorIndexOfPubnubChannel);
        }
        _item.referenceFade = _cursor.getLong(_cursorIndexOfReferenceFade);
        _item.oppositeReferenceFade = _cursor.getLong(_cursorIndexOfOppositeReferenceFade);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLabels);
        }
        // A NULL column reaches the converter as null, just as a null from fromMap was stored as
        // NULL.
        _item.labels = StringMapConverter.toMap(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInvisibilityReasons)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInvisibilityReasons);
        }
        _item.invisibilityReasons = InvisibilityReasonsConverter.toInvisibilityReasons(_tmp_2);
        final Integer _tmp_3;
        // The nullable int is read first, so that NULL can be told apart from 0 before converting
        // to Boolean.
        if (_cursor.isNull(_cursorIndexOfVisibleAnywhere)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfVisibleAnywhere);
        }
        final Boolean _tmp_4;
        // Any nonzero value reads as true, so both 1 and 2 give true, 0 gives false and NULL stays
        // null.
        _tmp_4 = _tmp_3 == null ? null : _tmp_3 != 0;
        _item.visibleAnywhere = _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _item.countryCode = null;
        } else {
          _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        // These setters mirror the getters bound at positions 13 to 27.
        _item.setDirectRequestId(_cursor.getInt(_cursorIndexOfDirectRequestId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setExpireAt(_cursor.getLong(_cursorIndexOfExpireAt));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setXmppId(_cursor.getString(_cursorIndexOfXmppId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setAvatarUrl(_cursor.getString(_cursorIndexOfAvatarUrl));
        _item.setAvatarThumbnailUrl(_cursor.getString(_cursorIndexOfAvatarThumbnailUrl));
        _item.setLastMessage(_cursor.getString(_cursorIndexOfLastMessage));
        final boolean _tmp_5;
        // Nonzero reads as true, matching the 1 or 0 written by the adapters and by
        // updateHasNewMessagesForContactWithId.
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasNewMessage) != 0;
        _item.setHasNewMessage(_tmp_5);
        _item.setMatchedTime(_cursor.getLong(_cursorIndexOfMatchedTime));
        _item.setLastActiveTime(_cursor.getLong(_cursorIndexOfLastActiveTime));
        _item.setIndex(_cursor.getLong(_cursorIndexOfIndex));
        _result.add(_item);
      }
      // The finally block runs before the caller receives the list, so the list is complete and no
      // longer tied to the cursor.
      return _result;
    } finally {
      // Runs on both a normal return and an exception. The cursor is closed first, and then the
      // query holder goes back to the pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same row mapping as getGroupsSorted but has no ORDER BY, so callers must not rely on
  // the row order.
  @Override
  public List<SolrolorDirectRequest> queryForAll() {
    // Has no WHERE clause or ORDER BY; every row is returned in whatever order SQLite produces.
    final String _sql = "SELECT * FROM SolrolorDirectRequest";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same lookup by name as in getGroupsSorted; a missing column throws here, before any row is
      // read.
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
      final int _cursorIndexOfDirectRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "drId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExpireAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expireAt");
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
      // An empty table again gives an empty list rather than null.
      final List<SolrolorDirectRequest> _result = new ArrayList<SolrolorDirectRequest>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SolrolorDirectRequest _item;
        _item = new SolrolorDirectRequest();
        _item.matchExpiryTime = _cursor.getLong(_cursorIndexOfMatchExpiryTime);
        _item.matchExpiryTimeReference = _cursor.getLong(_cursorIndexOfMatchExpiryTimeReference);
        if (_cursor.isNull(_cursorIndexOfHiddenParts)) {
          _item.hiddenParts = null;
        } else {
          _item.hiddenParts = _cursor.getString(_cursorIndexOfHiddenParts);
        }
        if (_cursor.isNull(_cursorIndexOfOppositeHiddenParts)) {
          _item.oppositeHiddenParts = null;
        } else {
          _item.oppositeHiddenParts = _cursor.getString(_cursorIndexOfOppositeHiddenParts);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLastMessageType);
        _item.lastMessageType = TypeMessageConverter.toTypeMessage(_tmp);
        if (_cursor.isNull(_cursorIndexOfPubnubChannel)) {
          _item.pubnubChannel = null;
        } else {
          _item.pubnubChannel = _cursor.getString(_cursorIndexOfPubnubChannel);
        }
        _item.referenceFade = _cursor.getLong(_cursorIndexOfReferenceFade);
        _item.oppositeReferenceFade = _cursor.getLong(_cursorIndexOfOppositeReferenceFade);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLabels);
        }
        _item.labels = StringMapConverter.toMap(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInvisibilityReasons)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInvisibilityReasons);
        }
        _item.invisibilityReasons = InvisibilityReasonsConverter.toInvisibilityReasons(_tmp_2);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfVisibleAnywhere)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfVisibleAnywhere);
        }
        final Boolean _tmp_4;
        // NULL stays null and any nonzero value reads as true, matching the three-state write in
        // bind.
        _tmp_4 = _tmp_3 == null ? null : _tmp_3 != 0;
        _item.visibleAnywhere = _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _item.countryCode = null;
        } else {
          _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setDirectRequestId(_cursor.getInt(_cursorIndexOfDirectRequestId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setExpireAt(_cursor.getLong(_cursorIndexOfExpireAt));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setXmppId(_cursor.getString(_cursorIndexOfXmppId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setAvatarUrl(_cursor.getString(_cursorIndexOfAvatarUrl));
        _item.setAvatarThumbnailUrl(_cursor.getString(_cursorIndexOfAvatarThumbnailUrl));
        _item.setLastMessage(_cursor.getString(_cursorIndexOfLastMessage));
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasNewMessage) != 0;
        // Same 1-or-0 decoding as in getGroupsSorted.
        _item.setHasNewMessage(_tmp_5);
        _item.setMatchedTime(_cursor.getLong(_cursorIndexOfMatchedTime));
        _item.setLastActiveTime(_cursor.getLong(_cursorIndexOfLastActiveTime));
        _item.setIndex(_cursor.getLong(_cursorIndexOfIndex));
        _result.add(_item);
      }
      // The finally block has already closed the cursor by the time the caller holds this list.
      return _result;
    } finally {
      // Same cleanup order as getGroupsSorted: the cursor is closed first, and then the pooled
      // query is released.
      _cursor.close();
      _statement.release();
    }
  }
}
