/*
 * Declares storage calls for SolrolorGift: create, update, read all, read all sorted, and fetch by
 * id either once or as an RxJava Flowable.
 */
package com.solrolor.bonbon.room.dao;

import com.solrolor.bonbon.room.entity.SolrolorGift;

import io.reactivex.Flowable;

import java.util.List;

public interface GiftDao {
    void create(SolrolorGift gift);

    void update(SolrolorGift gift);

    List<SolrolorGift> queryForAll();

    Flowable<List<SolrolorGift>> getGiftRx(String id);

    List<SolrolorGift> getGift(String id) throws Exception;

    List<SolrolorGift> getAllGiftsSorted() throws Exception;
}
