/*
 * Supplies MaleClickInteractor instances, each wrapping a FilterRepository obtained from the held
 * Provider during get() rather than at construction.
 */
package com.solrolor.bonbon.genderfilter.interactor;

import com.solrolor.bonbon.genderfilter.repository.FilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaleClickInteractor_Factory implements Factory<MaleClickInteractor> {
  private final Provider<FilterRepository> filterRepositoryProvider;

  public MaleClickInteractor_Factory(Provider<FilterRepository> filterRepositoryProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public MaleClickInteractor get() {
    // A fresh interactor is returned per call. Whether the FilterRepository behind it is shared is
    // decided by how its provider is scoped.
    return new MaleClickInteractor(filterRepositoryProvider.get());
  }

  public static MaleClickInteractor_Factory create(
      Provider<FilterRepository> filterRepositoryProvider) {
    return new MaleClickInteractor_Factory(filterRepositoryProvider);
  }
}
