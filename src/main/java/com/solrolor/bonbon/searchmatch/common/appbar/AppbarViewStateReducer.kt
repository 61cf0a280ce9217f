/*
 * Produces the app bar view state stream by passing every preferences emission from the repository
 * through the mapper, which turns it into region and gender labels.
 */
package com.solrolor.bonbon.searchmatch.common.appbar

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.searchmatch.SearchMatch.ViewState
import com.solrolor.bonbon.searchmatch.repository.PreferencesRepository
import io.reactivex.Observable

class AppbarViewStateReducer(
    private val preferencesRepository: PreferencesRepository,
    private val appbarViewStateMapper: AppbarViewStateMapper
) : SolrolorArchitecture.Reducer<Unit, ViewState.Appbar> {

    override fun reduce(params: Unit): Observable<ViewState.Appbar> =
        preferences().map { appbarViewStateMapper.map(it.region, it.gender) }

    private fun preferences() = preferencesRepository.preferencesObservable()
        .doOnSubscribe {
            preferencesRepository.refresh()
        }
}
