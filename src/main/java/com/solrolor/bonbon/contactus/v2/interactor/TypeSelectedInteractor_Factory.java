/*
 * Supplies Dagger with TypeSelectedInteractor objects, each wrapping a TypeRepository supplied by
 * the stored provider.
 */
package com.solrolor.bonbon.contactus.v2.interactor;

import com.solrolor.bonbon.contactus.v2.repository.TypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TypeSelectedInteractor_Factory implements Factory<TypeSelectedInteractor> {
  private final Provider<TypeRepository> typeRepositoryProvider;

  public TypeSelectedInteractor_Factory(Provider<TypeRepository> typeRepositoryProvider) {
    this.typeRepositoryProvider = typeRepositoryProvider;
  }

  @Override
  public TypeSelectedInteractor get() {
    // The provider decides whether repeated calls see one TypeRepository or several; this method
    // only passes on what it returns.
    return new TypeSelectedInteractor(typeRepositoryProvider.get());
  }

  public static TypeSelectedInteractor_Factory create(
      Provider<TypeRepository> typeRepositoryProvider) {
    return new TypeSelectedInteractor_Factory(typeRepositoryProvider);
  }
}
