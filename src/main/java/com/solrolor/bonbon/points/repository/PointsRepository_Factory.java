/*
 * Builds a PointsRepository around a StoreManager taken from the injected provider, so nothing is
 * resolved until get is called.
 */
package com.solrolor.bonbon.points.repository;

import com.solrolor.bonbon.store.StoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsRepository_Factory implements Factory<PointsRepository> {
  private final Provider<StoreManager> storeManagerProvider;

  public PointsRepository_Factory(Provider<StoreManager> storeManagerProvider) {
    this.storeManagerProvider = storeManagerProvider;
  }

  @Override
  public PointsRepository get() {
    // Each call makes a new repository with whatever StoreManager the provider returns at that
    // moment.
    return new PointsRepository(storeManagerProvider.get());
  }

  public static PointsRepository_Factory create(Provider<StoreManager> storeManagerProvider) {
    return new PointsRepository_Factory(storeManagerProvider);
  }
}
