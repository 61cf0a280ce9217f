/*
 * Supplies StoreLoader instances by combining five dependencies in UserModule.providesStoreLoader:
 * ProfileManager, StoreManager, ClientInfoManager, BusProvider and SchedulerProvider. Each get()
 * call resolves all five Providers in that order, calls the module method once and rejects a null
 * result. The factory holds no cached loader, so sharing one loader depends on how the graph wraps
 * this factory.
 */
package com.solrolor.bonbon.data;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.store.StoreLoader;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.clientinfo.ClientInfoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating StoreLoader objects.
 */
public final class UserModule_ProvidesStoreLoaderFactory implements Factory<StoreLoader> {
  private final UserModule module;

  /**
   * None of these Providers is touched until get(), so constructing the factory has no side
   * effects on the dependencies.
   */
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<ClientInfoManager> clientInfoManagerProvider;

  private final Provider<BusProvider> busProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores the module and Providers as given, without null checks.
   */
  public UserModule_ProvidesStoreLoaderFactory(UserModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<ClientInfoManager> clientInfoManagerProvider,
      Provider<BusProvider> busProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.clientInfoManagerProvider = clientInfoManagerProvider;
    this.busProvider = busProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StoreLoader get() {
    // The argument order here must match providesStoreLoader's parameter list: profile, store,
    // client info, bus, then scheduler.
    StoreLoader provided =
        module.providesStoreLoader(
            profileManagerProvider.get(),
            storeManagerProvider.get(),
            clientInfoManagerProvider.get(),
            busProvider.get(),
            schedulerProvider.get());
    // Throws NullPointerException with the quoted message if the module returns null.
    Preconditions.checkNotNull(provided,
        "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static equivalent of the constructor with an identical parameter order.
   */
  public static UserModule_ProvidesStoreLoaderFactory create(UserModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<ClientInfoManager> clientInfoManagerProvider,
      Provider<BusProvider> busProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new UserModule_ProvidesStoreLoaderFactory(module, profileManagerProvider, storeManagerProvider, clientInfoManagerProvider, busProvider, schedulerProvider);
  }
}
