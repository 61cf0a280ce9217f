/*
 * Builds the gender filter view state from two sources: the store's price for the video-chat
 * gender product and the gender filter saved in the repository. Each source emits at most once, so
 * combining them yields at most one state, produced by the mapper. reduce() subscribes on the io
 * scheduler and delivers the result on the main scheduler.
 */
package com.solrolor.bonbon.genderfilter.common

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.genderfilter.GenderFilter
import com.solrolor.bonbon.genderfilter.repository.FilterRepository
import com.solrolor.bonbon.store.StoreManager
import com.solrolor.bonbon.videochat.model.VideoChatPreference
import com.solrolor.sdk.v2.PurchaseType
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import timber.log.Timber

class GenderFilterViewStateReducer(
    private val storeManager: StoreManager,
    private val filterRepository: FilterRepository,
    private val genderFilterViewStateMapper: GenderFilterViewStateMapper,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Reducer<GenderFilter.Params, GenderFilter.ViewState> {

    /**
     * Skips product lists that lack the gender product, then takes the first matching price and
     * completes; if the store stream completes without one, firstOrError emits an error instead.
     */
    private fun price(): Observable<Int> {
        return storeManager.internalProductsRx()
            .filter { products ->
                products.any { product ->
                    product.product.type == PurchaseType.VIDEO_CHAT_GENDER
                }
            }
            .map { products ->
                products.first { product ->
                    product.product.type == PurchaseType.VIDEO_CHAT_GENDER
                }
            }
            .map { product ->
                product.price.price
            }
            .distinctUntilChanged()
            .firstOrError().toObservable()
    }

    /**
     * The repository is read when gender() is called, not on subscription, so the read runs on the
     * caller's thread.
     */
    private fun gender(): Observable<VideoChatPreference.Gender> {
        return Observable.just(filterRepository.getGenderFilter())
    }

    private fun observable(): Observable<GenderFilter.ViewState> {
        // combineLatest emits only after both sources have emitted; the mapper gets a fresh
        // repository read rather than the emitted gender.
        return Observable.combineLatest(
            price().doOnNext { price ->
                Timber.e("gei, gender reducer price onNext: %s", price)
            },
            gender().doOnNext { gender ->
                Timber.e("gei, gender reducer gender onNext: %s", gender)
            }, BiFunction { price, gender ->
               genderFilterViewStateMapper.map(price, filterRepository.getGenderFilter())
            }
        )
    }

    override fun reduce(params: GenderFilter.Params): Observable<GenderFilter.ViewState> = observable().doOnNext { resp ->
            Timber.e("gei, gender reducer map onNext: %s", resp)
        }.observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
}
