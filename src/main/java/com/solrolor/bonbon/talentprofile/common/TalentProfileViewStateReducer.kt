/*
 * Turns a profile Param into a stream of ViewStates. Each star that the star provider emits is
 * passed through the view state mapper. The subscription is made on the io scheduler, and the
 * mapped states are delivered on the main scheduler.
 */
package com.solrolor.bonbon.talentprofile.common

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Reducer
import com.solrolor.bonbon.stars.Star
import com.solrolor.bonbon.talentprofile.TalentProfile
import com.solrolor.bonbon.talentprofile.provider.StarStateProvider
import io.reactivex.Observable

class TalentProfileViewStateReducer(
    private val starStateProvider: StarStateProvider,
    private val talentProfileViewStateMapper: TalentProfileViewStateMapper,
    private val schedulerProvider: SchedulerProvider
) : Reducer<TalentProfile.Param, TalentProfile.ViewState> {

    // The provider holds the current star; the id is not used for lookup.
    private fun star(id: String): Observable<Star> =
        starStateProvider.star()

    private fun observable(params: TalentProfile.Param): Observable<TalentProfile.ViewState> {
        return star(params.profileId)
            .map(talentProfileViewStateMapper::map)
    }

    /**
     * subscribeOn affects the upstream subscription wherever it appears in the chain. observeOn
     * moves only what follows it, here the mapped states, onto main.
     */
    override fun reduce(params: TalentProfile.Param) = observable(params)
        .observeOn(schedulerProvider.main())
        .subscribeOn(schedulerProvider.io())

}
