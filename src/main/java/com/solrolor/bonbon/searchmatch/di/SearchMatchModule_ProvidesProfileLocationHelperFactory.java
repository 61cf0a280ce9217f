/*
 * Supplies the ProfileLocationHelper returned by the module's providesProfileLocationHelper,
 * taking no other dependencies.
 */
package com.solrolor.bonbon.searchmatch.di;

import com.solrolor.bonbon.common.ProfileLocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchMatchModule_ProvidesProfileLocationHelperFactory implements Factory<ProfileLocationHelper> {
  private final SearchMatchModule module;

  public SearchMatchModule_ProvidesProfileLocationHelperFactory(SearchMatchModule module) {
    this.module = module;
  }

  @Override
  public ProfileLocationHelper get() {
    // Each get calls the module again, so whether the same helper comes back depends on the module
    // method. A null result throws with the stated message.
    return Preconditions.checkNotNull(
        module.providesProfileLocationHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchMatchModule_ProvidesProfileLocationHelperFactory create(
      SearchMatchModule module) {
    return new SearchMatchModule_ProvidesProfileLocationHelperFactory(module);
  }
}
