/*
 * Builds a GenderFilterNavigator on demand. The factory holds only a Provider of
 * GenderFilterDialogFragment, and it asks that provider for the fragment at each get() call rather
 * than at construction.
 */
package com.solrolor.bonbon.genderfilter.common;

import com.solrolor.bonbon.genderfilter.ui.GenderFilterDialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenderFilterNavigator_Factory implements Factory<GenderFilterNavigator> {
  private final Provider<GenderFilterDialogFragment> genderFilterDialogFragmentProvider;

  public GenderFilterNavigator_Factory(
      Provider<GenderFilterDialogFragment> genderFilterDialogFragmentProvider) {
    this.genderFilterDialogFragmentProvider = genderFilterDialogFragmentProvider;
  }

  @Override
  public GenderFilterNavigator get() {
    // A new navigator is made on every call. Whether successive navigators share one fragment
    // depends entirely on how the supplied provider is scoped.
    return new GenderFilterNavigator(genderFilterDialogFragmentProvider.get());
  }

  public static GenderFilterNavigator_Factory create(
      Provider<GenderFilterDialogFragment> genderFilterDialogFragmentProvider) {
    return new GenderFilterNavigator_Factory(genderFilterDialogFragmentProvider);
  }
}
