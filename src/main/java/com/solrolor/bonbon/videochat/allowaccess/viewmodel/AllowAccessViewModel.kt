package com.solrolor.bonbon.videochat.allowaccess.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.allowaccess.AllowAccess
import com.solrolor.bonbon.videochat.allowaccess.interactor.AllowAllClickInteractor
import com.solrolor.bonbon.videochat.allowaccess.interactor.BackClickInteractor
import io.reactivex.Observable

class AllowAccessViewModel
/**
 * The base view model gets Unit params and a reducer that emits no state.
 */
protected constructor() : SolrolorArchitecture.Impl.ViewModel<Any, AllowAccess.ViewState, AllowAccess.Interaction>(
    Unit,
    object : SolrolorArchitecture.Reducer<Any, AllowAccess.ViewState> {
        override fun reduce(params: Any): Observable<AllowAccess.ViewState> = Observable.empty()
    }
) {

    private var allowAllClickInteractor: AllowAllClickInteractor? = null
    private var backClickInteractor: BackClickInteractor? = null

    // Each interaction is passed to its interactor, which may still be null here because nothing
    // in this class assigns it; a null interactor skips the interaction.
    override fun interaction(interaction: AllowAccess.Interaction) {
        when (interaction) {
            is AllowAccess.Interaction.BackClick -> backClickInteractor?.let { execute(interaction, it) }
            is AllowAccess.Interaction.AllowAllClick -> allowAllClickInteractor?.let { execute(interaction, it) }
        }
    }

}
