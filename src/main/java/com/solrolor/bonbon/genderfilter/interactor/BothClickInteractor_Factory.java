/*
 * Supplies BothClickInteractor instances, each built around a FilterRepository taken from the held
 * Provider at the moment get() runs.
 */
package com.solrolor.bonbon.genderfilter.interactor;

import com.solrolor.bonbon.genderfilter.repository.FilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BothClickInteractor_Factory implements Factory<BothClickInteractor> {
  private final Provider<FilterRepository> filterRepositoryProvider;

  public BothClickInteractor_Factory(Provider<FilterRepository> filterRepositoryProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public BothClickInteractor get() {
    // Nothing is cached: each call constructs a new interactor. The repository instance may still
    // be shared if its provider is scoped.
    return new BothClickInteractor(filterRepositoryProvider.get());
  }

  public static BothClickInteractor_Factory create(
      Provider<FilterRepository> filterRepositoryProvider) {
    return new BothClickInteractor_Factory(filterRepositoryProvider);
  }
}
