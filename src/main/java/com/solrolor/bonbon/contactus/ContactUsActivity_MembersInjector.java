/*
 * Assigns the given view model factory straight to the activity's viewModelFactory field, so that
 * field cannot be private.
 */
package com.solrolor.bonbon.contactus;

import com.solrolor.bonbon.contactus.viewmodel.ContactUsViewModelFactory;

public final class ContactUsActivity_MembersInjector {
    public static void injectViewModelFactory(ContactUsActivity instance, ContactUsViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
