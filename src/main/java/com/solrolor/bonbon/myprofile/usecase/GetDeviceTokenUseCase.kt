package com.solrolor.bonbon.myprofile.usecase

import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.Single

class GetDeviceTokenUseCase {

    data class Result(val deviceToken: String)

    fun execute(): Single<Result> =
        FirebaseInstanceId.getInstance().let {
            /**
             * The token is read on subscription, not when execute is called, and
             * a null token is emitted as an error.
             */
            Single.fromCallable { it.token }
                .map { token ->
                    Result(token)
                }
        }
}
