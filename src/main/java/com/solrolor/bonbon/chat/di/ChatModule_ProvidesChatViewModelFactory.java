/*
 * Supplies a ChatViewModel by resolving a ChatViewModelFactory and passing it to
 * ChatModule.providesChatViewModel. ChatViewModelFactory is the type that
 * ChatModule_ProvidesChatViewModelFactoryFactory builds.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.bonbon.chat.viewmodel.ChatViewModel;
import com.solrolor.bonbon.chat.viewmodel.ChatViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesChatViewModelFactory implements Factory<ChatViewModel> {
  private final ChatModule module;

  private final Provider<ChatViewModelFactory> chatViewModelFactoryProvider;

  public ChatModule_ProvidesChatViewModelFactory(ChatModule module,
      Provider<ChatViewModelFactory> chatViewModelFactoryProvider) {
    this.module = module;
    this.chatViewModelFactoryProvider = chatViewModelFactoryProvider;
  }

  @Override
  public ChatViewModel get() {
    // The factory is looked up afresh on every get(). This class keeps neither the view model nor
    // the factory it used, so any reuse comes from the provider or the module.
    ChatViewModel provided = module.providesChatViewModel(chatViewModelFactoryProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesChatViewModelFactory create(ChatModule module,
      Provider<ChatViewModelFactory> chatViewModelFactoryProvider) {
    return new ChatModule_ProvidesChatViewModelFactory(module, chatViewModelFactoryProvider);
  }
}
