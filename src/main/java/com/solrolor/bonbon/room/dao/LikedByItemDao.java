/*
 * Declares a user-keyed table of profiles that liked the current user, read as a newest-first list
 * or as a stream that re-emits after each write, including a download's deleteAll and create
 * calls.
 */
package com.solrolor.bonbon.room.dao;

import com.solrolor.bonbon.room.entity.SolrolorLikedByItem;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Data access for the profiles that liked the current user, keyed by userId. Downloads replace the table: deleteAll, then create
 * for each item.
 */
public interface LikedByItemDao {

    /**
     * Insert or replace: a row with the same userId is overwritten.
     */
    void create(SolrolorLikedByItem item);

    /**
     * Every row, newest timestamp first.
     */
    List<SolrolorLikedByItem> getAll();

    /**
     * Same rows as getAll, emitted again whenever the table changes.
     */
    Flowable<List<SolrolorLikedByItem>> getAllFlowable();

    /**
     * Deletes the row of this userId; returns the rows removed.
     */
    int delete(String userId);

    /**
     * Leaves the table empty; stream subscribers then receive an empty list.
     */
    void deleteAll();
}
