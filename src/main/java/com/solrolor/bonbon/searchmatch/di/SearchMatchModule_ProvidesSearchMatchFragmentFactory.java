/*
 * Gets the SearchMatchFragment from the module's providesSearchMatchFragment and offers it to
 * Dagger.
 */
package com.solrolor.bonbon.searchmatch.di;

import com.solrolor.bonbon.searchmatch.ui.SearchMatchFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchMatchModule_ProvidesSearchMatchFragmentFactory implements Factory<SearchMatchFragment> {
  private final SearchMatchModule module;

  public SearchMatchModule_ProvidesSearchMatchFragmentFactory(SearchMatchModule module) {
    this.module = module;
  }

  @Override
  public SearchMatchFragment get() {
    // The module is asked again on each call, so whether the same fragment comes back rests on the
    // module. checkNotNull turns a null fragment into an immediate exception.
    return Preconditions.checkNotNull(
        module.providesSearchMatchFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchMatchModule_ProvidesSearchMatchFragmentFactory create(
      SearchMatchModule module) {
    return new SearchMatchModule_ProvidesSearchMatchFragmentFactory(module);
  }
}
