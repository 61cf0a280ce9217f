/*
 * Takes the selected profile info models and returns a Completable that completes at once.
 */
package com.solrolor.bonbon.editmyprofile.usecase

import com.solrolor.bonbon.editmyprofile.model.ProfileInfoModel

import io.reactivex.Completable

class OnProfileInfoSelectedUseCase {

    fun execute(infos: Array<ProfileInfoModel>) =
        Completable.complete()
}
