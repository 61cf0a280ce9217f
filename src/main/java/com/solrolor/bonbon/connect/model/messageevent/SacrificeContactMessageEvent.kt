/*
 * Wraps a contact and its reward points in a MessageEvent tagged SACRIFICE_CONTACT; create is the
 * only builder because the constructor is private.
 */
package com.solrolor.bonbon.connect.model.messageevent

import com.solrolor.bonbon.data.managers.model.SolrolorContact

class SacrificeContactMessageEvent private constructor(type: Type, data: Params) : MessageEvent<SacrificeContactMessageEvent.Params>(type, data) {

    /**
     * Both fields are public, and equality compares contact and rewardPoints.
     */
    data class Params(
        val contact: SolrolorContact,
        val rewardPoints: Int
    )

    companion object {

        fun create(contact: SolrolorContact, rewardPoints: Int): SacrificeContactMessageEvent {
            return SacrificeContactMessageEvent(
                    Type.SACRIFICE_CONTACT,
                    Params(contact, rewardPoints)
            )
        }
    }
}
