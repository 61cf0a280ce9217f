/*
 * Gets a SearchMatchViewModel by passing a SearchMatchViewModelFactory, taken from its provider,
 * into the module's provides method.
 */
package com.solrolor.bonbon.searchmatch.di;

import com.solrolor.bonbon.searchmatch.viewmodel.SearchMatchViewModel;
import com.solrolor.bonbon.searchmatch.viewmodel.SearchMatchViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchMatchModule_ProvidesFactory implements Factory<SearchMatchViewModel> {
  /**
   * The module instance is held directly rather than through a provider, so every call goes
   * through the same module object.
   */
  private final SearchMatchModule module;

  private final Provider<SearchMatchViewModelFactory> searchMatchViewModelFactoryProvider;

  public SearchMatchModule_ProvidesFactory(
      SearchMatchModule module,
      Provider<SearchMatchViewModelFactory> searchMatchViewModelFactoryProvider) {
    this.module = module;
    this.searchMatchViewModelFactoryProvider = searchMatchViewModelFactoryProvider;
  }

  @Override
  public SearchMatchViewModel get() {
    // The view model factory is fetched first, then the module builds the view model. A null
    // result fails at once in checkNotNull with the stated message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provides(searchMatchViewModelFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchMatchModule_ProvidesFactory create(
      SearchMatchModule module,
      Provider<SearchMatchViewModelFactory> searchMatchViewModelFactoryProvider) {
    return new SearchMatchModule_ProvidesFactory(module, searchMatchViewModelFactoryProvider);
  }
}
