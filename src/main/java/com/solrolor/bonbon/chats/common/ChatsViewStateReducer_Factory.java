/*
 * Supplies ChatsViewStateReducer to Dagger from five providers: profile manager, contacts manager,
 * ORM service, view-state mapper and scheduler provider. Each get() resolves all five and builds a
 * new reducer, and create is the static way to build this factory from them. The mapper provider
 * is resolved anew on each call, so each reducer may get a separate mapper unless that provider is
 * scoped. This file shows no ordering requirement beyond passing the values in constructor order.
 */
package com.solrolor.bonbon.chats.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.room.CommonOrmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatsViewStateReducer_Factory implements Factory<ChatsViewStateReducer> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<ChatsViewStateMapper> chatsViewStateMapperProvider;

  /**
   * Supplies a SchedulerProvider instance.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatsViewStateReducer_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ChatsViewStateMapper> chatsViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.chatsViewStateMapperProvider = chatsViewStateMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChatsViewStateReducer get() {
    // Order matches the ChatsViewStateReducer constructor: profile manager, contacts manager, ORM
    // service, mapper, scheduler provider.
    return new ChatsViewStateReducer(profileManagerProvider.get(), contactsManagerProvider.get(), commonOrmServiceProvider.get(), chatsViewStateMapperProvider.get(), schedulerProvider.get());
  }

  public static ChatsViewStateReducer_Factory create(Provider<ProfileManager> profileManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ChatsViewStateMapper> chatsViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Passes the five providers through unchanged; nothing is resolved until get().
    return new ChatsViewStateReducer_Factory(profileManagerProvider, contactsManagerProvider, commonOrmServiceProvider, chatsViewStateMapperProvider, schedulerProvider);
  }
}
