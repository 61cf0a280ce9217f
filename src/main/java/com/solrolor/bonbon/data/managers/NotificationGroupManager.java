/*
 * Keeps notification grouping data in the private preferences file NotificationGroupPreferences.
 * Two separate stores share it. One is a NotificationStatus object loaded and saved through
 * PersistenceUtils. The other is an unread count plus a newest-first JSON list of message texts,
 * managed directly with Gson and SharedPreferences. The count and the list change together in add
 * and clear but are trimmed separately, so the count can exceed the number of stored messages.
 */
package com.solrolor.bonbon.data.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solrolor.bonbon.data.managers.model.NotificationStatus;
import com.solrolor.bonbon.utils.PersistenceUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationGroupManager {

    private Context context;
    /**
     * Live object handed out by getNotificationStatus; changes made to it persist only after
     * saveNotificationStatus.
     */
    private NotificationStatus mNotificationStatus;

    public NotificationGroupManager(Context context) {
        this.context = context;
        mNotificationStatus = new NotificationStatus();
        loadNotificationStatus();
    }

    public void loadNotificationStatus() {
        // Falls back to an empty status when nothing is stored or the stored value is of another
        // type.
        Object obj = PersistenceUtils.loadObjectFromPreferences(context, "NotificationGroupPreferences", "NotificationStatus", NotificationStatus.class);
        if (obj != null && obj instanceof NotificationStatus) {
            mNotificationStatus = (NotificationStatus) obj;
        } else {
            mNotificationStatus = new NotificationStatus();
        }
    }

    public void saveNotificationStatus() {
        PersistenceUtils.writeObject2Preferences(context, "NotificationGroupPreferences", "NotificationStatus", mNotificationStatus);
    }

    public void clearNotificationStatus() {
        mNotificationStatus = new NotificationStatus();
        PersistenceUtils.deletePreference(context, "NotificationGroupPreferences");
    }

    public NotificationStatus getNotificationStatus() {
        return mNotificationStatus;
    }

    /**
     * Wrapper that Gson writes as an object holding the msgs array; the constructor gives an empty
     * list for a new store.
     */
    static class ActiveMessages {
        public ArrayList<String> msgs;

        public ActiveMessages() {
            this.msgs = new ArrayList<>();
        }
    }

    public int getCount() {
        // Counts every add since the last clear, not the messages still stored.
        SharedPreferences preferences = context.getSharedPreferences("NotificationGroupPreferences", Context.MODE_PRIVATE);
        return preferences.getInt("key_count", 0);
    }

    public List<String> getActiveMessages() {
        // HTML escaping is off, so characters such as < and ' are stored as written rather than as
        // unicode escapes.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.disableHtmlEscaping();
        Gson gson = gsonBuilder.create();

        SharedPreferences preferences = context.getSharedPreferences("NotificationGroupPreferences", Context.MODE_PRIVATE);
        String jsonMessages = preferences.getString("key_unread_messages", null);
        if (jsonMessages == null) {
            return null;
        }

        // With seven stored messages, the first five (newest) are returned and the stored list is
        // cut to those five, while key_count stays 7.
        ActiveMessages messages = gson.fromJson(jsonMessages, ActiveMessages.class);
        if (messages.msgs.size() < 5) {
            return messages.msgs;
        }

        List<String> firstFive = new ArrayList<>(5);
        for (int i = 0; i < 5; i++) {
            firstFive.add(messages.msgs.get(i));
        }

        // rewrite it back to preferences
        messages.msgs.clear();
        messages.msgs.addAll(firstFive);
        jsonMessages = gson.toJson(messages);
        // commit writes synchronously, so the trimmed list is on disk before the method returns.
        preferences.edit().putString("key_unread_messages", jsonMessages).commit();

        return firstFive;
    }

    public void add(String message) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.disableHtmlEscaping();
        Gson gson = gsonBuilder.create();

        SharedPreferences preferences = context.getSharedPreferences("NotificationGroupPreferences", Context.MODE_PRIVATE);
        int count = preferences.getInt("key_count", 0);

        String jsonMessages = preferences.getString("key_unread_messages", null);
        ActiveMessages activeMessages = null;
        if (jsonMessages == null) {
            activeMessages = new ActiveMessages();
        } else {
            activeMessages = gson.fromJson(jsonMessages, ActiveMessages.class);
        }

        count = count + 1;
        // The newest message goes first, which is why getActiveMessages keeps the first five.
        activeMessages.msgs.add(0, message);

        preferences.edit().
                putInt("key_count", count).
                putString("key_unread_messages", gson.toJson(activeMessages)).
                commit();
    }

    /**
     * Resets the count and removes the message list; the NotificationStatus store is left alone.
     */
    public void clear() {
        SharedPreferences preferences = context.getSharedPreferences("NotificationGroupPreferences", Context.MODE_PRIVATE);
        preferences.edit().
                putInt("key_count", 0).
                putString("key_unread_messages", null).
                commit();
    }

    /**
     * Static form for callers without a manager instance, with the same effect as clear().
     */
    public static void clear(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("NotificationGroupPreferences", Context.MODE_PRIVATE);
        preferences.edit().
                putInt("key_count", 0).
                putString("key_unread_messages", null).
                commit();
    }

}
