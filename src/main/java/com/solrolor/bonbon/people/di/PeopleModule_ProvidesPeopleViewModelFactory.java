/*
 * Builds a PeopleViewModel in two steps: it first takes a PeopleViewModelFactory from the injected
 * provider, then passes it to PeopleModule.providesPeopleViewModel and returns that result after a
 * null check.
 */
package com.solrolor.bonbon.people.di;

import com.solrolor.bonbon.people.viewmodel.PeopleViewModel;
import com.solrolor.bonbon.people.viewmodel.PeopleViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PeopleModule_ProvidesPeopleViewModelFactory implements Factory<PeopleViewModel> {
  private final PeopleModule module;

  /**
   * Held as a Provider rather than a ready instance, so the factory is only fetched when get runs,
   * not when this object is built.
   */
  private final Provider<PeopleViewModelFactory> peopleViewModelFactoryProvider;

  public PeopleModule_ProvidesPeopleViewModelFactory(PeopleModule module,
      Provider<PeopleViewModelFactory> peopleViewModelFactoryProvider) {
    this.module = module;
    this.peopleViewModelFactoryProvider = peopleViewModelFactoryProvider;
  }

  @Override
  public PeopleViewModel get() {
    // The provider is queried on every call, so whether repeated calls share one factory depends
    // on how that provider is bound.
    return Preconditions.checkNotNull(
        module.providesPeopleViewModel(peopleViewModelFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PeopleModule_ProvidesPeopleViewModelFactory create(PeopleModule module,
      Provider<PeopleViewModelFactory> peopleViewModelFactoryProvider) {
    return new PeopleModule_ProvidesPeopleViewModelFactory(module, peopleViewModelFactoryProvider);
  }
}
