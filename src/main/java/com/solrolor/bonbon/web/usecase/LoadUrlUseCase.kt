/*
 * Chooses what the web screen does with a URL. An empty URL closes the screen, a URL in the
 * configured external list opens in the browser, and any other URL loads in place.
 */
package com.solrolor.bonbon.web.usecase

import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.web.model.WebUiEvent
import io.reactivex.Single

class LoadUrlUseCase(private val configManager: ConfigManager) {

    fun execute(url: String): Single<WebUiEvent> {
        return when {
            url.isEmpty() -> Single.just(WebUiEvent.Close)
            configManager.linksToOpenInBrowser.contains(url) -> Single.just(WebUiEvent.OpenInExternalBrowser(url))
            else -> Single.just(WebUiEvent.LoadUrl(url))
        }
    }
}
