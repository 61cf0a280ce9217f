/*
 * Assembles a GetChatMessagesForContactUseCase from seven dependencies: a ProfileManager,
 * ContactsManager, CommonOrmService, ChatMessageMapper, ChatTimeFormatter, GetSimilaritiesUseCase
 * and SchedulerProvider. The constructor and create() only store the module and providers. Each
 * dependency is resolved when get() runs, in parameter order, and all seven go to the module's
 * provides method. A null result is rejected, and nothing is cached between calls.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.chat.ChatTimeFormatter;
import com.solrolor.bonbon.chat.model.ChatMessageMapper;
import com.solrolor.bonbon.chat.usecase.GetChatMessagesForContactUseCase;
import com.solrolor.bonbon.chat.usecase.GetSimilaritiesUseCase;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.room.CommonOrmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesGetChatMessagesForContactUseCaseFactory implements Factory<GetChatMessagesForContactUseCase> {
  private final ChatModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<ChatMessageMapper> chatMessageMapperProvider;

  private final Provider<ChatTimeFormatter> chatTimeFormatterProvider;

  /**
   * This dependency is itself a use case, so each get() here also asks its provider to build or
   * fetch a GetSimilaritiesUseCase before this one can be created.
   */
  private final Provider<GetSimilaritiesUseCase> similaritiesUseCaseProvider;

  /**
   * A Provider of the SchedulerProvider type; its get() yields the scheduler source object passed
   * last to the module.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Providers are stored without null checks; a null provider only fails with a
   * NullPointerException once get() dereferences it.
   */
  public ChatModule_ProvidesGetChatMessagesForContactUseCaseFactory(ChatModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ChatMessageMapper> chatMessageMapperProvider,
      Provider<ChatTimeFormatter> chatTimeFormatterProvider,
      Provider<GetSimilaritiesUseCase> similaritiesUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.chatMessageMapperProvider = chatMessageMapperProvider;
    this.chatTimeFormatterProvider = chatTimeFormatterProvider;
    this.similaritiesUseCaseProvider = similaritiesUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetChatMessagesForContactUseCase get() {
    // Arguments are evaluated left to right, ProfileManager first and SchedulerProvider last. Each
    // provider is asked again on every call, so the cost and side effects of resolving all seven
    // dependencies, including the nested similarities use case, happen each time.
    GetChatMessagesForContactUseCase getChatMessagesForContactUseCase = module.providesGetChatMessagesForContactUseCase(profileManagerProvider.get(), contactsManagerProvider.get(), commonOrmServiceProvider.get(), chatMessageMapperProvider.get(), chatTimeFormatterProvider.get(), similaritiesUseCaseProvider.get(), schedulerProvider.get());
    // A null use case from the module is turned into a NullPointerException with this message, so
    // callers can assume a non-null result.
    return Preconditions.checkNotNull(getChatMessagesForContactUseCase, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same parameter order as the constructor, to which it forwards
   * every argument unchanged.
   */
  public static ChatModule_ProvidesGetChatMessagesForContactUseCaseFactory create(ChatModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ChatMessageMapper> chatMessageMapperProvider,
      Provider<ChatTimeFormatter> chatTimeFormatterProvider,
      Provider<GetSimilaritiesUseCase> similaritiesUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChatModule_ProvidesGetChatMessagesForContactUseCaseFactory(module, profileManagerProvider, contactsManagerProvider, commonOrmServiceProvider, chatMessageMapperProvider, chatTimeFormatterProvider, similaritiesUseCaseProvider, schedulerProvider);
  }
}
