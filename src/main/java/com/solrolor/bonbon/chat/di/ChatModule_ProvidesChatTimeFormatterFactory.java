/*
 * Supplies a ChatTimeFormatter straight from ChatModule.providesChatTimeFormatter. That method
 * takes no arguments, so the only state is the module stored at construction.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.bonbon.chat.ChatTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvidesChatTimeFormatterFactory implements Factory<ChatTimeFormatter> {
  private final ChatModule module;

  public ChatModule_ProvidesChatTimeFormatterFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public ChatTimeFormatter get() {
    ChatTimeFormatter provided = module.providesChatTimeFormatter();
    // A null from the module throws a NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesChatTimeFormatterFactory create(ChatModule module) {
    return new ChatModule_ProvidesChatTimeFormatterFactory(module);
  }
}
