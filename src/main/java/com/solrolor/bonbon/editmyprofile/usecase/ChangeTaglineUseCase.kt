/*
 * Accepts a tagline and returns a Completable that has already completed.
 */
package com.solrolor.bonbon.editmyprofile.usecase

import io.reactivex.Completable

class ChangeTaglineUseCase {

    fun execute(tagline: String): Completable =
        Completable.complete()
}
