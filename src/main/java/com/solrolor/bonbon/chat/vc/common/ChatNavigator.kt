/*
 * Sends chat-screen navigation requests to the Navigation supplied by the hosting activity, which
 * is looked up again on each call.
 */
package com.solrolor.bonbon.chat.vc.common

import com.solrolor.bonbon.bonbon.Navigation
import com.solrolor.bonbon.bonbon.ui.BonbonActivity
import com.solrolor.bonbon.chat.vc.ui.ChatFragment
import com.solrolor.bonbon.reportuser.ReportUserLauncher

class ChatNavigator(private val chatFragment: ChatFragment,
                    reportUserLauncher: ReportUserLauncher) {

    fun navigateBack() {
        navigation().goBack()
    }

    fun navigateToReportUser(userId: String) {
        navigation().showReportUser(userId)
    }

    /**
     * The cast throws if the fragment is not attached (its activity is null) or if its host is not
     * a BonbonActivity, so call these methods only while the fragment is attached.
     */
    private fun navigation(): Navigation = (chatFragment.activity as BonbonActivity).providesNavigation()
}
