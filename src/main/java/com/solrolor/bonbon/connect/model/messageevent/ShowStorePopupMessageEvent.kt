/*
 * Signals SHOW_STORE_POPUP with a Unit payload; the private constructor leaves create as the only
 * builder.
 */
package com.solrolor.bonbon.connect.model.messageevent

class ShowStorePopupMessageEvent private constructor(type: Type, data: Unit) : MessageEvent<Unit>(type, data) {

    companion object {

        fun create(): ShowStorePopupMessageEvent {
            return ShowStorePopupMessageEvent(
                Type.SHOW_STORE_POPUP,
                Unit
            )
        }
    }
}
