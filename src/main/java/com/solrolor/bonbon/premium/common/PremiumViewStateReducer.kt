/*
 * Turns premium params into a stream of view states for the screen.
 */
package com.solrolor.bonbon.premium.common

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.premium.Premium

import io.reactivex.Observable

class PremiumViewStateReducer(private val premiumViewStateMapper: PremiumViewStateMapper) :
    SolrolorArchitecture.Reducer<Premium.Params, Premium.ViewState> {

    override fun reduce(params: Premium.Params): Observable<Premium.ViewState> {
        // Params are ignored; emits one mapped state, then completes.
        return Observable.just(premiumViewStateMapper.map())
    }

}
