/*
 * Supplies ChatItemMapper instances to Dagger: the two injected providers are held until get() is
 * called, which pulls a MessageHelper and a TimestampTextFormatter from them and passes both to
 * the mapper's constructor.
 */
package com.solrolor.bonbon.chat.vc.common.chatmessages;

import com.solrolor.bonbon.chat.vc.common.MessageHelper;
import com.solrolor.bonbon.chat.vc.common.TimestampTextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatItemMapper_Factory implements Factory<ChatItemMapper> {
  private final Provider<MessageHelper> messageHelperProvider;

  private final Provider<TimestampTextFormatter> timestampTextFormatterProvider;

  public ChatItemMapper_Factory(Provider<MessageHelper> messageHelperProvider,
      Provider<TimestampTextFormatter> timestampTextFormatterProvider) {
    this.messageHelperProvider = messageHelperProvider;
    this.timestampTextFormatterProvider = timestampTextFormatterProvider;
  }

  /**
   * Each call builds a new ChatItemMapper; whether the helper and formatter are shared between
   * calls depends on how the passed providers are scoped.
   */
  @Override
  public ChatItemMapper get() {
    return new ChatItemMapper(messageHelperProvider.get(), timestampTextFormatterProvider.get());
  }

  public static ChatItemMapper_Factory create(Provider<MessageHelper> messageHelperProvider,
      Provider<TimestampTextFormatter> timestampTextFormatterProvider) {
    return new ChatItemMapper_Factory(messageHelperProvider, timestampTextFormatterProvider);
  }
}
