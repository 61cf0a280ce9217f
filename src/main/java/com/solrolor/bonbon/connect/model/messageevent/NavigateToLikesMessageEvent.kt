/*
 * Signals NAVIGATE_TO_LIKES with no payload: data is always Unit, and create is the only builder.
 */
package com.solrolor.bonbon.connect.model.messageevent

class NavigateToLikesMessageEvent private constructor(type: Type, data: Unit) : MessageEvent<Unit>(type, data) {

    companion object {

        fun create(): NavigateToLikesMessageEvent {
            return NavigateToLikesMessageEvent(
                Type.NAVIGATE_TO_LIKES,
                Unit
            )
        }
    }
}
