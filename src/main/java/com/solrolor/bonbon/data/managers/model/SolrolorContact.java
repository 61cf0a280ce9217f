/*
 * Models a chat contact for contact lists and gift screens. It is filled from a gift transaction's
 * sender, from a stored Room contact entity, or from a few explicit values, and toDaoObject writes
 * it back into a new entity. The userId doubles as the chat address: getXmppUser and several fill
 * paths use its decimal text. The id 1 marks the admin, whose display name comes from a string
 * resource. The request predicates test the runtime type against DirectRequest, GiftTransaction
 * and FlirtRequest, and equality needs both the same userId and the same class.
 */
package com.solrolor.bonbon.data.managers.model;

import com.google.gson.annotations.SerializedName;
import com.solrolor.bonbon.common.Application;
import com.solrolor.bonbon.common.R;
import com.solrolor.bonbon.room.entity.SolrolorGiftTransaction;
import com.solrolor.model.IGiftProfile;
import com.solrolor.objects.chat.TypeMessage;
import com.solrolor.sdk.v2.InvisibilityReason;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unused")
public class SolrolorContact implements IGiftProfile, Serializable {

    @SerializedName("userId")
    private long userId;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("avatarThumbnail")
    private String avatarThumbnail;

    @SerializedName("matched")
    private long matched;

    @SerializedName("lastActive")
    private long lastActive;

    @SerializedName("lastMessage")
    private String lastMessage;

    /**
     * Defaults to NORMAL_MESSAGE, which Gson keeps through the no-argument constructor when the
     * JSON lacks the key; setSolrolorData replaces it with the entity's value.
     */
    @SerializedName("lastMessageType")
    public TypeMessage lastMessageType = TypeMessage.NORMAL_MESSAGE;

    @SerializedName("hasNewMessage")
    private boolean hasNewMessage;

    @SerializedName("xmppUser")
    private String xmppUser;

    @SerializedName("matchExpiryTime")
    private long matchExpiryTime;

    @SerializedName("matchExpiryTimeReference")
    private long matchExpiryTimeReference;

    @SerializedName("order")
    private long order;

    @SerializedName("pubnubChannel")
    private String pubnubChannel;

    @SerializedName("referenceFade")
    private long referenceFade;

    @SerializedName("oppositeReferenceFade")
    private long oppositeReferenceFade;

    @SerializedName("labels")
    private Map<String, String> labels;

    @SerializedName("invisibilityReasons")
    private Set<InvisibilityReason> invisibilityReasons;

    private List<GiftTransaction> giftTransactions;

    @SerializedName("visibleAnywhere")
    private boolean visibleAnywhere;

    @SerializedName("countryCode")
    private String countryCode;

    public SolrolorContact() {
    }

    /**
     * Treats the gift's sender as the contact. matched, lastActive and order all take the gift's
     * timestamp, and one image URL serves as both avatar and thumbnail. Any exception is
     * swallowed, which leaves the fields set before it and defaults for the rest.
     */
    public SolrolorContact(SolrolorGiftTransaction solrolorGiftTransaction) {
        try {
            userId = solrolorGiftTransaction.getSenderId();
            firstName = solrolorGiftTransaction.getFriendName();
            avatar = solrolorGiftTransaction.getFriendImageUrl();
            avatarThumbnail = solrolorGiftTransaction.getFriendImageUrl();

            matched = solrolorGiftTransaction.getTimestamp();
            lastActive = solrolorGiftTransaction.getTimestamp();

            lastMessage = null;
            hasNewMessage = false;

            // The chat address is the sender id as decimal text, the same value getXmppUser would
            // compute from userId.
            xmppUser = "" + solrolorGiftTransaction.getSenderId();
            order = solrolorGiftTransaction.getTimestamp();
            labels = new HashMap<>();
            invisibilityReasons = new HashSet<>();
        } catch (Exception e) {
        }
    }

    public long getUserId() {
        return userId;
    }

    public String getId() {
        return "" + userId;
    }

