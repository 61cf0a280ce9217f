/*
 * Produces the main screen's view states; reduce returns an empty Observable, which completes
 * without emitting any state.
 */
package com.solrolor.bonbon.videochat.main.common

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Reducer
import com.solrolor.bonbon.videochat.main.Main
import io.reactivex.Observable

class MainViewStateReducer : Reducer<Main.Params, Main.ViewState> {

    override fun reduce(params: Main.Params): Observable<Main.ViewState> = Observable.empty()

}
