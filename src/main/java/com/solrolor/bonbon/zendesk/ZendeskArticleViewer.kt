/*
 * Opens the legal documents inside the app: each shortcut hands its Article to viewArticle, which
 * asks WebActivity for a start intent carrying the article's URL and launches it from the caller's
 * activity.
 */
package com.solrolor.bonbon.zendesk

import android.app.Activity
import com.solrolor.bonbon.about.About
import com.solrolor.bonbon.web.ui.WebActivity

/**
 * Shows the legal articles of the support desk (terms of service, privacy policy). Help Center
 * articles are plain web pages here, so each opens in the app's WebActivity; nothing is fetched
 * before that page loads.
 */
class ZendeskArticleViewer {

    /**
     * Each constant copies its address from About.Url, so an address changed there is the one
     * opened here.
     */
    enum class Article(val url: String) {
        TERMS_OF_SERVICE(About.Url.TERMS_OF_SERVICE.url),
        PRIVACY_POLICY(About.Url.PRIVACY_POLICY.url)
    }

    fun viewTermsOfService(activity: Activity) = viewArticle(activity, Article.TERMS_OF_SERVICE)

    fun viewPrivacyPolicy(activity: Activity) = viewArticle(activity, Article.PRIVACY_POLICY)

    fun viewArticle(activity: Activity, article: Article) {
        activity.startActivity(WebActivity.startIntentFromJava(activity, article.url))
    }
}
