package com.solrolor.bonbon.connect.helper;

import android.content.Context;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.chat.ChatService;
import com.solrolor.bonbon.chat.ChatStatus;
import com.solrolor.bonbon.chat.ChatStatusHelper;
import com.solrolor.bonbon.connect.model.item.ContactItem;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.data.managers.model.DirectRequest;
import com.solrolor.bonbon.data.managers.model.FlirtRequest;
import com.solrolor.bonbon.data.managers.model.GiftTransaction;
import com.solrolor.bonbon.data.managers.model.SolrolorContact;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.room.entity.SolrolorGiftTransaction;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.objects.chat.TypeMessage;
import com.solrolor.sdk.v2.DirectRequestStatus;

/**
 * Helper class meant to ease up the task of conditional checks for {@link SolrolorContact}
 */

public class ContactHelper {

    private Context context;
    private ChatService chatService;
    private ProfileManager profileManager;
    private SubscriptionManager subscriptionManager;
    private CommonOrmService commonOrmService;
    private ContactsManager contactsManager;
    private ChatStatusHelper chatStatusHelper;

    public ContactHelper(
            Context context,
            ProfileManager profileManager,
            ChatService chatService,
            SubscriptionManager subscriptionManager,
            CommonOrmService commonOrmService,
            ContactsManager contactsManager,
            ChatStatusHelper chatStatusHelper) {

        this.context = context;
        this.profileManager = profileManager;
        this.chatService = chatService;
        this.subscriptionManager = subscriptionManager;
        this.commonOrmService = commonOrmService;
        this.contactsManager = contactsManager;
        this.chatStatusHelper = chatStatusHelper;
    }

    /**
     * canSacrifice checks whether a user can be moved to sacrifice
     *
     * @param contact the contact to process
     *
     * @return boolean value according the rules
     */

    public boolean canSacrifice(SolrolorContact contact) {

        // Admins and every kind of pending request are kept out of sacrifice; only plain matches
        // qualify.
        return !contact.isAdmin() &&
                !isDirectRequest(contact) &&
                !isFlirtRequest(contact) &&
                !isGiftTransaction(contact);
    }


    /** isDirectRequest checks whether a user is in direct request line or not
     *
     * @param contact the contact to process
     *
     * @return boolean value according the rules
     */
    public boolean isDirectRequest(SolrolorContact contact) {
        return contact instanceof DirectRequest;
    }


    /** isFlirtRequest checks whether a user is in flirt request line or not
     *
     * @param contact the contact to process
     *
     * @return boolean value according the rules
     */
    public boolean isFlirtRequest(SolrolorContact contact) {
        return contact instanceof FlirtRequest;
    }


    /** isGiftTransaction checks whether a user is in gift transaction line or not
     *
     * @param contact the contact to process
     *
     * @return boolean value according the rules
     */
    public boolean isGiftTransaction(SolrolorContact contact) {
        return contact instanceof GiftTransaction;
    }


    /** isActive checks whether a user is active or not
     *
     * @param contact the contact to process
     *
     * @return boolean value according the rules
     */
    public boolean isActive(SolrolorContact contact) {
        ChatStatus status = chatService.getPresence(Long.toString(contact.getUserId()));
        // The null check is implied by the equality test but makes a missing presence explicit.
        return status != null && status == ChatStatus.AVAILABLE;
    }

    /** hasBlurImage checks whether user has blur image or not
     *
     * @param contact the contact to process
     *
     * @return boolean value according the rules
     */

    public boolean hasBlurImage(SolrolorContact contact) {

        // Same rule as showPremiumLabel: flirt requests are obscured until the user subscribes.
        return isFlirtRequest(contact) && !subscriptionManager.hasValidSubscription();
    }

    /** showPremiumLabel checks whether premium label has to show for the user or not
     *
     * @param contact the contact to process
     *
     * @return boolean value according the rules
     */

    public boolean showPremiumLabel(SolrolorContact contact) {

        return isFlirtRequest(contact) && !subscriptionManager.hasValidSubscription();
    }

    public boolean isChatRequest(SolrolorContact contact) {

        return isDirectRequest(contact) || isFlirtRequest(contact) || isGiftTransaction(contact);
    }

    public boolean isIncomingChatRequest(SolrolorContact contact) {

        if (isDirectRequest(contact)) {
            DirectRequest directRequest = (DirectRequest) contact;
            // type 0 marks an incoming direct request
            return directRequest.getType() == 0
                    && directRequest.getStatus() == DirectRequestStatus.SENT;
        } else if (isGiftTransaction(contact)) {

            GiftTransaction transaction = (GiftTransaction) contact;
            // Ids are compared as strings so the result does not depend on the two getters
            // returning the same numeric type.
            return String.valueOf(transaction.getReceiverId()).equals(String.valueOf(profileManager.getUserId()));
        } else if (isFlirtRequest(contact)) {
            // Every flirt request counts as incoming.
            return true;
        }

        return false;
    }

