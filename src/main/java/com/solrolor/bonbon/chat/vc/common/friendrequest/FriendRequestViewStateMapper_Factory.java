/*
 * Supplies FriendRequestViewStateMapper instances to Dagger, built from a ContactHelper and a
 * ChatTextProvider. Both providers are captured once in the constructor and read again on every
 * get(), so each mapper is new while its helpers follow the providers' own scoping.
 */
package com.solrolor.bonbon.chat.vc.common.friendrequest;

import com.solrolor.bonbon.chat.vc.common.ChatTextProvider;
import com.solrolor.bonbon.common.ContactHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendRequestViewStateMapper_Factory implements Factory<FriendRequestViewStateMapper> {
  private final Provider<ContactHelper> contactHelperProvider;

  /**
   * Holds a Provider of ChatTextProvider, not the text provider itself; calling get() on it yields
   * the instance.
   */
  private final Provider<ChatTextProvider> chatTextProvider;

  public FriendRequestViewStateMapper_Factory(Provider<ContactHelper> contactHelperProvider,
      Provider<ChatTextProvider> chatTextProvider) {
    this.contactHelperProvider = contactHelperProvider;
    this.chatTextProvider = chatTextProvider;
  }

  @Override
  public FriendRequestViewStateMapper get() {
    return new FriendRequestViewStateMapper(contactHelperProvider.get(), chatTextProvider.get());
  }

  public static FriendRequestViewStateMapper_Factory create(
      Provider<ContactHelper> contactHelperProvider, Provider<ChatTextProvider> chatTextProvider) {
    return new FriendRequestViewStateMapper_Factory(contactHelperProvider, chatTextProvider);
  }
}
