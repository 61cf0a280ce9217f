/*
 * Wraps GenderFilterModule.providesGenderFilterDialogFragment() as a Dagger Factory. The module
 * instance is kept and asked for the fragment every time get() runs.
 */
package com.solrolor.bonbon.genderfilter.di;

import com.solrolor.bonbon.genderfilter.ui.GenderFilterDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenderFilterModule_ProvidesGenderFilterDialogFragmentFactory implements Factory<GenderFilterDialogFragment> {
  private final GenderFilterModule module;

  public GenderFilterModule_ProvidesGenderFilterDialogFragmentFactory(GenderFilterModule module) {
    this.module = module;
  }

  @Override
  public GenderFilterDialogFragment get() {
    GenderFilterDialogFragment fragment = module.providesGenderFilterDialogFragment();
    // The provides method is not marked nullable, so a null fragment is rejected immediately with
    // a NullPointerException instead of being passed to whatever depends on it.
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }

  public static GenderFilterModule_ProvidesGenderFilterDialogFragmentFactory create(
      GenderFilterModule module) {
    return new GenderFilterModule_ProvidesGenderFilterDialogFragmentFactory(module);
  }
}
