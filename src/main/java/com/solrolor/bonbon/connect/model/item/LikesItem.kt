/*
 * Models a single summary row of received likes, built only through the companion factories. Every
 * LikesItem shares one fixed id and counts as the same item as any other LikesItem, so the
 * comparisons tell them apart only by content. The payload reports just a change in premium
 * status.
 */
package com.solrolor.bonbon.connect.model.item

import com.solrolor.bonbon.data.managers.model.SolrolorContact

class LikesItem private constructor(
    private val label: String,
    val avatar: String,
    val isPremium: Boolean,
    val likesCount: Int
) : Contact {

    /**
     * Taken from the class name rather than any instance data, so every LikesItem reports the same
     * id.
     */
    override val id: String
        get() = LikesItem::class.java.canonicalName ?: "LikesItem"

    /**
     * Returns a fresh empty SolrolorContact on every read, so two reads are separate instances.
     */
    override val contact: SolrolorContact
        get() = SolrolorContact()

    override fun areItemsTheSame(contact: Contact): Boolean {
        return contact is LikesItem
    }

    override fun areContentsTheSame(contact: Contact): Boolean {
        return contact is LikesItem && equals(contact)
    }

    /**
     * Only isPremium feeds the payload. A change in label, avatar or likesCount makes
     * areContentsTheSame false while the payload flag stays false.
     */
    override fun getPayload(contact: Contact): Contact.Payload {
        return if (contact is LikesItem) {
            Payload(
                isPremiumChanged = contact.isPremium != this.isPremium
            )
        } else {
            Payload(isPremiumChanged = false)
        }
    }

    class Payload(val isPremiumChanged: Boolean) : Contact.Payload {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Payload) return false

            if (isPremiumChanged != other.isPremiumChanged) return false

            return true
        }

        override fun hashCode(): Int {
            return if (isPremiumChanged) 1 else 0
        }

        override fun toString(): String {
            return "Payload(isPremiumChanged=$isPremiumChanged)"
        }
    }

    companion object {
        /**
         * A count of 0 makes isEmpty return true for the result.
         */
        fun createEmpty(isPremium: Boolean): LikesItem {
            return create("", "", isPremium, 0)
        }

        fun create(label: String, avatar: String, isPremium: Boolean, likesCount: Int): LikesItem {
            return LikesItem(label, avatar, isPremium, likesCount)
        }
    }

    /**
     * Looks only at likesCount, so create with a count of 0 is empty even when it has a label and
     * avatar.
     */
    fun isEmpty(): Boolean {
        return likesCount == 0
    }

    /**
     * Compares the four constructor values only; id and contact are not part of it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LikesItem

        if (label != other.label) return false
        if (avatar != other.avatar) return false
        if (isPremium != other.isPremium) return false
        return likesCount == other.likesCount
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + isPremium.hashCode()
        result = 31 * result + likesCount
        return result
    }
}
