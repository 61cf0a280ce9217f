package com.solrolor.bonbon.zendesk

import android.app.Activity

/**
 * Opens the privacy policy through the article viewer it is given.
 */
class PrivacyPolicyLauncher(private val zendeskArticleViewer: ZendeskArticleViewer) {

    fun viewPrivacyPolicy(activity: Activity) {
        zendeskArticleViewer.viewPrivacyPolicy(activity)
    }
}
