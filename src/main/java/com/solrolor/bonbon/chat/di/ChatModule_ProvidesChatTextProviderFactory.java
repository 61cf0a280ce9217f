/*
 * Supplies a ChatTextProvider that ChatModule builds from an Android Context. The context is
 * looked up through its provider on each get(), not when the factory is constructed.
 */
package com.solrolor.bonbon.chat.di;

import android.content.Context;

import com.solrolor.bonbon.chat.provider.ChatTextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesChatTextProviderFactory implements Factory<ChatTextProvider> {
  private final ChatModule module;

  private final Provider<Context> contextProvider;

  public ChatModule_ProvidesChatTextProviderFactory(ChatModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatTextProvider get() {
    ChatTextProvider provided = module.providesChatTextProvider(contextProvider.get());
    // A null result from providesChatTextProvider fails here with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesChatTextProviderFactory create(ChatModule module,
      Provider<Context> contextProvider) {
    return new ChatModule_ProvidesChatTextProviderFactory(module, contextProvider);
  }
}
