/*
 * Keeps the account's point balance in shared preferences and republishes it through a
 * BehaviorProcessor, so every new subscriber first gets the latest value. The constructor pushes
 * the stored balance right away. refreshAccount fetches account info over Thrift, takes the
 * CURRENT balance, saves it, then reads it back from preferences and pushes it.
 */
package com.solrolor.account

import android.content.Context
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import com.solrolor.sdk.v2.AccountType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor

class AccountManager(
    private val context: Context,
    private val profileManager: ProfileManager,
    private val thriftConnector: ThriftConnector
) {

    private val pointsProcessor = BehaviorProcessor.create<Points>()

    data class Points(val points: Int)

    init {
        val points = SharedPreferenceUtils.getPoints(context)
        pushPoints(points)
    }

    private fun loadPoints(): Completable {
        // The !! operators make the Completable fail if the response has no info map or no CURRENT
        // entry, and nothing is saved then.
        return thriftConnector.accountInfoRx(profileManager.token)
            .map { response ->
                response.info!![AccountType.CURRENT]!!.balance.toLong().toInt()
            }.flatMapCompletable { points ->
                savePoints(points)
            }
    }

    private fun savePoints(points: Int): Completable {
        // The value pushed is re-read from preferences after the save, so subscribers see exactly
        // what was stored.
        return Completable.fromAction { SharedPreferenceUtils.savePoints(context, points) }
            .andThen(getPoints()
                .flatMapCompletable { (points) ->
                    Completable.fromAction { pushPoints(points) }
                })
    }

    private fun getPoints(): Single<Points> = Single.fromCallable { Points(SharedPreferenceUtils.getPoints(context)) }

    internal fun pushPoints(points: Int) {
        pointsProcessor.onNext(Points(points))
    }

    fun refreshAccount(): Completable = loadPoints()

    /**
     * distinctUntilChanged drops repeats: if the balance pushed at construction is 50 and a
     * refresh also returns 50, subscribers get one emission.
     */
    fun points(): Observable<Points> = pointsProcessor.toObservable().distinctUntilChanged()

    fun currentPoints(): Int = SharedPreferenceUtils.getPoints(context)
}
