/*
 * Supplies ChatMessagesViewStateMapper instances to Dagger, wiring each mapper to a ChatItemMapper
 * and a ChatMessagesTimestampProcessor. The two providers may themselves be ChatItemMapper_Factory
 * and ChatMessagesTimestampProcessor_Factory, in which case resolving one mapper builds that whole
 * chain on demand.
 */
package com.solrolor.bonbon.chat.vc.common.chatmessages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessagesViewStateMapper_Factory implements Factory<ChatMessagesViewStateMapper> {
  private final Provider<ChatItemMapper> chatItemMapperProvider;

  private final Provider<ChatMessagesTimestampProcessor> chatMessagesTimestampProcessorProvider;

  public ChatMessagesViewStateMapper_Factory(Provider<ChatItemMapper> chatItemMapperProvider,
      Provider<ChatMessagesTimestampProcessor> chatMessagesTimestampProcessorProvider) {
    this.chatItemMapperProvider = chatItemMapperProvider;
    this.chatMessagesTimestampProcessorProvider = chatMessagesTimestampProcessorProvider;
  }

  /**
   * Resolves both providers on each call and returns a new mapper.
   */
  @Override
  public ChatMessagesViewStateMapper get() {
    return new ChatMessagesViewStateMapper(chatItemMapperProvider.get(), chatMessagesTimestampProcessorProvider.get());
  }

  public static ChatMessagesViewStateMapper_Factory create(
      Provider<ChatItemMapper> chatItemMapperProvider,
      Provider<ChatMessagesTimestampProcessor> chatMessagesTimestampProcessorProvider) {
    return new ChatMessagesViewStateMapper_Factory(chatItemMapperProvider, chatMessagesTimestampProcessorProvider);
  }
}