    public String getFirstName() {
        // For the admin id 1 the stored name is ignored and the localized admin_name string is
        // returned, which needs Application.getContext() to be available.
        if (userId == 1) {
            return Application.getContext().getString(R.string.admin_name);
        }
        return firstName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarThumbnail() {
        // Falls back to the full avatar when no thumbnail is set.
        return avatarThumbnail == null ? avatar : avatarThumbnail;
    }

    public void setGiftTransactions(List<GiftTransaction> giftTransactions) {
        this.giftTransactions = giftTransactions;
    }

    public long getLastActive() {
        return lastActive;
    }

    public long getMatched() {
        return matched;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public boolean isHasNewMessage() {
        return hasNewMessage;
    }

    public long getOrder() {
        return order;
    }

    public String getXmppUser() {
        // Fills the address lazily from userId and keeps it, e.g. userId 77 with no address yields
        // and stores "77"; a later setUserId does not change the stored address.
        if (xmppUser == null) {
            xmppUser = "" + userId;
        }

        return xmppUser;
    }

    public void setXmppUser(String xmppUser) {
        this.xmppUser = xmppUser;
    }

    /**
     * The argument is dropped; no social id is kept.
     */
    public void setSocialId(final String socialId) {
    }

    /**
     * Copies a stored contact. Long.parseLong runs first, so a null or non-numeric id throws
     * before anything changes; the exception is caught and printed, and a failure further down
     * keeps the fields already copied. A null gift list on the entity leaves the current
     * giftTransactions in place rather than clearing it.
     */
    public void setSolrolorData(com.solrolor.bonbon.room.entity.SolrolorContact solrolorContact) {
        try {
            userId = Long.parseLong(solrolorContact.getId());
            firstName = solrolorContact.getName();
            avatar = solrolorContact.getAvatarUrl();
            avatarThumbnail = solrolorContact.getAvatarThumbnailUrl();

            matched = solrolorContact.getMatchedTime();
            lastActive = solrolorContact.getLastActiveTime();

            lastMessage = solrolorContact.getLastMessage();
            hasNewMessage = solrolorContact.isHasNewMessage();

            xmppUser = solrolorContact.getXmppId();
            order = solrolorContact.getIndex();

            matchExpiryTimeReference = solrolorContact.matchExpiryTimeReference;
            matchExpiryTime = solrolorContact.matchExpiryTime;
            lastMessageType = solrolorContact.lastMessageType;
            pubnubChannel = solrolorContact.pubnubChannel;
            referenceFade = solrolorContact.referenceFade;
            oppositeReferenceFade = solrolorContact.oppositeReferenceFade;
            labels = solrolorContact.labels;
            invisibilityReasons = solrolorContact.invisibilityReasons;
            visibleAnywhere = solrolorContact.visibleAnywhere;
            countryCode = solrolorContact.countryCode;



            if (solrolorContact.getGiftTransactions() != null) {
                List<GiftTransaction> giftTransactions = new ArrayList<>();
                for (SolrolorGiftTransaction solrolorGiftTransaction : solrolorContact.getGiftTransactions()) {
                    giftTransactions.add(new GiftTransaction(solrolorGiftTransaction));
                }

                this.giftTransactions = giftTransactions;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets only the listed fields: avatar and thumbnail get the same URL and the chat address is
     * reset to the decimal userId. Times, flags and gift data keep their current values.
     */
    public void setSolrolorData(long userId, String name, String avatarUrl, String lastMessage, long order) {
        firstName = name;
        avatar = avatarUrl;
        avatarThumbnail = avatarUrl;

        this.lastMessage = lastMessage;
        this.order = order;

        this.userId = userId;
        xmppUser = "" + userId;
    }

    /**
     * Writes every field into a new entity, with userId as decimal text. A null giftTransactions
     * leaves the entity's list unset, while an empty one is written as an empty list.
     */
    public com.solrolor.bonbon.room.entity.SolrolorContact toDaoObject() {
        com.solrolor.bonbon.room.entity.SolrolorContact solrolorContact = new com.solrolor.bonbon.room.entity.SolrolorContact();
        solrolorContact.setId(Long.toString(userId));
        solrolorContact.setName(firstName);
        solrolorContact.setAvatarUrl(avatar);
        solrolorContact.setAvatarThumbnailUrl(avatarThumbnail);

        solrolorContact.setMatchedTime(matched);
        solrolorContact.setLastActiveTime(lastActive);
        solrolorContact.setLastMessage(lastMessage);
        solrolorContact.setHasNewMessage(hasNewMessage);
        solrolorContact.setXmppId(xmppUser);
        solrolorContact.setIndex(order);
        solrolorContact.matchExpiryTime = matchExpiryTime;
        solrolorContact.matchExpiryTimeReference = matchExpiryTimeReference;
        solrolorContact.lastMessageType = lastMessageType;
        solrolorContact.pubnubChannel = pubnubChannel;
        solrolorContact.referenceFade = referenceFade;
        solrolorContact.oppositeReferenceFade = oppositeReferenceFade;
        solrolorContact.labels = labels;
        solrolorContact.invisibilityReasons = invisibilityReasons;
        solrolorContact.visibleAnywhere = visibleAnywhere;
        solrolorContact.countryCode = countryCode;

        if (giftTransactions != null) {
            List<SolrolorGiftTransaction> solrolorGiftTransactions = new ArrayList<>();
            for (GiftTransaction giftTransaction : giftTransactions) {
                solrolorGiftTransactions.add(giftTransaction.convertToDaoObject());
            }

            solrolorContact.setGiftTransactions(solrolorGiftTransactions);
        }

        return solrolorContact;
    }

    @Override
    public int hashCode() {
        // Adds the class name's hash to the userId hash, so objects that equals accepts, which
        // share both, hash alike; e.g. userId 5 gives 5 plus the hash of the class name.
        return new Long(userId).hashCode() + this.getClass().getName().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // SolrolorContact with the same userId.
        return obj != null
                && obj instanceof SolrolorContact
                && (userId == ((SolrolorContact) obj).userId)
                && obj.getClass().getName().equals(this.getClass().getName());
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarThumbnail(String avatarThumbnail) {
        this.avatarThumbnail = avatarThumbnail;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHasNewMessage(boolean hasNewMessage) {
        this.hasNewMessage = hasNewMessage;
    }

    public void setLastActive(long lastActive) {
        this.lastActive = lastActive;
    }

    public void setMatched(long matched) {
        this.matched = matched;
    }

    public void setOrder(long order) {
        this.order = order;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getMatchExpiryTime() {
        return matchExpiryTime;
    }

    public boolean isAdmin() {
        // The same id-1 test that getFirstName uses to substitute the admin name.
        return userId == 1;
    }

    public void setLastMessageType(TypeMessage typeMessage) {
        this.lastMessageType = typeMessage;
    }

    public boolean isSentOrReceivedGiftsAvailable() {
        // False for both a null and an empty list.
        return giftTransactions != null && !giftTransactions.isEmpty();
    }

    public boolean isReceivedDirectMessage() {
        // True only for a DirectRequest whose type is 0; any other type or class gives false.
        return this instanceof DirectRequest
                && ((DirectRequest) this).getType() == 0;
    }

    public boolean isReceivedGiftRequest() {
        // Same pattern for GiftTransaction, matching only type 2.
        return this instanceof GiftTransaction
                && (((GiftTransaction) this).getType() == 2);
    }

    public boolean isFlirtRequest() {
        // Any FlirtRequest counts, with no type check.
        return this instanceof FlirtRequest;
    }

    public boolean isReceivedChatRequest() {
        // True when any of the three tests holds; an instance of plain SolrolorContact always
        // gives false.
        return isReceivedDirectMessage() || isReceivedGiftRequest() || isFlirtRequest();
    }

    public String getPubnubChannel() {
        return pubnubChannel;
    }

    public long getReferenceFade() {
        return referenceFade;
    }

    public boolean isVisibleAnywhere() {
        return visibleAnywhere;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
