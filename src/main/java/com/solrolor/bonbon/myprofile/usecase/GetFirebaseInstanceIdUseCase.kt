/*
 * Wraps the Firebase instance-id task in a Single that emits the id on success and the task's
 * exception on failure, starting it on the io scheduler and delivering the result on main.
 */
package com.solrolor.bonbon.myprofile.usecase

import com.google.firebase.iid.FirebaseInstanceId
import com.solrolor.SchedulerProvider

import io.reactivex.Single

import timber.log.Timber

class GetFirebaseInstanceIdUseCase(
    private val schedulerProvider: SchedulerProvider
) {

    data class Result(val instanceId: String)

    /**
     * The listeners are attached only when the Single is subscribed, so each subscription requests
     * the instance id again.
     */
    private fun single(): Single<Result> = Single.create<Result> { emitter ->
        FirebaseInstanceId.getInstance().instanceId
            .addOnSuccessListener {
                Timber.e("gei, instanceId2: %s", it.id)
                emitter.onSuccess(Result(it.id))
            }
            .addOnFailureListener {
                Timber.e(it, "gei, instanceId2 ererror: %s", it)
                emitter.onError(it)
            }
    }

    fun execute(): Single<Result> {
        // subscribeOn affects where the task is started regardless of its position in the chain,
        // while observeOn moves the success or error onto main.
        return single().observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }
}
