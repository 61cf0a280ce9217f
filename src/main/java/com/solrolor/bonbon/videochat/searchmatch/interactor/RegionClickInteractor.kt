/*
 * Handles a region click by opening the region dialog on the search match fragment. It passes the
 * stored region preference and whether the user holds a valid premium subscription.
 */
package com.solrolor.bonbon.videochat.searchmatch.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.videochat.model.VideoChatPreference
import com.solrolor.bonbon.videochat.searchmatch.SearchMatch
import com.solrolor.bonbon.videochat.searchmatch.ui.SearchMatchFragment
import com.solrolor.bonbon.videochat.setttings.VideoChatPreferenceManager
import com.solrolor.bonbon.videochat.ui.VideoChatDialogLauncher

import io.reactivex.Completable

class RegionClickInteractor(
    private val searchMatchFragment: SearchMatchFragment,
    private val subscriptionManager: SubscriptionManager,
    private val videoChatPreferenceManager: VideoChatPreferenceManager,
    private val videoChatDialogLauncher: VideoChatDialogLauncher
) : SolrolorArchitecture.Interactor<SearchMatch.Interaction.RegionClick> {

    private fun isPremium(): Boolean = subscriptionManager.hasValidPremiumSubscription()

    private fun selectedRegion(): VideoChatPreference.Region = videoChatPreferenceManager.getRegionPreference()

    override fun execute(input: SearchMatch.Interaction.RegionClick): Completable =
        Completable.fromAction {
            // Both values are read inside fromAction, so they reflect the state when the
            // Completable is subscribed rather than when this class was built. Nothing happens
            // until the returned Completable is subscribed.
            videoChatDialogLauncher.launchRegionDialog(searchMatchFragment, selectedRegion(), isPremium())
        }
}
