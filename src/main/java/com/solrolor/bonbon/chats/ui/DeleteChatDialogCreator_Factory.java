/*
 * Holds a provider of ChatsFragment and turns it into a DeleteChatDialogCreator on demand; create
 * is a static shorthand for the constructor.
 */
package com.solrolor.bonbon.chats.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DeleteChatDialogCreator; it depends on the fragment, so it belongs to the
 * same fragment-bound graph.
 */
public final class DeleteChatDialogCreator_Factory implements Factory<DeleteChatDialogCreator> {
  private final Provider<ChatsFragment> chatsFragmentProvider;

  /**
   * Only the provider is stored; no fragment is fetched until get is called.
   */
  public DeleteChatDialogCreator_Factory(Provider<ChatsFragment> chatsFragmentProvider) {
    this.chatsFragmentProvider = chatsFragmentProvider;
  }

  @Override
  public DeleteChatDialogCreator get() {
    // A new creator is made per get(), holding whichever fragment the provider returns at that
    // moment.
    return new DeleteChatDialogCreator(chatsFragmentProvider.get());
  }

  public static DeleteChatDialogCreator_Factory create(
      Provider<ChatsFragment> chatsFragmentProvider) {
    return new DeleteChatDialogCreator_Factory(chatsFragmentProvider);
  }
}
