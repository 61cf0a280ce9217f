/*
 * Commands for the web screen to perform; URL cases carry their target string, while GoBack and
 * Close are stateless singletons.
 */
package com.solrolor.bonbon.web.model

sealed class WebUiEvent {
    data class OpenInExternalBrowser(val url: String): WebUiEvent()
    data class LoadUrl(val url: String): WebUiEvent()
    data class OpenDeeplink(val deeplink: String): WebUiEvent()
    data class MailTo(val url: String): WebUiEvent()
    object GoBack: WebUiEvent()
    object Close: WebUiEvent()
}
