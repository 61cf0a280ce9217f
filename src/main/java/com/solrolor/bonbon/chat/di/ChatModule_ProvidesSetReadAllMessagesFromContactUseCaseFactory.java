/*
 * Supplies SetReadAllMessagesFromContactUseCase by passing a CommonOrmService, a ContactsManager,
 * a ProfileManager and a SchedulerProvider to ChatModule. The constructor stores the module and
 * the four providers. get() resolves each provider in that order, lets the module build the use
 * case and throws a NullPointerException if the module returns null. Nothing is cached, so each
 * get() produces whatever the module returns on that call.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.chat.usecase.SetReadAllMessagesFromContactUseCase;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.room.CommonOrmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesSetReadAllMessagesFromContactUseCaseFactory implements Factory<SetReadAllMessagesFromContactUseCase> {
  private final ChatModule module;

  /**
   * This is the first argument to the module method, and the constructor, create() and get() all
   * keep the order ORM service, contacts, profile, scheduler.
   */
  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatModule_ProvidesSetReadAllMessagesFromContactUseCaseFactory(ChatModule module,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SetReadAllMessagesFromContactUseCase get() {
    // Each provider's get() runs here, when the use case is built, not when the factory was
    // created.
    SetReadAllMessagesFromContactUseCase provided = module.providesSetReadAllMessagesFromContactUseCase(commonOrmServiceProvider.get(), contactsManagerProvider.get(), profileManagerProvider.get(), schedulerProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static counterpart of the constructor that creates a new factory per call and forwards all
   * five arguments unchanged.
   */
  public static ChatModule_ProvidesSetReadAllMessagesFromContactUseCaseFactory create(
      ChatModule module, Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChatModule_ProvidesSetReadAllMessagesFromContactUseCaseFactory(module, commonOrmServiceProvider, contactsManagerProvider, profileManagerProvider, schedulerProvider);
  }
}
