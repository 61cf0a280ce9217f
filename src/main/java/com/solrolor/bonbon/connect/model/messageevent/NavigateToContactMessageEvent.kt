/*
 * Carries a SolrolorContact as the payload of a MessageEvent tagged NAVIGATE_TO_CONTACT; the
 * private constructor leaves create as the only builder, so the tag always matches.
 */
package com.solrolor.bonbon.connect.model.messageevent

import com.solrolor.bonbon.data.managers.model.SolrolorContact

class NavigateToContactMessageEvent private constructor(type: MessageEvent.Type, data: SolrolorContact) : MessageEvent<SolrolorContact>(type, data) {

    companion object {

        fun create(contact: SolrolorContact): NavigateToContactMessageEvent {
            return NavigateToContactMessageEvent(
                    Type.NAVIGATE_TO_CONTACT,
                    contact
            )
        }
    }
}
