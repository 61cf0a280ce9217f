/*
 * Static helper that assigns a DeleteAccountEmptyViewModel to a DeleteAccountEmptyFragment by
 * writing its field directly, with no checks.
 */
package com.solrolor.bonbon.deleteaccount.empty;

public final class DeleteAccountEmptyFragment_MembersInjector {
    public static void injectDeleteAccountEmptyViewModel(DeleteAccountEmptyFragment deleteAccountEmptyFragment, DeleteAccountEmptyViewModel deleteAccountEmptyViewModel) {
        deleteAccountEmptyFragment.deleteAccountEmptyViewModel = deleteAccountEmptyViewModel;
    }
}
