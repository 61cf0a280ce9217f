/*
 * Lists actions reported from the web screen: clicks and back presses are singletons, and app bar
 * changes carry the raw string values.
 */
package com.solrolor.bonbon.web.model

sealed class WebInteractionEvent {
    object CloseClick: WebInteractionEvent()
    object DoneClick: WebInteractionEvent()
    object BackPressed: WebInteractionEvent()
    data class AppbarTitleChanged(val title: String): WebInteractionEvent()
    data class AppbarLeftButtonChanged(
        val value: String,
        val canGoBack: Boolean
    ): WebInteractionEvent()

    data class AppbarRightButtonChanged(val value: String): WebInteractionEvent()
}
