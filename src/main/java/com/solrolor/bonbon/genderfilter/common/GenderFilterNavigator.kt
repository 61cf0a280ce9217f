/*
 * Closes the wrapped gender filter dialog after logging; dismissAllowingStateLoss lets the
 * dismissal proceed even once the host's state is saved.
 */
package com.solrolor.bonbon.genderfilter.common

import com.solrolor.bonbon.genderfilter.ui.GenderFilterDialogFragment

import timber.log.Timber

class GenderFilterNavigator(private val genderFilterDialogFragment: GenderFilterDialogFragment) {

    fun goBack() {
        Timber.e("gei, gender 1 dismiss")

        genderFilterDialogFragment.dismissAllowingStateLoss()
    }
}
