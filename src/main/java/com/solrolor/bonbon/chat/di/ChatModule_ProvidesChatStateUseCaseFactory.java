/*
 * Builds the GetChatStateUseCase by combining five data sources with three other use cases and a
 * SchedulerProvider. The data sources are the contacts, subscription, account and gifts managers
 * plus a RemoteBackgroundManager; the use cases cover chat status, chat messages for a contact and
 * similarities. Every dependency is held behind a Provider and resolved only inside get(), which
 * forwards all nine by position to ChatModule.providesChatStateUseCase. Because the nested use
 * cases also arrive as Providers, each get() may obtain them afresh; this class itself caches
 * nothing. All nine parameter types differ, so a misordered argument list fails to compile.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.SchedulerProvider;
import com.solrolor.account.AccountManager;
import com.solrolor.bonbon.chat.usecase.GetChatMessagesForContactUseCase;
import com.solrolor.bonbon.chat.usecase.GetChatStateUseCase;
import com.solrolor.bonbon.chat.usecase.GetChatStatusUseCase;
import com.solrolor.bonbon.chat.usecase.GetSimilaritiesUseCase;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.remotebackground.RemoteBackgroundManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesChatStateUseCaseFactory implements Factory<GetChatStateUseCase> {
  /**
   * The module whose providesChatStateUseCase does the assembly; the same module serves every
   * request.
   */
  private final ChatModule module;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<GiftsManager> giftsManagerProvider;

  private final Provider<RemoteBackgroundManager> remoteBackgroundManagerProvider;

  /**
   * The three use-case providers from here down let this use case be composed from smaller ones
   * without this class knowing how they are built.
   */
  private final Provider<GetChatStatusUseCase> getChatStatusUseCaseProvider;

  private final Provider<GetChatMessagesForContactUseCase> getChatMessagesForContactUseCaseProvider;

  private final Provider<GetSimilaritiesUseCase> getSimilaritiesUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatModule_ProvidesChatStateUseCaseFactory(ChatModule module,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AccountManager> accountManagerProvider, Provider<GiftsManager> giftsManagerProvider,
      Provider<RemoteBackgroundManager> remoteBackgroundManagerProvider,
      Provider<GetChatStatusUseCase> getChatStatusUseCaseProvider,
      Provider<GetChatMessagesForContactUseCase> getChatMessagesForContactUseCaseProvider,
      Provider<GetSimilaritiesUseCase> getSimilaritiesUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contactsManagerProvider = contactsManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.giftsManagerProvider = giftsManagerProvider;
    this.remoteBackgroundManagerProvider = remoteBackgroundManagerProvider;
    this.getChatStatusUseCaseProvider = getChatStatusUseCaseProvider;
    this.getChatMessagesForContactUseCaseProvider = getChatMessagesForContactUseCaseProvider;
    this.getSimilaritiesUseCaseProvider = getSimilaritiesUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetChatStateUseCase get() {
    // Providers are queried left to right: the managers first, then the three use cases, then the
    // scheduler. An exception thrown by any of them stops the chain before the module method is
    // called.
    GetChatStateUseCase provided = module.providesChatStateUseCase(contactsManagerProvider.get(), subscriptionManagerProvider.get(), accountManagerProvider.get(), giftsManagerProvider.get(), remoteBackgroundManagerProvider.get(), getChatStatusUseCaseProvider.get(), getChatMessagesForContactUseCaseProvider.get(), getSimilaritiesUseCaseProvider.get(), schedulerProvider.get());
    // A null return from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesChatStateUseCaseFactory create(ChatModule module,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AccountManager> accountManagerProvider, Provider<GiftsManager> giftsManagerProvider,
      Provider<RemoteBackgroundManager> remoteBackgroundManagerProvider,
      Provider<GetChatStatusUseCase> getChatStatusUseCaseProvider,
      Provider<GetChatMessagesForContactUseCase> getChatMessagesForContactUseCaseProvider,
      Provider<GetSimilaritiesUseCase> getSimilaritiesUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // A static entry point equivalent to calling the constructor with the same ten arguments in
    // the same order.
    return new ChatModule_ProvidesChatStateUseCaseFactory(module, contactsManagerProvider, subscriptionManagerProvider, accountManagerProvider, giftsManagerProvider, remoteBackgroundManagerProvider, getChatStatusUseCaseProvider, getChatMessagesForContactUseCaseProvider, getSimilaritiesUseCaseProvider, schedulerProvider);
  }
}
