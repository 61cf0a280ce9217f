/*
 * Signals NAVIGATE_TO_OFFLINE_MATCHMAKING; the Boolean payload is always true, since create, the
 * only builder given the private constructor, hardcodes it.
 */
package com.solrolor.bonbon.connect.model.messageevent

class NavigateToOfflineMatchmakingMessageEvent private constructor(type: Type, data: Boolean) : MessageEvent<Boolean>(type, data) {

    companion object {

        fun create(): NavigateToOfflineMatchmakingMessageEvent {
            return NavigateToOfflineMatchmakingMessageEvent(
                Type.NAVIGATE_TO_OFFLINE_MATCHMAKING,
                true
            )
        }
    }
}
