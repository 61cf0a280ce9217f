/*
 * Reminder chat item: the base (message, timestamp) constructor stores userId in message, and the
 * type is then overwritten to SACRIFICE_REMINDER.
 */
package com.solrolor.objects;

import com.solrolor.objects.chat.ChatItemObject;

public class SacrificeReminderObject extends ChatItemObject {

    public SacrificeReminderObject(String userId, long timestamp) {
        super(userId, timestamp);
        this.type = Type.SACRIFICE_REMINDER;
    }
}
