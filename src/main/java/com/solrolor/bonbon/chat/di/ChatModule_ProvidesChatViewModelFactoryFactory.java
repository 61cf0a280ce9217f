/*
 * Assembles a ChatViewModelFactory, the type that ChatModule_ProvidesChatViewModelFactory takes to
 * build a ChatViewModel. It draws on twenty-five dependencies: managers, a logger, a metrics
 * reporter, a notification processor, a pubnub helper, two view-state mappers and sixteen chat use
 * cases. Each dependency arrives as a Provider stored in a final field at construction and is
 * resolved only inside get(). get() passes all twenty-five values, in a fixed order, to
 * ChatModule.providesChatViewModelFactory. Nothing is cached, so every get() resolves every
 * provider again and calls the module once more.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.bonbon.chat.ChatMetricsReporter;
import com.solrolor.bonbon.chat.ChatNotificationInfoProcessor;
import com.solrolor.bonbon.chat.logger.ChatLogger;
import com.solrolor.bonbon.chat.mapper.ChatFadingViewStateMapper;
import com.solrolor.bonbon.chat.mapper.ChatViewStateMapper;
import com.solrolor.bonbon.chat.provider.ChatUrlProvider;
import com.solrolor.bonbon.chat.pubnub.PubnubHelper;
import com.solrolor.bonbon.chat.usecase.AcceptChatRequestUseCase;
import com.solrolor.bonbon.chat.usecase.ChangeProfileTypingStatusUseCase;
import com.solrolor.bonbon.chat.usecase.ClearAllNotificationsUseCase;
import com.solrolor.bonbon.chat.usecase.DeleteChatMessageUseCase;
import com.solrolor.bonbon.chat.usecase.GetBitmapFromGiftUseCase;
import com.solrolor.bonbon.chat.usecase.GetChatFadingTimerUseCase;
import com.solrolor.bonbon.chat.usecase.GetChatStateUseCase;
import com.solrolor.bonbon.chat.usecase.GetCurrentUserProfileUseCase;
import com.solrolor.bonbon.chat.usecase.GetFullProfileUseCase;
import com.solrolor.bonbon.chat.usecase.IncrementAdMessageCountUseCase;
import com.solrolor.bonbon.chat.usecase.ReviveChatUseCase;
import com.solrolor.bonbon.chat.usecase.SendChatMessageUseCase;
import com.solrolor.bonbon.chat.usecase.SendChatVideoUseCase;
import com.solrolor.bonbon.chat.usecase.SendGiftUseCase;
import com.solrolor.bonbon.chat.usecase.SetReadAllMessagesFromContactUseCase;
import com.solrolor.bonbon.chat.usecase.StartChatSessionUseCase;
import com.solrolor.bonbon.chat.viewmodel.ChatViewModelFactory;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.FlirtsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesChatViewModelFactoryFactory implements Factory<ChatViewModelFactory> {
  /**
   * Module whose providesChatViewModelFactory method does the construction. A null module is only
   * noticed when get() dereferences it.
   */
  private final ChatModule module;

  /**
   * Resolved first of all the providers in get(), so a failure while producing the flirts manager
   * stops the whole assembly before anything else is looked up.
   */
  private final Provider<FlirtsManager> flirtsManagerProvider;

  /**
   * Second argument. Like every field here, it is final and set only by the constructor, so a
   * given factory always uses the same set of providers.
   */
  private final Provider<ChatLogger> chatLoggerProvider;

  /**
   * The name has no Provider suffix, but the field holds a Provider. It is resolved third, and its
   * value becomes the module's third argument.
   */
  private final Provider<ChatUrlProvider> chatUrlProvider;

  private final Provider<ChatMetricsReporter> chatMetricsReporterProvider;

  private final Provider<ChatNotificationInfoProcessor> chatNotificationInfoProcessorProvider;

  /**
   * Sixth argument, resolved right after the notification processor and before both mappers.
   */
  private final Provider<PubnubHelper> pubnubHelperProvider;

  /**
   * If this is wired to ChatModule_ProvidesChatViewStateMapperFactory, resolving it also resolves
   * that mapper's five dependencies in the middle of this assembly.
   */
  private final Provider<ChatViewStateMapper> chatViewStateMapperProvider;

  /**
   * Separate from chatViewStateMapperProvider. The module receives both mappers: the plain one
   * seventh and the fading one eighth.
   */
  private final Provider<ChatFadingViewStateMapper> chatFadingViewStateMapperProvider;

  /**
   * The fields from here through currentUserProfileUseCaseProvider hold sixteen use-case
   * providers. They fill argument positions nine to twenty-four in the same order as they are
   * declared.
   */
  private final Provider<GetChatStateUseCase> getChatStateUseCaseProvider;

  private final Provider<GetFullProfileUseCase> getFullProfileUseCaseProvider;

  private final Provider<ChangeProfileTypingStatusUseCase> changeProfileTypingStatusUseCaseProvider;

  /**
   * Sending messages, gifts and videos each comes from its own provider, resolved twelfth,
   * thirteenth and fourteenth in that order.
   */
  private final Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider;

  private final Provider<SendGiftUseCase> sendGiftUseCaseProvider;

  private final Provider<SendChatVideoUseCase> sendChatVideoUseCaseProvider;

  /**
   * Resolved fifteenth, between the video-sending and message-deleting use cases.
   */
  private final Provider<IncrementAdMessageCountUseCase> incrementAdMessageCountUseCaseProvider;

  private final Provider<DeleteChatMessageUseCase> deleteChatMessageUseCaseProvider;

  private final Provider<GetChatFadingTimerUseCase> getChatFadingTimerUseCaseProvider;

  /**
   * The revive and accept-request use cases sit next to each other as arguments eighteen and
   * nineteen.
   */
  private final Provider<ReviveChatUseCase> reviveChatUseCaseProvider;

  private final Provider<AcceptChatRequestUseCase> acceptChatRequestUseCaseProvider;

  /**
   * Resolved twentieth. The bitmap use case is passed to the module like every other dependency,
   * with no conversion in this class.
   */
  private final Provider<GetBitmapFromGiftUseCase> getBitmapFromGiftUseCaseProvider;

  private final Provider<SetReadAllMessagesFromContactUseCase> setReadAllMessagesFromContactUseCaseProvider;

  /**
   * Resolved twenty-second, ahead of the chat-session and current-profile use cases.
   */
  private final Provider<ClearAllNotificationsUseCase> clearAllNotificationsUseCaseProvider;

  private final Provider<StartChatSessionUseCase> startChatSessionUseCaseProvider;

  private final Provider<GetCurrentUserProfileUseCase> currentUserProfileUseCaseProvider;

  /**
   * Last argument to the module method, so it is resolved only after the other twenty-four
   * providers have succeeded.
   */
  private final Provider<ConfigManager> configManagerProvider;

  /**
   * Takes the module and twenty-five providers in the exact order in which get() later passes
   * their values on. Every provider has a distinct element type, so a reordered call fails to
   * compile instead of mixing dependencies up. No argument is checked for null here. A null
   * provider fails with a NullPointerException only when get() reaches it.
   */
  public ChatModule_ProvidesChatViewModelFactoryFactory(ChatModule module,
      Provider<FlirtsManager> flirtsManagerProvider, Provider<ChatLogger> chatLoggerProvider,
      Provider<ChatUrlProvider> chatUrlProvider,
      Provider<ChatMetricsReporter> chatMetricsReporterProvider,
      Provider<ChatNotificationInfoProcessor> chatNotificationInfoProcessorProvider,
      Provider<PubnubHelper> pubnubHelperProvider,
      Provider<ChatViewStateMapper> chatViewStateMapperProvider,
      Provider<ChatFadingViewStateMapper> chatFadingViewStateMapperProvider,
      Provider<GetChatStateUseCase> getChatStateUseCaseProvider,
      Provider<GetFullProfileUseCase> getFullProfileUseCaseProvider,
      Provider<ChangeProfileTypingStatusUseCase> changeProfileTypingStatusUseCaseProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<SendGiftUseCase> sendGiftUseCaseProvider,
      Provider<SendChatVideoUseCase> sendChatVideoUseCaseProvider,
      Provider<IncrementAdMessageCountUseCase> incrementAdMessageCountUseCaseProvider,
      Provider<DeleteChatMessageUseCase> deleteChatMessageUseCaseProvider,
      Provider<GetChatFadingTimerUseCase> getChatFadingTimerUseCaseProvider,
      Provider<ReviveChatUseCase> reviveChatUseCaseProvider,
      Provider<AcceptChatRequestUseCase> acceptChatRequestUseCaseProvider,
      Provider<GetBitmapFromGiftUseCase> getBitmapFromGiftUseCaseProvider,
      Provider<SetReadAllMessagesFromContactUseCase> setReadAllMessagesFromContactUseCaseProvider,
      Provider<ClearAllNotificationsUseCase> clearAllNotificationsUseCaseProvider,
      Provider<StartChatSessionUseCase> startChatSessionUseCaseProvider,
      Provider<GetCurrentUserProfileUseCase> currentUserProfileUseCaseProvider,
      Provider<ConfigManager> configManagerProvider) {
    // Only assignments follow. The constructor neither calls any provider nor touches the module,
    // so creating this factory resolves no dependency.
    this.module = module;
    this.flirtsManagerProvider = flirtsManagerProvider;
    this.chatLoggerProvider = chatLoggerProvider;
    this.chatUrlProvider = chatUrlProvider;
    this.chatMetricsReporterProvider = chatMetricsReporterProvider;
    this.chatNotificationInfoProcessorProvider = chatNotificationInfoProcessorProvider;
    this.pubnubHelperProvider = pubnubHelperProvider;
    this.chatViewStateMapperProvider = chatViewStateMapperProvider;
    this.chatFadingViewStateMapperProvider = chatFadingViewStateMapperProvider;
    this.getChatStateUseCaseProvider = getChatStateUseCaseProvider;
    this.getFullProfileUseCaseProvider = getFullProfileUseCaseProvider;
    this.changeProfileTypingStatusUseCaseProvider = changeProfileTypingStatusUseCaseProvider;
    this.sendChatMessageUseCaseProvider = sendChatMessageUseCaseProvider;
    this.sendGiftUseCaseProvider = sendGiftUseCaseProvider;
    this.sendChatVideoUseCaseProvider = sendChatVideoUseCaseProvider;
    this.incrementAdMessageCountUseCaseProvider = incrementAdMessageCountUseCaseProvider;
    this.deleteChatMessageUseCaseProvider = deleteChatMessageUseCaseProvider;
    this.getChatFadingTimerUseCaseProvider = getChatFadingTimerUseCaseProvider;
    this.reviveChatUseCaseProvider = reviveChatUseCaseProvider;
    this.acceptChatRequestUseCaseProvider = acceptChatRequestUseCaseProvider;
    this.getBitmapFromGiftUseCaseProvider = getBitmapFromGiftUseCaseProvider;
    this.setReadAllMessagesFromContactUseCaseProvider = setReadAllMessagesFromContactUseCaseProvider;
    this.clearAllNotificationsUseCaseProvider = clearAllNotificationsUseCaseProvider;
    this.startChatSessionUseCaseProvider = startChatSessionUseCaseProvider;
    this.currentUserProfileUseCaseProvider = currentUserProfileUseCaseProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public ChatViewModelFactory get() {
    // Arguments are evaluated left to right, so the flirts manager is resolved first and the
    // config manager last. If, for example, the sendGift provider (thirteenth) throws, the twelve
    // providers after it are never called and the module is not called either. Each call repeats
    // all twenty-five lookups.
    ChatViewModelFactory provided = module.providesChatViewModelFactory(flirtsManagerProvider.get(), chatLoggerProvider.get(), chatUrlProvider.get(), chatMetricsReporterProvider.get(), chatNotificationInfoProcessorProvider.get(), pubnubHelperProvider.get(), chatViewStateMapperProvider.get(), chatFadingViewStateMapperProvider.get(), getChatStateUseCaseProvider.get(), getFullProfileUseCaseProvider.get(), changeProfileTypingStatusUseCaseProvider.get(), sendChatMessageUseCaseProvider.get(), sendGiftUseCaseProvider.get(), sendChatVideoUseCaseProvider.get(), incrementAdMessageCountUseCaseProvider.get(), deleteChatMessageUseCaseProvider.get(), getChatFadingTimerUseCaseProvider.get(), reviveChatUseCaseProvider.get(), acceptChatRequestUseCaseProvider.get(), getBitmapFromGiftUseCaseProvider.get(), setReadAllMessagesFromContactUseCaseProvider.get(), clearAllNotificationsUseCaseProvider.get(), startChatSessionUseCaseProvider.get(), currentUserProfileUseCaseProvider.get(), configManagerProvider.get());
    // A null from providesChatViewModelFactory becomes a NullPointerException with this message,
    // so get() either returns a factory or throws.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor with the same parameter list and order. It adds no
   * checks and returns a new factory on every call.
   */
  public static ChatModule_ProvidesChatViewModelFactoryFactory create(ChatModule module,
      Provider<FlirtsManager> flirtsManagerProvider, Provider<ChatLogger> chatLoggerProvider,
      Provider<ChatUrlProvider> chatUrlProvider,
      Provider<ChatMetricsReporter> chatMetricsReporterProvider,
      Provider<ChatNotificationInfoProcessor> chatNotificationInfoProcessorProvider,
      Provider<PubnubHelper> pubnubHelperProvider,
      Provider<ChatViewStateMapper> chatViewStateMapperProvider,
      Provider<ChatFadingViewStateMapper> chatFadingViewStateMapperProvider,
      Provider<GetChatStateUseCase> getChatStateUseCaseProvider,
      Provider<GetFullProfileUseCase> getFullProfileUseCaseProvider,
      Provider<ChangeProfileTypingStatusUseCase> changeProfileTypingStatusUseCaseProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<SendGiftUseCase> sendGiftUseCaseProvider,
      Provider<SendChatVideoUseCase> sendChatVideoUseCaseProvider,
      Provider<IncrementAdMessageCountUseCase> incrementAdMessageCountUseCaseProvider,
      Provider<DeleteChatMessageUseCase> deleteChatMessageUseCaseProvider,
      Provider<GetChatFadingTimerUseCase> getChatFadingTimerUseCaseProvider,
      Provider<ReviveChatUseCase> reviveChatUseCaseProvider,
      Provider<AcceptChatRequestUseCase> acceptChatRequestUseCaseProvider,
      Provider<GetBitmapFromGiftUseCase> getBitmapFromGiftUseCaseProvider,
      Provider<SetReadAllMessagesFromContactUseCase> setReadAllMessagesFromContactUseCaseProvider,
      Provider<ClearAllNotificationsUseCase> clearAllNotificationsUseCaseProvider,
      Provider<StartChatSessionUseCase> startChatSessionUseCaseProvider,
      Provider<GetCurrentUserProfileUseCase> currentUserProfileUseCaseProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new ChatModule_ProvidesChatViewModelFactoryFactory(module, flirtsManagerProvider, chatLoggerProvider, chatUrlProvider, chatMetricsReporterProvider, chatNotificationInfoProcessorProvider, pubnubHelperProvider, chatViewStateMapperProvider, chatFadingViewStateMapperProvider, getChatStateUseCaseProvider, getFullProfileUseCaseProvider, changeProfileTypingStatusUseCaseProvider, sendChatMessageUseCaseProvider, sendGiftUseCaseProvider, sendChatVideoUseCaseProvider, incrementAdMessageCountUseCaseProvider, deleteChatMessageUseCaseProvider, getChatFadingTimerUseCaseProvider, reviveChatUseCaseProvider, acceptChatRequestUseCaseProvider, getBitmapFromGiftUseCaseProvider, setReadAllMessagesFromContactUseCaseProvider, clearAllNotificationsUseCaseProvider, startChatSessionUseCaseProvider, currentUserProfileUseCaseProvider, configManagerProvider);
  }
}
