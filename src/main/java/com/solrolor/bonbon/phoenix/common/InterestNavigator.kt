/*
 * Handles navigation away from the interest screen: it opens a profile detail over the host
 * activity, starts the subscription flow, and switches to the main tab by posting to the event
 * bus. The profile and payment actions read their activity, context or config from the
 * InterestFragment given at construction.
 */
package com.solrolor.bonbon.phoenix.common

import com.solrolor.bonbon.R
import com.solrolor.bonbon.controller.HandleSubscription
import com.solrolor.bonbon.fragments.ProfileDetailFragment
import com.solrolor.bonbon.phoenix.ui.InterestFragment
import com.solrolor.bonbon.utils.ActivityUtils
import com.solrolor.bus.BusProvider
import com.solrolor.bus.ShowTabEvent
import com.solrolor.report.model.EventScreen

class InterestNavigator(private val interestFragment: InterestFragment, private val bus: BusProvider) {

    /**
     * Yields null when the fragment is not attached to an activity.
     */
    fun navigateToFullProfile(userId: String): Unit? =
        interestFragment.activity?.let {
            // Like and dislike are offered only when no contact exists for this user.
            val canLikeDislike = interestFragment.contactsManager.getContactForUserId(userId) == null
            val fragment = ProfileDetailFragment.Builder().apply {
                // userId has to be a numeric string, because toLong throws NumberFormatException
                // otherwise.
                setUserId(userId.toLong())
                setFromInterestList(true)
                setHideLastActive(true)
                setCanLikeDislike(canLikeDislike)
            }.build()
            // The activity is read again and checked to be not finishing before a fragment
            // transaction begins.
            interestFragment.activity?.let { thisActivity ->
                if (ActivityUtils.isNotFinishing(thisActivity)) {
                    val transaction = thisActivity.supportFragmentManager.beginTransaction()
                    transaction.setCustomAnimations(
                        R.anim.slide_in_from_bottom_short,
                        R.anim.slide_out_to_bottom_short
                    )
                    // The fragment is added rather than replaced, so the list stays underneath it
                    // in content_frame, and it is tagged with ProfileDetailFragment.TAG.
                    transaction.add(R.id.content_frame, fragment, ProfileDetailFragment.TAG)
                    transaction.commit()
                }
            }
        }

    fun navigateToPaymentPopup() {
        // Delegates to HandleSubscription, reporting the interest list's go-premium screen as the
        // source.
        HandleSubscription().handleSubscription(
            interestFragment.context,
            interestFragment.configManager,
            3,
            EventScreen.INTEREST_LIST_GO_PREMIUM
        )
    }

    fun navigateToMainTab() {
        bus.post(ShowTabEvent(0, true))
    }
}
