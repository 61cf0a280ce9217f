/*
 * Wraps a gift transaction as a chat list item. Each constructor passes the timestamp to the base
 * class, maps the transaction's numeric type to a gift row type and stores the sender id as a
 * string. The Room-entity constructor converts the entity to the model GiftTransaction first, so
 * the getters always read one representation. With a null entity only timestamp 0 is set, and the
 * transaction field stays null.
 */
package com.solrolor.objects;

import com.solrolor.bonbon.data.managers.model.GiftTransaction;
import com.solrolor.bonbon.room.entity.SolrolorGiftTransaction;
import com.solrolor.objects.chat.ChatItemObject;

public class GiftChatItemObject extends ChatItemObject {

    private GiftTransaction giftTransaction;

    public GiftChatItemObject(GiftTransaction giftTransaction) {
        super(giftTransaction.getTimestamp());
        this.giftTransaction = giftTransaction;
        // Type codes: 1 gives SENT_GIFT, 2 gives SELF_RECEIVED_GIFT and 0 gives
        // FRIEND_RECEIVED_GIFT; any other code keeps the inherited SENT_MESSAGE default.
        if (giftTransaction.getType() == 1) {
            this.type = Type.SENT_GIFT;
        } else if (giftTransaction.getType() == 2) {
            this.type = Type.SELF_RECEIVED_GIFT;
        } else if (giftTransaction.getType() == 0) {
            this.type = Type.FRIEND_RECEIVED_GIFT;
        }

        senderId = String.valueOf(giftTransaction.getSenderId());
    }

    public GiftChatItemObject(SolrolorGiftTransaction giftTransaction) {
        // A null entity yields timestamp 0 and leaves the transaction, the type default and the
        // sender id as they are.
        super(giftTransaction != null ? giftTransaction.getTimestamp() : 0);
        if (giftTransaction != null) {
            this.giftTransaction = new GiftTransaction(giftTransaction);

            if (giftTransaction.getType() == 1) {
                this.type = Type.SENT_GIFT;
            } else if (giftTransaction.getType() == 2) {
                this.type = Type.SELF_RECEIVED_GIFT;
            } else if (giftTransaction.getType() == 0) {
                this.type = Type.FRIEND_RECEIVED_GIFT;
            }

            senderId = String.valueOf(giftTransaction.getSenderId());
        }
    }

    /**
     * Returns the gift's image URL, or null when the transaction has no gift attached.
     */
    public String getGiftUrl() {
        if (giftTransaction.getGift() != null) {
            return giftTransaction.getGift().getImageUrl();
        } else {
            return null;
        }
    }

    public int getGiftStatus() {
        return giftTransaction.getStatus();
    }

    public GiftTransaction getGiftTransaction() {
        return giftTransaction;
    }
}
