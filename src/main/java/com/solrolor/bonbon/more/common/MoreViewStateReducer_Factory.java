/*
 * Builds MoreViewStateReducer objects for Dagger from seven providers. They cover the account
 * manager, the store manager, the instant-match, friend-request-notification and points
 * repositories, the view-state mapper and a scheduler source. Construction is deferred: create and
 * the constructor only keep the providers, and all seven are resolved together each time get is
 * called. The mapper provider can be satisfied by MoreViewStateMapper_Factory, which makes a new
 * mapper per call.
 */
package com.solrolor.bonbon.more.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.account.AccountManager;
import com.solrolor.bonbon.more.repository.FriendRequestNotificationRepository;
import com.solrolor.bonbon.more.repository.InstantMatchRepository;
import com.solrolor.bonbon.more.repository.PointsRepository;
import com.solrolor.bonbon.store.StoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewStateReducer_Factory implements Factory<MoreViewStateReducer> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<InstantMatchRepository> instantMatchRepositoryProvider;

  private final Provider<FriendRequestNotificationRepository> friendRequestNotificationRepositoryProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<MoreViewStateMapper> moreViewStateMapperProvider;

  /**
   * Holds a Provider of SchedulerProvider; get unwraps it once per reducer built.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public MoreViewStateReducer_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<InstantMatchRepository> instantMatchRepositoryProvider,
      Provider<FriendRequestNotificationRepository> friendRequestNotificationRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<MoreViewStateMapper> moreViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.instantMatchRepositoryProvider = instantMatchRepositoryProvider;
    this.friendRequestNotificationRepositoryProvider = friendRequestNotificationRepositoryProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.moreViewStateMapperProvider = moreViewStateMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MoreViewStateReducer get() {
    // Arguments are pulled in constructor order, account manager first and scheduler source last.
    // If any provider throws, the ones after it are never queried and no reducer is built. Each
    // successful call yields a distinct reducer.
    return new MoreViewStateReducer(accountManagerProvider.get(), storeManagerProvider.get(), instantMatchRepositoryProvider.get(), friendRequestNotificationRepositoryProvider.get(), pointsRepositoryProvider.get(), moreViewStateMapperProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point for wiring the graph; it performs no lookups, so a provider that cannot yet
   * supply its value is tolerated until get.
   */
  public static MoreViewStateReducer_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<InstantMatchRepository> instantMatchRepositoryProvider,
      Provider<FriendRequestNotificationRepository> friendRequestNotificationRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<MoreViewStateMapper> moreViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new MoreViewStateReducer_Factory(accountManagerProvider, storeManagerProvider, instantMatchRepositoryProvider, friendRequestNotificationRepositoryProvider, pointsRepositoryProvider, moreViewStateMapperProvider, schedulerProvider);
  }
}
