/*
 * Produces RemoveFriendDialogCreator objects tied to a ChatFragment. The factory stores only the
 * provider. Each get() fetches the fragment and wraps it in a new creator.
 */
package com.solrolor.bonbon.chat.vc.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveFriendDialogCreator_Factory implements Factory<RemoveFriendDialogCreator> {
  private final Provider<ChatFragment> chatFragmentProvider;

  public RemoveFriendDialogCreator_Factory(Provider<ChatFragment> chatFragmentProvider) {
    this.chatFragmentProvider = chatFragmentProvider;
  }

  @Override
  public RemoveFriendDialogCreator get() {
    return new RemoveFriendDialogCreator(chatFragmentProvider.get());
  }

  public static RemoveFriendDialogCreator_Factory create(
      Provider<ChatFragment> chatFragmentProvider) {
    return new RemoveFriendDialogCreator_Factory(chatFragmentProvider);
  }
}
