/*
 * Deeplink kinds as a sealed hierarchy, where each subclass is tied to one Action whose string is
 * the name matched against the incoming action value.
 */
package com.solrolor.bonbon.deeplink

sealed class Deeplink(action: Action) {

    /**
     * DeeplinkMapper matches these strings ignoring case, but DeeplinkProcessor.isDeeplink
     * requires an exact match.
     */
    enum class Action(val action: String) {
        RANDOM_CHAT("randomChat"),
        LIKE("like"),
        DISLIKE("dislike"),
        EVENT("event"),
        EXTERNAL_WEB_VIEW("externalWebView");
    }


    data class RandomChat(private val id: String) : Deeplink(Action.RANDOM_CHAT)

    data class Like(val id: String) : Deeplink(Action.LIKE)
    data class Dislike(val id: String) : Deeplink(Action.DISLIKE)
    data class Event(val name: String) : Deeplink(Action.EVENT)
    data class ExternalWebView(val url: String) : Deeplink(Action.EXTERNAL_WEB_VIEW)
}
