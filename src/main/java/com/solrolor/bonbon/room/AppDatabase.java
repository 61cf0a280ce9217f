/*
 * Declares the app's Room database, kept in the file local_data.db, with one abstract DAO accessor
 * for each data area, such as messages, contacts, gifts and billing details. Room supplies the
 * concrete subclass and the DAO implementations. Callers build the database through createInstance
 * and then fetch DAOs from it.
 */
package com.solrolor.bonbon.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.solrolor.bonbon.room.billing.SkuDetailsDao;
import com.solrolor.bonbon.room.dao.ContactDao;
import com.solrolor.bonbon.room.dao.CountryDao;
import com.solrolor.bonbon.room.dao.DirectRequestDao;
import com.solrolor.bonbon.room.dao.FlirtDao;
import com.solrolor.bonbon.room.dao.GiftDao;
import com.solrolor.bonbon.room.dao.GiftTransactionDao;
import com.solrolor.bonbon.room.dao.GroupedGiftItemDao;
import com.solrolor.bonbon.room.dao.HistoryItemDao;
import com.solrolor.bonbon.room.dao.LikeItemDao;
import com.solrolor.bonbon.room.dao.LikedByItemDao;
import com.solrolor.bonbon.room.dao.MatchItemDao;
import com.solrolor.bonbon.room.dao.MessageDao;
import com.solrolor.bonbon.room.dao.TargetedCardDao;
import com.solrolor.bonbon.room.dao.TodaysSpecialInfoDao;

public abstract class AppDatabase extends RoomDatabase {

    private static final String TAG = "AppDatabase";

    /**
     * Takes the application context so the database never holds an activity or other short-lived
     * context. Each call builds a separate database object over the same file.
     */
    public static AppDatabase createInstance(Context context){
        // Enabling main-thread queries turns off Room's check that would otherwise throw when a
        // DAO query runs on the UI thread.
        return Room.databaseBuilder(context.getApplicationContext(),
                AppDatabase.class, "local_data.db")
                .allowMainThreadQueries()
                .build();
    }

    abstract public SkuDetailsDao getSkuDetailsDao();
    abstract public HistoryItemDao getHistoryItemDao();
    abstract public LikeItemDao getLikeItemDao();
    abstract public LikedByItemDao getLikedByItemDap();
    abstract public MatchItemDao getMatchItemDao();
    abstract public MessageDao getMessageDao();
    abstract public ContactDao getContactDao();
    abstract public TargetedCardDao getTargetedCardDao();
    abstract public GiftDao getGiftDao();
    abstract public GiftTransactionDao getGiftTransactionDao();
    abstract public GroupedGiftItemDao getGroupedGiftItemDao();
    abstract public DirectRequestDao getDirectRequstDao();
    abstract public CountryDao getCountryDao();
    abstract public FlirtDao getFlirtDao();
    abstract public TodaysSpecialInfoDao getTodaysSpecialInfoDao();

}
