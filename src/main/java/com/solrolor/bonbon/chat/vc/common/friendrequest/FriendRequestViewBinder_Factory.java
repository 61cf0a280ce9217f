/*
 * Supplies FriendRequestViewBinder instances to Dagger, giving each one the ChatViewModel resolved
 * from the stored provider at the time get() is called.
 */
package com.solrolor.bonbon.chat.vc.common.friendrequest;

import com.solrolor.bonbon.chat.vc.viewmodel.ChatViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendRequestViewBinder_Factory implements Factory<FriendRequestViewBinder> {
  private final Provider<ChatViewModel> viewModelProvider;

  public FriendRequestViewBinder_Factory(Provider<ChatViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Builds a new binder per call; whether the view model is shared is decided by its provider.
   */
  @Override
  public FriendRequestViewBinder get() {
    return new FriendRequestViewBinder(viewModelProvider.get());
  }

  public static FriendRequestViewBinder_Factory create(Provider<ChatViewModel> viewModelProvider) {
    return new FriendRequestViewBinder_Factory(viewModelProvider);
  }
}
