/*
 * Dagger factory that creates a new ContactUsDialogCreator on each get call, passing it the
 * ContactUsFragment the provider returns at that moment.
 */
package com.solrolor.bonbon.contactus.v2.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsDialogCreator_Factory implements Factory<ContactUsDialogCreator> {
  private final Provider<ContactUsFragment> contactUsFragmentProvider;

  public ContactUsDialogCreator_Factory(Provider<ContactUsFragment> contactUsFragmentProvider) {
    this.contactUsFragmentProvider = contactUsFragmentProvider;
  }

  @Override
  public ContactUsDialogCreator get() {
    // The fragment is taken from the provider on every call, not when the factory is built.
    return new ContactUsDialogCreator(contactUsFragmentProvider.get());
  }

  public static ContactUsDialogCreator_Factory create(
      Provider<ContactUsFragment> contactUsFragmentProvider) {
    return new ContactUsDialogCreator_Factory(contactUsFragmentProvider);
  }
}
