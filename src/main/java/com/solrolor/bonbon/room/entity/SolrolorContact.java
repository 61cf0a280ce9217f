/*
 * Holds one contact's profile, last-message and match-timing data as a plain mutable object with
 * no logic of its own. Each field has a String key constant. The earlier fields are private behind
 * getters and setters. The later ones are also public, so they can be read or written directly.
 * SolrolorFlirt extends this class without adding anything.
 */
package com.solrolor.bonbon.room.entity;

import com.solrolor.objects.chat.TypeMessage;
import com.solrolor.sdk.v2.InvisibilityReason;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class SolrolorContact {
    /**
     * Key names, one per field, and most equal the field name. EXPIRY_TIME_REFERENCE and
     * EXPIRY_TIME drop the match prefix of the fields they name, so the key and the field name
     * differ for those two. No key is defined for giftTransactions.
     */
    public static final String ID = "id";
    public static final String XMPP_ID = "xmppId";
    public static final String NAME = "name";
    public static final String AVATAR_URL = "avatarUrl";
    public static final String LAST_MESSAGE = "lastMessage";
    public static final String HAS_NEW_MESSAGE = "hasNewMessage";
    public static final String AVATAR_THUMBNAIL_URL = "avatarThumbnailUrl";
    public static final String MATCHED_TIME = "matchedTime";
    public static final String LAST_ACTIVE_TIME = "lastActiveTime";
    public static final String INDEX = "index";
    public static final String EXPIRY_TIME_REFERENCE = "expiryTimeReference";
    public static final String EXPIRY_TIME = "expiryTime";
    public static final String LAST_MESSAGE_TYPE = "lastMessageType";
    public static final String PUBNUB_CHANNEL = "pubnubChannel";
    public static final String REFERENCE_FADE = "referenceFade";
    public static final String OPPOSITE_REFERENCE_FADE = "oppositeReferenceFade";
    public static final String HIDDEN_PARTS = "hiddenParts";
    public static final String OPPOSITE_HIDDEN_PARTS = "oppositeHiddenParts";
    public static final String LABELS = "labels";
    public static final String INVISIBILITY_REASONS = "invisibilityReasons";
    public static final String VISIBLE_ANYWHERE = "visibleAnywhere";
    public static final String COUNTRY_CODE = "countryCode";

    private String id;
    private String xmppId;
    private String name;
    private String avatarUrl;
    private String lastMessage;
    /**
     * Primitive, so a new contact starts with hasNewMessage false, and its matched time, last
     * active time and index start at 0 until set.
     */
    private boolean hasNewMessage;
    private String avatarThumbnailUrl;
    private long matchedTime;
    private long lastActiveTime;
    private long index;
    /**
     * Gift transactions with this contact; null until setGiftTransactions is called.
     */
    private List<SolrolorGiftTransaction> giftTransactions;
    /**
     * From here on the fields are public as well as having accessors, so writes can bypass the
     * setters. The setters do nothing beyond assignment. hiddenParts and oppositeHiddenParts have
     * only the public field.
     */
    public long matchExpiryTimeReference;
    public long matchExpiryTime;
    /**
     * Defaults to NORMAL_MESSAGE so a contact with no recorded last message still reports a type
     * rather than null.
     */
    public TypeMessage lastMessageType = TypeMessage.NORMAL_MESSAGE;
    public String pubnubChannel;
    public long referenceFade;
    public long oppositeReferenceFade;
    public String hiddenParts;
    public String oppositeHiddenParts;
    /**
     * Labels and invisibility reasons start as null rather than empty, so callers must null-check
     * before iterating.
     */
    public Map<String, String> labels;
    public Set<InvisibilityReason> invisibilityReasons;
    /**
     * Boxed Boolean defaulting to true. setVisibleAnywhere(null) is accepted, and unboxing the
     * getter's null result into a boolean then throws NullPointerException.
     */
    public Boolean visibleAnywhere = true;
    public String countryCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getXmppId() {
        return xmppId;
    }

    public void setXmppId(String xmppId) {
        this.xmppId = xmppId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    /**
     * Returns the hasNewMessage flag; the is-prefix is the JavaBeans form for a boolean getter.
     */
    public boolean isHasNewMessage() {
        return hasNewMessage;
    }

    public void setHasNewMessage(boolean hasNewMessage) {
        this.hasNewMessage = hasNewMessage;
    }

    public String getAvatarThumbnailUrl() {
        return avatarThumbnailUrl;
    }

    public void setAvatarThumbnailUrl(String avatarThumbnailUrl) {
        this.avatarThumbnailUrl = avatarThumbnailUrl;
    }

    public long getMatchedTime() {
        return matchedTime;
    }

    public void setMatchedTime(long matchedTime) {
        this.matchedTime = matchedTime;
    }

    public long getLastActiveTime() {
        return lastActiveTime;
    }

    public void setLastActiveTime(long lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public List<SolrolorGiftTransaction> getGiftTransactions() {
        return giftTransactions;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes the caller makes to that list show
     * through getGiftTransactions.
     */
    public void setGiftTransactions(List<SolrolorGiftTransaction> gifts) {
        this.giftTransactions = gifts;
    }

    public long getMatchExpiryTimeReference() {
        return matchExpiryTimeReference;
    }

    public void setMatchExpiryTimeReference(long matchExpiryTimeReference) {
        this.matchExpiryTimeReference = matchExpiryTimeReference;
    }

    public long getMatchExpiryTime() {
        return matchExpiryTime;
    }

    public void setMatchExpiryTime(long matchExpiryTime) {
        this.matchExpiryTime = matchExpiryTime;
    }

    public TypeMessage getLastMessageType() {
        return lastMessageType;
    }

    public void setLastMessageType(TypeMessage lastMessageType) {
        this.lastMessageType = lastMessageType;
    }

    public String getPubnubChannel() {
        return pubnubChannel;
    }

    public void setPubnubChannel(String pubnubChannel) {
        this.pubnubChannel = pubnubChannel;
    }

    public long getReferenceFade() {
        return referenceFade;
    }

    public void setReferenceFade(long referenceFade) {
        this.referenceFade = referenceFade;
    }

    public long getOppositeReferenceFade() {
        return oppositeReferenceFade;
    }

    public void setOppositeReferenceFade(long oppositeReferenceFade) {
        this.oppositeReferenceFade = oppositeReferenceFade;
    }

    public Map<String, String> getLabels() {
        return labels;
    }

    public void setLabels(Map<String, String> labels) {
        this.labels = labels;
    }

    public Set<InvisibilityReason> getInvisibilityReasons() {
        return invisibilityReasons;
    }

    public void setInvisibilityReasons(Set<InvisibilityReason> invisibilityReasons) {
        this.invisibilityReasons = invisibilityReasons;
    }

    public Boolean getVisibleAnywhere() {
        return visibleAnywhere;
    }

    public void setVisibleAnywhere(Boolean visibleAnywhere) {
        this.visibleAnywhere = visibleAnywhere;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
