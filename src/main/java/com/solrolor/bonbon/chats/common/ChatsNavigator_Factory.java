/*
 * Supplies ChatsNavigator to Dagger. Each get() resolves a ChatsFragment from its provider and
 * passes it to the constructor, so every call yields a new navigator. create is the static way to
 * build this factory.
 */
package com.solrolor.bonbon.chats.common;

import com.solrolor.bonbon.chats.ui.ChatsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatsNavigator_Factory implements Factory<ChatsNavigator> {
  private final Provider<ChatsFragment> chatsFragmentProvider;

  public ChatsNavigator_Factory(Provider<ChatsFragment> chatsFragmentProvider) {
    this.chatsFragmentProvider = chatsFragmentProvider;
  }

  @Override
  public ChatsNavigator get() {
    return new ChatsNavigator(chatsFragmentProvider.get());
  }

  public static ChatsNavigator_Factory create(Provider<ChatsFragment> chatsFragmentProvider) {
    return new ChatsNavigator_Factory(chatsFragmentProvider);
  }
}
