/*
 * Stores and reads chat message rows of the SolrolorMessage table through a RoomDatabase, mapping
 * the fifteen columns of each row to and from SolrolorMessage objects. Writes bind their arguments
 * onto statements built once in the constructor, run them inside a transaction that is marked
 * successful only after execution, and hand the statement back in a finally block. Reads take a
 * pooled query for each call, bind arguments by position, copy the cursor into new objects, and
 * then release both cursor and query; three variants instead return Flowables that re-run the same
 * bound query when the table changes. Conversation filters match a contact and an account in
 * either sender/receiver direction. Dates, enums and booleans are turned into strings, converter
 * integers or 1/0 on the way in, and back on the way out.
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

import com.solrolor.bonbon.room.converters.DateConverter;
import com.solrolor.bonbon.room.converters.StageMessageConverter;
import com.solrolor.bonbon.room.converters.TypeMessageConverter;
import com.solrolor.bonbon.room.entity.SolrolorMessage;
import com.solrolor.objects.chat.StageMessage;
import com.solrolor.objects.chat.TypeMessage;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements MessageDao over the SolrolorMessage table. Shared statements are created once per
 * instance and reused across calls.
 */
@SuppressWarnings("unchecked")
public final class MessageDao_Impl implements MessageDao {
  /**
   * Database every statement and query runs against; the shared statements below are bound to it,
   * and each write opens its transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter used by createOrUpdate; its statement replaces a row that clashes on a unique
   * or primary key rather than failing.
   */
  private final EntityInsertionAdapter<SolrolorMessage> __insertionAdapterOfSolrolorMessage;

  /**
   * Insert adapter used by create; its statement aborts on a key clash, so the insert throws
   * instead of overwriting the stored row.
   */
  private final EntityInsertionAdapter<SolrolorMessage> __insertionAdapterOfSolrolorMessage_1;

