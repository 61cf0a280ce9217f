package com.solrolor.bonbon.myprofile.usecase

import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.Single

class GetDeviceTokenUseCase {

    data class Result(val deviceToken: String)

    fun execute(): Single<Result> =
        FirebaseInstanceId.getInstance().let {
            /**
             * The token is read eagerly when execute is called, not on subscription, and
             * Single.just fails on a null token.
             */
            Single.just(it.token)
                .map { token ->
                    Result(token)
                }
        }
}
