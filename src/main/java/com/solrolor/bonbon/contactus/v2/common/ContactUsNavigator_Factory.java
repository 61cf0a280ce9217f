/*
 * Builds a ContactUsNavigator on demand from two held providers, one for the fragment and one for
 * the dialog creator. The public constructor and create are equivalent ways to get the factory.
 * Because get asks both providers anew on every call, each call yields a new navigator.
 */
package com.solrolor.bonbon.contactus.v2.common;

import com.solrolor.bonbon.contactus.v2.ui.ContactUsDialogCreator;
import com.solrolor.bonbon.contactus.v2.ui.ContactUsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsNavigator_Factory implements Factory<ContactUsNavigator> {
  private final Provider<ContactUsFragment> contactUsFragmentProvider;

  private final Provider<ContactUsDialogCreator> contactUsDialogCreatorProvider;

  public ContactUsNavigator_Factory(Provider<ContactUsFragment> contactUsFragmentProvider,
      Provider<ContactUsDialogCreator> contactUsDialogCreatorProvider) {
    this.contactUsFragmentProvider = contactUsFragmentProvider;
    this.contactUsDialogCreatorProvider = contactUsDialogCreatorProvider;
  }

  @Override
  public ContactUsNavigator get() {
    // Java evaluates arguments left to right, so the fragment provider is queried before the
    // dialog creator provider.
    return new ContactUsNavigator(contactUsFragmentProvider.get(), contactUsDialogCreatorProvider.get());
  }

  public static ContactUsNavigator_Factory create(Provider<ContactUsFragment> contactUsFragmentProvider,
      Provider<ContactUsDialogCreator> contactUsDialogCreatorProvider) {
    return new ContactUsNavigator_Factory(contactUsFragmentProvider, contactUsDialogCreatorProvider);
  }
}
