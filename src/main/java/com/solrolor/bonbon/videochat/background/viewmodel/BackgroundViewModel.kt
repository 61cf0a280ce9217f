package com.solrolor.bonbon.videochat.background.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.background.Background
import io.reactivex.Observable

/**
 * Passes Unit params and a reducer that emits no state to the base view model.
 */
class BackgroundViewModel :
    SolrolorArchitecture.Impl.ViewModel<Any, Background.ViewState, Any>(
    Unit,
    object : SolrolorArchitecture.Reducer<Any, Background.ViewState> {
        override fun reduce(params: Any): Observable<Background.ViewState> = Observable.empty()
    }
) {

    // The background screen has no user interactions, so anything passed here is ignored.
    override fun interaction(interaction: Any) {}
}
