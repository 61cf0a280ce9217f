/*
 * Declares the operations callers use on SolrolorMessage rows: inserts, lookup by id, paged and
 * unpaged reads per contact, read-state and stage queries, counts per contact and message type,
 * text, stage and read updates, and deletes. Several reads come in two forms. One blocks and
 * declares Exception. The other returns a Flowable and declares no checked exception.
 */
package com.solrolor.bonbon.room.dao;

import com.solrolor.bonbon.room.entity.SolrolorMessage;
import com.solrolor.objects.chat.StageMessage;
import com.solrolor.objects.chat.TypeMessage;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

/**
 * Data access contract for SolrolorMessage rows. Most queries are scoped by currentUserId as well as
 * by contact. Paging is expressed as a page number and a count per page.
 */
public interface MessageDao {

    public void create(SolrolorMessage message);

    public void createOrUpdate(SolrolorMessage message) throws Exception;

    public SolrolorMessage queryForId(String messageId);

    public Flowable<List<SolrolorMessage>> getMessagesWithContactIdRx(
            String contactId, int messagePage, int messageCount, long currentUserId);

    public List<SolrolorMessage> getMessagesWithContactIdDesc(
            String contactId, int messagePage, int messageCount, long currentUserId)
            throws Exception;

    public List<SolrolorMessage> getMessagesWithContactId(
            String contactId, int messagePage, int messageCount, long currentUserId)
        throws Exception;

    /**
     * Takes the same paging and user arguments as the overload above, plus an endTime Date.
     */
    public List<SolrolorMessage> getMessagesWithContactId(
        String contactId, int messagePage, int messageCount, Date endTime, long currentUserId)
        throws Exception;

    /**
     * Flowable form of getMessagesWithRead, taking the same two arguments.
     */
    public Flowable<List<SolrolorMessage>> getMessagesWithReadRx(long currentUserId, boolean isRead);

    public List<SolrolorMessage> getMostRecentMessage(String contactId, long currentUserId)
            throws Exception;

    /**
     * Flowable form of getMessageCountForContactWithId, taking the same contact, user and
     * TypeMessage arguments and emitting Long counts.
     */
    public Flowable<Long> getMessageCountForContactWithIdFlowable(String contactId,
                                                                  long currentUserId, TypeMessage
                                                                          typeMessage);

    public long getMessageCountForContactWithId(String contactId, long currentUserId, TypeMessage
            typeMessage) throws Exception;

    public List<SolrolorMessage> getMessagesWithRead(long currentUserId, boolean isRead)
        throws Exception;

    public void updateReadForMessagesWithContactId(String contactId, boolean isRead, long
            currentUserId) throws Exception;

    public void updateTextForMessageWithId(String messageId, String messageText) throws Exception;

    public void updateStageForMessageWithId(String messageId, StageMessage stage)
            throws Exception;

    /**
     * Unlike most methods here, it takes no currentUserId. Its only filters are a StageMessage and
     * a Date.
     */
    public List<SolrolorMessage> getMessagesWithStage(StageMessage stage, Date elapsing)
        throws Exception;

    public SolrolorMessage isSimilarityMessagePresent(String contactId, String messageText)
        throws Exception;

    /**
     * Like create and queryForId, it declares no checked exception, unlike most other methods
     * here.
     */
    public void deleteById(String messageId);

    public void deleteAllWithContactId(String contactId, long currentUserId) throws Exception;

    public void deleteAll() throws Exception;

}
