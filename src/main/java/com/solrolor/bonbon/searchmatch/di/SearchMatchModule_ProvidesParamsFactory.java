/*
 * Reads the SearchMatch.Params from the held module through providesParams and hands them to
 * Dagger.
 */
package com.solrolor.bonbon.searchmatch.di;

import com.solrolor.bonbon.searchmatch.SearchMatch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchMatchModule_ProvidesParamsFactory implements Factory<SearchMatch.Params> {
  private final SearchMatchModule module;

  public SearchMatchModule_ProvidesParamsFactory(SearchMatchModule module) {
    this.module = module;
  }

  @Override
  public SearchMatch.Params get() {
    // A null from providesParams throws here through checkNotNull, so missing params surface when
    // this factory is asked rather than later at use.
    return Preconditions.checkNotNull(
        module.providesParams(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchMatchModule_ProvidesParamsFactory create(SearchMatchModule module) {
    return new SearchMatchModule_ProvidesParamsFactory(module);
  }
}
