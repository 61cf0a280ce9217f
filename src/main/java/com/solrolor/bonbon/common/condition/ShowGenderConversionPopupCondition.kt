/*
 * Decides whether to show a conversion popup. The user needs a complete registration and a male
 * profile, plus at least one of these: no valid subscription, zero or fewer points, or a video
 * chat gender filter left at both. Each condition is a getter that queries its manager again on
 * every call. The log call reads all five before the return reads them again.
 */
package com.solrolor.bonbon.common.condition

import com.solrolor.account.AccountManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.bonbon.videochat.setttings.VideoChatPreferenceManager
import com.solrolor.sdk.v2.Gender
import com.solrolor.sdk.v2.RegistrationStatus
import timber.log.Timber

class ShowGenderConversionPopupCondition(private val profileManager: ProfileManager,
                                         private val subscriptionManager: SubscriptionManager,
                                         private val accountManager: AccountManager,
                                         private val videoChatPreferenceManager: VideoChatPreferenceManager) {

    /**
     * Checks if we need to show conversion
     */
    fun shouldShowConversionPopup(): Boolean {
            Timber.e("gei, showGenderConversionPopup, isMale: %s, userIsNotPremium: %s, userHasNoMoney: %s, noFilterSetnoFilterSet: %s, isProfileComplete: %s",
                         isMale, userIsNotPremium, userHasNoMoney, noFilterSet, isProfileComplete)
            // Example: a complete male profile with a subscription and 50 points still gets the
            // popup if the filter is Gender.BOTH.
            return isProfileComplete && isMale && (userIsNotPremium || userHasNoMoney || noFilterSet)
        }

    private val isProfileComplete: Boolean
        get() = profileManager.registrationStatus == RegistrationStatus.COMPLETE

    private val isMale: Boolean
        get() = profileManager.solrolorProfile.gender == SolrolorProfile.Gender.MALE

    private val userIsNotPremium: Boolean
        get() = subscriptionManager.hasValidSubscription() ==false

    private val userHasNoMoney: Boolean
        get() = accountManager.currentPoints() <= 0

    private val noFilterSet: Boolean
        get() = videoChatPreferenceManager.getGenderFilter() == Gender.BOTH
}
