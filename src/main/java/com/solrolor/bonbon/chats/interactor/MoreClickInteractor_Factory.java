/*
 * Builds a MoreClickInteractor around a ChatsNavigator that is fetched from its provider only when
 * get() runs.
 */
package com.solrolor.bonbon.chats.interactor;

import com.solrolor.bonbon.chats.common.ChatsNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreClickInteractor_Factory implements Factory<MoreClickInteractor> {
  private final Provider<ChatsNavigator> chatsNavigatorProvider;

  public MoreClickInteractor_Factory(Provider<ChatsNavigator> chatsNavigatorProvider) {
    this.chatsNavigatorProvider = chatsNavigatorProvider;
  }

  @Override
  public MoreClickInteractor get() {
    // Each call creates a distinct interactor, though the navigator may be shared if its provider
    // returns one instance. A constructor never yields null, so no null check is needed.
    return new MoreClickInteractor(chatsNavigatorProvider.get());
  }

  public static MoreClickInteractor_Factory create(
      Provider<ChatsNavigator> chatsNavigatorProvider) {
    return new MoreClickInteractor_Factory(chatsNavigatorProvider);
  }
}
