/*
 * Builds InterestViewModel instances for ViewModelProvider from dependencies handed to the
 * factory's constructor. create ignores modelClass and always builds an InterestViewModel, then
 * casts it to T. The constructor lists profileRepository last, but create passes it sixth, before
 * params and reducer, to match the view model's parameter order.
 */
package com.solrolor.bonbon.phoenix.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.phoenix.Interest
import com.solrolor.bonbon.phoenix.common.InterestViewStateReducer
import com.solrolor.bonbon.phoenix.interactor.BoostClickInteractor
import com.solrolor.bonbon.phoenix.interactor.ProfileClickInteractor
import com.solrolor.bonbon.phoenix.interactor.SeeWhoIsInterestedInMeInteractor
import com.solrolor.bonbon.phoenix.interactor.SwipeMoreProfilesInteractor
import com.solrolor.bonbon.phoenix.repository.ProfilesRepository

class InterestViewModelFactory(
    private val boostClickInteractor: BoostClickInteractor,
    private val seeWhoIsInterestedInMeInteractor: SeeWhoIsInterestedInMeInteractor,
    private val swipeMoreProfiles: SwipeMoreProfilesInteractor,
    private val profileClickInteractor: ProfileClickInteractor,
    private val profileManager: ProfileManager,
    private val interestParams: Interest.Params,
    private val interestViewStateReducer: InterestViewStateReducer,
    private val profileRepository: ProfilesRepository
) : ViewModelProvider.Factory {

    /**
     * Each call builds a new view model from the same held instances, so every view model from one
     * factory shares those interactors, the repository, the params and the reducer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = InterestViewModel(
        boostClickInteractor,
        seeWhoIsInterestedInMeInteractor,
        swipeMoreProfiles,
        profileClickInteractor,
        profileManager,
        profileRepository,
        interestParams,
        interestViewStateReducer
    ) as T
}
