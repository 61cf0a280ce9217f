/*
 * Opens destinations reached from the login screen. The only one here is the terms of service,
 * shown through a ZendeskArticleViewer that this navigator creates for itself and opens against
 * the LoginActivity it holds.
 */
package com.solrolor.bonbon.login.common

import com.solrolor.bonbon.common.ActivityHelper
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.login.ui.LoginActivity
import com.solrolor.bonbon.zendesk.ZendeskArticleViewer
import com.solrolor.report.GAManager
import com.solrolor.report.MetricsReporter

class LoginNavigator(
    private val loginActivity: LoginActivity,
    activityHelper: ActivityHelper,
    profileManager: ProfileManager,
    gaManager: GAManager,
    metricsReporter: MetricsReporter,
    firebaseDBConfigManager: FirebaseDBConfigManager,
    configManager: ConfigManager
) {
    /**
     * The viewer is built here rather than passed in, so each navigator owns its own viewer.
     */
    private val zendeskArticleViewer: ZendeskArticleViewer = ZendeskArticleViewer()

    /**
     * The held LoginActivity is passed to the viewer, so call this only while that activity is
     * alive.
     */
    fun navigateToTermsOfService() {
        zendeskArticleViewer.viewTermsOfService(loginActivity)
    }
}
