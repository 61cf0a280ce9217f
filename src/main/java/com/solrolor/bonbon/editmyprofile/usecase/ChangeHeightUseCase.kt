/*
 * Returns a Completable that is already complete and does no work with the height.
 */
package com.solrolor.bonbon.editmyprofile.usecase

import io.reactivex.Completable

class ChangeHeightUseCase {

    fun execute(height: Int) =
        Completable.complete()
}
