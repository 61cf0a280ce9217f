/*
 * Wraps an id, first name and avatar string in a MessageEvent tagged GO_PREMIUM through create.
 */
package com.solrolor.bonbon.connect.model.messageevent

/**
 * Unlike the other events here, this constructor is public, so a caller may pair these Params with
 * any Type; create always uses GO_PREMIUM.
 */
class GoPremiumMessageEvent(type: Type, data: Params) : MessageEvent<GoPremiumMessageEvent.Params>(type, data) {

    data class Params(
        val id: String,
        val firstName: String,
        val avatar: String
    )

    companion object {
        fun create(id: String, firstName: String, avatar: String): GoPremiumMessageEvent {
            return GoPremiumMessageEvent(
                    Type.GO_PREMIUM,
                    GoPremiumMessageEvent.Params(
                            id,
                            firstName,
                            avatar
                    )
            )
        }
    }
}
