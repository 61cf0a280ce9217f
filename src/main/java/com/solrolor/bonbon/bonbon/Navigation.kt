/*
 * Declares the screen, dialog and back transitions that callers can ask for by method, leaving how
 * each is shown to the implementation.
 */
package com.solrolor.bonbon.bonbon

import com.solrolor.bonbon.profile.Profile
import com.solrolor.sdk.v2.PurchaseType

interface Navigation {

    fun openMyProfile()

    fun openChangeName()

    fun showGenderFilter()

    fun showRegionFilter()

    fun showSearchMatch()

    fun showWeb(url: String, title: String)

    fun openProfile(profileId: String, type: Profile.ProfileType)

    fun openChat(profileId: String)

    fun openTalentQueue(talentId: String)

    fun openTalentProfile(talentId: String, price: Int)

    /**
     * purchaseType defaults to null, so callers can open a video chat without naming a purchase.
     */
    fun showVideoChat(matchId: String, purchaseType: PurchaseType? = null)

    fun showReportUser(userId: String)

    fun showRequestPermission()

    fun showStore()

    fun showMore()

    fun showPremium()

    fun showAbout()

    fun showContactUs()

    fun showFAQ()

    fun showTalent()

    fun goBack()

    fun openChatSendAMessage(profileId: String)
}
