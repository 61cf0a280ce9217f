/*
 * Builds AddFriendToHistory objects for Dagger by holding six providers and asking each one for a
 * value only when get() runs. The constructor and create() just store the providers, so no
 * dependency is resolved while the graph is being wired. A fresh AddFriendToHistory is constructed
 * on every get() call.
 */
package com.solrolor.bonbon.videochat.vc.event;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.videochat.VideoChatManager2;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddFriendToHistory_Factory implements Factory<AddFriendToHistory> {
  /**
   * Providers are stored without null checks, so a null one surfaces only as a
   * NullPointerException when get() dereferences it.
   */
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<VideoChatManager2> videoChatManager2Provider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public AddFriendToHistory_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public AddFriendToHistory get() {
    // Each provider is queried once per call, in the constructor's parameter order. Whether two
    // AddFriendToHistory objects share the same ThriftConnector or CompositeDisposable depends on
    // how those providers are bound, not on this class.
    return new AddFriendToHistory(profileManagerProvider.get(), configManagerProvider.get(), thriftConnectorProvider.get(), videoChatManager2Provider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory each time it is called.
   */
  public static AddFriendToHistory_Factory create(Provider<ProfileManager> profileManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new AddFriendToHistory_Factory(profileManagerProvider, configManagerProvider, thriftConnectorProvider, videoChatManager2Provider, schedulerProvider, disposableProvider);
  }
}
