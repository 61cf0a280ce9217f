/*
 * Supplies a ChatViewModel. Each get() call first pulls a ChatViewModelFactory from the injected
 * provider, then passes it to the module's providesChatViewModel. If the module returns null, a
 * NullPointerException is thrown.
 */
package com.solrolor.bonbon.chat.vc.di;

import com.solrolor.bonbon.chat.vc.viewmodel.ChatViewModel;
import com.solrolor.bonbon.chat.vc.viewmodel.ChatViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesChatViewModelFactory implements Factory<ChatViewModel> {
  private final ChatModule module;

  /**
   * This is held as a Provider rather than an instance, so the factory is only resolved when get()
   * runs, not when this object is built.
   */
  private final Provider<ChatViewModelFactory> chatViewModelFactoryProvider;

  public ChatModule_ProvidesChatViewModelFactory(ChatModule module,
      Provider<ChatViewModelFactory> chatViewModelFactoryProvider) {
    this.module = module;
    this.chatViewModelFactoryProvider = chatViewModelFactoryProvider;
  }

  @Override
  public ChatViewModel get() {
    return Preconditions.checkNotNull(module.providesChatViewModel(chatViewModelFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesChatViewModelFactory create(ChatModule module,
      Provider<ChatViewModelFactory> chatViewModelFactoryProvider) {
    return new ChatModule_ProvidesChatViewModelFactory(module, chatViewModelFactoryProvider);
  }
}
