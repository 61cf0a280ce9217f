/*
 * Declares the reads and writes on gift transaction rows. create and updateGiftTransaction write
 * whole rows by their (type, timestamp) key, while the status and delete methods pick rows by
 * recordId, transactionId, status, type, receiver or timestamp.
 * getSentOrReceivedGiftTransactionsRx streams the two-user query, so a subscriber sees later
 * writes without calling the list variant again.
 */
package com.solrolor.bonbon.room.dao;

import com.solrolor.bonbon.room.entity.SolrolorGiftTransaction;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Data access for SolrolorGiftTransaction rows. A row is identified by the pair (type, timestamp);
 * type is one of the SolrolorGiftTransaction.TYPE_ values and status one of the STATUS_ values.
 * "Tranactions" in some names is kept as callers spell it.
 */
public interface GiftTransactionDao {

    /**
     * Insert or replace: a row with the same (type, timestamp) is overwritten.
     */
    void create(SolrolorGiftTransaction solrolorGiftTransaction);

    /**
     * Overwrites every column except type and timestamp of the row matching (type, timestamp).
     */
    void updateGiftTransaction(int receiverId, int senderId, String giftId, String friendName,
            String friendImageUrl, int status, int recordId, long expiresAt, String transactionId,
            int type, long timestamp);

    /**
     * Sets status STATUS_ACCEPTED on the rows with this recordId; returns the rows changed.
     */
    int markRealGiftStatusAccepted(int recordId);

    void updateGiftTransactionStatus(String transactionId, int status);

    /**
     * With two int arguments the first is the receiver and the second the type; swapping them
     * still compiles but selects other rows.
     */
    int deleteGiftTranactions(int receiverId, int type);

    /**
     * A call with a single int argument always resolves to this overload, not the receiver-scoped
     * one.
     */
    int deleteGiftTranactions(int type);

    /**
     * Takes the timestamp first and the type second, the reverse of the order in which
     * updateGiftTransaction ends.
     */
    int deleteGiftTranactionsByTimeStamp(long timestamp, int type);

    int deleteGiftTransactionsByStatus(int status);

    int deleteGiftTransactionsByTransactionId(String transactionId);

    /**
     * Deletes every transaction between the two users, in both directions and of every type.
     */
    int deleteSentReceivedGiftTransactions(int senderId, int receiverId);

    /**
     * Newest first.
     */
    List<SolrolorGiftTransaction> getGiftTranactions(int type);

    /**
     * Newest first.
     */
    List<SolrolorGiftTransaction> getGiftTranactions(int receiverId, int type);

    /**
     * Gifts received by receiverId from senderId (type TYPE_RECEIVED) and gifts sent by receiverId
     * to senderId (type TYPE_SENT), oldest first.
     */
    List<SolrolorGiftTransaction> getSentOrReceivedGiftTransactions(int receiverId, int senderId);

    /**
     * Same rows as getSentOrReceivedGiftTransactions, emitted again on every change of the table.
     */
    Flowable<List<SolrolorGiftTransaction>> getSentOrReceivedGiftTransactionsRx(int receiverId,
            int senderId);

    /**
     * Returns a list, so zero or several rows may come back; an int argument widens to long and
     * lands here, not on the String overload.
     */
    List<SolrolorGiftTransaction> getGiftTransaction(long timestamp);

    List<SolrolorGiftTransaction> getGiftTransaction(String transactionId);

    /**
     * The first row with this recordId, or null.
     */
    SolrolorGiftTransaction getGiftTransactionByRecordId(int recordId);
}
