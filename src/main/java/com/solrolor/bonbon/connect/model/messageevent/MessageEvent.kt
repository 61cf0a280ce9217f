/*
 * Base for each event here: a read-only Type tag plus a payload of type T, with a protected
 * constructor so only subclasses build instances.
 */
package com.solrolor.bonbon.connect.model.messageevent

open class MessageEvent<T> protected constructor(val type: Type, val data: T) {

    enum class Type {
        NAVIGATE_TO_CONTACT,
        SACRIFICE_CONTACT,
        CANCEL_SACRIFICE,
        GO_PREMIUM,
        COLLECT_REWARD,
        NAVIGATE_TO_LIKES,
        SHOW_STORE_POPUP,
        NAVIGATE_TO_OFFLINE_MATCHMAKING,
        NAVIGATE_TO_NPS,
        NAVIGATE_TO_MATCHMAKER_INTRODUCTION
    }
}
