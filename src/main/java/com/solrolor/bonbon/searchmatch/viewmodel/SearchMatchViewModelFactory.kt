/*
 * Supplies SearchMatchViewModel instances to the Android ViewModelProvider. The factory holds the
 * params, the reducer and the seven interactors the view model needs. It passes them through when
 * the provider calls create, so the provider decides when a new view model is actually built.
 */
package com.solrolor.bonbon.searchmatch.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.searchmatch.SearchMatch
import com.solrolor.bonbon.searchmatch.common.SearchMatchViewStateReducer
import com.solrolor.bonbon.searchmatch.interaction.BackClickInteractor
import com.solrolor.bonbon.searchmatch.interaction.GenderClickInteractor
import com.solrolor.bonbon.searchmatch.interaction.RegionClickInteractor
import com.solrolor.bonbon.searchmatch.interaction.SkipClickInteractor
import com.solrolor.bonbon.searchmatch.interaction.StartClickInteractor
import com.solrolor.bonbon.searchmatch.interaction.StartConversationClickInteractor
import com.solrolor.bonbon.searchmatch.interaction.UseInstantMatchSwitchSelectedInteractor

/**
 * These parameters mirror SearchMatchViewModel's constructor one for one. create passes them
 * positionally, so their order must stay in step with the view model's.
 */
class SearchMatchViewModelFactory(
    private val params: SearchMatch.Params,
    private val reducer: SearchMatchViewStateReducer,
    private val backClickInteractor: BackClickInteractor,
    private val genderClickInteractor: GenderClickInteractor,
    private val regionClickInteractor: RegionClickInteractor,
    private val startConversationClickInteractor: StartConversationClickInteractor,
    private val useInstantMatchSwitchSelectedInteractor: UseInstantMatchSwitchSelectedInteractor,
    private val skipClickInteractor: SkipClickInteractor,
    private val startClickInteractor: StartClickInteractor,
) : ViewModelProvider.Factory {

    /**
     * The cast to T cannot be checked at runtime because of generic type erasure, so the compiler
     * warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call builds a new SearchMatchViewModel from the held dependencies without
        // consulting modelClass.
        return SearchMatchViewModel(
            params,
            reducer,
            backClickInteractor,
            genderClickInteractor,
            regionClickInteractor,
            startConversationClickInteractor,
            useInstantMatchSwitchSelectedInteractor,
            skipClickInteractor,
            startClickInteractor
        ) as T
    }
}
