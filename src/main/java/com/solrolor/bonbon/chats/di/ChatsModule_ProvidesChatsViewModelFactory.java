/*
 * Supplies the chats view model in two steps on each get() call: it resolves a
 * ChatsViewModelFactory from its provider, then hands that factory to the ChatsModule method that
 * builds the view model. Nothing is cached here, so the module method runs again on every call.
 */
package com.solrolor.bonbon.chats.di;

import com.solrolor.bonbon.chats.viewmodel.ChatsViewModel;
import com.solrolor.bonbon.chats.viewmodel.ChatsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatsModule_ProvidesChatsViewModelFactory implements Factory<ChatsViewModel> {
  private final ChatsModule module;

  /**
   * The factory stays behind a Provider and is fetched only inside get(), so building this object
   * does not create a ChatsViewModelFactory.
   */
  private final Provider<ChatsViewModelFactory> chatsViewModelFactoryProvider;

  public ChatsModule_ProvidesChatsViewModelFactory(ChatsModule module,
      Provider<ChatsViewModelFactory> chatsViewModelFactoryProvider) {
    this.module = module;
    this.chatsViewModelFactoryProvider = chatsViewModelFactoryProvider;
  }

  @Override
  public ChatsViewModel get() {
    // The ChatsViewModelFactory is resolved before the module method runs.
    return Preconditions.checkNotNull(module.providesChatsViewModel(chatsViewModelFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatsModule_ProvidesChatsViewModelFactory create(ChatsModule module,
      Provider<ChatsViewModelFactory> chatsViewModelFactoryProvider) {
    return new ChatsModule_ProvidesChatsViewModelFactory(module, chatsViewModelFactoryProvider);
  }
}
