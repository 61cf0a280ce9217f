/*
 * Maps the repository's profile stream to Empty view states. Each empty list yields one Empty
 * carrying the repository's selected tab, and non-empty lists emit nothing.
 */
package com.solrolor.bonbon.phoenix.empty

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.phoenix.Interest
import com.solrolor.bonbon.phoenix.repository.ProfilesRepository
import io.reactivex.Observable

class EmptyViewStateReducer(
        private val profilesRepository: ProfilesRepository) : SolrolorArchitecture.Reducer<Unit, Interest.ViewState.Empty> {

    override fun reduce(params: Unit): Observable<Interest.ViewState.Empty> {
        return profiles()
                .filter {
                    it.isEmpty()
                }
                .map {
                    // The tab is read when the empty list arrives, not when reduce is called.
                    Interest.ViewState.Empty(profilesRepository.selectedTab)
                }
    }

    private fun profiles(): Observable<List<Any>> = profilesRepository.data()
}
