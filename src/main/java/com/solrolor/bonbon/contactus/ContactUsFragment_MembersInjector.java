/*
 * Assigns the given view model factory straight to the fragment's viewModelFactory field, so that
 * field cannot be private.
 */
package com.solrolor.bonbon.contactus;

import com.solrolor.bonbon.contactus.viewmodel.ContactUsViewModelFactory;

public final class ContactUsFragment_MembersInjector {
    public static void injectViewModelFactory(ContactUsFragment instance, ContactUsViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
