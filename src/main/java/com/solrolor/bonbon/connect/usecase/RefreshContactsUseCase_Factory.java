/*
 * Builds RefreshContactsUseCase objects for Dagger from providers of the contacts, direct request,
 * gifts and flirts managers. These are the same four manager types the accept and decline
 * factories take, minus the chat request helper. The providers are stored at creation, and each
 * get() pulls one value from every provider to construct a new use case.
 */
package com.solrolor.bonbon.connect.usecase;

import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.DirectRequestManager;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.GiftsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshContactsUseCase_Factory implements Factory<RefreshContactsUseCase> {
  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<DirectRequestManager> directRequestManagerProvider;

  private final Provider<GiftsManager> giftsManagerProvider;

  private final Provider<FlirtsManager> flirtsManagerProvider;

  public RefreshContactsUseCase_Factory(Provider<ContactsManager> contactsManagerProvider,
      Provider<DirectRequestManager> directRequestManagerProvider,
      Provider<GiftsManager> giftsManagerProvider, Provider<FlirtsManager> flirtsManagerProvider) {
    this.contactsManagerProvider = contactsManagerProvider;
    this.directRequestManagerProvider = directRequestManagerProvider;
    this.giftsManagerProvider = giftsManagerProvider;
    this.flirtsManagerProvider = flirtsManagerProvider;
  }

  @Override
  public RefreshContactsUseCase get() {
    // Nothing is cached, so every call yields a new use case built from values fetched at that
    // moment.
    return new RefreshContactsUseCase(contactsManagerProvider.get(), directRequestManagerProvider.get(), giftsManagerProvider.get(), flirtsManagerProvider.get());
  }

  public static RefreshContactsUseCase_Factory create(
      Provider<ContactsManager> contactsManagerProvider,
      Provider<DirectRequestManager> directRequestManagerProvider,
      Provider<GiftsManager> giftsManagerProvider,
      Provider<FlirtsManager> flirtsManagerProvider) {
    // Returns a new factory each time; the four providers must be given in the order the
    // constructor declares.
    return new RefreshContactsUseCase_Factory(contactsManagerProvider, directRequestManagerProvider, giftsManagerProvider, flirtsManagerProvider);
  }
}
