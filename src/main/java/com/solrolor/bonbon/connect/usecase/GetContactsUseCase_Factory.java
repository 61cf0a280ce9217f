/*
 * Builds GetContactsUseCase objects for Dagger from providers of a ContactsManager, a
 * ContactMapper and a SubscriptionManager. The providers are stored when the factory is created
 * and queried only when get() runs. Each get() therefore produces a separate use case whose
 * dependencies are fetched at that moment.
 */
package com.solrolor.bonbon.connect.usecase;

import com.solrolor.bonbon.connect.mapper.ContactMapper;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactsUseCase_Factory implements Factory<GetContactsUseCase> {
  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<ContactMapper> contactMapperProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public GetContactsUseCase_Factory(Provider<ContactsManager> contactsManagerProvider,
      Provider<ContactMapper> contactMapperProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.contactsManagerProvider = contactsManagerProvider;
    this.contactMapperProvider = contactMapperProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public GetContactsUseCase get() {
    // Nothing is cached, so a new GetContactsUseCase is built on each call. Several other
    // factories in this package take a GetContactsUseCase provider, so those consumers may end up
    // with distinct instances.
    return new GetContactsUseCase(contactsManagerProvider.get(), contactMapperProvider.get(), subscriptionManagerProvider.get());
  }

  public static GetContactsUseCase_Factory create(Provider<ContactsManager> contactsManagerProvider,
      Provider<ContactMapper> contactMapperProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new GetContactsUseCase_Factory(contactsManagerProvider, contactMapperProvider, subscriptionManagerProvider);
  }
}
