/*
 * Supplies SendChatVideoUseCase by passing a ProfileManager, a ChatFileManager, a
 * SendChatMessageUseCase and a SchedulerProvider to ChatModule.providesSendChatVideoUseCase. The
 * video use case therefore receives a message-sending use case as one of its inputs, taken from
 * that use case's provider at the moment get() runs. Each get() resolves the four providers in
 * order, calls the module once and rejects a null result.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.chat.usecase.SendChatMessageUseCase;
import com.solrolor.bonbon.chat.usecase.SendChatVideoUseCase;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.chatfile.ChatFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesSendChatVideoUseCaseFactory implements Factory<SendChatVideoUseCase> {
  private final ChatModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ChatFileManager> chatFileManagerProvider;

  /**
   * Held as a provider, so the SendChatMessageUseCase is requested only when get() builds a video
   * use case and not when this factory is constructed.
   */
  private final Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatModule_ProvidesSendChatVideoUseCaseFactory(ChatModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ChatFileManager> chatFileManagerProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.chatFileManagerProvider = chatFileManagerProvider;
    this.sendChatMessageUseCaseProvider = sendChatMessageUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SendChatVideoUseCase get() {
    // Arguments are evaluated left to right, so the profile manager is resolved first and the
    // scheduler last, and this order must line up with the module method's parameters.
    SendChatVideoUseCase provided = module.providesSendChatVideoUseCase(profileManagerProvider.get(), chatFileManagerProvider.get(), sendChatMessageUseCaseProvider.get(), schedulerProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ChatModule_ProvidesSendChatVideoUseCaseFactory create(ChatModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ChatFileManager> chatFileManagerProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChatModule_ProvidesSendChatVideoUseCaseFactory(module, profileManagerProvider, chatFileManagerProvider, sendChatMessageUseCaseProvider, schedulerProvider);
  }
}
