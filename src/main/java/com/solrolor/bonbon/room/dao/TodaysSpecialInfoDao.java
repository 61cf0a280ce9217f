/*
 * Declares storage for which users were offered among today's specials and when: record an offer,
 * list the offers, look one up, and prune old records or all of them.
 */
package com.solrolor.bonbon.room.dao;

import com.solrolor.bonbon.room.entity.TodaysSpecialInfo;

import java.util.List;

/**
 * Data access for the profiles already offered among today's specials, keyed by userId.
 */
public interface TodaysSpecialInfoDao {

    /**
     * Insert or replace: offering the same user again updates its shownTime.
     */
    void create(TodaysSpecialInfo info);

    /**
     * Newest shownTime first.
     */
    List<TodaysSpecialInfo> getAll();

    /**
     * The row of this user, or null.
     */
    TodaysSpecialInfo getByUserId(String userId);

    /**
     * Deletes the rows shown before the given time; returns the rows removed.
     */
    int deleteShownBefore(long time);

    /**
     * Empties the table whatever the shownTime values.
     */
    void deleteAll();
}
