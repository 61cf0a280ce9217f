/*
 * Supplies BackClickInteractor instances. Each get() call asks the stored ChatNavigator provider
 * for a navigator and wraps it in a new interactor, and create simply forwards to the constructor.
 */
package com.solrolor.bonbon.chat.vc.interaction;

import com.solrolor.bonbon.chat.vc.common.ChatNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackClickInteractor_Factory implements Factory<BackClickInteractor> {
  private final Provider<ChatNavigator> chatNavigatorProvider;

  public BackClickInteractor_Factory(Provider<ChatNavigator> chatNavigatorProvider) {
    this.chatNavigatorProvider = chatNavigatorProvider;
  }

  @Override
  public BackClickInteractor get() {
    return new BackClickInteractor(chatNavigatorProvider.get());
  }

  public static BackClickInteractor_Factory create(
      Provider<ChatNavigator> chatNavigatorProvider) {
    return new BackClickInteractor_Factory(chatNavigatorProvider);
  }
}
