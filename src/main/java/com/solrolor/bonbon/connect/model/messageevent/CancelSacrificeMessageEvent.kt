/*
 * Wraps a contact and a position in a MessageEvent tagged CANCEL_SACRIFICE, built only through
 * create because the constructor is private.
 */
package com.solrolor.bonbon.connect.model.messageevent

import com.solrolor.bonbon.data.managers.model.SolrolorContact

class CancelSacrificeMessageEvent private constructor(type: Type, data: Params) : MessageEvent<CancelSacrificeMessageEvent.Params>(type, data) {

    /**
     * contact is private, so outside code can read only position, though data-class equality still
     * compares both fields.
     */
    data class Params(
        private val contact: SolrolorContact,
        val position: Int
    )

    companion object {

        fun create(contact: SolrolorContact, position: Int): CancelSacrificeMessageEvent {
            return CancelSacrificeMessageEvent(
                    Type.CANCEL_SACRIFICE,
                    Params(contact, position)
            )
        }
    }
}
