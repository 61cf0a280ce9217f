/*
 * Stores five providers and, on each get, takes one value from each and passes them to the
 * ChatsViewModelFactory constructor. Nothing is cached, so whether each get yields fresh
 * dependencies depends on how the providers are scoped. create is a static alias for the
 * constructor with the same argument order.
 */
package com.solrolor.bonbon.chats.viewmodel;

import com.solrolor.bonbon.chats.Chats;
import com.solrolor.bonbon.chats.common.ChatsViewStateReducer;
import com.solrolor.bonbon.chats.interactor.ChatClickInteractor;
import com.solrolor.bonbon.chats.interactor.ChatSwipeInteractor;
import com.solrolor.bonbon.chats.interactor.MoreClickInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ChatsViewModelFactory from the screen params, the state reducer and the three
 * interactors of the chat list.
 */
public final class ChatsViewModelFactory_Factory implements Factory<ChatsViewModelFactory> {
  private final Provider<Chats.Params> paramsProvider;

  private final Provider<ChatsViewStateReducer> reducerProvider;

  private final Provider<MoreClickInteractor> moreClickInteractorProvider;

  private final Provider<ChatClickInteractor> chatClickInteractorProvider;

  private final Provider<ChatSwipeInteractor> chatSwipeInteractorProvider;

  /**
   * Providers are not checked for null here; a null one fails only later, when get calls it.
   */
  public ChatsViewModelFactory_Factory(Provider<Chats.Params> paramsProvider,
      Provider<ChatsViewStateReducer> reducerProvider,
      Provider<MoreClickInteractor> moreClickInteractorProvider,
      Provider<ChatClickInteractor> chatClickInteractorProvider,
      Provider<ChatSwipeInteractor> chatSwipeInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.moreClickInteractorProvider = moreClickInteractorProvider;
    this.chatClickInteractorProvider = chatClickInteractorProvider;
    this.chatSwipeInteractorProvider = chatSwipeInteractorProvider;
  }

  @Override
  public ChatsViewModelFactory get() {
    // Providers are called left to right, so if one throws, the ones after it are not called.
    return new ChatsViewModelFactory(paramsProvider.get(), reducerProvider.get(), moreClickInteractorProvider.get(), chatClickInteractorProvider.get(), chatSwipeInteractorProvider.get());
  }

  public static ChatsViewModelFactory_Factory create(Provider<Chats.Params> paramsProvider,
      Provider<ChatsViewStateReducer> reducerProvider,
      Provider<MoreClickInteractor> moreClickInteractorProvider,
      Provider<ChatClickInteractor> chatClickInteractorProvider,
      Provider<ChatSwipeInteractor> chatSwipeInteractorProvider) {
    return new ChatsViewModelFactory_Factory(paramsProvider, reducerProvider, moreClickInteractorProvider, chatClickInteractorProvider, chatSwipeInteractorProvider);
  }
}
