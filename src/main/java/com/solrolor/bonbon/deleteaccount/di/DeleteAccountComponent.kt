/*
 * Declares one inject method for each delete-account screen type: the activity and two fragments.
 * DeleteAccountInjector calls these methods with whichever component it receives or obtains from a
 * provider.
 */
package com.solrolor.bonbon.deleteaccount.di

import com.solrolor.bonbon.deleteaccount.empty.DeleteAccountEmptyFragment
import com.solrolor.bonbon.deleteaccount.list.DeleteAccountListFragment
import com.solrolor.bonbon.deleteaccount.main.DeleteAccountActivity

interface DeleteAccountComponent {
    fun inject(deleteAccountActivity: DeleteAccountActivity)
    fun inject(deleteAccountEmptyFragment: DeleteAccountEmptyFragment)
    fun inject(deleteAccountListFragment: DeleteAccountListFragment)
}
