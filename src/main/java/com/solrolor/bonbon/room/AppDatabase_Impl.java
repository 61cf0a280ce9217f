/*
 * Builds and opens the app's SQLite database through Room and hands out one DAO implementation per
 * table. Room calls createOpenHelper once, and the RoomOpenHelper wired in there drives the
 * delegate's hooks. On a fresh file it creates fifteen tables; on a destructive migration it drops
 * and recreates them; when needed it checks each table's columns against the expected layout; and
 * on every open it sets up the invalidation tracker. TABLE_NAMES, the CREATE and DROP statements
 * and the validation blocks must all name the same tables, because the tracker and clearAllTables
 * work only from the array. The DAO getters share the instance lock and volatile fields so that
 * each implementation is built once.
 */
package com.solrolor.bonbon.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.solrolor.bonbon.room.billing.SkuDetailsDao;
import com.solrolor.bonbon.room.billing.SkuDetailsDao_Impl;
import com.solrolor.bonbon.room.dao.HistoryItemDao;
import com.solrolor.bonbon.room.dao.HistoryItemDao_Impl;
import com.solrolor.bonbon.room.dao.LikeItemDao;
import com.solrolor.bonbon.room.dao.LikeItemDao_Impl;
import com.solrolor.bonbon.room.dao.LikedByItemDao;
import com.solrolor.bonbon.room.dao.LikedByItemDao_Impl;
import com.solrolor.bonbon.room.dao.MatchItemDao;
import com.solrolor.bonbon.room.dao.MatchItemDao_Impl;
import com.solrolor.bonbon.room.dao.MessageDao;
import com.solrolor.bonbon.room.dao.MessageDao_Impl;
import com.solrolor.bonbon.room.dao.ContactDao;
import com.solrolor.bonbon.room.dao.ContactDao_Impl;
import com.solrolor.bonbon.room.dao.TargetedCardDao;
import com.solrolor.bonbon.room.dao.TargetedCardDao_Impl;
import com.solrolor.bonbon.room.dao.GiftDao;
import com.solrolor.bonbon.room.dao.GiftDao_Impl;
import com.solrolor.bonbon.room.dao.GiftTransactionDao;
import com.solrolor.bonbon.room.dao.GiftTransactionDao_Impl;
import com.solrolor.bonbon.room.dao.GroupedGiftItemDao;
import com.solrolor.bonbon.room.dao.GroupedGiftItemDao_Impl;
import com.solrolor.bonbon.room.dao.DirectRequestDao;
import com.solrolor.bonbon.room.dao.DirectRequestDao_Impl;
import com.solrolor.bonbon.room.dao.CountryDao;
import com.solrolor.bonbon.room.dao.CountryDao_Impl;
import com.solrolor.bonbon.room.dao.FlirtDao;
import com.solrolor.bonbon.room.dao.FlirtDao_Impl;
import com.solrolor.bonbon.room.dao.TodaysSpecialInfoDao;
import com.solrolor.bonbon.room.dao.TodaysSpecialInfoDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room implementation of AppDatabase, written by hand in the shape the Room 2.6.1 compiler
 * generates (no annotation processor runs in this build). Room.databaseBuilder finds it by name,
 * com.solrolor.bonbon.room.AppDatabase_Impl, through reflection, so the name and the public
 * no-argument constructor must stay.
 *
 * Schema version {@value #DATABASE_VERSION}: one table per entity, created by createAllTables. The
 * column lists are the ones the DAO implementations bind and read. onValidateSchema runs when a
 * database file is opened without Room's identity row (or is migrated) and compares every table
 * with the expected columns, so a change to a table here needs the same change in the CREATE
 * statement, in the validation below and in the DAO SQL, and a new version with a migration.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // RoomOpenHelper compares this number with the version stored in the file. A fresh file is
  // stamped with it after createAllTables. A lower stored version makes Room look for a migration
  // path among the builder's migrations, since getAutoMigrations supplies none. If no path exists,
  // Room either falls back to dropAllTables and createAllTables or refuses to open, depending on
  // how the builder was configured.
  static final int DATABASE_VERSION = 1;

  /**
   * Stored in room_master_table; a file whose stored hash differs is refused on open.
   */
  static final String IDENTITY_HASH = "5893c1b2e39856363fdb5dcb058e8c27";

  /**
   * Every table, in creation order. The invalidation tracker and clearAllTables use this list.
   */
  static final String[] TABLE_NAMES = {"SkuDetails", "SolrolorHistoryItem", "SolrolorLikeItem", "SolrolorLikedByItem", "SolrolorMatchItem", "SolrolorMessage", "SolrolorContact", "SolrolorTargetedCard", "SolrolorGift", "SolrolorGiftTransaction", "SolrolorGroupedGiftItem", "SolrolorDirectRequest", "CountryGeo", "SolrolorFlirt", "TodaysSpecialInfo"};

  // Each DAO field starts null and is set at most once by its getter while holding the instance
  // lock. Being volatile lets the getter's unlocked first read see a fully constructed object that
  // another thread stored.
  private volatile SkuDetailsDao _skuDetailsDao;

  // Filled lazily by getHistoryItemDao. The fields below follow the same null-then-set-once rule
  // with their own getters.
  private volatile HistoryItemDao _historyItemDao;

  private volatile LikeItemDao _likeItemDao;

  private volatile LikedByItemDao _likedByItemDao;

  private volatile MatchItemDao _matchItemDao;

  private volatile MessageDao _messageDao;

  private volatile ContactDao _contactDao;

  private volatile TargetedCardDao _targetedCardDao;

  private volatile GiftDao _giftDao;

  private volatile GiftTransactionDao _giftTransactionDao;

  private volatile GroupedGiftItemDao _groupedGiftItemDao;

  private volatile DirectRequestDao _directRequestDao;

  private volatile CountryDao _countryDao;

  private volatile FlirtDao _flirtDao;

  private volatile TodaysSpecialInfoDao _todaysSpecialInfoDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper wraps the delegate below and decides which hook runs when. A new file gets
    // createAllTables and then onCreate. An older file gets onPreMigrate, the migrations,
    // onValidateSchema and onPostMigrate. Every open ends in onOpen. IDENTITY_HASH is passed as
    // both the identity hash and the legacy hash, so a hash already stored in the file is accepted
    // only when it equals this single value.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(DATABASE_VERSION) {
      // Runs when the open helper creates a fresh file, and again right after dropAllTables on a
      // destructive migration. IF NOT EXISTS on every statement means a table already present is
      // left exactly as it is rather than causing the whole creation to fail.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Names are wrapped in backticks so that columns called index, order or desc, which are
        // SQL keywords, parse as identifiers. Only sku is NOT NULL here, which matches the single
        // true flag in its validation entry.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SkuDetails` (`sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, PRIMARY KEY(`sku`))");
        // The history, like and liked-by tables share one shape: a TEXT userId key plus a NOT NULL
        // INTEGER timestamp. That allows one row per user, and a second insert for a known userId
        // conflicts on the primary key unless the statement resolves the conflict.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SolrolorHistoryItem` (`userId` TEXT NOT NULL, `avatar` TEXT, `name` TEXT, `countryCode` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SolrolorLikeItem` (`userId` TEXT NOT NULL, `avatar` TEXT, `name` TEXT, `countryCode` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SolrolorLikedByItem` (`userId` TEXT NOT NULL, `avatar` TEXT, `name` TEXT, `countryCode` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // Nullable INTEGER and REAL columns such as boostFromTime, boostTillTime and responseRate
        // can hold SQL NULL. Columns such as age, distance and birthday are NOT NULL and reject a
        // missing value. The validation entries below carry the same split in their notNull flags.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SolrolorMatchItem` (`socialId` TEXT, `userId` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `gender` TEXT, `age` INTEGER NOT NULL, `email` TEXT, `avatarId` TEXT, `avatar` TEXT, `avatarThumbnail` TEXT, `photoIds` TEXT, `photos` TEXT, `photoThumbnails` TEXT, `tagline` TEXT, `distance` REAL NOT NULL, `height` INTEGER NOT NULL, `job` TEXT, `education` TEXT, `lastActive` INTEGER NOT NULL, `location` TEXT, `totalGifts` INTEGER NOT NULL, `loadedTime` INTEGER NOT NULL, `countryCode` TEXT, `birthday` INTEGER NOT NULL, `regionRatingBadge` INTEGER NOT NULL, `boostFromTime` INTEGER, `boostTillTime` INTEGER, `cityName` TEXT, `source` TEXT, `responseRate` REAL, `labels` TEXT, `sendSwipeImmediately` INTEGER NOT NULL, `swipeToken` TEXT, `invisibilityReasons` TEXT, PRIMARY KEY(`userId`))");
        // Keyed by messageId. typeMessage, stageMessage and isRead are NOT NULL integers, so every
        // stored message needs a value for each.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SolrolorMessage` (`messageId` TEXT NOT NULL, `senderId` TEXT, `receiverId` TEXT, `body` TEXT, `createdDate` TEXT, `timestamp` INTEGER NOT NULL, `lastSentTime` TEXT, `adLink` TEXT, `typeMessage` INTEGER NOT NULL, `stageMessage` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `notificationType` TEXT, `notificationData` TEXT, `actions` TEXT, `customData` TEXT, PRIMARY KEY(`messageId`))");
        // The `index` column needs its backticks because INDEX is a keyword. visibleAnywhere is
        // the only nullable INTEGER in this table. Every other INTEGER column is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SolrolorContact` (`id` TEXT NOT NULL, `xmppId` TEXT, `name` TEXT, `avatarUrl` TEXT, `avatarThumbnailUrl` TEXT, `lastMessage` TEXT, `hasNewMessage` INTEGER NOT NULL, `matchedTime` INTEGER NOT NULL, `lastActiveTime` INTEGER NOT NULL, `index` INTEGER NOT NULL, `expiryTime` INTEGER NOT NULL, `expiryTimeReference` INTEGER NOT NULL, `hiddenParts` TEXT, `oppositeHiddenParts` TEXT, `lastMessageType` INTEGER NOT NULL, `pubnubChannel` TEXT, `referenceFade` INTEGER NOT NULL, `oppositeReferenceFade` INTEGER NOT NULL, `labels` TEXT, `invisibilityReasons` TEXT, `visibleAnywhere` INTEGER, `countryCode` TEXT, PRIMARY KEY(`id`))");
        // A single INTEGER key, id. The `desc` column is quoted as a keyword, and the remaining
        // numeric columns are all NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SolrolorTargetedCard` (`id` INTEGER NOT NULL, `authorId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `title` TEXT, `desc` TEXT, `tags` TEXT, `updated` INTEGER NOT NULL, `mainImage` TEXT, `extraImages` TEXT, `userObject` TEXT, `layoutUrl` TEXT, `frequencyDisplayOnClient` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by a TEXT id. price and isReal are NOT NULL integers, so a gift row cannot leave
        // either empty.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SolrolorGift` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `imageUrl` TEXT, `price` INTEGER NOT NULL, `isReal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // (type, timestamp) is the key. Two transactions of the same type with the same timestamp
        // therefore collide, for example type 1 at timestamp 1000 twice, even if their recordId or
        // transactionId differ. expires_at is the only snake_case column and must be spelled that
        // way in any SQL that reads it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SolrolorGiftTransaction` (`type` INTEGER NOT NULL, `giftId` TEXT, `senderId` INTEGER NOT NULL, `receiverId` INTEGER NOT NULL, `friendName` TEXT, `friendImageUrl` TEXT, `timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `recordId` INTEGER NOT NULL, `expires_at` INTEGER NOT NULL, `transactionId` TEXT, PRIMARY KEY(`type`, `timestamp`))");
        // This is the only table whose key SQLite fills in. AUTOINCREMENT picks a rowid larger
        // than any this table has ever used, tracked in sqlite_sequence. After ids 1 to 5 are
        // deleted, the next insert still gets 6.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SolrolorGroupedGiftItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `receiverId` TEXT, `giftId` TEXT, `name` TEXT, `imageUrl` TEXT, `description` TEXT, `price` INTEGER NOT NULL, `isReal` INTEGER NOT NULL, `numOfGifts` INTEGER NOT NULL)");
        // Holds the contact columns plus drId, type, timestamp, status and expireAt. The TEXT id
        // is the key rather than drId. Its column order differs from SolrolorContact, which does
        // not matter because validation matches columns by name, not by position.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SolrolorDirectRequest` (`expiryTime` INTEGER NOT NULL, `expiryTimeReference` INTEGER NOT NULL, `hiddenParts` TEXT, `oppositeHiddenParts` TEXT, `lastMessageType` INTEGER NOT NULL, `pubnubChannel` TEXT, `referenceFade` INTEGER NOT NULL, `oppositeReferenceFade` INTEGER NOT NULL, `labels` TEXT, `invisibilityReasons` TEXT, `visibleAnywhere` INTEGER, `countryCode` TEXT, `drId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `expireAt` INTEGER NOT NULL, `id` TEXT NOT NULL, `xmppId` TEXT, `name` TEXT, `avatarUrl` TEXT, `avatarThumbnailUrl` TEXT, `lastMessage` TEXT, `hasNewMessage` INTEGER NOT NULL, `matchedTime` INTEGER NOT NULL, `lastActiveTime` INTEGER NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // id is the key yet nullable, and `order` needs backticks as a keyword. Because id is a
        // lone INTEGER primary key, SQLite treats it as the rowid and assigns a value when a row
        // is inserted with a NULL id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CountryGeo` (`id` INTEGER, `name` TEXT, `code` TEXT, `order` INTEGER NOT NULL, `encryptPolygon` TEXT, PRIMARY KEY(`id`))");
        // Same 22 columns and constraints as SolrolorContact, listed with the expiry group first
        // and keyed by the TEXT id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SolrolorFlirt` (`expiryTime` INTEGER NOT NULL, `expiryTimeReference` INTEGER NOT NULL, `hiddenParts` TEXT, `oppositeHiddenParts` TEXT, `lastMessageType` INTEGER NOT NULL, `pubnubChannel` TEXT, `referenceFade` INTEGER NOT NULL, `oppositeReferenceFade` INTEGER NOT NULL, `labels` TEXT, `invisibilityReasons` TEXT, `visibleAnywhere` INTEGER, `countryCode` TEXT, `id` TEXT NOT NULL, `xmppId` TEXT, `name` TEXT, `avatarUrl` TEXT, `avatarThumbnailUrl` TEXT, `lastMessage` TEXT, `hasNewMessage` INTEGER NOT NULL, `matchedTime` INTEGER NOT NULL, `lastActiveTime` INTEGER NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per userId, holding a NOT NULL shownTime. Inserting again for the same user
        // conflicts on the key unless the statement replaces or ignores.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TodaysSpecialInfo` (`userId` TEXT NOT NULL, `shownTime` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // room_master_table holds the identity hash that RoomOpenHelper reads on every later open.
        // A file that has this table but a different hash is rejected instead of being validated.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so running createAllTables again
        // overwrites the stored hash rather than adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      // Runs only on a destructive migration, just before createAllTables, and every row in these
      // tables is lost. A table created in createAllTables but not dropped here would survive with
      // its old columns, because IF NOT EXISTS would then skip it.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `SkuDetails`");
        db.execSQL("DROP TABLE IF EXISTS `SolrolorHistoryItem`");
        db.execSQL("DROP TABLE IF EXISTS `SolrolorLikeItem`");
        db.execSQL("DROP TABLE IF EXISTS `SolrolorLikedByItem`");
        db.execSQL("DROP TABLE IF EXISTS `SolrolorMatchItem`");
        db.execSQL("DROP TABLE IF EXISTS `SolrolorMessage`");
        db.execSQL("DROP TABLE IF EXISTS `SolrolorContact`");
        db.execSQL("DROP TABLE IF EXISTS `SolrolorTargetedCard`");
        db.execSQL("DROP TABLE IF EXISTS `SolrolorGift`");
        db.execSQL("DROP TABLE IF EXISTS `SolrolorGiftTransaction`");
        db.execSQL("DROP TABLE IF EXISTS `SolrolorGroupedGiftItem`");
        db.execSQL("DROP TABLE IF EXISTS `SolrolorDirectRequest`");
        db.execSQL("DROP TABLE IF EXISTS `CountryGeo`");
        db.execSQL("DROP TABLE IF EXISTS `SolrolorFlirt`");
        db.execSQL("DROP TABLE IF EXISTS `TodaysSpecialInfo`");
        // mCallbacks holds the callbacks added on the builder and is null when none were added,
        // hence the check. It is read once into a local before iterating.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks learn of the drop after the tables are gone and before createAllTables
            // rebuilds them.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Called once, after createAllTables on a brand-new file, so callbacks can seed rows into
      // tables that already exist. Later opens do not reach it.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first so that the RoomDatabase treats this connection as its open
        // database before the tracker or any callback uses it.
        mDatabase = db;
        // Sets up the invalidation tracker on this connection. Observers of the TABLE_NAMES tables
        // depend on it, and the callbacks below run only once it is ready.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // User onOpen callbacks fire on every open, including the first, where they follow
            // onCreate.
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // No table here is an FTS table, so createAllTables makes no FTS sync triggers. The call
        // drops any such triggers before migrations run and otherwise leaves the schema unchanged.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs restoring after migrations: with no FTS tables and no views, there are no
      // triggers or view definitions to recreate.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Each block builds the expected TableInfo from a column map keyed by name, reads the real
      // table with TableInfo.read, and returns at the first table that differs, so later tables go
      // unchecked. A false result makes RoomOpenHelper throw during open, carrying the message
      // built here with the table, its entity class and both layouts.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The capacity of 6 equals the column count and only sizes the map. In each Column, the
        // boolean is the NOT NULL flag and the number is the column's place in the primary key: 0
        // for none, 1 for the first key column.
        final HashMap<String, TableInfo.Column> _columnsSkuDetails = new HashMap<String, TableInfo.Column>(6);
        _columnsSkuDetails.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkuDetails.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkuDetails.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkuDetails.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkuDetails.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkuDetails.put("originalJson", new TableInfo.Column("originalJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean no foreign keys and no indices are expected. TableInfo compares these
        // sets too, so an index created on this table outside these statements would make the
        // check fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkuDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkuDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkuDetails = new TableInfo("SkuDetails", _columnsSkuDetails, _foreignKeysSkuDetails, _indicesSkuDetails);
        // TableInfo.read inspects the table as it exists in the open file. A table missing from
        // the file yields no columns, which never equals the expected info.
        final TableInfo _existingSkuDetails = TableInfo.read(db, "SkuDetails");
        if (!_infoSkuDetails.equals(_existingSkuDetails)) {
          // The message prints the expected layout before the found one, so a differing column can
          // be spotted by comparing the two dumps.
          return new RoomOpenHelper.ValidationResult(false, "SkuDetails(com.solrolor.bonbon.room.billing.SkuDetailsEntity).\n"
                  + " Expected:\n" + _infoSkuDetails + "\n"
                  + " Found:\n" + _existingSkuDetails);
        }
        // History, like and liked-by validate the same five columns with the same flags. Only the
        // table name and the entity class in the failure message differ.
        final HashMap<String, TableInfo.Column> _columnsSolrolorHistoryItem = new HashMap<String, TableInfo.Column>(5);
        _columnsSolrolorHistoryItem.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorHistoryItem.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorHistoryItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorHistoryItem.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorHistoryItem.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolrolorHistoryItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolrolorHistoryItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolrolorHistoryItem = new TableInfo("SolrolorHistoryItem", _columnsSolrolorHistoryItem, _foreignKeysSolrolorHistoryItem, _indicesSolrolorHistoryItem);
        final TableInfo _existingSolrolorHistoryItem = TableInfo.read(db, "SolrolorHistoryItem");
        if (!_infoSolrolorHistoryItem.equals(_existingSolrolorHistoryItem)) {
          return new RoomOpenHelper.ValidationResult(false, "SolrolorHistoryItem(com.solrolor.bonbon.room.entity.SolrolorHistoryItem).\n"
                  + " Expected:\n" + _infoSolrolorHistoryItem + "\n"
                  + " Found:\n" + _existingSolrolorHistoryItem);
        }
        final HashMap<String, TableInfo.Column> _columnsSolrolorLikeItem = new HashMap<String, TableInfo.Column>(5);
        _columnsSolrolorLikeItem.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorLikeItem.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorLikeItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorLikeItem.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorLikeItem.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolrolorLikeItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolrolorLikeItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolrolorLikeItem = new TableInfo("SolrolorLikeItem", _columnsSolrolorLikeItem, _foreignKeysSolrolorLikeItem, _indicesSolrolorLikeItem);
        final TableInfo _existingSolrolorLikeItem = TableInfo.read(db, "SolrolorLikeItem");
        if (!_infoSolrolorLikeItem.equals(_existingSolrolorLikeItem)) {
          return new RoomOpenHelper.ValidationResult(false, "SolrolorLikeItem(com.solrolor.bonbon.room.entity.SolrolorLikeItem).\n"
                  + " Expected:\n" + _infoSolrolorLikeItem + "\n"
                  + " Found:\n" + _existingSolrolorLikeItem);
        }
        final HashMap<String, TableInfo.Column> _columnsSolrolorLikedByItem = new HashMap<String, TableInfo.Column>(5);
        _columnsSolrolorLikedByItem.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorLikedByItem.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorLikedByItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorLikedByItem.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorLikedByItem.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolrolorLikedByItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolrolorLikedByItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolrolorLikedByItem = new TableInfo("SolrolorLikedByItem", _columnsSolrolorLikedByItem, _foreignKeysSolrolorLikedByItem, _indicesSolrolorLikedByItem);
        final TableInfo _existingSolrolorLikedByItem = TableInfo.read(db, "SolrolorLikedByItem");
        if (!_infoSolrolorLikedByItem.equals(_existingSolrolorLikedByItem)) {
          return new RoomOpenHelper.ValidationResult(false, "SolrolorLikedByItem(com.solrolor.bonbon.room.entity.SolrolorLikedByItem).\n"
                  + " Expected:\n" + _infoSolrolorLikedByItem + "\n"
                  + " Found:\n" + _existingSolrolorLikedByItem);
        }
        // 34 columns. boostFromTime, boostTillTime and responseRate carry notNull false to match
        // their nullable CREATE declarations, while every other INTEGER and REAL column is true. A
        // mismatch in a single flag fails the whole table.
        final HashMap<String, TableInfo.Column> _columnsSolrolorMatchItem = new HashMap<String, TableInfo.Column>(34);
        _columnsSolrolorMatchItem.put("socialId", new TableInfo.Column("socialId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("avatarId", new TableInfo.Column("avatarId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("avatarThumbnail", new TableInfo.Column("avatarThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("photoIds", new TableInfo.Column("photoIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("photos", new TableInfo.Column("photos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("photoThumbnails", new TableInfo.Column("photoThumbnails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("tagline", new TableInfo.Column("tagline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("job", new TableInfo.Column("job", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("education", new TableInfo.Column("education", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("lastActive", new TableInfo.Column("lastActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("totalGifts", new TableInfo.Column("totalGifts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("loadedTime", new TableInfo.Column("loadedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("birthday", new TableInfo.Column("birthday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("regionRatingBadge", new TableInfo.Column("regionRatingBadge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("boostFromTime", new TableInfo.Column("boostFromTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("boostTillTime", new TableInfo.Column("boostTillTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("responseRate", new TableInfo.Column("responseRate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("labels", new TableInfo.Column("labels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("sendSwipeImmediately", new TableInfo.Column("sendSwipeImmediately", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("swipeToken", new TableInfo.Column("swipeToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMatchItem.put("invisibilityReasons", new TableInfo.Column("invisibilityReasons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolrolorMatchItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolrolorMatchItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolrolorMatchItem = new TableInfo("SolrolorMatchItem", _columnsSolrolorMatchItem, _foreignKeysSolrolorMatchItem, _indicesSolrolorMatchItem);
        final TableInfo _existingSolrolorMatchItem = TableInfo.read(db, "SolrolorMatchItem");
        if (!_infoSolrolorMatchItem.equals(_existingSolrolorMatchItem)) {
          return new RoomOpenHelper.ValidationResult(false, "SolrolorMatchItem(com.solrolor.bonbon.room.entity.SolrolorMatchItem).\n"
                  + " Expected:\n" + _infoSolrolorMatchItem + "\n"
                  + " Found:\n" + _existingSolrolorMatchItem);
        }
        // 15 columns keyed by messageId at position 1. The three NOT NULL integers must stay true
        // to match the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSolrolorMessage = new HashMap<String, TableInfo.Column>(15);
        _columnsSolrolorMessage.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMessage.put("senderId", new TableInfo.Column("senderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMessage.put("receiverId", new TableInfo.Column("receiverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMessage.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMessage.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMessage.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMessage.put("lastSentTime", new TableInfo.Column("lastSentTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMessage.put("adLink", new TableInfo.Column("adLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMessage.put("typeMessage", new TableInfo.Column("typeMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMessage.put("stageMessage", new TableInfo.Column("stageMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMessage.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMessage.put("notificationType", new TableInfo.Column("notificationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMessage.put("notificationData", new TableInfo.Column("notificationData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMessage.put("actions", new TableInfo.Column("actions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorMessage.put("customData", new TableInfo.Column("customData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolrolorMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolrolorMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolrolorMessage = new TableInfo("SolrolorMessage", _columnsSolrolorMessage, _foreignKeysSolrolorMessage, _indicesSolrolorMessage);
        final TableInfo _existingSolrolorMessage = TableInfo.read(db, "SolrolorMessage");
        if (!_infoSolrolorMessage.equals(_existingSolrolorMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "SolrolorMessage(com.solrolor.bonbon.room.entity.SolrolorMessage).\n"
                  + " Expected:\n" + _infoSolrolorMessage + "\n"
                  + " Found:\n" + _existingSolrolorMessage);
        }
        // 22 columns. id is the only key column, and visibleAnywhere is the only nullable INTEGER,
        // matching its CREATE declaration.
        final HashMap<String, TableInfo.Column> _columnsSolrolorContact = new HashMap<String, TableInfo.Column>(22);
        _columnsSolrolorContact.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorContact.put("xmppId", new TableInfo.Column("xmppId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorContact.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorContact.put("avatarThumbnailUrl", new TableInfo.Column("avatarThumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorContact.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorContact.put("hasNewMessage", new TableInfo.Column("hasNewMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorContact.put("matchedTime", new TableInfo.Column("matchedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorContact.put("lastActiveTime", new TableInfo.Column("lastActiveTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorContact.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorContact.put("expiryTime", new TableInfo.Column("expiryTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorContact.put("expiryTimeReference", new TableInfo.Column("expiryTimeReference", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorContact.put("hiddenParts", new TableInfo.Column("hiddenParts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorContact.put("oppositeHiddenParts", new TableInfo.Column("oppositeHiddenParts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorContact.put("lastMessageType", new TableInfo.Column("lastMessageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorContact.put("pubnubChannel", new TableInfo.Column("pubnubChannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorContact.put("referenceFade", new TableInfo.Column("referenceFade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorContact.put("oppositeReferenceFade", new TableInfo.Column("oppositeReferenceFade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorContact.put("labels", new TableInfo.Column("labels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorContact.put("invisibilityReasons", new TableInfo.Column("invisibilityReasons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorContact.put("visibleAnywhere", new TableInfo.Column("visibleAnywhere", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorContact.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolrolorContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolrolorContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolrolorContact = new TableInfo("SolrolorContact", _columnsSolrolorContact, _foreignKeysSolrolorContact, _indicesSolrolorContact);
        final TableInfo _existingSolrolorContact = TableInfo.read(db, "SolrolorContact");
        if (!_infoSolrolorContact.equals(_existingSolrolorContact)) {
          return new RoomOpenHelper.ValidationResult(false, "SolrolorContact(com.solrolor.bonbon.room.entity.SolrolorContact).\n"
                  + " Expected:\n" + _infoSolrolorContact + "\n"
                  + " Found:\n" + _existingSolrolorContact);
        }
        // 13 columns with an INTEGER key at position 1. All numeric columns except none are NOT
        // NULL, and the TEXT ones are nullable.
        final HashMap<String, TableInfo.Column> _columnsSolrolorTargetedCard = new HashMap<String, TableInfo.Column>(13);
        _columnsSolrolorTargetedCard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorTargetedCard.put("authorId", new TableInfo.Column("authorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorTargetedCard.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorTargetedCard.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorTargetedCard.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorTargetedCard.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorTargetedCard.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorTargetedCard.put("mainImage", new TableInfo.Column("mainImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorTargetedCard.put("extraImages", new TableInfo.Column("extraImages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorTargetedCard.put("userObject", new TableInfo.Column("userObject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorTargetedCard.put("layoutUrl", new TableInfo.Column("layoutUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorTargetedCard.put("frequencyDisplayOnClient", new TableInfo.Column("frequencyDisplayOnClient", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorTargetedCard.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolrolorTargetedCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolrolorTargetedCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolrolorTargetedCard = new TableInfo("SolrolorTargetedCard", _columnsSolrolorTargetedCard, _foreignKeysSolrolorTargetedCard, _indicesSolrolorTargetedCard);
        final TableInfo _existingSolrolorTargetedCard = TableInfo.read(db, "SolrolorTargetedCard");
        if (!_infoSolrolorTargetedCard.equals(_existingSolrolorTargetedCard)) {
          return new RoomOpenHelper.ValidationResult(false, "SolrolorTargetedCard(com.solrolor.bonbon.room.entity.SolrolorTargetedCard).\n"
                  + " Expected:\n" + _infoSolrolorTargetedCard + "\n"
                  + " Found:\n" + _existingSolrolorTargetedCard);
        }
        // Six columns. The TEXT id is the key, and price and isReal are the NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsSolrolorGift = new HashMap<String, TableInfo.Column>(6);
        _columnsSolrolorGift.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorGift.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorGift.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorGift.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorGift.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorGift.put("isReal", new TableInfo.Column("isReal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolrolorGift = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolrolorGift = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolrolorGift = new TableInfo("SolrolorGift", _columnsSolrolorGift, _foreignKeysSolrolorGift, _indicesSolrolorGift);
        final TableInfo _existingSolrolorGift = TableInfo.read(db, "SolrolorGift");
        if (!_infoSolrolorGift.equals(_existingSolrolorGift)) {
          return new RoomOpenHelper.ValidationResult(false, "SolrolorGift(com.solrolor.bonbon.room.entity.SolrolorGift).\n"
                  + " Expected:\n" + _infoSolrolorGift + "\n"
                  + " Found:\n" + _existingSolrolorGift);
        }
        // Two key positions: type is 1 and timestamp is 2, matching PRIMARY KEY(`type`,
        // `timestamp`). Swapping their order in the CREATE statement would change the positions
        // read from the file, so the validation would have to change with it.
        final HashMap<String, TableInfo.Column> _columnsSolrolorGiftTransaction = new HashMap<String, TableInfo.Column>(11);
        _columnsSolrolorGiftTransaction.put("type", new TableInfo.Column("type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorGiftTransaction.put("giftId", new TableInfo.Column("giftId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorGiftTransaction.put("senderId", new TableInfo.Column("senderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorGiftTransaction.put("receiverId", new TableInfo.Column("receiverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorGiftTransaction.put("friendName", new TableInfo.Column("friendName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorGiftTransaction.put("friendImageUrl", new TableInfo.Column("friendImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorGiftTransaction.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorGiftTransaction.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorGiftTransaction.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorGiftTransaction.put("expires_at", new TableInfo.Column("expires_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorGiftTransaction.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolrolorGiftTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolrolorGiftTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolrolorGiftTransaction = new TableInfo("SolrolorGiftTransaction", _columnsSolrolorGiftTransaction, _foreignKeysSolrolorGiftTransaction, _indicesSolrolorGiftTransaction);
        final TableInfo _existingSolrolorGiftTransaction = TableInfo.read(db, "SolrolorGiftTransaction");
        if (!_infoSolrolorGiftTransaction.equals(_existingSolrolorGiftTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "SolrolorGiftTransaction(com.solrolor.bonbon.room.entity.SolrolorGiftTransaction).\n"
                  + " Expected:\n" + _infoSolrolorGiftTransaction + "\n"
                  + " Found:\n" + _existingSolrolorGiftTransaction);
        }
        // The AUTOINCREMENT key validates as a plain NOT NULL INTEGER at key position 1. TableInfo
        // works from column information that does not record AUTOINCREMENT.
        final HashMap<String, TableInfo.Column> _columnsSolrolorGroupedGiftItem = new HashMap<String, TableInfo.Column>(9);
        _columnsSolrolorGroupedGiftItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorGroupedGiftItem.put("receiverId", new TableInfo.Column("receiverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorGroupedGiftItem.put("giftId", new TableInfo.Column("giftId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorGroupedGiftItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorGroupedGiftItem.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorGroupedGiftItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorGroupedGiftItem.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorGroupedGiftItem.put("isReal", new TableInfo.Column("isReal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorGroupedGiftItem.put("numOfGifts", new TableInfo.Column("numOfGifts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolrolorGroupedGiftItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolrolorGroupedGiftItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolrolorGroupedGiftItem = new TableInfo("SolrolorGroupedGiftItem", _columnsSolrolorGroupedGiftItem, _foreignKeysSolrolorGroupedGiftItem, _indicesSolrolorGroupedGiftItem);
        final TableInfo _existingSolrolorGroupedGiftItem = TableInfo.read(db, "SolrolorGroupedGiftItem");
        if (!_infoSolrolorGroupedGiftItem.equals(_existingSolrolorGroupedGiftItem)) {
          return new RoomOpenHelper.ValidationResult(false, "SolrolorGroupedGiftItem(com.solrolor.bonbon.room.entity.SolrolorGroupedGiftItem).\n"
                  + " Expected:\n" + _infoSolrolorGroupedGiftItem + "\n"
                  + " Found:\n" + _existingSolrolorGroupedGiftItem);
        }
        // 27 entries keyed by name. The order, which starts with the expiry columns and puts id
        // eighteenth, has no effect. id is the only key column, and drId is an ordinary NOT NULL
        // integer.
        final HashMap<String, TableInfo.Column> _columnsSolrolorDirectRequest = new HashMap<String, TableInfo.Column>(27);
        _columnsSolrolorDirectRequest.put("expiryTime", new TableInfo.Column("expiryTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("expiryTimeReference", new TableInfo.Column("expiryTimeReference", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("hiddenParts", new TableInfo.Column("hiddenParts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("oppositeHiddenParts", new TableInfo.Column("oppositeHiddenParts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("lastMessageType", new TableInfo.Column("lastMessageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("pubnubChannel", new TableInfo.Column("pubnubChannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("referenceFade", new TableInfo.Column("referenceFade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("oppositeReferenceFade", new TableInfo.Column("oppositeReferenceFade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("labels", new TableInfo.Column("labels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("invisibilityReasons", new TableInfo.Column("invisibilityReasons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("visibleAnywhere", new TableInfo.Column("visibleAnywhere", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("drId", new TableInfo.Column("drId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("expireAt", new TableInfo.Column("expireAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("xmppId", new TableInfo.Column("xmppId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("avatarThumbnailUrl", new TableInfo.Column("avatarThumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("hasNewMessage", new TableInfo.Column("hasNewMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("matchedTime", new TableInfo.Column("matchedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("lastActiveTime", new TableInfo.Column("lastActiveTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorDirectRequest.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolrolorDirectRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolrolorDirectRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolrolorDirectRequest = new TableInfo("SolrolorDirectRequest", _columnsSolrolorDirectRequest, _foreignKeysSolrolorDirectRequest, _indicesSolrolorDirectRequest);
        final TableInfo _existingSolrolorDirectRequest = TableInfo.read(db, "SolrolorDirectRequest");
        if (!_infoSolrolorDirectRequest.equals(_existingSolrolorDirectRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "SolrolorDirectRequest(com.solrolor.bonbon.room.entity.SolrolorDirectRequest).\n"
                  + " Expected:\n" + _infoSolrolorDirectRequest + "\n"
                  + " Found:\n" + _existingSolrolorDirectRequest);
        }
        // id is a key column with notNull false, matching the CREATE statement, which gives id no
        // NOT NULL. Making the column NOT NULL in one place but not the other fails validation.
        final HashMap<String, TableInfo.Column> _columnsCountryGeo = new HashMap<String, TableInfo.Column>(5);
        _columnsCountryGeo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryGeo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryGeo.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryGeo.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryGeo.put("encryptPolygon", new TableInfo.Column("encryptPolygon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryGeo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountryGeo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountryGeo = new TableInfo("CountryGeo", _columnsCountryGeo, _foreignKeysCountryGeo, _indicesCountryGeo);
        final TableInfo _existingCountryGeo = TableInfo.read(db, "CountryGeo");
        if (!_infoCountryGeo.equals(_existingCountryGeo)) {
          return new RoomOpenHelper.ValidationResult(false, "CountryGeo(com.solrolor.bonbon.room.entity.CountryGeo).\n"
                  + " Expected:\n" + _infoCountryGeo + "\n"
                  + " Found:\n" + _existingCountryGeo);
        }
        // Same 22 names, types and flags as the SolrolorContact block, listed in a different
        // order. Only the table name and the entity class in the message set them apart.
        final HashMap<String, TableInfo.Column> _columnsSolrolorFlirt = new HashMap<String, TableInfo.Column>(22);
        _columnsSolrolorFlirt.put("expiryTime", new TableInfo.Column("expiryTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorFlirt.put("expiryTimeReference", new TableInfo.Column("expiryTimeReference", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorFlirt.put("hiddenParts", new TableInfo.Column("hiddenParts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorFlirt.put("oppositeHiddenParts", new TableInfo.Column("oppositeHiddenParts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorFlirt.put("lastMessageType", new TableInfo.Column("lastMessageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorFlirt.put("pubnubChannel", new TableInfo.Column("pubnubChannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorFlirt.put("referenceFade", new TableInfo.Column("referenceFade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorFlirt.put("oppositeReferenceFade", new TableInfo.Column("oppositeReferenceFade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorFlirt.put("labels", new TableInfo.Column("labels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorFlirt.put("invisibilityReasons", new TableInfo.Column("invisibilityReasons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorFlirt.put("visibleAnywhere", new TableInfo.Column("visibleAnywhere", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorFlirt.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorFlirt.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorFlirt.put("xmppId", new TableInfo.Column("xmppId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorFlirt.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorFlirt.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorFlirt.put("avatarThumbnailUrl", new TableInfo.Column("avatarThumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorFlirt.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorFlirt.put("hasNewMessage", new TableInfo.Column("hasNewMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorFlirt.put("matchedTime", new TableInfo.Column("matchedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorFlirt.put("lastActiveTime", new TableInfo.Column("lastActiveTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolrolorFlirt.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolrolorFlirt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolrolorFlirt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolrolorFlirt = new TableInfo("SolrolorFlirt", _columnsSolrolorFlirt, _foreignKeysSolrolorFlirt, _indicesSolrolorFlirt);
        final TableInfo _existingSolrolorFlirt = TableInfo.read(db, "SolrolorFlirt");
        if (!_infoSolrolorFlirt.equals(_existingSolrolorFlirt)) {
          return new RoomOpenHelper.ValidationResult(false, "SolrolorFlirt(com.solrolor.bonbon.room.entity.SolrolorFlirt).\n"
                  + " Expected:\n" + _infoSolrolorFlirt + "\n"
                  + " Found:\n" + _existingSolrolorFlirt);
        }
        // Two columns: the TEXT userId key and the NOT NULL shownTime.
        final HashMap<String, TableInfo.Column> _columnsTodaysSpecialInfo = new HashMap<String, TableInfo.Column>(2);
        _columnsTodaysSpecialInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodaysSpecialInfo.put("shownTime", new TableInfo.Column("shownTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTodaysSpecialInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTodaysSpecialInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTodaysSpecialInfo = new TableInfo("TodaysSpecialInfo", _columnsTodaysSpecialInfo, _foreignKeysTodaysSpecialInfo, _indicesTodaysSpecialInfo);
        final TableInfo _existingTodaysSpecialInfo = TableInfo.read(db, "TodaysSpecialInfo");
        if (!_infoTodaysSpecialInfo.equals(_existingTodaysSpecialInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "TodaysSpecialInfo(com.solrolor.bonbon.room.entity.TodaysSpecialInfo).\n"
                  + " Expected:\n" + _infoTodaysSpecialInfo + "\n"
                  + " Found:\n" + _existingTodaysSpecialInfo);
        }
        // Reached only when all fifteen tables match. RoomOpenHelper then continues the open, and
        // when the file had no identity row it records IDENTITY_HASH.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // config.name is the file name, and SupportSQLiteOpenHelper treats a null name as an in-memory
    // database. The callback is the RoomOpenHelper built above, so every create, upgrade and open
    // of the file passes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the configuration the builder assembled, so this method does not
    // choose which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table is an FTS table backed by a shadow table and no views
    // exist. Only names in TABLE_NAMES are watched, so a table left out of that array never
    // notifies its observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLE_NAMES);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. Either every table is emptied or, if a DELETE throws,
      // endTransaction rolls them all back and the exception propagates.
      super.beginTransaction();
      for (String _table : TABLE_NAMES) {
        // No foreign keys link these tables, so the order of TABLE_NAMES does not matter here.
        // DELETE leaves sqlite_sequence alone, so SolrolorGroupedGiftItem ids keep counting up
        // after a clear instead of restarting at 1.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed DELETE, and the checkpoint and VACUUM below still follow it in
      // that case.
      super.endTransaction();
      // A FULL checkpoint writes the write-ahead log back into the main file, so freed pages are
      // not left only in the log before VACUUM. The cursor is closed at once because only the side
      // effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When clearAllTables is called within an outer
      // transaction, endTransaction above leaves that transaction open, so the shrink is skipped
      // rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No DAO uses a converter that must be provided at build time (@ProvidedTypeConverter): all
   * converters are static methods called directly.
   */
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface, with one entry per getter below. An empty list tells Room that
    // nothing has to be passed to the builder for that DAO.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SkuDetailsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HistoryItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LikeItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LikedByItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MatchItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MessageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContactDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TargetedCardDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GiftDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GiftTransactionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GroupedGiftItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DirectRequestDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CountryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FlirtDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TodaysSpecialInfoDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No AutoMigrationSpec is required, so the builder does not need to supply any instances.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty, so every version change must come from migrations added on the builder or from
    // destructive fallback.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SkuDetailsDao getSkuDetailsDao() {
    // Double-checked locking. The unlocked read returns the cached DAO on the common path, and
    // only the first callers take the lock. The second null check under the lock stops two racing
    // threads from each building a DAO.
    if (_skuDetailsDao != null) {
      return _skuDetailsDao;
    } else {
      // Every getter locks on this same instance, so the first creation of different DAOs can
      // briefly wait on one another. After that, no getter locks again.
      synchronized(this) {
        if(_skuDetailsDao == null) {
          // Built once per database instance with this database as its argument, and all later
          // callers share that object.
          _skuDetailsDao = new SkuDetailsDao_Impl(this);
        }
        return _skuDetailsDao;
      }
    }
  }

  // Same once-only pattern. Callers share one HistoryItemDao_Impl for the life of this database
  // instance.
  @Override
  public HistoryItemDao getHistoryItemDao() {
    if (_historyItemDao != null) {
      return _historyItemDao;
    } else {
      synchronized(this) {
        if(_historyItemDao == null) {
          _historyItemDao = new HistoryItemDao_Impl(this);
        }
        return _historyItemDao;
      }
    }
  }

  // Cached in _likeItemDao. The lock is taken only while that field is still null.
  @Override
  public LikeItemDao getLikeItemDao() {
    if (_likeItemDao != null) {
      return _likeItemDao;
    } else {
      synchronized(this) {
        if(_likeItemDao == null) {
          _likeItemDao = new LikeItemDao_Impl(this);
        }
        return _likeItemDao;
      }
    }
  }

  // The name is fixed by the method it overrides, and @Override makes the compiler reject a change
  // made here alone. The caching follows the same pattern as the other getters.
  @Override
  public LikedByItemDao getLikedByItemDap() {
    if (_likedByItemDao != null) {
      return _likedByItemDao;
    } else {
      synchronized(this) {
        if(_likedByItemDao == null) {
          _likedByItemDao = new LikedByItemDao_Impl(this);
        }
        return _likedByItemDao;
      }
    }
  }

  // Returns the single MatchItemDao_Impl, creating it under the instance lock the first time.
  @Override
  public MatchItemDao getMatchItemDao() {
    if (_matchItemDao != null) {
      return _matchItemDao;
    } else {
      synchronized(this) {
        if(_matchItemDao == null) {
          _matchItemDao = new MatchItemDao_Impl(this);
        }
        return _matchItemDao;
      }
    }
  }

  // The unlocked read of the volatile field covers every call after the first.
  @Override
  public MessageDao getMessageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Same lazy creation. Two threads calling this at once still end up with the same
  // ContactDao_Impl.
  @Override
  public ContactDao getContactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  // Lazily builds TargetedCardDao_Impl once and returns the cached value afterwards.
  @Override
  public TargetedCardDao getTargetedCardDao() {
    if (_targetedCardDao != null) {
      return _targetedCardDao;
    } else {
      synchronized(this) {
        if(_targetedCardDao == null) {
          _targetedCardDao = new TargetedCardDao_Impl(this);
        }
        return _targetedCardDao;
      }
    }
  }

  // One GiftDao_Impl per database instance, created on first use.
  @Override
  public GiftDao getGiftDao() {
    if (_giftDao != null) {
      return _giftDao;
    } else {
      synchronized(this) {
        if(_giftDao == null) {
          _giftDao = new GiftDao_Impl(this);
        }
        return _giftDao;
      }
    }
  }

  // Cached in _giftTransactionDao with the shared lock guarding only its first creation.
  @Override
  public GiftTransactionDao getGiftTransactionDao() {
    if (_giftTransactionDao != null) {
      return _giftTransactionDao;
    } else {
      synchronized(this) {
        if(_giftTransactionDao == null) {
          _giftTransactionDao = new GiftTransactionDao_Impl(this);
        }
        return _giftTransactionDao;
      }
    }
  }

  // Same pattern for GroupedGiftItemDao_Impl.
  @Override
  public GroupedGiftItemDao getGroupedGiftItemDao() {
    if (_groupedGiftItemDao != null) {
      return _groupedGiftItemDao;
    } else {
      synchronized(this) {
        if(_groupedGiftItemDao == null) {
          _groupedGiftItemDao = new GroupedGiftItemDao_Impl(this);
        }
        return _groupedGiftItemDao;
      }
    }
  }

  // As with getLikedByItemDap, the name comes from the overridden method and cannot change here by
  // itself.
  @Override
  public DirectRequestDao getDirectRequstDao() {
    if (_directRequestDao != null) {
      return _directRequestDao;
    } else {
      synchronized(this) {
        if(_directRequestDao == null) {
          _directRequestDao = new DirectRequestDao_Impl(this);
        }
        return _directRequestDao;
      }
    }
  }

  // Creates CountryDao_Impl on first call and returns the same object afterwards.
  @Override
  public CountryDao getCountryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  // One FlirtDao_Impl per instance, built under the shared lock.
  @Override
  public FlirtDao getFlirtDao() {
    if (_flirtDao != null) {
      return _flirtDao;
    } else {
      synchronized(this) {
        if(_flirtDao == null) {
          _flirtDao = new FlirtDao_Impl(this);
        }
        return _flirtDao;
      }
    }
  }

  // The last cached DAO. Adding a table means adding a field, a getter like this one, a CREATE,
  // DROP and validation entry, a TABLE_NAMES entry and a getRequiredTypeConverters entry.
  @Override
  public TodaysSpecialInfoDao getTodaysSpecialInfoDao() {
    if (_todaysSpecialInfoDao != null) {
      return _todaysSpecialInfoDao;
    } else {
      synchronized(this) {
        if(_todaysSpecialInfoDao == null) {
          _todaysSpecialInfoDao = new TodaysSpecialInfoDao_Impl(this);
        }
        return _todaysSpecialInfoDao;
      }
    }
  }
}
