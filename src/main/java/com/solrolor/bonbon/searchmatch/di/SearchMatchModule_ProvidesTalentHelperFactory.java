/*
 * Returns the TalentHelper made by the module's providesTalentHelper, with no injected inputs.
 */
package com.solrolor.bonbon.searchmatch.di;

import com.solrolor.talent.TalentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchMatchModule_ProvidesTalentHelperFactory implements Factory<TalentHelper> {
  private final SearchMatchModule module;

  public SearchMatchModule_ProvidesTalentHelperFactory(SearchMatchModule module) {
    this.module = module;
  }

  @Override
  public TalentHelper get() {
    // The module is called again on each get, and a null helper raises an exception from
    // checkNotNull rather than being injected.
    return Preconditions.checkNotNull(
        module.providesTalentHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchMatchModule_ProvidesTalentHelperFactory create(SearchMatchModule module) {
    return new SearchMatchModule_ProvidesTalentHelperFactory(module);
  }
}
