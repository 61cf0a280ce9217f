/*
 * Stores, changes, deletes and reads SolrolorGiftTransaction rows through Room, mapping each row
 * to an entity with eleven columns. The constructor builds one insertion adapter and nine reusable
 * SQL statements on the shared RoomDatabase. Each statement-based write acquires its statement,
 * binds arguments by placeholder position, runs it inside a database transaction, then ends the
 * transaction and releases the statement in a finally block. Reads bind a pooled query, walk a
 * cursor and copy every column into new entities with the same lookup code. One read also exists
 * as an RxJava Flowable that Room re-runs after the table changes.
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

import com.solrolor.bonbon.room.entity.SolrolorGiftTransaction;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the SolrolorGiftTransaction table. Each write uses a pooled SharedSQLiteStatement
 * that is acquired, bound, run in a transaction, and released. Reads acquire a RoomSQLiteQuery for
 * each call.
 */
public final class GiftTransactionDao_Impl implements GiftTransactionDao {
  /**
   * Shared by the adapter, the nine statements and every query here; transactions begun on it nest
   * inside any transaction the caller already holds.
   */
  private final RoomDatabase __db;

  /**
   * Binds the INSERT OR REPLACE used by create(); the entity's values go into the eleven
   * placeholders in the column order of its query.
   */
  private final EntityInsertionAdapter<SolrolorGiftTransaction> __insertionAdapterOfSolrolorGiftTransaction;

