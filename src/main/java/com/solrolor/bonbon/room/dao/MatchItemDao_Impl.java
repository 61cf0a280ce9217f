/*
 * Stores SolrolorMatchItem objects in the SolrolorMatchItem table and reads them back, one column
 * per field across 34 columns. The constructor prepares one insertion adapter and three shared
 * statements on the given database. Each write method borrows one of these, binds its arguments,
 * runs it in a transaction and hands it back. The insert binder and the cursor reader in
 * getMatchItemsSorted must agree on column names and on how each value is stored. The four
 * converter classes turn the photo, label, badge and invisibility-reason fields into strings or
 * ints on the way in, and back on the way out. The boolean is stored as an integer.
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

import com.solrolor.bonbon.room.converters.InvisibilityReasonsConverter;
import com.solrolor.bonbon.room.converters.RegionRatingBadgeConverter;
import com.solrolor.bonbon.room.converters.StringArrayConverter;
import com.solrolor.bonbon.room.converters.StringMapConverter;
import com.solrolor.bonbon.room.entity.SolrolorMatchItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for SolrolorMatchItem rows. Each write runs in its own transaction, and
 * every statement or cursor it acquires is released in a finally block, so a failed call leaves no
 * open transaction or leaked statement.
 */
public final class MatchItemDao_Impl implements MatchItemDao {
  /**
   * Database that every statement, cursor and transaction in this DAO runs against. The insertion
   * adapter and the three shared statements built in the constructor are all tied to it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT used by create. Its bind method fills all 34 placeholders from one
   * entity.
   */
  private final EntityInsertionAdapter<SolrolorMatchItem> __insertionAdapterOfSolrolorMatchItem;

