/*
 * Holds the display state of one contact row and defines how two rows are compared.
 * areItemsTheSame matches rows by id, areContentsTheSame compares every field through equals, and
 * getPayload reduces the differences to seven change flags in the nested Payload. Subclasses such
 * as ChatRequestItem and MatchItem reuse these fields and tighten the comparisons to their own
 * type. The open isChatRequest, isGroup and isMatchMaker flags let them mark their kind.
 */
package com.solrolor.bonbon.connect.model.item

import com.solrolor.bonbon.data.managers.model.SolrolorContact

open class ContactItem(
    override val contact: SolrolorContact,
    override val id: String,
    val name: String,
    val message: String,
    val lastMessage: String,
    val hasNewMessage: Boolean,
    val messageType: Int,
    val image: String,
    val matchExpiryTime: Long,
    val fadeTime: Long,
    val canSacrifice: Boolean,
    val isActive: Boolean,
    val isAdmin: Boolean,
    val blurImage: Boolean,
    val showPremiumLabel: Boolean,
    val isFaded: Boolean,
    val isTyping: Boolean
) : Contact {

    /**
     * Only the id decides identity here, so any ContactItem subclass with the same id matches;
     * subclasses add their own type check on top.
     */
    override fun areItemsTheSame(contact: Contact): Boolean {
        return contact is ContactItem && id == contact.id
    }

    override fun areContentsTheSame(contact: Contact): Boolean {
        return if (contact is ContactItem) {
            // Calls equals on the argument, not on this. Because equals demands the same runtime
            // class, a ContactItem and a MatchItem with identical fields still compare unequal.
            contact.equals(this)
        } else {
            false
        }
    }

    /**
     * False in this class. ChatRequestItem turns it on unless the request is a flirt, and
     * getPayload compares it between the two rows.
     */
    open val isChatRequest: Boolean
        get() = false

    open val isGroup: Boolean
        get() = false

    open val isMatchMaker: Boolean
        get() = false

    /**
     * Compares the argument, the other row, with this one field by field. The flags only say that
     * something changed, not in which direction.
     */
    override fun getPayload(contact: Contact): Contact.Payload {

        if (contact is ContactItem) {
            val contactItem = contact
            // Arguments are positional. messageChanged covers both message text and typing state,
            // so a row whose message stays the same but whose isTyping goes from false to true
            // still gets messageChanged true. messageColorChanged follows hasNewMessage.
            return Payload(
                contactItem.message != this.message || contactItem.isTyping != this.isTyping,
                contactItem.hasNewMessage != this.hasNewMessage,
                contactItem.isChatRequest != this.isChatRequest,
                contactItem.matchExpiryTime != this.matchExpiryTime,
                contactItem.showPremiumLabel != this.showPremiumLabel,
                contactItem.blurImage != this.blurImage,
                contactItem.isFaded != this.isFaded
            )
        }

        // An argument that is not a ContactItem gets a payload with every flag false.
        return Payload(
            messageChanged = false,
            messageColorChanged = false,
            chatRequestStatusChanged = false,
            matchExpiryTimeChanged = false,
            showPremiumLabelChanged = false,
            hasBlurChanged = false,
            isFadedChanges = false
        )
    }

    /**
     * Carries the seven change flags. equals, hashCode and toString are written out so two
     * payloads with the same flags compare equal.
     */
    class Payload(
        val messageChanged: Boolean,
        val messageColorChanged: Boolean,
        val chatRequestStatusChanged: Boolean,
        val matchExpiryTimeChanged: Boolean,
        val showPremiumLabelChanged: Boolean,
        val hasBlurChanged: Boolean,
        val isFadedChanges: Boolean
    ) : Contact.Payload {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Payload) return false

            if (messageChanged != other.messageChanged) return false
            if (messageColorChanged != other.messageColorChanged) return false
            if (chatRequestStatusChanged != other.chatRequestStatusChanged) return false
            if (matchExpiryTimeChanged != other.matchExpiryTimeChanged) return false
            if (showPremiumLabelChanged != other.showPremiumLabelChanged) return false
            if (hasBlurChanged != other.hasBlurChanged) return false
            if (isFadedChanges != other.isFadedChanges) return false

            return true
        }

        // Each flag contributes 1 or 0
        override fun hashCode(): Int {
            var result = if (messageChanged) 1 else 0
            result = 31 * result + if (messageColorChanged) 1 else 0
            result = 31 * result + if (chatRequestStatusChanged) 1 else 0
            result = 31 * result + if (matchExpiryTimeChanged) 1 else 0
            result = 31 * result + if (showPremiumLabelChanged) 1 else 0
            result = 31 * result + if (hasBlurChanged) 1 else 0
            result = 31 * result + if (isFadedChanges) 1 else 0
            return result
        }

        override fun toString(): String {
            return "Payload(messageChanged=$messageChanged, messageColorChanged=$messageColorChanged, chatRequestStatusChanged=$chatRequestStatusChanged, matchExpiryTimeChanged=$matchExpiryTimeChanged, showPremiumLabelChanged=$showPremiumLabelChanged, hasBlurChanged=$hasBlurChanged, isFadedChanges=$isFadedChanges)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Demands the exact same runtime class, so a subclass instance never equals a plain
        // ContactItem; this keeps equals symmetric with the subclass overrides.
        if (javaClass != other?.javaClass) return false

        other as ContactItem

        if (contact != other.contact) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (message != other.message) return false
        if (lastMessage != other.lastMessage) return false
        if (hasNewMessage != other.hasNewMessage) return false
        if (messageType != other.messageType) return false
        if (image != other.image) return false
        if (matchExpiryTime != other.matchExpiryTime) return false
        if (fadeTime != other.fadeTime) return false
        if (canSacrifice != other.canSacrifice) return false
        if (isActive != other.isActive) return false
        if (isAdmin != other.isAdmin) return false
        if (blurImage != other.blurImage) return false
        if (showPremiumLabel != other.showPremiumLabel) return false
        if (isFaded != other.isFaded) return false
        if (isTyping != other.isTyping) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same seventeen fields as equals with the 31 multiplier, so items that are
        // equal get equal hashes.
        var result = contact.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + lastMessage.hashCode()
        result = 31 * result + hasNewMessage.hashCode()
        // messageType is an Int, so its value is added directly.
        result = 31 * result + messageType
        result = 31 * result + image.hashCode()
        result = 31 * result + matchExpiryTime.hashCode()
        result = 31 * result + fadeTime.hashCode()
        result = 31 * result + canSacrifice.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + isAdmin.hashCode()
        result = 31 * result + blurImage.hashCode()
        result = 31 * result + showPremiumLabel.hashCode()
        result = 31 * result + isFaded.hashCode()
        result = 31 * result + isTyping.hashCode()
        return result
    }

    /**
     * Holds the three message type codes. The latter two are vars with private setters, so only
     * code within ContactItem can reassign them.
     */
    companion object {
        val MESSAGE_TYPE_NORMAL: Int = 0
        var MESSAGE_TYPE_MATCHED: Int = 1
            private set
        var MESSAGE_TYPE_SIMILARITIES: Int = 2
            private set
    }
}
