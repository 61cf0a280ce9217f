/*
 * Supplies a ChatHintProvider by passing an Android Context from the context provider into
 * ChatModule.providesChatHintProvider, repeating both steps on every get() call.
 */
package com.solrolor.bonbon.chat.di;

import android.content.Context;

import com.solrolor.bonbon.chat.provider.ChatHintProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesChatHintProviderFactory implements Factory<ChatHintProvider> {
  private final ChatModule module;

  private final Provider<Context> contextProvider;

  public ChatModule_ProvidesChatHintProviderFactory(ChatModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatHintProvider get() {
    ChatHintProvider provided = module.providesChatHintProvider(contextProvider.get());
    // A null result from the module method becomes a NullPointerException with this message rather
    // than a null hint provider.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesChatHintProviderFactory create(ChatModule module,
      Provider<Context> contextProvider) {
    return new ChatModule_ProvidesChatHintProviderFactory(module, contextProvider);
  }
}
