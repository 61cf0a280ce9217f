/*
 * Turns a string map into a typed Deeplink. It finds the Action whose name matches the map's
 * "action" entry, reads the single field that action needs, and builds the matching subclass. The
 * action and the deeplink are returned together in a Result, or null when no action matched.
 */
package com.solrolor.bonbon.deeplink

class DeeplinkMapper {

    fun map(map: Map<String, String>): Result? {
        // For example, "LIKE" matches Action.LIKE because case is ignored. A missing or unknown
        // action leaves this null, so the whole call returns null.
        val action = Deeplink.Action.values().firstOrNull { it.action.equals(map["action"], ignoreCase = true) }
        val deeplink = action?.let {
            when (action) {
                Deeplink.Action.RANDOM_CHAT -> mapRandomChat(map)
                Deeplink.Action.LIKE -> mapLike(map)
                Deeplink.Action.DISLIKE -> mapDislike(map)
                Deeplink.Action.EVENT -> mapEvent(map)
                Deeplink.Action.EXTERNAL_WEB_VIEW -> mapExternalWebView(map)
            }
        }
        // Every branch of the when builds a Deeplink, so the result is null only when no action
        // matched.
        return action?.let { deeplink?.let { Result(action, deeplink) } }
    }

    private fun mapRandomChat(map: Map<String, String>): Deeplink.RandomChat = Deeplink.RandomChat(id = map.value("id"))
    private fun mapLike(map: Map<String, String>): Deeplink.Like = Deeplink.Like(id = map.value("id"))
    private fun mapDislike(map: Map<String, String>): Deeplink.Dislike = Deeplink.Dislike(id = map.value("id"))
    private fun mapEvent(map: Map<String, String>): Deeplink.Event = Deeplink.Event(name = map.value("name"))
    private fun mapExternalWebView(map: Map<String, String>): Deeplink.ExternalWebView = Deeplink.ExternalWebView(url = map.value("url"))

    /**
     * A missing key becomes an empty string, so a known action without its field still yields a
     * Deeplink rather than null.
     */
    private fun Map<String, String>.value(key: String): String = this[key] ?: ""

    data class Result(private val action: Deeplink.Action, val deeplink: com.solrolor.bonbon.deeplink.Deeplink)
}
