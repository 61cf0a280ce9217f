/*
 * Routes each user interaction on the search-match screen to the interactor that handles it. The
 * view model takes its params and a view-state reducer and hands both to the SolrolorArchitecture
 * base view model. It keeps one interactor per interaction kind. interaction() chooses the
 * interactor from the interaction's subtype and passes the pair to the inherited execute.
 */
package com.solrolor.bonbon.searchmatch.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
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
 * Each interactor here pairs with exactly one SearchMatch.Interaction subtype in interaction().
 * Adding an interaction therefore needs a new parameter here, a new branch below and a matching
 * argument in SearchMatchViewModelFactory.
 */
class SearchMatchViewModel(
    params: SearchMatch.Params,
    reducer: SearchMatchViewStateReducer,
    private val backClickInteractor: BackClickInteractor,
    private val genderClickInteractor: GenderClickInteractor,
    private val regionClickInteractor: RegionClickInteractor,
    private val startConversationClickInteractor: StartConversationClickInteractor,
    private val useInstantMatchSwitchSelectedInteractor: UseInstantMatchSwitchSelectedInteractor,
    private val skipClickInteractor: SkipClickInteractor,
    private val startClickInteractor: StartClickInteractor,
) : SolrolorArchitecture.Impl.ViewModel<SearchMatch.Params, SearchMatch.ViewState, SearchMatch.Interaction>(params, reducer) {

    /**
     * This is the entry point for UI events. The interaction object goes to execute unchanged,
     * next to its interactor, so any data the event carries reaches execute with it.
     */
    override fun interaction(interaction: SearchMatch.Interaction) {
        // Branches are chosen by is checks on the runtime type, tried in order, and the first
        // matching subtype wins.
        when (interaction) {
            is SearchMatch.Interaction.BackClick -> execute(interaction, backClickInteractor)
            is SearchMatch.Interaction.GenderClick -> execute(interaction, genderClickInteractor)
            is SearchMatch.Interaction.RegionClick -> execute(interaction, regionClickInteractor)
            is SearchMatch.Interaction.StartConversationClick -> execute(interaction, startConversationClickInteractor)
            is SearchMatch.Interaction.UseInstantMatchSwitchSelected -> execute(interaction, useInstantMatchSwitchSelectedInteractor)
            is SearchMatch.Interaction.SkipClick -> execute(interaction, skipClickInteractor)
            is SearchMatch.Interaction.StartClick -> execute(interaction, startClickInteractor)
            else -> TODO("not implemented")
        }
    }
}
