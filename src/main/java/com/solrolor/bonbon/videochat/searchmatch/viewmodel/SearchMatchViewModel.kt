package com.solrolor.bonbon.videochat.searchmatch.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.searchmatch.SearchMatch
import com.solrolor.bonbon.videochat.searchmatch.interactor.BackClickInteractor
import com.solrolor.bonbon.videochat.searchmatch.interactor.GenderClickInteractor
import com.solrolor.bonbon.videochat.searchmatch.interactor.RegionClickInteractor
import com.solrolor.bonbon.videochat.searchmatch.interactor.SkipClickInteractor
import com.solrolor.bonbon.videochat.searchmatch.interactor.StartClickInteractor
import com.solrolor.bonbon.videochat.searchmatch.interactor.TryAgainClickInteractor
import io.reactivex.Observable

class SearchMatchViewModel(
    private val startClickInteractor: StartClickInteractor,
    private val backClickInteractor: BackClickInteractor,
    private val tryAgainClickInteractor: TryAgainClickInteractor,
    private val skipClickInteractor: SkipClickInteractor,
    private val regionClickInteractor: RegionClickInteractor,
    private val genderClickInteractor: GenderClickInteractor
) : SolrolorArchitecture.Impl.ViewModel<Any, SearchMatch.ViewState, SearchMatch.Interaction>(
    Unit,
    object : SolrolorArchitecture.Reducer<Any, SearchMatch.ViewState> {
        override fun reduce(params: Any): Observable<SearchMatch.ViewState> = Observable.empty()
    }
) {

    /**
     * Each interaction type goes to its own interactor, and the returned subscription is passed to
     * execute.
     */
    override fun interaction(interaction: SearchMatch.Interaction) {
        // All six interaction types are listed, and any other type is ignored.
        when (interaction) {
            is SearchMatch.Interaction.BackClick -> execute(backClickInteractor.execute(interaction).subscribe())
            is SearchMatch.Interaction.GenderClick -> execute(genderClickInteractor.execute(interaction).subscribe())
            is SearchMatch.Interaction.RegionClick -> execute(regionClickInteractor.execute(interaction).subscribe())
            is SearchMatch.Interaction.SkipClick -> execute(skipClickInteractor.execute(interaction).subscribe())
            is SearchMatch.Interaction.TryAgainClick -> execute(tryAgainClickInteractor.execute(interaction).subscribe())
            is SearchMatch.Interaction.StartClick -> execute(startClickInteractor.execute(interaction).subscribe())
        }
    }
}
