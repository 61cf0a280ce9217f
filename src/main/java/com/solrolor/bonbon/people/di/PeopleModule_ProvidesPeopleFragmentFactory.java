/*
 * Yields a PeopleFragment by asking PeopleModule.providesPeopleFragment on every get call; any
 * caching is left to the module or the caller.
 */
package com.solrolor.bonbon.people.di;

import com.solrolor.bonbon.people.ui.PeopleFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeopleModule_ProvidesPeopleFragmentFactory implements Factory<PeopleFragment> {
  private final PeopleModule module;

  public PeopleModule_ProvidesPeopleFragmentFactory(PeopleModule module) {
    this.module = module;
  }

  @Override
  public PeopleFragment get() {
    // A null fragment from the module fails here with a NullPointerException rather than reaching
    // the place that asked for it.
    return Preconditions.checkNotNull(
        module.providesPeopleFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PeopleModule_ProvidesPeopleFragmentFactory create(PeopleModule module) {
    return new PeopleModule_ProvidesPeopleFragmentFactory(module);
  }
}
