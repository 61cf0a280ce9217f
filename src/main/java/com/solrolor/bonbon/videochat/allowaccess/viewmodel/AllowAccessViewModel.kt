/*
 * A view model for the allow-access screen that holds no state of its own: it gives the base view
 * model Unit params and a reducer, and routes each user interaction to the matching injected
 * interactor.
 */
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
constructor(
    private val allowAllClickInteractor: AllowAllClickInteractor,
    private val backClickInteractor: BackClickInteractor
) : SolrolorArchitecture.Impl.ViewModel<Any, AllowAccess.ViewState, AllowAccess.Interaction>(
    Unit,
    object : SolrolorArchitecture.Reducer<Any, AllowAccess.ViewState> {
        // An empty stream, so this reducer never emits a view state for the screen.
        override fun reduce(params: Any): Observable<AllowAccess.ViewState> = Observable.empty()
    }
) {

    // Each interaction is passed to its interactor.
    override fun interaction(interaction: AllowAccess.Interaction) {
        // Each of the two branches maps one interaction onto one of the two injected interactors.
        when (interaction) {
            is AllowAccess.Interaction.BackClick -> execute(interaction, backClickInteractor)
            is AllowAccess.Interaction.AllowAllClick -> execute(interaction, allowAllClickInteractor)
        }
    }

}
