/*
 * Holds the interest screen's view model: each user interaction is sent to one interactor, whose
 * stream is subscribed with no handlers and handed to the base class through execute. The selected
 * tab is not kept here but read from and written to ProfilesRepository, so other holders of the
 * same repository see the same value. The user's gender is read from ProfileManager.
 */
package com.solrolor.bonbon.phoenix.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.ViewModel
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.phoenix.Interest
import com.solrolor.bonbon.phoenix.common.InterestViewStateReducer
import com.solrolor.bonbon.phoenix.interactor.BoostClickInteractor
import com.solrolor.bonbon.phoenix.interactor.ProfileClickInteractor
import com.solrolor.bonbon.phoenix.interactor.SeeWhoIsInterestedInMeInteractor
import com.solrolor.bonbon.phoenix.interactor.SwipeMoreProfilesInteractor
import com.solrolor.bonbon.phoenix.repository.ProfilesRepository
import com.solrolor.bonbon.phoenix.ui.profiles.InterestTab

class InterestViewModel(
    private val boostClickInteractor: BoostClickInteractor,
    private val seeWhoIsInterestedInMeInteractor: SeeWhoIsInterestedInMeInteractor,
    private val swipeMoreProfiles: SwipeMoreProfilesInteractor,
    private val profileClickInteractor: ProfileClickInteractor,
    private val profileManager: ProfileManager,
    private val profileRepository: ProfilesRepository,
    params: Interest.Params,
    reducer: InterestViewStateReducer
) : ViewModel<Interest.Params, Interest.ViewState, Interest.Interaction>(
    params,
    reducer
) {

    /**
     * Reads the repository on every call, so it returns whatever selectTab or any other holder of
     * the same repository wrote last.
     */
    fun selectedTab(): InterestTab {
        return profileRepository.selectedTab
    }

    fun selectTab(tab: InterestTab) {
        profileRepository.selectedTab = tab
    }

    /**
     * Asks ProfileManager on each call; nothing is cached in the view model.
     */
    fun isUserMale(): Boolean = profileManager.isUserMale

    /**
     * ProfileClick is matched with "is" because its position is read, while the other three cases
     * are matched by equality with no data taken from them.
     */
    override fun interaction(interaction: Interest.Interaction) {
        when (interaction) {
            Interest.Interaction.BoostMyProfileClick -> {
                // subscribe() is called with no handlers, so results and errors of the boost flow
                // are not observed here. Passing the subscription to execute lets the base class
                // hold it instead of dropping it right after subscribing.
                execute(boostClickInteractor.execute(Unit).subscribe())
            }
            // Works like the boost case: the interactor gets Unit and the base class keeps the
            // subscription.
            Interest.Interaction.SeeWhoIsInterestedInMeClick -> {
                execute(seeWhoIsInterestedInMeInteractor.execute(Unit).subscribe())
            }
            Interest.Interaction.SwipeMoreProfiles -> {
                execute(swipeMoreProfiles.execute(Unit).subscribe())
            }
            is Interest.Interaction.ProfileClick -> {
                // The position is passed on unchanged with no range check here, so the interactor
                // gets whatever index the view reports.
                execute(profileClickInteractor.execute(interaction.position).subscribe())
            }
        }
    }
}
