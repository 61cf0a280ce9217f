/*
 * Supplies a ChatUrlProvider that ChatModule builds from an Android Context and a ConfigManager.
 * Both are resolved through their providers when get() runs, not when the factory is created.
 */
package com.solrolor.bonbon.chat.di;

import android.content.Context;

import com.solrolor.bonbon.chat.provider.ChatUrlProvider;
import com.solrolor.bonbon.data.managers.ConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesChatUrlProviderFactory implements Factory<ChatUrlProvider> {
  private final ChatModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public ChatModule_ProvidesChatUrlProviderFactory(ChatModule module,
      Provider<Context> contextProvider, Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public ChatUrlProvider get() {
    // The context is resolved before the ConfigManager because arguments are evaluated left to
    // right. If the context provider fails, the config manager is never requested.
    ChatUrlProvider provided = module.providesChatUrlProvider(contextProvider.get(), configManagerProvider.get());
    // A null result is rejected with a NullPointerException, so callers never receive null.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesChatUrlProviderFactory create(ChatModule module,
      Provider<Context> contextProvider, Provider<ConfigManager> configManagerProvider) {
    return new ChatModule_ProvidesChatUrlProviderFactory(module, contextProvider, configManagerProvider);
  }
}
