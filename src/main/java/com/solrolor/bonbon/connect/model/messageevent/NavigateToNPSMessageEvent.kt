/*
 * Signals NAVIGATE_TO_NPS; create, the only builder, always sets the Boolean payload to true.
 */
package com.solrolor.bonbon.connect.model.messageevent

class NavigateToNPSMessageEvent private constructor(type: Type, data: Boolean) : MessageEvent<Boolean>(type, data) {

    companion object {

        fun create(): NavigateToNPSMessageEvent {
            return NavigateToNPSMessageEvent(
                Type.NAVIGATE_TO_NPS,
                true
            )
        }
    }
}
