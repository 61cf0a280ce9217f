/*
 * Supplies a PubnubHelper by passing an Android Context and a ConfigManager to
 * ChatModule.providesPubnubHelper. The Context and ConfigManager are looked up from their
 * providers on each get() rather than at construction, so the factory can exist before either is
 * requested.
 */
package com.solrolor.bonbon.chat.di;

import android.content.Context;

import com.solrolor.bonbon.chat.pubnub.PubnubHelper;
import com.solrolor.bonbon.data.managers.ConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesPubnubHelperFactory implements Factory<PubnubHelper> {
  private final ChatModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public ChatModule_ProvidesPubnubHelperFactory(ChatModule module, Provider<Context> contextProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public PubnubHelper get() {
    // No result is cached here, so repeated get() calls each invoke the module method, and a null
    // result fails the check below.
    PubnubHelper provided = module.providesPubnubHelper(contextProvider.get(), configManagerProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ChatModule_ProvidesPubnubHelperFactory create(ChatModule module,
      Provider<Context> contextProvider, Provider<ConfigManager> configManagerProvider) {
    return new ChatModule_ProvidesPubnubHelperFactory(module, contextProvider, configManagerProvider);
  }
}
