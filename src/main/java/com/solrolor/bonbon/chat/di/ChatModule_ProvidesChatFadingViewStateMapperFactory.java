/*
 * Yields a ChatFadingViewStateMapper built by ChatModule.providesChatFadingViewStateMapper from a
 * ChatTextProvider, which is drawn from the injected provider on each get() call.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.bonbon.chat.mapper.ChatFadingViewStateMapper;
import com.solrolor.bonbon.chat.provider.ChatTextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesChatFadingViewStateMapperFactory implements Factory<ChatFadingViewStateMapper> {
  private final ChatModule module;

  /**
   * Despite the name, this holds a javax.inject Provider of a ChatTextProvider; get() must call
   * its get() to obtain the text provider.
   */
  private final Provider<ChatTextProvider> chatTextProvider;

  public ChatModule_ProvidesChatFadingViewStateMapperFactory(ChatModule module,
      Provider<ChatTextProvider> chatTextProvider) {
    this.module = module;
    this.chatTextProvider = chatTextProvider;
  }

  @Override
  public ChatFadingViewStateMapper get() {
    ChatFadingViewStateMapper provided = module.providesChatFadingViewStateMapper(chatTextProvider.get());
    // A null mapper from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesChatFadingViewStateMapperFactory create(ChatModule module,
      Provider<ChatTextProvider> chatTextProvider) {
    return new ChatModule_ProvidesChatFadingViewStateMapperFactory(module, chatTextProvider);
  }
}
