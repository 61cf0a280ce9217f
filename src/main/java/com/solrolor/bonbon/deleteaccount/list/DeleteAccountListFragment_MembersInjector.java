/*
 * Static helper that assigns a DeleteAccountListViewModel to a DeleteAccountListFragment by
 * writing its field directly, with no checks.
 */
package com.solrolor.bonbon.deleteaccount.list;

public final class DeleteAccountListFragment_MembersInjector {
    public static void injectDeleteAccountListViewModel(DeleteAccountListFragment deleteAccountListFragment, DeleteAccountListViewModel deleteAccountListViewModel) {
        deleteAccountListFragment.deleteAccountListViewModel = deleteAccountListViewModel;
    }
}
