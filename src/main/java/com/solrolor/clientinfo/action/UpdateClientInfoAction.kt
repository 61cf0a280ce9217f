/*
 * Registers this device with the backend: it fetches the Firebase instance token, then sends it
 * with the client version and the profile token through the Thrift connector, and reports the
 * outcome as a Completable. Update chains the fetch and the send, and wraps each in its own
 * backoff retry. The network call runs on the io scheduler and results are delivered on main.
 */
package com.solrolor.clientinfo.action

import com.google.firebase.iid.FirebaseInstanceId
import com.solrolor.SchedulerProvider
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.ProfileManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * After its third retry the inner retry's zipped stream completes, so a fourth token failure ends
 * that stream empty; firstOrError then raises NoSuchElementException, which counts as one failure
 * for the outer retry.
 */
class UpdateClientInfoAction(
        private val thriftConnector: ThriftConnector,
        private val profileManager: ProfileManager,
        private val schedulerProvider: SchedulerProvider
) {
    private fun firebaseInstanceId(): Single<String> {
        // Adapts the Firebase task's listeners to a Single: a failure emits the exception, and a
        // success emits only the token string.
        return Single.create<String> { emitter ->
            FirebaseInstanceId.getInstance().instanceId
                    .addOnFailureListener { exception -> emitter.onError(exception) }
                    .addOnSuccessListener { result -> emitter.onSuccess(result.token) }
        }
    }

    private fun updateClientInfo(clientVersion: String, deviceToken: String): Single<ThriftConnector.UpdateClientInformationResponse> {
        // profileManager.token is read each time this runs, so every outer retry in update sends
        // the token current at that attempt.
        return thriftConnector.updateClientInformationRx(profileManager.token, clientVersion, deviceToken)
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .doOnSubscribe { Timber.e("gei, firebaseToken, updateclient onSubscribe clientVVerison: %s, deviceToken: %s", clientVersion, deviceToken) }
                .doOnSuccess { response -> Timber.e("gei, firebaseToken, updateclient onSuccess: %s", response.success) }
                .doOnError { e -> Timber.e(e, "gei, firebaseToken, updateclient onError") }
    }

    /**
     * An outer retry resubscribes from the top, so it fetches the instance ID again. Once its
     * three retries are spent, the outer retryWhen passes the last error on, so the returned
     * Completable fails when every attempt failed.
     */
    fun update(clientVersion: String): Completable {
        // Each retryWhen retries up to three times, waiting 1, 2 and 4 seconds
        return firebaseInstanceId().toObservable()
                .retryWhen { errors ->
                    errors.zipWith(Observable.range(0, 3),
                            BiFunction<Throwable, Int, Int> { _, i -> i })
                            .flatMap { i -> Observable.timer(2.toDouble().pow(i.toDouble()).toLong(), TimeUnit.SECONDS) }
                }
                .subscribeOn(schedulerProvider.main())
                .firstOrError()
                .flatMap { deviceToken -> updateClientInfo(clientVersion, deviceToken) }
                .toObservable()
                .retryWhen { errors ->
                    errors.zipWith(Observable.range(0, 4),
                            BiFunction<Throwable, Int, Pair<Throwable, Int>> { e, i -> Pair(e, i) })
                            .flatMap { (e, i) -> if (i < 3) Observable.timer(2.toDouble().pow(i.toDouble()).toLong(), TimeUnit.SECONDS) else Observable.error<Long>(e) }
                }
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .flatMapCompletable {
                    // Every successful response, whatever its success value, maps to completion;
                    // only errors reach the caller.
                    Completable.complete()
                }
    }
}
