/*
 * Builds BonbonDeeplinkManager instances for Dagger from eight providers, one for each constructor
 * argument. The factory holds the providers, not the values: each get() asks every provider for a
 * value and passes the values, in a fixed order, to a new manager. Whether two managers share an
 * activity, connector or disposable container therefore depends only on how each provider is
 * scoped. The static create method only forwards its arguments to the constructor, so wiring code
 * can build the factory without naming the constructor.
 */
package com.solrolor.bonbon.bonbon.deeplink;

import com.solrolor.SchedulerProvider;
import com.solrolor.account.AccountManager;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.bonbon.navigation.BonbonNavigator;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BonbonDeeplinkManager_Factory implements Factory<BonbonDeeplinkManager> {
  /**
   * Providers are stored unresolved, so no dependency is fetched until get() runs.
   */
  private final Provider<BonbonActivity> bonbonActivityProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<BonbonNavigator> bonbonNavigatorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public BonbonDeeplinkManager_Factory(
      Provider<BonbonActivity> bonbonActivityProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BonbonNavigator> bonbonNavigatorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.bonbonActivityProvider = bonbonActivityProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.bonbonNavigatorProvider = bonbonNavigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public BonbonDeeplinkManager get() {
    return new BonbonDeeplinkManager(
        bonbonActivityProvider.get(),
        thriftConnectorProvider.get(),
        profileManagerProvider.get(),
        accountManagerProvider.get(),
        subscriptionManagerProvider.get(),
        bonbonNavigatorProvider.get(),
        schedulerProvider.get(),
        disposableProvider.get());
  }

  /**
   * Takes the same providers in the same order as the constructor and only passes them on; no
   * provider is called here.
   */
  public static BonbonDeeplinkManager_Factory create(
      Provider<BonbonActivity> bonbonActivityProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BonbonNavigator> bonbonNavigatorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new BonbonDeeplinkManager_Factory(
        bonbonActivityProvider,
        thriftConnectorProvider,
        profileManagerProvider,
        accountManagerProvider,
        subscriptionManagerProvider,
        bonbonNavigatorProvider,
        schedulerProvider,
        disposableProvider);
  }
}
