/*
 * Builds a ChatClickInteractor around a ChatsNavigator that is fetched from its provider only when
 * get() runs.
 */
package com.solrolor.bonbon.chats.interactor;

import com.solrolor.bonbon.chats.common.ChatsNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatClickInteractor_Factory implements Factory<ChatClickInteractor> {
  private final Provider<ChatsNavigator> chatsNavigatorProvider;

  public ChatClickInteractor_Factory(Provider<ChatsNavigator> chatsNavigatorProvider) {
    this.chatsNavigatorProvider = chatsNavigatorProvider;
  }

  @Override
  public ChatClickInteractor get() {
    // The new operator gives a distinct interactor on each call, though the navigator inside it
    // may be shared if its provider returns one instance. A constructor never returns null, so no
    // null check is needed.
    return new ChatClickInteractor(chatsNavigatorProvider.get());
  }

  public static ChatClickInteractor_Factory create(
      Provider<ChatsNavigator> chatsNavigatorProvider) {
    return new ChatClickInteractor_Factory(chatsNavigatorProvider);
  }
}
