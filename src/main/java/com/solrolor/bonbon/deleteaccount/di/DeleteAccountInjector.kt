/*
 * Routes each screen to a DeleteAccountComponent for injection. The activity is given its
 * component directly, while a fragment passes a Context that must implement
 * DeleteAccountComponentProvider. checkComponentProvider validates that Context before the cast,
 * so a wrong host fails with a message that names the required interface.
 */
package com.solrolor.bonbon.deleteaccount.di

import android.content.Context

import com.solrolor.bonbon.deleteaccount.empty.DeleteAccountEmptyFragment
import com.solrolor.bonbon.deleteaccount.list.DeleteAccountListFragment
import com.solrolor.bonbon.deleteaccount.main.DeleteAccountActivity
import com.solrolor.bonbon.deleteaccount.ui.DeleteAccountComponentProvider

object DeleteAccountInjector {

    fun inject(deleteAccountComponent: DeleteAccountComponent, deleteAccountActivity: DeleteAccountActivity) {
        deleteAccountComponent.inject(deleteAccountActivity)
    }

    fun inject(context: Context?, deleteAccountEmptyFragment: DeleteAccountEmptyFragment) {
        // This check has to run before the cast on the next line; otherwise a null or wrong
        // context would fail with a generic cast error instead.
        checkComponentProvider(context)
        (context as DeleteAccountComponentProvider).provideDeleteAccountComponent().inject(deleteAccountEmptyFragment)
    }

    fun inject(context: Context?, deleteAccountListFragment: DeleteAccountListFragment) {
        checkComponentProvider(context)
        (context as DeleteAccountComponentProvider).provideDeleteAccountComponent().inject(deleteAccountListFragment)
    }

    private fun checkComponentProvider(any: Any?) {
        if (any == null) {
            // Because any is null at this point, the interpolated message always reads "null is
            // null".
            throw NullPointerException("$any is null")
        }
        if (any !is DeleteAccountComponentProvider) {
            throw ClassCastException("$any needs to implement " + DeleteAccountComponentProvider::class.java.canonicalName)
        }
    }
}