  /**
   * Reusable UPDATE that sets stageMessage for one messageId; acquired and released around each
   * call of updateStageForMessageWithId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStageForMessageWithId;

  /**
   * Reusable UPDATE of isRead across both directions of one conversation, taking five positional
   * arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadForMessagesWithContactId;

  /**
   * Reusable UPDATE that rewrites body for one messageId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTextForMessageWithId;

  /**
   * Reusable DELETE of every row exchanged between a contact and an account, taking four
   * positional arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWithContactId;

  /**
   * Reusable DELETE with no WHERE clause, which empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable DELETE of the single row whose messageId matches.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Only builds the adapters and shared statements here; no SQL runs until a method is called, and
   * each createQuery supplies the SQL text once it is needed.
   */
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Both insert adapters bind the same fifteen values in the same order, so a change to one
    // column list or bind position has to be made in both.
    this.__insertionAdapterOfSolrolorMessage = new EntityInsertionAdapter<SolrolorMessage>(__db) {
      @Override
      public String createQuery() {
        // The fifteen column names line up one-to-one with placeholders 1 to 15, and bind below
        // fills them by those positions.
        return "INSERT OR REPLACE INTO `SolrolorMessage` (`messageId`,`senderId`,`receiverId`,`body`,`createdDate`,`timestamp`,`lastSentTime`,`adLink`,`typeMessage`,`stageMessage`,`isRead`,`notificationType`,`notificationData`,`actions`,`customData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SolrolorMessage value) {
        // Each nullable string column follows the same rule: a null getter value binds SQL NULL at
        // that position, anything else is bound as text.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSenderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSenderId());
        }
        if (value.getReceiverId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReceiverId());
        }
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
        // createdDate is stored as the text DateConverter.toString returns; when the converter
        // yields null, for example for a null date, the column gets NULL.
        final String _tmp = DateConverter.toString(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // timestamp is a primitive long and is bound directly with no null branch, so the column
        // always receives a number.
        stmt.bindLong(6, value.getTimestamp());
        final String _tmp_1 = DateConverter.toString(value.getLastSentTime());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getAdLink() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdLink());
        }
        // Enum columns are stored as the integers the converters return, and the read paths turn
        // them back with the matching toTypeMessage and toStageMessage calls.
        stmt.bindLong(9, TypeMessageConverter.toInteger(value.getTypeMessage()));
        stmt.bindLong(10, StageMessageConverter.toInteger(value.getStageMessage()));
        // The boolean is stored as 1 for true and 0 for false; the read paths treat any non-zero
        // value as true.
        final int _tmp_2 = value.isRead() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        // The last four values are read from public fields rather than getters and follow the same
        // null-to-NULL rule.
        if (value.notificationType == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.notificationType);
        }
        if (value.notificationData == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.notificationData);
        }
        if (value.actions == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.actions);
        }
        if (value.customData == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.customData);
        }
      }
    };
    // This adapter has the same bind layout as the replacing adapter above; only the conflict
    // clause of its SQL differs.
    this.__insertionAdapterOfSolrolorMessage_1 = new EntityInsertionAdapter<SolrolorMessage>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT a clash on a key makes the insert throw, and the surrounding transaction
        // in create is then ended without being marked successful.
        return "INSERT OR ABORT INTO `SolrolorMessage` (`messageId`,`senderId`,`receiverId`,`body`,`createdDate`,`timestamp`,`lastSentTime`,`adLink`,`typeMessage`,`stageMessage`,`isRead`,`notificationType`,`notificationData`,`actions`,`customData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SolrolorMessage value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSenderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSenderId());
        }
        if (value.getReceiverId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReceiverId());
        }
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
        // lastSentTime at position 7 and createdDate at position 5 both go through DateConverter,
        // mirroring the replacing adapter.
        final String _tmp = DateConverter.toString(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getTimestamp());
        final String _tmp_1 = DateConverter.toString(value.getLastSentTime());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getAdLink() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdLink());
        }
        stmt.bindLong(9, TypeMessageConverter.toInteger(value.getTypeMessage()));
        stmt.bindLong(10, StageMessageConverter.toInteger(value.getStageMessage()));
        final int _tmp_2 = value.isRead() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        if (value.notificationType == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.notificationType);
        }
        if (value.notificationData == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.notificationData);
        }
        if (value.actions == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.actions);
        }
        if (value.customData == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.customData);
        }
      }
    };
    // Placeholder 1 is the new stage and placeholder 2 the messageId, which is the order
    // updateStageForMessageWithId binds them in.
    this.__preparedStmtOfUpdateStageForMessageWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE SolrolorMessage SET stageMessage = ? WHERE messageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadForMessagesWithContactId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches rows where the contact sent to the account or the account sent to the contact;
        // arguments are isRead, contact, account, contact, account in that order.
        final String _query = "UPDATE SolrolorMessage SET `isRead` = ? WHERE ((`senderId` = ? AND `receiverId` = ? ) OR (`receiverId` = ? AND `senderId` = ? ) )";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTextForMessageWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes the new body and placeholder 2 the messageId it applies to.
        final String _query = "UPDATE SolrolorMessage SET body = ? WHERE messageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWithContactId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same two-direction conversation filter as the read update, without the leading isRead
        // argument, so it takes four arguments.
        final String _query = "DELETE FROM SolrolorMessage WHERE ((`senderId` = ? AND `receiverId` = ? ) OR (`receiverId` = ? AND `senderId` = ? ) )";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholders, so deleteAll binds nothing before running it.
        final String _query = "DELETE FROM SolrolorMessage";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder for the messageId of the row to remove.
        final String _query = "DELETE FROM SolrolorMessage WHERE messageId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or overwrites one message. The insert runs inside its own transaction so a failure
   * rolls it back rather than leaving a partial write.
   */
  @Override
  public void createOrUpdate(final SolrolorMessage message) {
    // Room throws here if the caller is inside a suspending transaction, which keeps this blocking
    // call out of that context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds all fifteen values from message and runs INSERT OR REPLACE, so an
      // existing row with the same key is swapped for the new values.
      __insertionAdapterOfSolrolorMessage.insert(message);
      // Reached only when insert returns without throwing; endTransaction in the finally block
      // commits only if this flag was set and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both the normal and the exception path, so no transaction is ever left open by
      // this method.
      __db.endTransaction();
    }
  }

  /**
   * Inserts one message that must not clash with a stored key; on a clash the ABORT conflict
   * clause makes insert throw and the exception passes to the caller after the rollback.
   */
  @Override
  public void create(final SolrolorMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the aborting adapter, which is the only difference from createOrUpdate.
      __insertionAdapterOfSolrolorMessage_1.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets the stage of one message. A null id binds NULL, and since messageId = NULL is never true
   * in SQL, nothing is updated in that case.
   */
  @Override
  public void updateStageForMessageWithId(final String id, final StageMessage stageMessage) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement for this call; it must be handed back with release once the
    // update has finished, which the finally block below does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStageForMessageWithId.acquire();
    int _argIndex = 1;
    // The stage is stored through the same converter the insert adapters use, so the value read
    // back later maps to the same StageMessage.
    _stmt.bindLong(_argIndex, StageMessageConverter.toInteger(stageMessage));
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // Arguments are bound before the transaction opens, and only the execution itself runs inside
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the shared statement returns for
      // reuse even when execution throws.
      __preparedStmtOfUpdateStageForMessageWithId.release(_stmt);
    }
  }

  /**
   * Marks the whole conversation between contactId and accountId as read or unread. For contactId
   * "c7", accountId 42 and isRead true, every row sent c7 to 42 or 42 to c7 gets isRead 1 and rows
   * of other conversations stay as they are.
   */
  @Override
  public void updateReadForMessagesWithContactId(final String contactId, final boolean isRead,
      final long accountId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadForMessagesWithContactId.acquire();
    int _argIndex = 1;
    // Converted to 1 or 0 to match how the insert adapters store the flag.
    final int _tmp = isRead ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Positions 2 and 4 take the contact and positions 3 and 5 the account, matching the two
    // halves of the OR filter; swapping them would match a different set of rows.
    _argIndex = 2;
    if (contactId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactId);
    }
    _argIndex = 3;
    // accountId is bound as a number against the sender and receiver columns, while contactId is
    // bound as text.
    _stmt.bindLong(_argIndex, accountId);
    _argIndex = 4;
    if (contactId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactId);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, accountId);
    __db.beginTransaction();
    try {
      // The count of changed rows that executeUpdateDelete returns is not used, so a call that
      // matches no rows completes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReadForMessagesWithContactId.release(_stmt);
    }
  }

  /**
   * Replaces the body of one message. A null textData stores NULL in body, while a null id matches
   * no row.
   */
  @Override
  public void updateTextForMessageWithId(final String id, final String textData) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTextForMessageWithId.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the new body text, placed ahead of the id to match the SET-before-WHERE
    // order in the SQL.
    if (textData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, textData);
    }
    _argIndex = 2;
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
      __preparedStmtOfUpdateTextForMessageWithId.release(_stmt);
    }
  }

  /**
   * Deletes every message exchanged in either direction between contactId and accountId; a null
   * contactId binds NULL and matches nothing.
   */
  @Override
  public void deleteAllWithContactId(final String contactId, final long accountId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWithContactId.acquire();
    // Positions 1 and 3 take the contact and positions 2 and 4 the account, following the two
    // halves of the OR filter.
    int _argIndex = 1;
    if (contactId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, accountId);
    _argIndex = 3;
    if (contactId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactId);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, accountId);
    __db.beginTransaction();
    try {
      // Runs inside the transaction opened just above, so a failure leaves the conversation rows
      // in place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWithContactId.release(_stmt);
    }
  }

  /**
   * Removes every row in the table regardless of account or contact.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No arguments are bound, so the shared statement goes straight to execution.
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

  /**
   * Removes the one message with this id; a null id binds NULL and deletes nothing.
   */
  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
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
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Returns one page of a conversation in ascending messageId order. For limit 20 and offset 40
   * the third page of twenty rows comes back, and an empty list if the page lies past the end.
   */
  @Override
  public List<SolrolorMessage> getMessagesWithContactId(final String contactId, final int limit,
      final int offset, final long accountId) {
    // Orders by messageId, not by createdDate, so the page order follows the stored id values.
    final String _sql = "SELECT * FROM SolrolorMessage WHERE ((`senderId` = ? AND `receiverId` = ? ) OR (`receiverId` = ? AND `senderId` = ? ) ) ORDER BY `messageId` LIMIT ? OFFSET ?";
    // The pooled query is sized for six arguments, one per placeholder; the count has to change
    // together with the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // Arguments 1 to 4 form the two-direction conversation filter, with the contact at positions 1
    // and 3 and the account at positions 2 and 4.
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 3;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 5;
    // limit and offset fill the last two placeholders, bound as numbers.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 6;
    _statement.bindLong(_argIndex, offset);
    // Same guard as the writes, checked before the blocking query runs.
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal and without copying the cursor, so rows are read
    // straight from the open cursor below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop; a table without one of these columns
      // makes the call throw here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLastSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSentTime");
      final int _cursorIndexOfAdLink = CursorUtil.getColumnIndexOrThrow(_cursor, "adLink");
      final int _cursorIndexOfTypeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "typeMessage");
      final int _cursorIndexOfStageMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "stageMessage");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfNotificationData = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationData");
      final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
      final int _cursorIndexOfCustomData = CursorUtil.getColumnIndexOrThrow(_cursor, "customData");
      // Presized to the row count so the list does not grow while being filled.
      final List<SolrolorMessage> _result = new ArrayList<SolrolorMessage>(_cursor.getCount());
      // Builds a fresh object per row and sets all fifteen fields, so each returned item is
      // independent of the cursor once it closes.
      while(_cursor.moveToNext()) {
        final SolrolorMessage _item;
        _item = new SolrolorMessage();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final String _tmpReceiverId;
        _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
        _item.setReceiverId(_tmpReceiverId);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final Date _tmpCreatedDate;
        final String _tmp;
        // createdDate is read back as text and parsed by DateConverter.toDate, the inverse of the
        // toString call used when storing.
        _tmp = _cursor.getString(_cursorIndexOfCreatedDate);
        _tmpCreatedDate = DateConverter.toDate(_tmp);
        _item.setCreatedDate(_tmpCreatedDate);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final Date _tmpLastSentTime;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLastSentTime);
        _tmpLastSentTime = DateConverter.toDate(_tmp_1);
        _item.setLastSentTime(_tmpLastSentTime);
        final String _tmpAdLink;
        _tmpAdLink = _cursor.getString(_cursorIndexOfAdLink);
        _item.setAdLink(_tmpAdLink);
        final TypeMessage _tmpTypeMessage;
        final int _tmp_2;
        // The stored integer is mapped back to a TypeMessage through the same converter family
        // used on insert.
        _tmp_2 = _cursor.getInt(_cursorIndexOfTypeMessage);
        _tmpTypeMessage = TypeMessageConverter.toTypeMessage(_tmp_2);
        _item.setTypeMessage(_tmpTypeMessage);
        final StageMessage _tmpStageMessage;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStageMessage);
        _tmpStageMessage = StageMessageConverter.toStageMessage(_tmp_3);
        _item.setStageMessage(_tmpStageMessage);
        final boolean _tmpRead;
        final int _tmp_4;
        // Any non-zero stored value reads back as true, for example both 1 and 2.
        _tmp_4 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_4 != 0;
        _item.setRead(_tmpRead);
        final String _tmpNotificationType;
        _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
        // The four trailing columns are written straight into public fields, matching how the
        // insert adapters read them.
        _item.notificationType = _tmpNotificationType;
        final String _tmpNotificationData;
        _tmpNotificationData = _cursor.getString(_cursorIndexOfNotificationData);
        _item.notificationData = _tmpNotificationData;
        final String _tmpActions;
        _tmpActions = _cursor.getString(_cursorIndexOfActions);
        _item.actions = _tmpActions;
        final String _tmpCustomData;
        _tmpCustomData = _cursor.getString(_cursorIndexOfCustomData);
        _item.customData = _tmpCustomData;
        _result.add(_item);
      }
      // Returned while the finally block still runs, so the cursor is closed and the query
      // released after the list is complete.
      return _result;
    } finally {
      // Closing the cursor before releasing the query returns both resources on the success and
      // the exception path alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of getMessagesWithContactId with the same filter, order and paging; arguments
   * are bound once, here, before the Flowable is built.
   */
  @Override
  public Flowable<List<SolrolorMessage>> getMessagesWithContactIdRx(final String contactId,
      final int limit, final int offset, final long accountId) {
    final String _sql = "SELECT * FROM SolrolorMessage WHERE ((`senderId` = ? AND `receiverId` = ? ) OR (`receiverId` = ? AND `senderId` = ? ) ) ORDER BY `messageId` LIMIT ? OFFSET ?";
    // Acquired outside the callable and kept for the Flowable's life instead of being released
    // after the first read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 3;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 6;
    _statement.bindLong(_argIndex, offset);
    // The flowable re-runs call() whenever the SolrolorMessage table is invalidated. Every run
    // reuses the same bound _statement, so the arguments are fixed at subscription time.
    return RxRoom.createFlowable(__db, false, new String[] {"SolrolorMessage"}, new Callable<List<SolrolorMessage>>() {
      @Override
      public List<SolrolorMessage> call() throws Exception {
        // Unlike the blocking readers, this call neither asserts on suspending transactions nor
        // releases the query; its finally only closes the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfLastSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSentTime");
          final int _cursorIndexOfAdLink = CursorUtil.getColumnIndexOrThrow(_cursor, "adLink");
          final int _cursorIndexOfTypeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "typeMessage");
          final int _cursorIndexOfStageMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "stageMessage");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
          final int _cursorIndexOfNotificationData = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationData");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
          final int _cursorIndexOfCustomData = CursorUtil.getColumnIndexOrThrow(_cursor, "customData");
          // Each run builds a new list, so earlier emissions are not modified by later ones.
          final List<SolrolorMessage> _result = new ArrayList<SolrolorMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SolrolorMessage _item;
            _item = new SolrolorMessage();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpSenderId;
            _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
            _item.setSenderId(_tmpSenderId);
            final String _tmpReceiverId;
            _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
            _item.setReceiverId(_tmpReceiverId);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            _item.setBody(_tmpBody);
            final Date _tmpCreatedDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCreatedDate);
            _tmpCreatedDate = DateConverter.toDate(_tmp);
            _item.setCreatedDate(_tmpCreatedDate);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final Date _tmpLastSentTime;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLastSentTime);
            _tmpLastSentTime = DateConverter.toDate(_tmp_1);
            _item.setLastSentTime(_tmpLastSentTime);
            final String _tmpAdLink;
            _tmpAdLink = _cursor.getString(_cursorIndexOfAdLink);
            _item.setAdLink(_tmpAdLink);
            final TypeMessage _tmpTypeMessage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTypeMessage);
            _tmpTypeMessage = TypeMessageConverter.toTypeMessage(_tmp_2);
            _item.setTypeMessage(_tmpTypeMessage);
            final StageMessage _tmpStageMessage;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfStageMessage);
            _tmpStageMessage = StageMessageConverter.toStageMessage(_tmp_3);
            _item.setStageMessage(_tmpStageMessage);
            final boolean _tmpRead;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_4 != 0;
            _item.setRead(_tmpRead);
            final String _tmpNotificationType;
            _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
            _item.notificationType = _tmpNotificationType;
            final String _tmpNotificationData;
            _tmpNotificationData = _cursor.getString(_cursorIndexOfNotificationData);
            _item.notificationData = _tmpNotificationData;
            final String _tmpActions;
            _tmpActions = _cursor.getString(_cursorIndexOfActions);
            _item.actions = _tmpActions;
            final String _tmpCustomData;
            _tmpCustomData = _cursor.getString(_cursorIndexOfCustomData);
            _item.customData = _tmpCustomData;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused on every emission, so it goes back to the pool only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same filter and paging as getMessagesWithContactId but newest id first. With offset 0 and
   * limit 1 the row with the highest messageId in the conversation comes back.
   */
  @Override
  public List<SolrolorMessage> getMessagesWithContactIdDesc(final String contactId, final int limit,
      final int offset, final long accountId) {
    // DESC flips only the sort order; the placeholders and their binding order match the ascending
    // query.
    final String _sql = "SELECT * FROM SolrolorMessage WHERE ((`senderId` = ? AND `receiverId` = ? ) OR (`receiverId` = ? AND `senderId` = ? ) ) ORDER BY `messageId` DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 3;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 6;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLastSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSentTime");
      final int _cursorIndexOfAdLink = CursorUtil.getColumnIndexOrThrow(_cursor, "adLink");
      final int _cursorIndexOfTypeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "typeMessage");
      final int _cursorIndexOfStageMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "stageMessage");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfNotificationData = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationData");
      final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
      final int _cursorIndexOfCustomData = CursorUtil.getColumnIndexOrThrow(_cursor, "customData");
      final List<SolrolorMessage> _result = new ArrayList<SolrolorMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SolrolorMessage _item;
        _item = new SolrolorMessage();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final String _tmpReceiverId;
        _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
        _item.setReceiverId(_tmpReceiverId);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final Date _tmpCreatedDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreatedDate);
        _tmpCreatedDate = DateConverter.toDate(_tmp);
        _item.setCreatedDate(_tmpCreatedDate);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final Date _tmpLastSentTime;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLastSentTime);
        _tmpLastSentTime = DateConverter.toDate(_tmp_1);
        _item.setLastSentTime(_tmpLastSentTime);
        final String _tmpAdLink;
        _tmpAdLink = _cursor.getString(_cursorIndexOfAdLink);
        _item.setAdLink(_tmpAdLink);
        final TypeMessage _tmpTypeMessage;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTypeMessage);
        _tmpTypeMessage = TypeMessageConverter.toTypeMessage(_tmp_2);
        _item.setTypeMessage(_tmpTypeMessage);
        final StageMessage _tmpStageMessage;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStageMessage);
        _tmpStageMessage = StageMessageConverter.toStageMessage(_tmp_3);
        _item.setStageMessage(_tmpStageMessage);
        final boolean _tmpRead;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_4 != 0;
        _item.setRead(_tmpRead);
        final String _tmpNotificationType;
        _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
        _item.notificationType = _tmpNotificationType;
        final String _tmpNotificationData;
        _tmpNotificationData = _cursor.getString(_cursorIndexOfNotificationData);
        _item.notificationData = _tmpNotificationData;
        final String _tmpActions;
        _tmpActions = _cursor.getString(_cursorIndexOfActions);
        _item.actions = _tmpActions;
        final String _tmpCustomData;
        _tmpCustomData = _cursor.getString(_cursorIndexOfCustomData);
        _item.customData = _tmpCustomData;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows of the conversation created strictly after date, oldest first. A row whose
   * createdDate equals date is left out, because the filter uses > rather than >=.
   */
  @Override
  public List<SolrolorMessage> getMessagesWithContactId(final String contactId, final int limit,
      final int offset, final Date date, final long accountId) {
    // The date test appears once in each direction of the OR, which is why the query needs eight
    // arguments rather than six.
    final String _sql = "SELECT * FROM SolrolorMessage WHERE (((`senderId` = ? AND `receiverId` = ? ) AND `createdDate` > ? ) OR ((`receiverId` = ? AND `senderId` = ? ) AND `createdDate` > ? ) ) ORDER BY `createdDate` LIMIT ? OFFSET ?";
    // Eight slots: contact, account, date, contact, account, date, limit, offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 3;
    // The date is converted to text with the same DateConverter.toString used on insert, and the
    // comparison runs on that stored text.
    final String _tmp = DateConverter.toString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 6;
    // Converted a second time for the matching placeholder in the other direction of the filter;
    // both conversions produce the same string for the same date.
    final String _tmp_1 = DateConverter.toString(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 7;
    // limit and offset now sit at positions 7 and 8 because of the two extra date arguments.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 8;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLastSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSentTime");
      final int _cursorIndexOfAdLink = CursorUtil.getColumnIndexOrThrow(_cursor, "adLink");
      final int _cursorIndexOfTypeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "typeMessage");
      final int _cursorIndexOfStageMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "stageMessage");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfNotificationData = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationData");
      final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
      final int _cursorIndexOfCustomData = CursorUtil.getColumnIndexOrThrow(_cursor, "customData");
      final List<SolrolorMessage> _result = new ArrayList<SolrolorMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SolrolorMessage _item;
        _item = new SolrolorMessage();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final String _tmpReceiverId;
        _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
        _item.setReceiverId(_tmpReceiverId);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final Date _tmpCreatedDate;
        final String _tmp_2;
        // Local names shift to _tmp_2 and onward here because _tmp and _tmp_1 already hold the
        // converted date arguments.
        _tmp_2 = _cursor.getString(_cursorIndexOfCreatedDate);
        _tmpCreatedDate = DateConverter.toDate(_tmp_2);
        _item.setCreatedDate(_tmpCreatedDate);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final Date _tmpLastSentTime;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLastSentTime);
        _tmpLastSentTime = DateConverter.toDate(_tmp_3);
        _item.setLastSentTime(_tmpLastSentTime);
        final String _tmpAdLink;
        _tmpAdLink = _cursor.getString(_cursorIndexOfAdLink);
        _item.setAdLink(_tmpAdLink);
        final TypeMessage _tmpTypeMessage;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTypeMessage);
        _tmpTypeMessage = TypeMessageConverter.toTypeMessage(_tmp_4);
        _item.setTypeMessage(_tmpTypeMessage);
        final StageMessage _tmpStageMessage;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfStageMessage);
        _tmpStageMessage = StageMessageConverter.toStageMessage(_tmp_5);
        _item.setStageMessage(_tmpStageMessage);
        final boolean _tmpRead;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_6 != 0;
        _item.setRead(_tmpRead);
        final String _tmpNotificationType;
        _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
        _item.notificationType = _tmpNotificationType;
        final String _tmpNotificationData;
        _tmpNotificationData = _cursor.getString(_cursorIndexOfNotificationData);
        _item.notificationData = _tmpNotificationData;
        final String _tmpActions;
        _tmpActions = _cursor.getString(_cursorIndexOfActions);
        _item.actions = _tmpActions;
        final String _tmpCustomData;
        _tmpCustomData = _cursor.getString(_cursorIndexOfCustomData);
        _item.customData = _tmpCustomData;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the conversation rows with one message type. For contactId "c7", accountId 42 and type
   * T it adds the rows sent c7 to 42 with type T to those sent 42 to c7 with type T.
   */
  @Override
  public long getMessageCountForContactWithId(final String contactId, final long accountId,
      final TypeMessage typeMessage) {
    // The type test is repeated inside both halves of the OR so it applies to each direction.
    final String _sql = "SELECT COUNT(*) FROM SolrolorMessage WHERE (((`senderId` = ? AND `receiverId` = ? ) AND `typeMessage` = ? ) OR ((`receiverId` = ? AND `senderId` = ? ) AND `typeMessage` = ? ) )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 3;
    // The type goes through TypeMessageConverter.toInteger, the same mapping the insert adapters
    // use for the typeMessage column.
    _statement.bindLong(_argIndex, TypeMessageConverter.toInteger(typeMessage));
    _argIndex = 4;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, TypeMessageConverter.toInteger(typeMessage));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // The aggregate yields a single row; its first column is read as a long.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // Falls back to zero when the cursor holds no row.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of the count above with the same six arguments in the same order.
   */
  @Override
  public Flowable<Long> getMessageCountForContactWithIdFlowable(final String contactId,
      final long accountId, final TypeMessage typeMessage) {
    final String _sql = "SELECT COUNT(*) FROM SolrolorMessage WHERE (((`senderId` = ? AND `receiverId` = ? ) AND `typeMessage` = ? ) OR ((`receiverId` = ? AND `senderId` = ? ) AND `typeMessage` = ? ) )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, TypeMessageConverter.toInteger(typeMessage));
    _argIndex = 4;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, TypeMessageConverter.toInteger(typeMessage));
    // The flowable re-runs the count whenever the SolrolorMessage table changes. Each run reuses the
    // arguments bound above.
    return RxRoom.createFlowable(__db, false, new String[] {"SolrolorMessage"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Reruns the same bound query on each emission; only the cursor is closed afterwards.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The count is boxed into a Long, so this variant can emit null where the blocking
          // version returns 0.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            // A NULL value in the first column is passed on as a null Long rather than read as a
            // number.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            // An empty cursor also yields null here, unlike the 0L fallback of
            // getMessageCountForContactWithId.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused on every emission, so it goes back to the pool only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every message with the given stage created at or after date, across all contacts and
   * accounts.
   */
  @Override
  public List<SolrolorMessage> getMessagesWithStage(final StageMessage stageMessage, final Date date) {
    // Uses >= so a row stamped exactly at date is included, unlike the strict > in the dated
    // conversation query.
    final String _sql = "SELECT * FROM SolrolorMessage WHERE (stageMessage = ? AND `createdDate` >= ? )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The stage is bound through StageMessageConverter.toInteger, matching how the stage is
    // stored.
    _statement.bindLong(_argIndex, StageMessageConverter.toInteger(stageMessage));
    _argIndex = 2;
    // A null date converts to null and binds NULL, and since a comparison with NULL is never true,
    // no rows come back then.
    final String _tmp = DateConverter.toString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLastSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSentTime");
      final int _cursorIndexOfAdLink = CursorUtil.getColumnIndexOrThrow(_cursor, "adLink");
      final int _cursorIndexOfTypeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "typeMessage");
      final int _cursorIndexOfStageMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "stageMessage");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfNotificationData = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationData");
      final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
      final int _cursorIndexOfCustomData = CursorUtil.getColumnIndexOrThrow(_cursor, "customData");
      // Presized to the cursor count; the list is empty when nothing matches.
      final List<SolrolorMessage> _result = new ArrayList<SolrolorMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SolrolorMessage _item;
        _item = new SolrolorMessage();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final String _tmpReceiverId;
        _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
        _item.setReceiverId(_tmpReceiverId);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final Date _tmpCreatedDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreatedDate);
        _tmpCreatedDate = DateConverter.toDate(_tmp_1);
        _item.setCreatedDate(_tmpCreatedDate);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final Date _tmpLastSentTime;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLastSentTime);
        _tmpLastSentTime = DateConverter.toDate(_tmp_2);
        _item.setLastSentTime(_tmpLastSentTime);
        final String _tmpAdLink;
        _tmpAdLink = _cursor.getString(_cursorIndexOfAdLink);
        _item.setAdLink(_tmpAdLink);
        final TypeMessage _tmpTypeMessage;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTypeMessage);
        _tmpTypeMessage = TypeMessageConverter.toTypeMessage(_tmp_3);
        _item.setTypeMessage(_tmpTypeMessage);
        final StageMessage _tmpStageMessage;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStageMessage);
        _tmpStageMessage = StageMessageConverter.toStageMessage(_tmp_4);
        _item.setStageMessage(_tmpStageMessage);
        final boolean _tmpRead;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_5 != 0;
        _item.setRead(_tmpRead);
        final String _tmpNotificationType;
        _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
        _item.notificationType = _tmpNotificationType;
        final String _tmpNotificationData;
        _tmpNotificationData = _cursor.getString(_cursorIndexOfNotificationData);
        _item.notificationData = _tmpNotificationData;
        final String _tmpActions;
        _tmpActions = _cursor.getString(_cursorIndexOfActions);
        _item.actions = _tmpActions;
        final String _tmpCustomData;
        _tmpCustomData = _cursor.getString(_cursorIndexOfCustomData);
        _item.customData = _tmpCustomData;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all messages with the given read flag that the account sent or received, across every
   * contact.
   */
  @Override
  public List<SolrolorMessage> getMessagesWithRead(final long accountId, final boolean isRead) {
    // The account is tested against senderId or receiverId; there is no contact filter in this
    // query.
    final String _sql = "SELECT * FROM SolrolorMessage WHERE (`isRead` = ? AND (`senderId` = ? OR `receiverId` = ? ) )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final int _tmp = isRead ? 1 : 0;
    // Stored as 1 or 0, so isRead true matches rows holding 1.
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // accountId fills both placeholders of the inner OR.
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLastSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSentTime");
      final int _cursorIndexOfAdLink = CursorUtil.getColumnIndexOrThrow(_cursor, "adLink");
      final int _cursorIndexOfTypeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "typeMessage");
      final int _cursorIndexOfStageMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "stageMessage");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfNotificationData = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationData");
      final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
      final int _cursorIndexOfCustomData = CursorUtil.getColumnIndexOrThrow(_cursor, "customData");
      final List<SolrolorMessage> _result = new ArrayList<SolrolorMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SolrolorMessage _item;
        _item = new SolrolorMessage();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final String _tmpReceiverId;
        _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
        _item.setReceiverId(_tmpReceiverId);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final Date _tmpCreatedDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreatedDate);
        _tmpCreatedDate = DateConverter.toDate(_tmp_1);
        _item.setCreatedDate(_tmpCreatedDate);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final Date _tmpLastSentTime;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLastSentTime);
        _tmpLastSentTime = DateConverter.toDate(_tmp_2);
        _item.setLastSentTime(_tmpLastSentTime);
        final String _tmpAdLink;
        _tmpAdLink = _cursor.getString(_cursorIndexOfAdLink);
        _item.setAdLink(_tmpAdLink);
        final TypeMessage _tmpTypeMessage;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTypeMessage);
        _tmpTypeMessage = TypeMessageConverter.toTypeMessage(_tmp_3);
        _item.setTypeMessage(_tmpTypeMessage);
        final StageMessage _tmpStageMessage;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStageMessage);
        _tmpStageMessage = StageMessageConverter.toStageMessage(_tmp_4);
        _item.setStageMessage(_tmpStageMessage);
        final boolean _tmpRead;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_5 != 0;
        _item.setRead(_tmpRead);
        final String _tmpNotificationType;
        _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
        _item.notificationType = _tmpNotificationType;
        final String _tmpNotificationData;
        _tmpNotificationData = _cursor.getString(_cursorIndexOfNotificationData);
        _item.notificationData = _tmpNotificationData;
        final String _tmpActions;
        _tmpActions = _cursor.getString(_cursorIndexOfActions);
        _item.actions = _tmpActions;
        final String _tmpCustomData;
        _tmpCustomData = _cursor.getString(_cursorIndexOfCustomData);
        _item.customData = _tmpCustomData;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of getMessagesWithReadRx's blocking counterpart, with the same three arguments
   * bound once here.
   */
  @Override
  public Flowable<List<SolrolorMessage>> getMessagesWithReadRx(final long accountId,
      final boolean isRead) {
    final String _sql = "SELECT * FROM SolrolorMessage WHERE (`isRead` = ? AND (`senderId` = ? OR `receiverId` = ? ) )";
    // Sized for three arguments and kept alive for the whole Flowable, so every emission reads
    // with this flag and account.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final int _tmp = isRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, accountId);
    // Emits again on any change to SolrolorMessage, even for rows of other accounts.
    return RxRoom.createFlowable(__db, false, new String[] {"SolrolorMessage"}, new Callable<List<SolrolorMessage>>() {
      @Override
      public List<SolrolorMessage> call() throws Exception {
        // Runs again on each emission with the arguments bound before the Flowable was created.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfLastSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSentTime");
          final int _cursorIndexOfAdLink = CursorUtil.getColumnIndexOrThrow(_cursor, "adLink");
          final int _cursorIndexOfTypeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "typeMessage");
          final int _cursorIndexOfStageMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "stageMessage");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
          final int _cursorIndexOfNotificationData = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationData");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
          final int _cursorIndexOfCustomData = CursorUtil.getColumnIndexOrThrow(_cursor, "customData");
          final List<SolrolorMessage> _result = new ArrayList<SolrolorMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SolrolorMessage _item;
            _item = new SolrolorMessage();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpSenderId;
            _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
            _item.setSenderId(_tmpSenderId);
            final String _tmpReceiverId;
            _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
            _item.setReceiverId(_tmpReceiverId);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            _item.setBody(_tmpBody);
            final Date _tmpCreatedDate;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedDate);
            _tmpCreatedDate = DateConverter.toDate(_tmp_1);
            _item.setCreatedDate(_tmpCreatedDate);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final Date _tmpLastSentTime;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLastSentTime);
            _tmpLastSentTime = DateConverter.toDate(_tmp_2);
            _item.setLastSentTime(_tmpLastSentTime);
            final String _tmpAdLink;
            _tmpAdLink = _cursor.getString(_cursorIndexOfAdLink);
            _item.setAdLink(_tmpAdLink);
            final TypeMessage _tmpTypeMessage;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfTypeMessage);
            _tmpTypeMessage = TypeMessageConverter.toTypeMessage(_tmp_3);
            _item.setTypeMessage(_tmpTypeMessage);
            final StageMessage _tmpStageMessage;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfStageMessage);
            _tmpStageMessage = StageMessageConverter.toStageMessage(_tmp_4);
            _item.setStageMessage(_tmpStageMessage);
            final boolean _tmpRead;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_5 != 0;
            _item.setRead(_tmpRead);
            final String _tmpNotificationType;
            _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
            _item.notificationType = _tmpNotificationType;
            final String _tmpNotificationData;
            _tmpNotificationData = _cursor.getString(_cursorIndexOfNotificationData);
            _item.notificationData = _tmpNotificationData;
            final String _tmpActions;
            _tmpActions = _cursor.getString(_cursorIndexOfActions);
            _item.actions = _tmpActions;
            final String _tmpCustomData;
            _tmpCustomData = _cursor.getString(_cursorIndexOfCustomData);
            _item.customData = _tmpCustomData;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused on every emission, so it goes back to the pool only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a list holding at most the newest row of the conversation by createdDate, leaving out
   * rows whose typeMessage column holds 4; the list is empty when none qualify.
   */
  @Override
  public List<SolrolorMessage> getMostRecentMessage(final String contactId, final long accountId) {
    // LIMIT 1 with DESC order keeps only the latest createdDate, and the type exclusion is written
    // into both halves of the OR.
    final String _sql = "SELECT * FROM SolrolorMessage WHERE (((`senderId` = ? AND `receiverId` = ? ) AND `typeMessage` <> 4 ) OR ((`receiverId` = ? AND `senderId` = ? ) AND `typeMessage` <> 4 ) ) ORDER BY `createdDate` DESC LIMIT 1";
    // Four arguments, because the type exclusion is a literal in the SQL rather than a
    // placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 3;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLastSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSentTime");
      final int _cursorIndexOfAdLink = CursorUtil.getColumnIndexOrThrow(_cursor, "adLink");
      final int _cursorIndexOfTypeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "typeMessage");
      final int _cursorIndexOfStageMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "stageMessage");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfNotificationData = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationData");
      final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
      final int _cursorIndexOfCustomData = CursorUtil.getColumnIndexOrThrow(_cursor, "customData");
      // Even with LIMIT 1 the result is a list, so callers check for emptiness rather than null.
      final List<SolrolorMessage> _result = new ArrayList<SolrolorMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SolrolorMessage _item;
        _item = new SolrolorMessage();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final String _tmpReceiverId;
        _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
        _item.setReceiverId(_tmpReceiverId);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final Date _tmpCreatedDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreatedDate);
        _tmpCreatedDate = DateConverter.toDate(_tmp);
        _item.setCreatedDate(_tmpCreatedDate);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final Date _tmpLastSentTime;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLastSentTime);
        _tmpLastSentTime = DateConverter.toDate(_tmp_1);
        _item.setLastSentTime(_tmpLastSentTime);
        final String _tmpAdLink;
        _tmpAdLink = _cursor.getString(_cursorIndexOfAdLink);
        _item.setAdLink(_tmpAdLink);
        final TypeMessage _tmpTypeMessage;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTypeMessage);
        _tmpTypeMessage = TypeMessageConverter.toTypeMessage(_tmp_2);
        _item.setTypeMessage(_tmpTypeMessage);
        final StageMessage _tmpStageMessage;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStageMessage);
        _tmpStageMessage = StageMessageConverter.toStageMessage(_tmp_3);
        _item.setStageMessage(_tmpStageMessage);
        final boolean _tmpRead;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_4 != 0;
        _item.setRead(_tmpRead);
        final String _tmpNotificationType;
        _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
        _item.notificationType = _tmpNotificationType;
        final String _tmpNotificationData;
        _tmpNotificationData = _cursor.getString(_cursorIndexOfNotificationData);
        _item.notificationData = _tmpNotificationData;
        final String _tmpActions;
        _tmpActions = _cursor.getString(_cursorIndexOfActions);
        _item.actions = _tmpActions;
        final String _tmpCustomData;
        _tmpCustomData = _cursor.getString(_cursorIndexOfCustomData);
        _item.customData = _tmpCustomData;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one message from senderId to receiverId whose typeMessage column holds 4, returning
   * null when none exists.
   */
  @Override
  public SolrolorMessage isSimilarityMessagePresent(final String senderId, final String receiverId) {
    // Unlike the conversation queries this matches a single direction only, so swapping the two
    // arguments finds different rows.
    final String _sql = "SELECT * FROM SolrolorMessage WHERE ((`senderId` = ? AND `receiverId` = ? ) AND `typeMessage` = 4) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // senderId and receiverId are both bound as text; a null for either binds NULL and matches no
    // row.
    if (senderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, senderId);
    }
    _argIndex = 2;
    if (receiverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, receiverId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLastSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSentTime");
      final int _cursorIndexOfAdLink = CursorUtil.getColumnIndexOrThrow(_cursor, "adLink");
      final int _cursorIndexOfTypeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "typeMessage");
      final int _cursorIndexOfStageMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "stageMessage");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfNotificationData = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationData");
      final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
      final int _cursorIndexOfCustomData = CursorUtil.getColumnIndexOrThrow(_cursor, "customData");
      final SolrolorMessage _result;
      // Only the first row is mapped, and LIMIT 1 keeps the cursor to at most one row.
      if(_cursor.moveToFirst()) {
        _result = new SolrolorMessage();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _result.setSenderId(_tmpSenderId);
        final String _tmpReceiverId;
        _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
        _result.setReceiverId(_tmpReceiverId);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
        final Date _tmpCreatedDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreatedDate);
        _tmpCreatedDate = DateConverter.toDate(_tmp);
        _result.setCreatedDate(_tmpCreatedDate);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final Date _tmpLastSentTime;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLastSentTime);
        _tmpLastSentTime = DateConverter.toDate(_tmp_1);
        _result.setLastSentTime(_tmpLastSentTime);
        final String _tmpAdLink;
        _tmpAdLink = _cursor.getString(_cursorIndexOfAdLink);
        _result.setAdLink(_tmpAdLink);
        final TypeMessage _tmpTypeMessage;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTypeMessage);
        _tmpTypeMessage = TypeMessageConverter.toTypeMessage(_tmp_2);
        _result.setTypeMessage(_tmpTypeMessage);
        final StageMessage _tmpStageMessage;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStageMessage);
        _tmpStageMessage = StageMessageConverter.toStageMessage(_tmp_3);
        _result.setStageMessage(_tmpStageMessage);
        final boolean _tmpRead;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_4 != 0;
        _result.setRead(_tmpRead);
        final String _tmpNotificationType;
        _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
        _result.notificationType = _tmpNotificationType;
        final String _tmpNotificationData;
        _tmpNotificationData = _cursor.getString(_cursorIndexOfNotificationData);
        _result.notificationData = _tmpNotificationData;
        final String _tmpActions;
        _tmpActions = _cursor.getString(_cursorIndexOfActions);
        _result.actions = _tmpActions;
        final String _tmpCustomData;
        _tmpCustomData = _cursor.getString(_cursorIndexOfCustomData);
        _result.customData = _tmpCustomData;
      } else {
        // Null marks that no matching message exists.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches one message by its id, or null when no row has that id or the id is null.
   */
  @Override
  public SolrolorMessage queryForId(final String messageId) {
    // LIMIT 1 keeps the cursor to at most a single row.
    final String _sql = "SELECT * FROM SolrolorMessage WHERE messageId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLastSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSentTime");
      final int _cursorIndexOfAdLink = CursorUtil.getColumnIndexOrThrow(_cursor, "adLink");
      final int _cursorIndexOfTypeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "typeMessage");
      final int _cursorIndexOfStageMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "stageMessage");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfNotificationData = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationData");
      final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
      final int _cursorIndexOfCustomData = CursorUtil.getColumnIndexOrThrow(_cursor, "customData");
      final SolrolorMessage _result;
      // A row present maps into a new object with all fifteen fields set, the same way as in the
      // list readers.
      if(_cursor.moveToFirst()) {
        _result = new SolrolorMessage();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _result.setSenderId(_tmpSenderId);
        final String _tmpReceiverId;
        _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
        _result.setReceiverId(_tmpReceiverId);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
        final Date _tmpCreatedDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreatedDate);
        _tmpCreatedDate = DateConverter.toDate(_tmp);
        _result.setCreatedDate(_tmpCreatedDate);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final Date _tmpLastSentTime;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLastSentTime);
        _tmpLastSentTime = DateConverter.toDate(_tmp_1);
        _result.setLastSentTime(_tmpLastSentTime);
        final String _tmpAdLink;
        _tmpAdLink = _cursor.getString(_cursorIndexOfAdLink);
        _result.setAdLink(_tmpAdLink);
        final TypeMessage _tmpTypeMessage;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTypeMessage);
        _tmpTypeMessage = TypeMessageConverter.toTypeMessage(_tmp_2);
        _result.setTypeMessage(_tmpTypeMessage);
        final StageMessage _tmpStageMessage;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStageMessage);
        _tmpStageMessage = StageMessageConverter.toStageMessage(_tmp_3);
        _result.setStageMessage(_tmpStageMessage);
        final boolean _tmpRead;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_4 != 0;
        _result.setRead(_tmpRead);
        final String _tmpNotificationType;
        _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
        _result.notificationType = _tmpNotificationType;
        final String _tmpNotificationData;
        _tmpNotificationData = _cursor.getString(_cursorIndexOfNotificationData);
        _result.notificationData = _tmpNotificationData;
        final String _tmpActions;
        _tmpActions = _cursor.getString(_cursorIndexOfActions);
        _result.actions = _tmpActions;
        final String _tmpCustomData;
        _tmpCustomData = _cursor.getString(_cursorIndexOfCustomData);
        _result.customData = _tmpCustomData;
      } else {
        // Callers must handle null for an id that is not stored.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether mapping succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