  /**
   * Reusable UPDATE of loadedTime keyed by userId, acquired and released around each call to
   * updateLoadedTimeForMatchItem.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLoadedTimeForMatchItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MatchItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSolrolorMatchItem = new EntityInsertionAdapter<SolrolorMatchItem>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the placeholder index each bind call below must use:
        // socialId is 1 and invisibilityReasons is 34. Adding or moving a column means changing
        // this string and the bind indexes together.
        return "INSERT OR ABORT INTO `SolrolorMatchItem` (`socialId`,`userId`,`firstName`,`lastName`,`gender`,`age`,`email`,`avatarId`,`avatar`,`avatarThumbnail`,`photoIds`,`photos`,`photoThumbnails`,`tagline`,`distance`,`height`,`job`,`education`,`lastActive`,`location`,`totalGifts`,`loadedTime`,`countryCode`,`birthday`,`regionRatingBadge`,`boostFromTime`,`boostTillTime`,`cityName`,`source`,`responseRate`,`labels`,`sendSwipeImmediately`,`swipeToken`,`invisibilityReasons`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SolrolorMatchItem value) {
        if (value.getSocialId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSocialId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getGender() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGender());
        }
        // age, height, lastActive, totalGifts, loadedTime, birthday and distance are bound with no
        // null check, so every insert writes a number into those columns.
        stmt.bindLong(6, value.getAge());
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getAvatarId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatarId());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvatar());
        }
        if (value.getAvatarThumbnail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAvatarThumbnail());
        }
        final String _tmp;
        // The three photo fields go through StringArrayConverter before binding. The null check
        // applies to the converter's result, so a null string from it is stored as NULL.
        _tmp = StringArrayConverter.toString(value.getPhotoIds());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = StringArrayConverter.toString(value.getPhotos());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = StringArrayConverter.toString(value.getPhotoThumbnails());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        if (value.getTagline() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTagline());
        }
        stmt.bindDouble(15, value.getDistance());
        stmt.bindLong(16, value.getHeight());
        if (value.getJob() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getJob());
        }
        if (value.getEducation() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEducation());
        }
        stmt.bindLong(19, value.getLastActive());
        if (value.getLocation() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLocation());
        }
        stmt.bindLong(21, value.getTotalGifts());
        stmt.bindLong(22, value.getLoadedTime());
        if (value.getCountryCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCountryCode());
        }
        stmt.bindLong(24, value.getBirthday());
        final int _tmp_3;
        // The badge is always converted to an int and bound with bindLong, with no NULL branch.
        // getMatchItemsSorted turns it back with toRegionRatingBadge.
        _tmp_3 = RegionRatingBadgeConverter.toInteger(value.getRegionRatingBadge());
        stmt.bindLong(25, _tmp_3);
        // From here the entity's public fields are read directly. boostFromTime, boostTillTime and
        // responseRate are compared with null, so an absent value is written as NULL instead of
        // being unboxed.
        if (value.boostFromTime == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.boostFromTime);
        }
        if (value.boostTillTime == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.boostTillTime);
        }
        if (value.cityName == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.cityName);
        }
        if (value.source == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.source);
        }
        if (value.responseRate == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.responseRate);
        }
        final String _tmp_4;
        _tmp_4 = StringMapConverter.fromMap(value.labels);
        if (_tmp_4 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_4);
        }
        final int _tmp_5;
        // true is stored as 1 and false as 0.
        _tmp_5 = value.sendSwipeImmediately ? 1 : 0;
        stmt.bindLong(32, _tmp_5);
        if (value.swipeToken == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.swipeToken);
        }
        final String _tmp_6;
        _tmp_6 = InvisibilityReasonsConverter.fromInvisibilityReasons(value.invisibilityReasons);
        if (_tmp_6 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_6);
        }
      }
    };
    this.__preparedStmtOfUpdateLoadedTimeForMatchItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE SolrolorMatchItem SET loadedTime = ? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SolrolorMatchItem WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SolrolorMatchItem";
        return _query;
      }
    };
  }

  @Override
  public void create(final SolrolorMatchItem solrolorMatchItem) {
    // This is Room's guard against running this blocking call inside a suspending transaction.
    // Every public method here calls it before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // INSERT OR ABORT means a row that breaks a table constraint makes this call throw before
      // setTransactionSuccessful. endTransaction in the finally block then rolls the insert back,
      // and the exception reaches the caller.
      __insertionAdapterOfSolrolorMatchItem.insert(solrolorMatchItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLoadedTimeForMatchItem(final long userId, final long loadedTime) {
    __db.assertNotSuspendingTransaction();
    // Placeholder order follows the SQL, not the parameter list: index 1 is loadedTime and index 2
    // is userId. For example, updateLoadedTimeForMatchItem(42, 1700) runs SET loadedTime = 1700
    // WHERE userId = 42. If no row has that userId, nothing changes and no error is raised.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoadedTimeForMatchItem.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, loadedTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released back to its
      // SharedSQLiteStatement, so the statement is not handed out for reuse while this transaction
      // is still open.
      __db.endTransaction();
      __preparedStmtOfUpdateLoadedTimeForMatchItem.release(_stmt);
    }
  }

  @Override
  public void deleteById(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null userId is bound as NULL. Because userId = NULL is never true in SQL, the call then
    // deletes no rows instead of failing.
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
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The statement has no WHERE clause, so one execution removes every row. On an empty table
      // it affects nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SolrolorMatchItem> getMatchItemsSorted() {
    // The SELECT has no ORDER BY, so the list follows the row order SQLite returns. The 0 passed
    // to acquire is the number of bound arguments, since the query has none.
    final String _sql = "SELECT * FROM SolrolorMatchItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask DBUtil for the cursor without copying it and with no
    // cancellation signal. The cursor and the pooled query are both released in the finally block
    // once the list is built or an exception escapes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow throws
      // if any of the 34 columns is missing from the result, so a schema mismatch fails here
      // rather than partway through a row.
      final int _cursorIndexOfSocialId = CursorUtil.getColumnIndexOrThrow(_cursor, "socialId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarId");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAvatarThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarThumbnail");
      final int _cursorIndexOfPhotoIds = CursorUtil.getColumnIndexOrThrow(_cursor, "photoIds");
      final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
      final int _cursorIndexOfPhotoThumbnails = CursorUtil.getColumnIndexOrThrow(_cursor, "photoThumbnails");
      final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "job");
      final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
      final int _cursorIndexOfLastActive = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActive");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfTotalGifts = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGifts");
      final int _cursorIndexOfLoadedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loadedTime");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfRegionRatingBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "regionRatingBadge");
      final int _cursorIndexOfBoostFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "boostFromTime");
      final int _cursorIndexOfBoostTillTime = CursorUtil.getColumnIndexOrThrow(_cursor, "boostTillTime");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfResponseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "responseRate");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final int _cursorIndexOfSendSwipeImmediately = CursorUtil.getColumnIndexOrThrow(_cursor, "sendSwipeImmediately");
      final int _cursorIndexOfSwipeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "swipeToken");
      final int _cursorIndexOfInvisibilityReasons = CursorUtil.getColumnIndexOrThrow(_cursor, "invisibilityReasons");
      // The list is sized from getCount so it never has to grow. An empty table gives an empty
      // list, not null.
      final List<SolrolorMatchItem> _result = new ArrayList<SolrolorMatchItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SolrolorMatchItem _item;
        _item = new SolrolorMatchItem();
        final String _tmpSocialId;
        _tmpSocialId = _cursor.getString(_cursorIndexOfSocialId);
        _item.setSocialId(_tmpSocialId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        // Primitive columns are read with getInt, getLong or getDouble into primitive locals
        // without an isNull check, so these entity fields cannot come back as null.
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpAvatarId;
        _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
        _item.setAvatarId(_tmpAvatarId);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _item.setAvatar(_tmpAvatar);
        final String _tmpAvatarThumbnail;
        _tmpAvatarThumbnail = _cursor.getString(_cursorIndexOfAvatarThumbnail);
        _item.setAvatarThumbnail(_tmpAvatarThumbnail);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPhotoIds);
        _item.setPhotoIds(StringArrayConverter.toStringArray(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPhotos);
        _item.setPhotos(StringArrayConverter.toStringArray(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPhotoThumbnails);
        _item.setPhotoThumbnails(StringArrayConverter.toStringArray(_tmp_2));
        final String _tmpTagline;
        _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
        _item.setTagline(_tmpTagline);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final String _tmpJob;
        _tmpJob = _cursor.getString(_cursorIndexOfJob);
        _item.setJob(_tmpJob);
        final String _tmpEducation;
        _tmpEducation = _cursor.getString(_cursorIndexOfEducation);
        _item.setEducation(_tmpEducation);
        final long _tmpLastActive;
        _tmpLastActive = _cursor.getLong(_cursorIndexOfLastActive);
        _item.setLastActive(_tmpLastActive);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final int _tmpTotalGifts;
        _tmpTotalGifts = _cursor.getInt(_cursorIndexOfTotalGifts);
        _item.setTotalGifts(_tmpTotalGifts);
        final long _tmpLoadedTime;
        _tmpLoadedTime = _cursor.getLong(_cursorIndexOfLoadedTime);
        _item.setLoadedTime(_tmpLoadedTime);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.setCountryCode(_tmpCountryCode);
        final long _tmpBirthday;
        _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        _item.setBirthday(_tmpBirthday);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRegionRatingBadge);
        _item.setRegionRatingBadge(RegionRatingBadgeConverter.toRegionRatingBadge(_tmp_3));
        // The boxed fields are checked with isNull before reading, so a NULL column becomes a null
        // field instead of a number.
        if (_cursor.isNull(_cursorIndexOfBoostFromTime)) {
          _item.boostFromTime = null;
        } else {
          _item.boostFromTime = _cursor.getLong(_cursorIndexOfBoostFromTime);
        }
        if (_cursor.isNull(_cursorIndexOfBoostTillTime)) {
          _item.boostTillTime = null;
        } else {
          _item.boostTillTime = _cursor.getLong(_cursorIndexOfBoostTillTime);
        }
        _item.cityName = _cursor.getString(_cursorIndexOfCityName);
        _item.source = _cursor.getString(_cursorIndexOfSource);
        if (_cursor.isNull(_cursorIndexOfResponseRate)) {
          _item.responseRate = null;
        } else {
          _item.responseRate = _cursor.getDouble(_cursorIndexOfResponseRate);
        }
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfLabels);
        _item.labels = StringMapConverter.toMap(_tmp_4);
        final boolean _tmpSendSwipeImmediately;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSendSwipeImmediately);
        // Any non-zero integer reads back as true, not only the 1 that create writes.
        _tmpSendSwipeImmediately = _tmp_5 != 0;
        _item.sendSwipeImmediately = _tmpSendSwipeImmediately;
        final String _tmpSwipeToken;
        _tmpSwipeToken = _cursor.getString(_cursorIndexOfSwipeToken);
        _item.swipeToken = _tmpSwipeToken;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfInvisibilityReasons);
        _item.invisibilityReasons = InvisibilityReasonsConverter.toInvisibilityReasons(_tmp_6);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
