/*
 * Supplies ChatMessagesTimestampProcessor instances to Dagger by holding a TimestampTextFormatter
 * provider and reading it on every get().
 */
package com.solrolor.bonbon.chat.vc.common.chatmessages;

import com.solrolor.bonbon.chat.vc.common.TimestampTextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessagesTimestampProcessor_Factory implements Factory<ChatMessagesTimestampProcessor> {
  private final Provider<TimestampTextFormatter> timestampTextFormatterProvider;

  public ChatMessagesTimestampProcessor_Factory(
      Provider<TimestampTextFormatter> timestampTextFormatterProvider) {
    this.timestampTextFormatterProvider = timestampTextFormatterProvider;
  }

  /**
   * The formatter is fetched here rather than in the constructor, so the provider is not resolved
   * until a processor is actually requested; each call yields a new processor.
   */
  @Override
  public ChatMessagesTimestampProcessor get() {
    return new ChatMessagesTimestampProcessor(timestampTextFormatterProvider.get());
  }

  public static ChatMessagesTimestampProcessor_Factory create(
      Provider<TimestampTextFormatter> timestampTextFormatterProvider) {
    return new ChatMessagesTimestampProcessor_Factory(timestampTextFormatterProvider);
  }
}
