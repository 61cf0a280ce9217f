/*
 * Static helper that writes the given DeleteAccountViewModel straight into a
 * DeleteAccountActivity's field, with no checks.
 */
package com.solrolor.bonbon.deleteaccount.main;

public final class DeleteAccountActivity_MembersInjector {
    public static void injectDeleteAccountViewModel(DeleteAccountActivity deleteAccountActivity, DeleteAccountViewModel deleteAccountViewModel) {
        deleteAccountActivity.deleteAccountViewModel = deleteAccountViewModel;
    }
}
