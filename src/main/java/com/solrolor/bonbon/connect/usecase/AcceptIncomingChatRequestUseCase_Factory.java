/*
 * Builds AcceptIncomingChatRequestUseCase objects for Dagger from five providers: a chat request
 * helper and the contacts, direct request, gifts and flirts managers. The constructor or create()
 * only stores the providers. Each get() call then asks every provider for a value and passes the
 * five values to the use case constructor. Nothing is cached here, so each get() returns a new use
 * case.
 */
package com.solrolor.bonbon.connect.usecase;

import com.solrolor.bonbon.connect.helper.ChatRequestHelper;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.DirectRequestManager;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.GiftsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptIncomingChatRequestUseCase_Factory implements Factory<AcceptIncomingChatRequestUseCase> {
  private final Provider<ChatRequestHelper> chatRequestHelperProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<DirectRequestManager> directRequestManagerProvider;

  private final Provider<GiftsManager> giftsManagerProvider;

  private final Provider<FlirtsManager> flirtsManagerProvider;

  public AcceptIncomingChatRequestUseCase_Factory(
      Provider<ChatRequestHelper> chatRequestHelperProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<DirectRequestManager> directRequestManagerProvider,
      Provider<GiftsManager> giftsManagerProvider,
      Provider<FlirtsManager> flirtsManagerProvider) {
    this.chatRequestHelperProvider = chatRequestHelperProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.directRequestManagerProvider = directRequestManagerProvider;
    this.giftsManagerProvider = giftsManagerProvider;
    this.flirtsManagerProvider = flirtsManagerProvider;
  }

  @Override
  public AcceptIncomingChatRequestUseCase get() {
    // Providers are queried only here, not when the factory is built, so dependencies are resolved
    // at request time. The argument order must match the use case constructor's parameter order,
    // because mismatched positions of the same type would compile yet wire the wrong object.
    return new AcceptIncomingChatRequestUseCase(chatRequestHelperProvider.get(), contactsManagerProvider.get(), directRequestManagerProvider.get(), giftsManagerProvider.get(), flirtsManagerProvider.get());
  }

  public static AcceptIncomingChatRequestUseCase_Factory create(
      Provider<ChatRequestHelper> chatRequestHelperProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<DirectRequestManager> directRequestManagerProvider,
      Provider<GiftsManager> giftsManagerProvider,
      Provider<FlirtsManager> flirtsManagerProvider) {
    // Each call returns a new factory holding the given providers; factories created this way
    // share no state with each other.
    return new AcceptIncomingChatRequestUseCase_Factory(chatRequestHelperProvider, contactsManagerProvider, directRequestManagerProvider, giftsManagerProvider, flirtsManagerProvider);
  }
}
