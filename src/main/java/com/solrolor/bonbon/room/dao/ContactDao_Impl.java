/*
 * Stores and loads SolrolorContact rows in a Room database, turning each entity field into one of
 * 22 SQL column values on the way in and back into a field on the way out. The constructor builds
 * two entity adapters and four reusable statements, all bound to the same RoomDatabase, and the
 * public methods only use what it built. Booleans become 0/1 integers. visibleAnywhere keeps a
 * separate NULL state. lastMessageType, labels and invisibilityReasons pass through converter
 * classes in both directions. Reads build a fresh SolrolorContact per row, looking up columns by
 * name.
 */
package com.solrolor.bonbon.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
import com.solrolor.bonbon.room.entity.SolrolorContact;
import com.solrolor.objects.chat.TypeMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the SolrolorContact table. Every write runs in its own transaction, and every read
 * closes its cursor and releases its query before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
    // The database that every adapter and statement below is bound to; write methods also open and
    // close their transactions on it.
    private final RoomDatabase __db;

    // Runs the INSERT used by create(). Its bind method fills placeholders 1 to 22 in the column
    // order of its SQL.
    private final EntityInsertionAdapter<SolrolorContact> __insertionAdapterOfSolrolorContact;

    // Runs the UPDATE used by update(). Placeholders 1 to 22 set the columns and placeholder 23
    // selects the row by id.
    private final EntityDeletionOrUpdateAdapter<SolrolorContact> __updateAdapterOfSolrolorContact;

    // Cached statement for updateLastMessage; acquire and release must always come in pairs so the
    // compiled statement can be reused.
    private final SharedSQLiteStatement __preparedStmtOfUpdateLastMessage;

    // Cached statement for deleteAll; its SQL has no placeholders.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Cached statement for updateHasNewMessagesForContactWithId: placeholder 1 is the flag and
    // placeholder 2 is the id.
    private final SharedSQLiteStatement __preparedStmtOfUpdateHasNewMessagesForContactWithId;

    // Used by both delete and deleteById. Room's acquire hands out the cached compiled statement
    // when it is free and compiles a new one when another call holds it, so the two methods can
    // share it.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    // Only builds the adapters and statements. Each SQL string is compiled later, the first time
    // its statement is acquired, so no database work happens here.
    public ContactDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // The bind positions must match the column list in createQuery below, one for one. Adding,
        // removing or reordering a column means changing both in step.
        this.__insertionAdapterOfSolrolorContact = new EntityInsertionAdapter<SolrolorContact>(__db) {
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final SolrolorContact value) {
                // Nullable strings get an explicit bindNull, because the Android binder rejects a
                // null passed to bindString. A contact with no name is therefore stored with a
                // NULL name.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                if (value.getXmppId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getXmppId());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                if (value.getAvatarUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getAvatarUrl());
                }
                if (value.getAvatarThumbnailUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getAvatarThumbnailUrl());
                }
                if (value.getLastMessage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getLastMessage());
                }
                // A primitive boolean cannot be null, so it is always stored as an integer: true
                // becomes 1 and false becomes 0.
                final int _tmp = value.isHasNewMessage() ? 1 : 0;
                statement.bindLong(7, _tmp);
                // Primitive long fields have no null case and are bound directly.
                statement.bindLong(8, value.getMatchedTime());
                statement.bindLong(9, value.getLastActiveTime());
                statement.bindLong(10, value.getIndex());
                // The field matchExpiryTime is stored in the column `expiryTime`, and
                // matchExpiryTimeReference in `expiryTimeReference`. The readers map these same
                // names back, so a rename has to be made on both sides.
                statement.bindLong(11, value.matchExpiryTime);
                statement.bindLong(12, value.matchExpiryTimeReference);
                if (value.hiddenParts == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.hiddenParts);
                }
                if (value.oppositeHiddenParts == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.oppositeHiddenParts);
                }
                // The enum is stored as the Integer that TypeMessageConverter returns. The readers
                // turn that integer back into a TypeMessage with toTypeMessage.
                final Integer _tmp_1 = TypeMessageConverter.toInteger(value.lastMessageType);
                statement.bindLong(15, _tmp_1);
                if (value.pubnubChannel == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.pubnubChannel);
                }
                statement.bindLong(17, value.referenceFade);
                statement.bindLong(18, value.oppositeReferenceFade);
                // The labels map is stored as one string from StringMapConverter. If the converter
                // returns null, the column is set to NULL.
                final String _tmp_2 = StringMapConverter.fromMap(value.labels);
                if (_tmp_2 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_2);
                }
                // The invisibility reasons are stored as one string from their converter. A null
                // result becomes NULL.
                final String _tmp_3 =
                        InvisibilityReasonsConverter.fromInvisibilityReasons(value.invisibilityReasons);
                if (_tmp_3 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, _tmp_3);
                }
                // visibleAnywhere has three states. null is stored as NULL, TRUE as 1 and FALSE as
                // 0. The readers check isNull before converting, so "unset" stays unset after a
                // round trip.
                final Integer _tmp_4;
                final Boolean _tmp_5 = value.visibleAnywhere;
                if (_tmp_5 == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _tmp_5 ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, _tmp_4);
                }
                if (value.countryCode == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.countryCode);
                }
            }

            @NonNull
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation, such as a duplicate key, throw. When that
                // happens, create() never marks its transaction successful, so the insert is
                // rolled back.
                return "INSERT OR ABORT INTO `SolrolorContact` (`id`,`xmppId`,`name`,`avatarUrl`,`avatarThumbnailUrl`,`lastMessage`,`hasNewMessage`,`matchedTime`,`lastActiveTime`,`index`,`expiryTime`,`expiryTimeReference`,`hiddenParts`,`oppositeHiddenParts`,`lastMessageType`,`pubnubChannel`,`referenceFade`,`oppositeReferenceFade`,`labels`,`invisibilityReasons`,`visibleAnywhere`,`countryCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The bind method repeats the insertion adapter's positions 1 to 22 and adds the id once
        // more at position 23 for the WHERE clause.
        this.__updateAdapterOfSolrolorContact = new EntityDeletionOrUpdateAdapter<SolrolorContact>(__db) {
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final SolrolorContact value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                if (value.getXmppId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getXmppId());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                if (value.getAvatarUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getAvatarUrl());
                }
                if (value.getAvatarThumbnailUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getAvatarThumbnailUrl());
                }
                if (value.getLastMessage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getLastMessage());
                }
                final int _tmp = value.isHasNewMessage() ? 1 : 0;
                statement.bindLong(7, _tmp);
                statement.bindLong(8, value.getMatchedTime());
                statement.bindLong(9, value.getLastActiveTime());
                statement.bindLong(10, value.getIndex());
                statement.bindLong(11, value.matchExpiryTime);
                statement.bindLong(12, value.matchExpiryTimeReference);
                if (value.hiddenParts == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.hiddenParts);
                }
                if (value.oppositeHiddenParts == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.oppositeHiddenParts);
                }
                final Integer _tmp_1 = TypeMessageConverter.toInteger(value.lastMessageType);
                statement.bindLong(15, _tmp_1);
                if (value.pubnubChannel == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.pubnubChannel);
                }
                statement.bindLong(17, value.referenceFade);
                statement.bindLong(18, value.oppositeReferenceFade);
                final String _tmp_2 = StringMapConverter.fromMap(value.labels);
                if (_tmp_2 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_2);
                }
                final String _tmp_3 =
                        InvisibilityReasonsConverter.fromInvisibilityReasons(value.invisibilityReasons);
                if (_tmp_3 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, _tmp_3);
                }
                final Integer _tmp_4;
                final Boolean _tmp_5 = value.visibleAnywhere;
                if (_tmp_5 == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _tmp_5 ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, _tmp_4);
                }
                if (value.countryCode == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.countryCode);
                }
                // Position 23 takes the same id as position 1, so the matched row keeps its id.
                // When the id is null, `id = NULL` is never true in SQL, so no row is updated and
                // no error is raised.
                if (value.getId() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getId());
                }
            }

            @NonNull
            @Override
            public String createQuery() {
                // OR REPLACE means that if the new values clash with a uniqueness constraint on
                // another row, SQLite deletes that other row instead of failing the update.
                return "UPDATE OR REPLACE `SolrolorContact` SET `id` = ?,`xmppId` = ?,`name` = ?,`avatarUrl` = ?,`avatarThumbnailUrl` = ?,`lastMessage` = ?,`hasNewMessage` = ?,`matchedTime` = ?,`lastActiveTime` = ?,`index` = ?,`expiryTime` = ?,`expiryTimeReference` = ?,`hiddenParts` = ?,`oppositeHiddenParts` = ?,`lastMessageType` = ?,`pubnubChannel` = ?,`referenceFade` = ?,`oppositeReferenceFade` = ?,`labels` = ?,`invisibilityReasons` = ?,`visibleAnywhere` = ?,`countryCode` = ? WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfUpdateLastMessage = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // The placeholders, in order, are the message text, the new-message flag, the
                // `index` value, the message type and the id. updateLastMessage binds in exactly
                // this order.
                final String _query = "UPDATE SolrolorContact SET lastMessage = ?, hasNewMessage = ?, `index` = ?, lastMessageType = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every contact row is removed.
                final String _query = "DELETE FROM SolrolorContact";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateHasNewMessagesForContactWithId = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                final String _query = "UPDATE SolrolorContact SET hasNewMessage = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // The statement deletes at most the rows whose id equals the bound value. A NULL
                // id matches none.
                final String _query = "DELETE FROM SolrolorContact WHERE id = ?";
                return _query;
            }
        };
    }

    // Returns the rowid that SQLite gives the new row. An insert that breaks a constraint throws
    // instead of returning a value.
    @Override
    public long create(final SolrolorContact contact) {
        // Room throws IllegalStateException here when the calling thread is inside a suspending,
        // coroutine-based transaction. A blocking call cannot take part in that transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfSolrolorContact.insertAndReturnId(contact);
            // This line is only reached when the insert did not throw. Without it, endTransaction
            // would roll the insert back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction commits if the transaction was marked successful and rolls back
            // otherwise. It runs on every path, including exceptions.
            __db.endTransaction();
        }
    }

    // handle returns the number of rows changed, and that count is discarded here. A contact whose
    // id matches no row leaves the table as it was, and the caller gets no signal.
    @Override
    public void update(final SolrolorContact user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfSolrolorContact.handle(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Rewrites four columns of the row whose id matches. The lastActiveTime argument is written to
    // the `index` column, which getContactsSorted sorts by. For example, updateLastMessage("hi",
    // "c1", 500, true, type) sets lastMessage 'hi', hasNewMessage 1 and index 500 on row c1.
    @Override
    public void updateLastMessage(final String message, final String id,
            final long lastActiveTime, final boolean hasNewMessage,
            final TypeMessage lastMessageType) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction begins. Only the execution
        // itself runs inside the transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastMessage.acquire();
        int _argIndex = 1;
        if (message == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, message);
        }
        // Each _argIndex value must match the placeholder order in the SQL. Swapping two of them
        // would write values into the wrong columns without any error.
        _argIndex = 2;
        final int _tmp = hasNewMessage ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, lastActiveTime);
        _argIndex = 4;
        final Integer _tmp_1 = TypeMessageConverter.toInteger(lastMessageType);
        // The converter's Integer is unboxed into the long bound at placeholder 4, matching how
        // the adapters store the message type.
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        // A null id binds NULL, which matches no row, so the call changes nothing.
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
            // The statement is released in the finally block, after the transaction ends. This way
            // the cached statement is handed back even when execution throws, and later calls can
            // reuse it instead of compiling a new copy.
            __preparedStmtOfUpdateLastMessage.release(_stmt);
        }
    }

    // Empties the table inside a single transaction, so a failure part way through leaves every
    // row in place.
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The count of deleted rows is discarded. An empty table is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Sets only the hasNewMessage flag: true becomes 1 and false becomes 0 for the row with that
    // id. Every other column is left alone.
    @Override
    public void updateHasNewMessagesForContactWithId(final String userId,
            final boolean hasNewMessage) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHasNewMessagesForContactWithId.acquire();
        int _argIndex = 1;
        final int _tmp = hasNewMessage ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
            // When no row has that id, zero rows are updated and the call returns normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateHasNewMessagesForContactWithId.release(_stmt);
        }
    }

    // Deletes the contact with the given id through the shared delete statement. The body does the
    // same work as deleteById.
    @Override
    public void delete(final String userId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null userId binds NULL, and `id = NULL` never matches, so nothing is deleted.
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    // Deletes the contact with the given id. It does the same work as delete(String) and uses the
    // same cached statement.
    @Override
    public void deleteById(final String id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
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
            // Hands the shared statement back so that delete and deleteById can reuse it.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    // Returns every contact, highest `index` first. Rows with equal index come back in no
    // guaranteed order. An empty table gives an empty list, never null.
    @Override
    public List<SolrolorContact> getContactsSorted() {
        final String _sql = "SELECT * FROM SolrolorContact ORDER BY `index` DESC";
        // Takes a pooled query object with zero bind arguments. It must be released in the finally
        // block so it goes back to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means the query cannot
        // be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the order of SELECT * does not matter. A column
            // missing from the table makes this throw IllegalArgumentException before any row is
            // read.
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
            // The list is sized to the row count up front, so adding the rows never has to grow
            // it.
            final List<SolrolorContact> _result = new ArrayList<SolrolorContact>(_cursor.getCount());
            // The cursor starts before the first row. Each moveToNext call advances one row, and
            // the loop exits at once when the table is empty.
            while (_cursor.moveToNext()) {
                final SolrolorContact _item;
                _item = new SolrolorContact();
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
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasNewMessage);
                // Any nonzero stored value counts as true. For example, 1 and 2 both give true,
                // and only 0 gives false.
                _tmpHasNewMessage = _tmp != 0;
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
                // The `expiryTime` column is read into matchExpiryTime, mirroring the column and
                // field mapping used when writing.
                _item.matchExpiryTime = _cursor.getLong(_cursorIndexOfMatchExpiryTime);
                _item.matchExpiryTimeReference = _cursor.getLong(_cursorIndexOfMatchExpiryTimeReference);
                _item.hiddenParts = _cursor.getString(_cursorIndexOfHiddenParts);
                _item.oppositeHiddenParts = _cursor.getString(_cursorIndexOfOppositeHiddenParts);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfLastMessageType);
                // The stored integer is turned back into a TypeMessage, the reverse of
                // TypeMessageConverter.toInteger.
                _item.lastMessageType = TypeMessageConverter.toTypeMessage(_tmp_1);
                _item.pubnubChannel = _cursor.getString(_cursorIndexOfPubnubChannel);
                _item.referenceFade = _cursor.getLong(_cursorIndexOfReferenceFade);
                _item.oppositeReferenceFade = _cursor.getLong(_cursorIndexOfOppositeReferenceFade);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfLabels);
                // The stored string is rebuilt into the labels map, the reverse of
                // StringMapConverter.fromMap.
                _item.labels = StringMapConverter.toMap(_tmp_2);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfInvisibilityReasons);
                _item.invisibilityReasons = InvisibilityReasonsConverter.toInvisibilityReasons(_tmp_3);
                final Integer _tmp_4;
                // isNull is checked before getInt so that a NULL column stays null instead of
                // being read as 0, which would look like false. For example, NULL gives null, 0
                // gives FALSE and 1 gives TRUE.
                if (_cursor.isNull(_cursorIndexOfVisibleAnywhere)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfVisibleAnywhere);
                }
                final Boolean _tmp_5;
                if (_tmp_4 == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _tmp_4 != 0;
                }
                _item.visibleAnywhere = _tmp_5;
                _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if a converter throws while
            // a row is being mapped.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the first row whose id equals the argument, or null when no row matches.
    @Override
    public SolrolorContact findByUserId(final String id) {
        final String _sql = "SELECT * FROM SolrolorContact WHERE id = ?";
        // Takes a pooled query with one bind slot for the id placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL. `id = NULL` is never true, so the method then returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
            final SolrolorContact _result;
            // moveToFirst returns false when no row matched, and the method then returns null.
            // When several rows match, only the first is read.
            if (_cursor.moveToFirst()) {
                _result = new SolrolorContact();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpXmppId;
                _tmpXmppId = _cursor.getString(_cursorIndexOfXmppId);
                _result.setXmppId(_tmpXmppId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final String _tmpAvatarUrl;
                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                _result.setAvatarUrl(_tmpAvatarUrl);
                final String _tmpAvatarThumbnailUrl;
                _tmpAvatarThumbnailUrl = _cursor.getString(_cursorIndexOfAvatarThumbnailUrl);
                _result.setAvatarThumbnailUrl(_tmpAvatarThumbnailUrl);
                final String _tmpLastMessage;
                _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
                _result.setLastMessage(_tmpLastMessage);
                final boolean _tmpHasNewMessage;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasNewMessage);
                _tmpHasNewMessage = _tmp != 0;
                _result.setHasNewMessage(_tmpHasNewMessage);
                final long _tmpMatchedTime;
                _tmpMatchedTime = _cursor.getLong(_cursorIndexOfMatchedTime);
                _result.setMatchedTime(_tmpMatchedTime);
                final long _tmpLastActiveTime;
                _tmpLastActiveTime = _cursor.getLong(_cursorIndexOfLastActiveTime);
                _result.setLastActiveTime(_tmpLastActiveTime);
                final long _tmpIndex;
                _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
                _result.setIndex(_tmpIndex);
                _result.matchExpiryTime = _cursor.getLong(_cursorIndexOfMatchExpiryTime);
                _result.matchExpiryTimeReference = _cursor.getLong(_cursorIndexOfMatchExpiryTimeReference);
                _result.hiddenParts = _cursor.getString(_cursorIndexOfHiddenParts);
                _result.oppositeHiddenParts = _cursor.getString(_cursorIndexOfOppositeHiddenParts);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfLastMessageType);
                _result.lastMessageType = TypeMessageConverter.toTypeMessage(_tmp_1);
                _result.pubnubChannel = _cursor.getString(_cursorIndexOfPubnubChannel);
                _result.referenceFade = _cursor.getLong(_cursorIndexOfReferenceFade);
                _result.oppositeReferenceFade = _cursor.getLong(_cursorIndexOfOppositeReferenceFade);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfLabels);
                _result.labels = StringMapConverter.toMap(_tmp_2);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfInvisibilityReasons);
                _result.invisibilityReasons = InvisibilityReasonsConverter.toInvisibilityReasons(_tmp_3);
                final Integer _tmp_4;
                // The same NULL check as in the list readers: a missing visibleAnywhere stays null
                // rather than becoming FALSE.
                if (_cursor.isNull(_cursorIndexOfVisibleAnywhere)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfVisibleAnywhere);
                }
                final Boolean _tmp_5;
                if (_tmp_4 == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _tmp_4 != 0;
                }
                _result.visibleAnywhere = _tmp_5;
                _result.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the pooled query are freed on both the found and the not-found paths.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every contact as a new list. There is no ORDER BY, so callers must not rely on the
    // order of the rows. An empty table gives an empty list.
    @Override
    public List<SolrolorContact> queryForAll() {
        final String _sql = "SELECT * FROM SolrolorContact";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
            // The list is sized from the cursor's row count before the loop starts.
            final List<SolrolorContact> _result = new ArrayList<SolrolorContact>(_cursor.getCount());
            // Each row becomes a new SolrolorContact. Rows are never merged or skipped.
            while (_cursor.moveToNext()) {
                final SolrolorContact _item;
                _item = new SolrolorContact();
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
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasNewMessage);
                _tmpHasNewMessage = _tmp != 0;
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
                _item.matchExpiryTime = _cursor.getLong(_cursorIndexOfMatchExpiryTime);
                _item.matchExpiryTimeReference = _cursor.getLong(_cursorIndexOfMatchExpiryTimeReference);
                _item.hiddenParts = _cursor.getString(_cursorIndexOfHiddenParts);
                _item.oppositeHiddenParts = _cursor.getString(_cursorIndexOfOppositeHiddenParts);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfLastMessageType);
                _item.lastMessageType = TypeMessageConverter.toTypeMessage(_tmp_1);
                _item.pubnubChannel = _cursor.getString(_cursorIndexOfPubnubChannel);
                _item.referenceFade = _cursor.getLong(_cursorIndexOfReferenceFade);
                _item.oppositeReferenceFade = _cursor.getLong(_cursorIndexOfOppositeReferenceFade);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfLabels);
                _item.labels = StringMapConverter.toMap(_tmp_2);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfInvisibilityReasons);
                _item.invisibilityReasons = InvisibilityReasonsConverter.toInvisibilityReasons(_tmp_3);
                final Integer _tmp_4;
                // A NULL visibleAnywhere is kept as null, so callers can tell "never set" apart
                // from false.
                if (_cursor.isNull(_cursorIndexOfVisibleAnywhere)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfVisibleAnywhere);
                }
                final Boolean _tmp_5;
                if (_tmp_4 == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _tmp_4 != 0;
                }
                _item.visibleAnywhere = _tmp_5;
                _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup runs whether or not mapping succeeded, so no cursor or pooled query is left
            // open.
            _cursor.close();
            _statement.release();
        }
    }
}