    public boolean isMatchWithNoConversation(SolrolorContact contact) {

        // Calls into storage for a message count, so the cheaper admin and request checks are
        // placed first to skip it where possible.
        return !contact.isAdmin() &&
                !isChatRequest(contact) &&
                commonOrmService.getMessageCountForContactWithId(contact.getXmppUser(),
                        profileManager.getSolrolorProfile().getUserId(), TypeMessage.NORMAL_MESSAGE) == 0 &&
                !contact.isSentOrReceivedGiftsAvailable();
    }

    public boolean isTyping(SolrolorContact contact) {

        return !contact.isAdmin() &&
                !isChatRequest(contact) &&
                contactsManager.isUserTyping(contact.getUserId());
    }

    public String getId(SolrolorContact contact) {
        String id = contact.getId();
        return id != null ? id : "";
    }

    public String getName(SolrolorContact contact) {
        // The trailing space is part of the returned name.
        return contact.getFirstName() + " ";
    }

    public String getMessage(SolrolorContact contact) {

        // Faded is checked before fading so an expired match shows the faded text, not the
        // countdown.
        if (isFaded(contact)) {
            return context.getString(R.string.connect_faded_match_message, contact.getFirstName());
        }

        if (isFading(contact)) {
            return context.getString(R.string.connect_fading_match_message);
        }

        // Direct requests never fall into the matched message even with an empty last message.
        if (Utils.isBlank(contact.getLastMessage()) && !(contact instanceof DirectRequest)) {

            if (contact instanceof GiftTransaction) {
                return getGiftTransactionMessage(contact);
            }

            return context.getString(
                    R.string.matched, Utils.getDateFromTimeMatch(contact.getMatched()));
        }

        // Reached for direct requests with a blank last message too.
        return context.getString(R.string.similarity_text_1, contact.getLastMessage());
    }


    public String getLastMessage(SolrolorContact contact) {
        String lastmessage = contact.getLastMessage();
        return lastmessage != null ? lastmessage : "";
    }

    public int getMessageType(SolrolorContact contact) {

        // Must stay in step with the blank-message rule in getMessage so the item type matches the
        // text shown.
        return Utils.isBlank(contact.getLastMessage()) && !(contact instanceof DirectRequest) ?
                ContactItem.Companion.getMESSAGE_TYPE_MATCHED() :
                ContactItem.Companion.getMESSAGE_TYPE_NORMAL();
    }

    private String getGiftTransactionMessage(SolrolorContact contact) {

        String message = "";

        if (contact instanceof GiftTransaction) {

            GiftTransaction transaction = (GiftTransaction) contact;

            // A gift transaction with a last message, or with no gift attached, gives an empty
            // message.
            if (transaction.getLastMessage() == null && transaction.getGift() != null) {

                if (transaction.getType() == SolrolorGiftTransaction.TYPE_SENT) {

                    if (transaction.getStatus() == SolrolorGiftTransaction.STATUS_FAILED) {
                        message = context.getString(R.string.sent_gift_failed_message,
                                transaction.getGift().getName(), transaction.getFriendName());

                    } else {
                        message = context.getString(R.string.sent_gift_pending_message,
                                transaction.getFriendName(), transaction.getGift().getName());
                    }

                } else {
                    message = context.getString(R.string.friend_gave_gift_with_points,
                            transaction.getFriendName(), transaction.getGift().getName());
                }
            }
        }
        return message;
    }

    public String getAvatar(SolrolorContact contact) {
        return contact.getAvatarThumbnail() == null ? "" : contact.getAvatarThumbnail();
    }

    public boolean isFading(SolrolorContact contact) {

        long currentTime = System.currentTimeMillis();
        ChatStatusHelper.Status status = chatStatusHelper.statusForContactCompat(contact);

        if (status.getStatusType() == ChatStatusHelper.STATUS_TYPE.FADING) {
            // Half-open window: true from the fading time up to but not including the faded time.
            if (status.getFadingTime() <= currentTime && currentTime < status.getFadedTime()) {
                return true;
            }
        }

        return false;
    }

    public boolean isFaded(SolrolorContact contact) {

        ChatStatusHelper.Status status = chatStatusHelper.statusForContactCompat(contact);
        // Unlike isFading, no time window is checked; the status type alone decides.
        return status.getStatusType() == ChatStatusHelper.STATUS_TYPE.FADED;
    }

    /**
     * Returns the time the fade completes, not the start of fading, and 0 when the contact is not
     * fading.
     */
    public long getFadingTime(SolrolorContact contact) {

        ChatStatusHelper.Status status = chatStatusHelper.statusForContactCompat(contact);

        if (status.getStatusType() == ChatStatusHelper.STATUS_TYPE.FADING) {
            return status.getFadedTime();
        }

        return 0;
    }

}
