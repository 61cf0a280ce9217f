/*
 * Declares storage operations for SolrolorTargetedCard rows: insert one, list all or by CardType,
 * and delete by int id or by type, returning ints.
 */
package com.solrolor.bonbon.room.dao;

import com.solrolor.bonbon.room.entity.SolrolorTargetedCard;
import com.solrolor.sdk.v2.CardType;

import java.util.List;

public interface TargetedCardDao {
    public void create(SolrolorTargetedCard cards);

    public List<SolrolorTargetedCard> getAll() throws Exception;

    public List<SolrolorTargetedCard> getAll(CardType type) throws Exception;

    public int delete(int id) throws Exception;

    public int deleteAllByType(CardType cardType) throws Exception;
}
