/*
 * Declares the operations on the cached match deck: insert one card, stamp a card's loadedTime,
 * delete one card by userId or the whole deck, and read every card back.
 */
package com.solrolor.bonbon.room.dao;

import com.solrolor.bonbon.room.entity.SolrolorMatchItem;

import java.util.List;

/**
 * Data access for the cached match deck, keyed by userId.
 */
public interface MatchItemDao {

    /**
     * Plain insert: a userId already stored makes it throw, so callers delete the old row first.
     */
    void create(SolrolorMatchItem solrolorMatchItem);

    void updateLoadedTimeForMatchItem(long userId, long loadedTime);

    void deleteById(String userId);

    void deleteAll();

    /**
     * Every cached card, in the order the rows were stored.
     */
    List<SolrolorMatchItem> getMatchItemsSorted();
}