  /**
   * Pooled UPDATE keyed on type and timestamp together; acquired and released around each
   * updateGiftTransaction call so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGiftTransaction;

  /**
   * Sets status to the literal 1 for a recordId; only recordId is bound.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkRealGiftStatusAccepted;

  /**
   * Placeholder 1 is the new status and placeholder 2 the transactionId, the reverse of the
   * method's parameter order.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGiftTransactionStatus;

  /**
   * Deletes by type and receiverId; the two-argument deleteGiftTranactions overload fills it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGiftTranactions;

  /**
   * Deletes by type alone; used by the one-argument deleteGiftTranactions overload.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGiftTranactionsByType;

  /**
   * Deletes rows matching both type and timestamp.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGiftTranactionsByTimeStamp;

  /**
   * Deletes by status code alone.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGiftTransactionsByStatus;

  /**
   * Deletes by transactionId; a NULL bound here matches no row.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGiftTransactionsByTransactionId;

  /**
   * Holds two placeholder pairs so that two ids can be matched in both directions with one
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSentReceivedGiftTransactions;

  /**
   * Only creates the adapter and statement objects; no SQL is compiled until the first insert or
   * acquire() call.
   */
  public GiftTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its statement once and reuses it; bind() runs for each entity inserted.
    this.__insertionAdapterOfSolrolorGiftTransaction = new EntityInsertionAdapter<SolrolorGiftTransaction>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a primary key or unique
        // constraint replaces it instead of raising an error, so create() also acts as an upsert.
        return "INSERT OR REPLACE INTO `SolrolorGiftTransaction` (`type`,`giftId`,`senderId`,`receiverId`,`friendName`,`friendImageUrl`,`timestamp`,`status`,`recordId`,`expires_at`,`transactionId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SolrolorGiftTransaction value) {
        // Placeholder numbers follow the column list in createQuery; changing one order without
        // the other would store values in the wrong columns.
        stmt.bindLong(1, value.getType());
        // String columns take null: a null getter result is stored as SQL NULL instead of being
        // passed to bindString.
        if (value.getGiftId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGiftId());
        }
        stmt.bindLong(3, value.getSenderId());
        stmt.bindLong(4, value.getReceiverId());
        if (value.getFriendName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFriendName());
        }
        if (value.getFriendImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFriendImageUrl());
        }
        stmt.bindLong(7, value.getTimestamp());
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getRecordId());
        // expiresAt is read as a field rather than through a getter and goes into the expires_at
        // column.
        stmt.bindLong(10, value.expiresAt);
        if (value.getTransactionId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTransactionId());
        }
      }
    };
    // Nine SET values come first and the two WHERE keys last, so the method binds placeholders 1
    // to 9 before type and timestamp.
    this.__preparedStmtOfUpdateGiftTransaction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row sharing this type and timestamp receives the same values, so more than one row
        // can change in one call.
        final String _query = "UPDATE SolrolorGiftTransaction SET `receiverId` = ? ,`senderId` = ? ,`giftId` = ?,`friendName` = ? ,`friendImageUrl` = ?, `status` = ? ,`recordId` = ? ,`expires_at` = ? ,`transactionId` = ? WHERE (`type` = ? AND `timestamp` = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfMarkRealGiftStatusAccepted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Status is fixed at 1 in the SQL itself, so a caller cannot choose another value through
        // this statement.
        final String _query = "UPDATE SolrolorGiftTransaction SET status = 1 WHERE recordId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGiftTransactionStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE SolrolorGiftTransaction SET status = ? WHERE transactionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGiftTranactions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is type and 2 is receiverId, which is why the method binds type first.
        final String _query = "DELETE FROM SolrolorGiftTransaction WHERE (type = ? AND receiverId = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGiftTranactionsByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SolrolorGiftTransaction WHERE type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGiftTranactionsByTimeStamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold; a row with the right timestamp but another type stays.
        final String _query = "DELETE FROM SolrolorGiftTransaction WHERE (type = ? AND timestamp = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGiftTransactionsByStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SolrolorGiftTransaction WHERE status = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGiftTransactionsByTransactionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SolrolorGiftTransaction WHERE transactionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSentReceivedGiftTransactions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With the four placeholders bound as receiver, sender, sender, receiver, the two OR
        // branches cover rows in each direction between the same two ids.
        final String _query = "DELETE FROM `paktorgifttransaction` WHERE ((`receiverId` = ? AND `senderId` = ? ) OR (`receiverId` = ? AND `senderId` = ? ) )";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one entity inside its own transaction, or inside the caller's if one is
   * open.
   */
  @Override
  public void create(final SolrolorGiftTransaction solrolorGiftTransaction) {
    // Room's guard against running this blocking call inside a suspending transaction; it fails
    // before any work is done.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSolrolorGiftTransaction.insert(solrolorGiftTransaction);
      __db.setTransactionSuccessful();
    } finally {
      // Ending the outermost transaction is where Room's invalidation tracker looks for changed
      // tables, which is what re-runs the Flowable query further down.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites nine columns of each row matching both type and timestamp; it returns nothing, so a
   * caller cannot tell whether any row matched.
   */
  @Override
  public void updateGiftTransaction(int receiverId, int senderId, String giftId, String friendName,
      String friendImageUrl, int status, int recordId, long expiresAt, String transactionId,
      int type, long timestamp) {
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the shared compiled statement; if it is still held, Room compiles a
    // fresh one, so the release() in finally is what keeps reuse working.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGiftTransaction.acquire();
    // Bind indexes follow the SQL placeholders, not the parameter list; receiverId is first
    // because it is the first SET column.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, receiverId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, senderId);
    _argIndex = 3;
    if (giftId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, giftId);
    }
    _argIndex = 4;
    if (friendName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, friendName);
    }
    _argIndex = 5;
    if (friendImageUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, friendImageUrl);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 7;
    _stmt.bindLong(_argIndex, recordId);
    _argIndex = 8;
    _stmt.bindLong(_argIndex, expiresAt);
    _argIndex = 9;
    if (transactionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transactionId);
    }
    // Indexes 10 and 11 fill the WHERE clause: for type 2 and timestamp 1000, only rows with both
    // those values are rewritten.
    _argIndex = 10;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 11;
    _stmt.bindLong(_argIndex, timestamp);
    __db.beginTransaction();
    try {
      // The changed-row count is dropped here, unlike in the delete methods.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after the transaction ends on both the normal and the throwing path.
      __preparedStmtOfUpdateGiftTransaction.release(_stmt);
    }
  }

  /**
   * Returns how many rows now have status 1; 0 means no row had this recordId. Other columns stay
   * as they were.
   */
  @Override
  public int markRealGiftStatusAccepted(int recordId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkRealGiftStatusAccepted.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recordId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkRealGiftStatusAccepted.release(_stmt);
    }
  }

  /**
   * A null transactionId is bound as NULL, and since `transactionId = NULL` is never true in SQL,
   * no row changes in that case.
   */
  @Override
  public void updateGiftTransactionStatus(String transactionId, int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGiftTransactionStatus.acquire();
    int _argIndex = 1;
    // Status takes placeholder 1 though it is the second parameter, because SET comes before WHERE
    // in the SQL.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (transactionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transactionId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGiftTransactionStatus.release(_stmt);
    }
  }

  /**
   * Deletes one receiver's rows of one type and returns how many went; parameters arrive as
   * (receiverId, type) but are bound as (type, receiverId) to match the SQL.
   */
  @Override
  public int deleteGiftTranactions(int receiverId, int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGiftTranactions.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, receiverId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGiftTranactions.release(_stmt);
    }
  }

  /**
   * Deletes every row of the given type, whatever its sender or receiver; returns the count
   * removed, 0 if none.
   */
  @Override
  public int deleteGiftTranactions(int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGiftTranactionsByType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGiftTranactionsByType.release(_stmt);
    }
  }

  /**
   * Removes rows matching both values; with type 1 and timestamp 500, a row of type 2 at timestamp
   * 500 is kept.
   */
  @Override
  public int deleteGiftTranactionsByTimeStamp(long timestamp, int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGiftTranactionsByTimeStamp.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, timestamp);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGiftTranactionsByTimeStamp.release(_stmt);
    }
  }

  /**
   * Removes every row with the given status code and returns how many were removed.
   */
  @Override
  public int deleteGiftTransactionsByStatus(int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGiftTransactionsByStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGiftTransactionsByStatus.release(_stmt);
    }
  }

  /**
   * A null id is bound as NULL and matches no row, since SQL equality with NULL is never true, so
   * the result is 0.
   */
  @Override
  public int deleteGiftTransactionsByTransactionId(String transactionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGiftTransactionsByTransactionId.acquire();
    int _argIndex = 1;
    if (transactionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transactionId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGiftTransactionsByTransactionId.release(_stmt);
    }
  }

  /**
   * Binds both argument orders: for senderId 3 and receiverId 7, the placeholders become 7, 3, 3,
   * 7, so rows sent from 3 to 7 and from 7 to 3 are both deleted.
   */
  @Override
  public int deleteSentReceivedGiftTransactions(int senderId, int receiverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSentReceivedGiftTransactions.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, receiverId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, senderId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, senderId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, receiverId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSentReceivedGiftTransactions.release(_stmt);
    }
  }

  /**
   * Loads all rows of one type, largest timestamp first, into a new list; no match gives an empty
   * list, not null.
   */
  @Override
  public List<SolrolorGiftTransaction> getGiftTranactions(int type) {
    final String _sql = "SELECT * FROM SolrolorGiftTransaction WHERE type = ? ORDER BY timestamp DESC";
    // Takes a pooled query sized for one argument; release() in the finally block hands it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // The guard runs after binding but before the query touches the database.
    __db.assertNotSuspendingTransaction();
    // false asks for no cursor copy and null gives no cancellation signal; the cursor is read
    // directly and closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong one.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfFriendName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendName");
      final int _cursorIndexOfFriendImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "friendImageUrl");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_at");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      // getCount() presizes the list to the number of matching rows.
      final List<SolrolorGiftTransaction> _result = new ArrayList<SolrolorGiftTransaction>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext() both advances and ends the loop
      // once no row remains.
      while (_cursor.moveToNext()) {
        final SolrolorGiftTransaction _item;
        _item = new SolrolorGiftTransaction();
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpGiftId;
        // getString gives null for a NULL column, so nullable strings written by create() read
        // back as null.
        _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId);
        _item.setGiftId(_tmpGiftId);
        final int _tmpSenderId;
        _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final int _tmpReceiverId;
        _tmpReceiverId = _cursor.getInt(_cursorIndexOfReceiverId);
        _item.setReceiverId(_tmpReceiverId);
        final String _tmpFriendName;
        _tmpFriendName = _cursor.getString(_cursorIndexOfFriendName);
        _item.setFriendName(_tmpFriendName);
        final String _tmpFriendImageUrl;
        _tmpFriendImageUrl = _cursor.getString(_cursorIndexOfFriendImageUrl);
        _item.setFriendImageUrl(_tmpFriendImageUrl);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpRecordId;
        _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        // expires_at goes straight into the public expiresAt field; the other columns go through
        // setters.
        _item.expiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
        final String _tmpTransactionId;
        _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        _item.setTransactionId(_tmpTransactionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed even when a column lookup or setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as the type-only overload, narrowed to one receiverId; binding is type then
   * receiverId to match the SQL, newest first.
   */
  @Override
  public List<SolrolorGiftTransaction> getGiftTranactions(int receiverId, int type) {
    final String _sql = "SELECT * FROM SolrolorGiftTransaction WHERE (type = ? AND receiverId = ?) ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, receiverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfFriendName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendName");
      final int _cursorIndexOfFriendImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "friendImageUrl");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_at");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final List<SolrolorGiftTransaction> _result = new ArrayList<SolrolorGiftTransaction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SolrolorGiftTransaction _item;
        _item = new SolrolorGiftTransaction();
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpGiftId;
        _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId);
        _item.setGiftId(_tmpGiftId);
        final int _tmpSenderId;
        _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final int _tmpReceiverId;
        _tmpReceiverId = _cursor.getInt(_cursorIndexOfReceiverId);
        _item.setReceiverId(_tmpReceiverId);
        final String _tmpFriendName;
        _tmpFriendName = _cursor.getString(_cursorIndexOfFriendName);
        _item.setFriendName(_tmpFriendName);
        final String _tmpFriendImageUrl;
        _tmpFriendImageUrl = _cursor.getString(_cursorIndexOfFriendImageUrl);
        _item.setFriendImageUrl(_tmpFriendImageUrl);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpRecordId;
        _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        _item.expiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
        final String _tmpTransactionId;
        _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        _item.setTransactionId(_tmpTransactionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SolrolorGiftTransaction> getSentOrReceivedGiftTransactions(int receiverId,
      int senderId) {
    // Bound as receiverId, senderId, receiverId, senderId. For receiverId 5 and senderId 9 this
    // returns type 2 rows sent from 9 to 5 plus type 1 rows sent from 5 to 9, oldest timestamp
    // first.
    final String _sql = "SELECT * FROM SolrolorGiftTransaction WHERE (((`receiverId` = ? AND `senderId` = ? ) AND `type` = 2 ) OR ((`senderId` = ? AND `receiverId` = ? ) AND `type` = 1 ) ) ORDER BY `timestamp` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, receiverId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, senderId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, receiverId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, senderId);
    __db.assertNotSuspendingTransaction();
    // Runs on the caller's thread; the four bound values stay in the query until release() below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfFriendName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendName");
      final int _cursorIndexOfFriendImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "friendImageUrl");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_at");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final List<SolrolorGiftTransaction> _result = new ArrayList<SolrolorGiftTransaction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SolrolorGiftTransaction _item;
        _item = new SolrolorGiftTransaction();
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpGiftId;
        _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId);
        _item.setGiftId(_tmpGiftId);
        final int _tmpSenderId;
        _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final int _tmpReceiverId;
        _tmpReceiverId = _cursor.getInt(_cursorIndexOfReceiverId);
        _item.setReceiverId(_tmpReceiverId);
        final String _tmpFriendName;
        _tmpFriendName = _cursor.getString(_cursorIndexOfFriendName);
        _item.setFriendName(_tmpFriendName);
        final String _tmpFriendImageUrl;
        _tmpFriendImageUrl = _cursor.getString(_cursorIndexOfFriendImageUrl);
        _item.setFriendImageUrl(_tmpFriendImageUrl);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpRecordId;
        _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        _item.expiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
        final String _tmpTransactionId;
        _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        _item.setTransactionId(_tmpTransactionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the rows of the blocking version above once on subscription and again after changes to
   * the table; binding order and the worked example are the same.
   */
  @Override
  public Flowable<List<SolrolorGiftTransaction>> getSentOrReceivedGiftTransactionsRx(int receiverId,
      int senderId) {
    // The SQL is copied from the blocking version; the two return the same rows only while the
    // strings match.
    final String _sql = "SELECT * FROM SolrolorGiftTransaction WHERE (((`receiverId` = ? AND `senderId` = ? ) AND `type` = 2 ) OR ((`senderId` = ? AND `receiverId` = ? ) AND `type` = 1 ) ) ORDER BY `timestamp` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, receiverId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, senderId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, receiverId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, senderId);
    // The statement is bound once and reused on every emission: RxRoom reruns this callable
    // whenever the SolrolorGiftTransaction table is invalidated, so it must not release the
    // statement after a run. Each run opens and closes its own cursor instead.
    return RxRoom.createFlowable(__db, false, new String[]{"SolrolorGiftTransaction"}, new Callable<List<SolrolorGiftTransaction>>() {
      @Override
      public List<SolrolorGiftTransaction> call() throws Exception {
        // Each emission re-runs the query on the already bound statement and builds a new list, so
        // lists from different runs are separate objects.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved on each run because each run opens its own cursor.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final int _cursorIndexOfFriendName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendName");
          final int _cursorIndexOfFriendImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "friendImageUrl");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_at");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final List<SolrolorGiftTransaction> _result = new ArrayList<SolrolorGiftTransaction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SolrolorGiftTransaction _item;
            _item = new SolrolorGiftTransaction();
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpGiftId;
            _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId);
            _item.setGiftId(_tmpGiftId);
            final int _tmpSenderId;
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            _item.setSenderId(_tmpSenderId);
            final int _tmpReceiverId;
            _tmpReceiverId = _cursor.getInt(_cursorIndexOfReceiverId);
            _item.setReceiverId(_tmpReceiverId);
            final String _tmpFriendName;
            _tmpFriendName = _cursor.getString(_cursorIndexOfFriendName);
            _item.setFriendName(_tmpFriendName);
            final String _tmpFriendImageUrl;
            _tmpFriendImageUrl = _cursor.getString(_cursorIndexOfFriendImageUrl);
            _item.setFriendImageUrl(_tmpFriendImageUrl);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpRecordId;
            _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
            _item.setRecordId(_tmpRecordId);
            _item.expiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            final String _tmpTransactionId;
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            _item.setTransactionId(_tmpTransactionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must survive for the next emission.
          _cursor.close();
        }
      }

      // The pooled query goes back to Room only when this callable is garbage collected, after the
      // Flowable stops holding it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every row at this timestamp, of any type; the SQL has no ORDER BY, so row order is not
   * fixed, and no match gives an empty list.
   */
  @Override
  public List<SolrolorGiftTransaction> getGiftTransaction(long timestamp) {
    final String _sql = "SELECT * FROM SolrolorGiftTransaction WHERE timestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    // The guard runs before the query opens a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfFriendName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendName");
      final int _cursorIndexOfFriendImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "friendImageUrl");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_at");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final List<SolrolorGiftTransaction> _result = new ArrayList<SolrolorGiftTransaction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SolrolorGiftTransaction _item;
        _item = new SolrolorGiftTransaction();
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpGiftId;
        _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId);
        _item.setGiftId(_tmpGiftId);
        final int _tmpSenderId;
        _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final int _tmpReceiverId;
        _tmpReceiverId = _cursor.getInt(_cursorIndexOfReceiverId);
        _item.setReceiverId(_tmpReceiverId);
        final String _tmpFriendName;
        _tmpFriendName = _cursor.getString(_cursorIndexOfFriendName);
        _item.setFriendName(_tmpFriendName);
        final String _tmpFriendImageUrl;
        _tmpFriendImageUrl = _cursor.getString(_cursorIndexOfFriendImageUrl);
        _item.setFriendImageUrl(_tmpFriendImageUrl);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpRecordId;
        _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        _item.expiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
        final String _tmpTransactionId;
        _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        _item.setTransactionId(_tmpTransactionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up rows by transactionId; a null argument is bound as NULL and yields an empty list
   * because NULL equals nothing in SQL.
   */
  @Override
  public List<SolrolorGiftTransaction> getGiftTransaction(String transactionId) {
    final String _sql = "SELECT * FROM SolrolorGiftTransaction WHERE transactionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transactionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfFriendName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendName");
      final int _cursorIndexOfFriendImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "friendImageUrl");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_at");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      // The list may hold more than one entity if several rows share the transactionId.
      final List<SolrolorGiftTransaction> _result = new ArrayList<SolrolorGiftTransaction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SolrolorGiftTransaction _item;
        _item = new SolrolorGiftTransaction();
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpGiftId;
        _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId);
        _item.setGiftId(_tmpGiftId);
        final int _tmpSenderId;
        _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final int _tmpReceiverId;
        _tmpReceiverId = _cursor.getInt(_cursorIndexOfReceiverId);
        _item.setReceiverId(_tmpReceiverId);
        final String _tmpFriendName;
        _tmpFriendName = _cursor.getString(_cursorIndexOfFriendName);
        _item.setFriendName(_tmpFriendName);
        final String _tmpFriendImageUrl;
        _tmpFriendImageUrl = _cursor.getString(_cursorIndexOfFriendImageUrl);
        _item.setFriendImageUrl(_tmpFriendImageUrl);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpRecordId;
        _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        _item.expiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
        final String _tmpTransactionId;
        _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        _item.setTransactionId(_tmpTransactionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one entity for the recordId, or null when no row has it.
   */
  @Override
  public SolrolorGiftTransaction getGiftTransactionByRecordId(int recordId) {
    final String _sql = "SELECT * FROM SolrolorGiftTransaction WHERE recordId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfFriendName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendName");
      final int _cursorIndexOfFriendImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "friendImageUrl");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_at");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final SolrolorGiftTransaction _result;
      // Only the first row is mapped; if several rows share the recordId, which one comes first is
      // not fixed because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new SolrolorGiftTransaction();
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpGiftId;
        _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId);
        _result.setGiftId(_tmpGiftId);
        final int _tmpSenderId;
        _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
        _result.setSenderId(_tmpSenderId);
        final int _tmpReceiverId;
        _tmpReceiverId = _cursor.getInt(_cursorIndexOfReceiverId);
        _result.setReceiverId(_tmpReceiverId);
        final String _tmpFriendName;
        _tmpFriendName = _cursor.getString(_cursorIndexOfFriendName);
        _result.setFriendName(_tmpFriendName);
        final String _tmpFriendImageUrl;
        _tmpFriendImageUrl = _cursor.getString(_cursorIndexOfFriendImageUrl);
        _result.setFriendImageUrl(_tmpFriendImageUrl);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final int _tmpRecordId;
        _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        _result.setRecordId(_tmpRecordId);
        _result.expiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
        final String _tmpTransactionId;
        _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        _result.setTransactionId(_tmpTransactionId);
      } else {
        // No matching row, so the caller receives null and has to check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is returned even when a lookup throws.
      _statement.release();
    }
  }
}
