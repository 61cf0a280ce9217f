/*
 * Supplies ChatsViewBinder to Dagger from a view-model provider and an adapter provider. Each
 * get() resolves both and passes them in that order to a new ChatsViewBinder. Which view model the
 * binder receives depends on the provider's scope, not on this class.
 */
package com.solrolor.bonbon.chats.common;

import com.solrolor.bonbon.chats.ui.chats.ChatsAdapter;
import com.solrolor.bonbon.chats.viewmodel.ChatsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatsViewBinder_Factory implements Factory<ChatsViewBinder> {
  private final Provider<ChatsViewModel> viewModelProvider;

  private final Provider<ChatsAdapter> chatsAdapterProvider;

  public ChatsViewBinder_Factory(Provider<ChatsViewModel> viewModelProvider,
      Provider<ChatsAdapter> chatsAdapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.chatsAdapterProvider = chatsAdapterProvider;
  }

  @Override
  public ChatsViewBinder get() {
    // The view model comes first and the adapter second, matching the ChatsViewBinder constructor.
    return new ChatsViewBinder(viewModelProvider.get(), chatsAdapterProvider.get());
  }

  public static ChatsViewBinder_Factory create(Provider<ChatsViewModel> viewModelProvider,
      Provider<ChatsAdapter> chatsAdapterProvider) {
    return new ChatsViewBinder_Factory(viewModelProvider, chatsAdapterProvider);
  }
}
