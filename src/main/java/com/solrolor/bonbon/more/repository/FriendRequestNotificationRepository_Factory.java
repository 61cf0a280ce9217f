/*
 * Supplies FriendRequestNotificationRepository instances for Dagger, each constructed with an
 * Android Context taken from the held provider.
 */
package com.solrolor.bonbon.more.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendRequestNotificationRepository_Factory implements Factory<FriendRequestNotificationRepository> {
  private final Provider<Context> contextProvider;

  public FriendRequestNotificationRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FriendRequestNotificationRepository get() {
    // Each call constructs a new repository, and the provider decides which Context it receives.
    return new FriendRequestNotificationRepository(contextProvider.get());
  }

  public static FriendRequestNotificationRepository_Factory create(
      Provider<Context> contextProvider) {
    return new FriendRequestNotificationRepository_Factory(contextProvider);
  }
}
