/*
 * Supplies a ChatNotificationInfoProcessor created by
 * ChatModule.providesChatNotificationInfoProcessor from an Android Context, which is fetched from
 * the context provider on each get() call.
 */
package com.solrolor.bonbon.chat.di;

import android.content.Context;

import com.solrolor.bonbon.chat.ChatNotificationInfoProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesChatNotificationInfoProcessorFactory implements Factory<ChatNotificationInfoProcessor> {
  private final ChatModule module;

  /**
   * The Context is looked up lazily through the provider, so constructing this object does not
   * touch it.
   */
  private final Provider<Context> contextProvider;

  public ChatModule_ProvidesChatNotificationInfoProcessorFactory(ChatModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatNotificationInfoProcessor get() {
    ChatNotificationInfoProcessor provided = module.providesChatNotificationInfoProcessor(contextProvider.get());
    // A null processor from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesChatNotificationInfoProcessorFactory create(ChatModule module,
      Provider<Context> contextProvider) {
    return new ChatModule_ProvidesChatNotificationInfoProcessorFactory(module, contextProvider);
  }
}
