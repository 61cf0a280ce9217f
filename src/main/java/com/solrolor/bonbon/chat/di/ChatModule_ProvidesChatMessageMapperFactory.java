/*
 * Builds a ChatMessageMapper from four dependencies: a profile manager, a gifts manager, a chat
 * time formatter and a chat text provider. It resolves each provider and hands the results to
 * ChatModule.providesChatMessageMapper. The providers are stored at construction, through either
 * the constructor or the static create method, and are read only inside get(), so nothing is
 * resolved until a mapper is requested. Each request repeats the lookups and the module call; this
 * class keeps no instance.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.bonbon.chat.ChatTimeFormatter;
import com.solrolor.bonbon.chat.model.ChatMessageMapper;
import com.solrolor.bonbon.chat.provider.ChatTextProvider;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesChatMessageMapperFactory implements Factory<ChatMessageMapper> {
  private final ChatModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<GiftsManager> giftsManagerProvider;

  private final Provider<ChatTimeFormatter> chatTimeFormatterProvider;

  /**
   * Holds a provider of ChatTextProvider despite its name; the text provider itself is obtained by
   * calling get() on it.
   */
  private final Provider<ChatTextProvider> chatTextProvider;

  public ChatModule_ProvidesChatMessageMapperFactory(ChatModule module,
      Provider<ProfileManager> profileManagerProvider, Provider<GiftsManager> giftsManagerProvider,
      Provider<ChatTimeFormatter> chatTimeFormatterProvider,
      Provider<ChatTextProvider> chatTextProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.giftsManagerProvider = giftsManagerProvider;
    this.chatTimeFormatterProvider = chatTimeFormatterProvider;
    this.chatTextProvider = chatTextProvider;
  }

  @Override
  public ChatMessageMapper get() {
    // Arguments are resolved left to right, so the profile manager is requested first and the text
    // provider last.
    ChatMessageMapper provided = module.providesChatMessageMapper(profileManagerProvider.get(), giftsManagerProvider.get(), chatTimeFormatterProvider.get(), chatTextProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesChatMessageMapperFactory create(ChatModule module,
      Provider<ProfileManager> profileManagerProvider, Provider<GiftsManager> giftsManagerProvider,
      Provider<ChatTimeFormatter> chatTimeFormatterProvider,
      Provider<ChatTextProvider> chatTextProvider) {
    return new ChatModule_ProvidesChatMessageMapperFactory(module, profileManagerProvider, giftsManagerProvider, chatTimeFormatterProvider, chatTextProvider);
  }
}
