/*
 * Creates UpdateClientInfo from a ClientInfoManager, a SchedulerProvider and a
 * CompositeDisposable, each drawn from a provider stored at construction. get() resolves them in
 * that order and builds a new instance every time. create() is the static route to the same
 * factory.
 */
package com.solrolor.bonbon.bonbon.event;

import com.solrolor.SchedulerProvider;
import com.solrolor.clientinfo.ClientInfoManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UpdateClientInfo_Factory implements Factory<UpdateClientInfo> {
  private final Provider<ClientInfoManager> clientInfoManagerProvider;

  /**
   * Typed Provider<SchedulerProvider>, so get() returns the SchedulerProvider passed second to
   * UpdateClientInfo.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public UpdateClientInfo_Factory(Provider<ClientInfoManager> clientInfoManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.clientInfoManagerProvider = clientInfoManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public UpdateClientInfo get() {
    // The three providers are called left to right. If one throws, the later ones are not called
    // and no UpdateClientInfo is made.
    return new UpdateClientInfo(clientInfoManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static UpdateClientInfo_Factory create(
      Provider<ClientInfoManager> clientInfoManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new UpdateClientInfo_Factory(clientInfoManagerProvider, schedulerProvider, disposableProvider);
  }
}
