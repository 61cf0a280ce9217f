/*
 * Routes incoming deeplink data to a handler for its kind. process passes the raw map through
 * DeeplinkMapper, then gives the resulting Deeplink, the MainActivity and the caller's
 * CompositeDisposable to one of four handlers. RandomChat links and data that do not map to any
 * action are dropped without effect.
 */
package com.solrolor.bonbon.deeplink

import com.solrolor.bonbon.activity.MainActivity
import com.solrolor.bonbon.deeplink.handler.DislikeDeeplink
import com.solrolor.bonbon.deeplink.handler.EventDeeplink
import com.solrolor.bonbon.deeplink.handler.ExternalWebViewDeeplink
import com.solrolor.bonbon.deeplink.handler.LikeDeeplink
import io.reactivex.disposables.CompositeDisposable

class DeeplinkProcessor(private val deeplinkMapper: DeeplinkMapper,
                        private val likeDeeplink: LikeDeeplink,
                        private val dislikeDeeplink: DislikeDeeplink,
                        private val eventDeeplink: EventDeeplink,
                        private val externalWebViewDeeplink: ExternalWebViewDeeplink) {

    /**
     * The match is exact and case-sensitive, so "Like" returns false here even though
     * DeeplinkMapper would accept it.
     */
    fun isDeeplink(action: String): Boolean = Deeplink.Action.values().find { it.action == action } != null

    /**
     * The activity and the disposable container are passed unchanged to the chosen handler's
     * handle method.
     */
    fun process(data: Map<String, String>, mainActivity: MainActivity, disposable: CompositeDisposable) {
        deeplinkMapper.map(data)?.deeplink?.let { deeplink ->
            when (deeplink) {
                is Deeplink.Like -> likeDeeplink.handle(deeplink, mainActivity, disposable)
                is Deeplink.Dislike -> dislikeDeeplink.handle(deeplink, mainActivity, disposable)
                is Deeplink.Event -> eventDeeplink.handle(deeplink, mainActivity, disposable)
                is Deeplink.ExternalWebView -> externalWebViewDeeplink.handle(deeplink, mainActivity, disposable)
                // random chat links are not handled here
                else -> {}
            }
        }
    }
}
