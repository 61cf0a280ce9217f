/*
 * Supplies FriendSelectedInteractor instances for Dagger, each built around a
 * FriendRequestNotificationRepository taken from the held provider.
 */
package com.solrolor.bonbon.more.interactor;

import com.solrolor.bonbon.more.repository.FriendRequestNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendSelectedInteractor_Factory implements Factory<FriendSelectedInteractor> {
  /**
   * The provider is kept unresolved, so the repository is looked up lazily, once per get call
   * rather than once per factory.
   */
  private final Provider<FriendRequestNotificationRepository> friendRequestNotificationRepositoryProvider;

  public FriendSelectedInteractor_Factory(
      Provider<FriendRequestNotificationRepository> friendRequestNotificationRepositoryProvider) {
    this.friendRequestNotificationRepositoryProvider = friendRequestNotificationRepositoryProvider;
  }

  @Override
  public FriendSelectedInteractor get() {
    // No instance is cached here, so two get calls give two distinct interactors.
    return new FriendSelectedInteractor(friendRequestNotificationRepositoryProvider.get());
  }

  public static FriendSelectedInteractor_Factory create(
      Provider<FriendRequestNotificationRepository> friendRequestNotificationRepositoryProvider) {
    return new FriendSelectedInteractor_Factory(friendRequestNotificationRepositoryProvider);
  }
}
