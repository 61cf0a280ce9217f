/*
 * Declares a user-keyed table that is read as a newest-first list or as a stream that re-emits
 * after each write, including the deleteAll and create calls of a download.
 */
package com.solrolor.bonbon.room.dao;

import com.solrolor.bonbon.room.entity.SolrolorHistoryItem;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Data access for the history entries (the friend list), keyed by userId. Downloads replace the table: deleteAll, then create
 * for each item.
 */
public interface HistoryItemDao {

    /**
     * Insert or replace: a row with the same userId is overwritten.
     */
    void create(SolrolorHistoryItem item);

    /**
     * Every row, newest timestamp first.
     */
    List<SolrolorHistoryItem> getAll();

    /**
     * Same rows as getAll, emitted again whenever the table changes.
     */
    Flowable<List<SolrolorHistoryItem>> getAllFlowable();

    /**
     * Deletes the row of this userId; returns the rows removed.
     */
    int delete(String userId);

    /**
     * Leaves the table empty; stream subscribers then receive an empty list.
     */
    void deleteAll();
}
