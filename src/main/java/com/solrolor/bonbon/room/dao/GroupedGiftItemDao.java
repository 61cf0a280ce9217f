/*
 * Keeps the per-receiver gift counts: create adds or replaces a row, getGroupedGiftItems reads one
 * receiver's rows, and the deletes clear one receiver or everything.
 */
package com.solrolor.bonbon.room.dao;

import com.solrolor.bonbon.room.entity.SolrolorGroupedGiftItem;

import java.util.List;

/**
 * Data access for the received-gift summary of a profile: one SolrolorGroupedGiftItem row per gift
 * and receiver, with the number of times it was received. Rows get an auto-generated id.
 */
public interface GroupedGiftItemDao {

    /**
     * Returns the row id SQLite assigned.
     */
    long create(SolrolorGroupedGiftItem groupedGiftItem);

    /**
     * Rows of this receiver, most received gift first.
     */
    List<SolrolorGroupedGiftItem> getGroupedGiftItems(String receiverId);

    /**
     * All receivers mixed together, in ascending id order rather than by count.
     */
    List<SolrolorGroupedGiftItem> getAll();

    int deleteByReceiverId(String receiverId);

    void deleteAll();
}
