/*
 * Produces a StarsIntroductionDialogCreator bound to a StarsFragment and a StarsTextProvider, both
 * resolved from providers. ShowIntroductionDialog_Factory can take this factory as its dialog
 * creator provider, linking the dialog event to the fragment.
 */
package com.solrolor.bonbon.stars.ui;

import com.solrolor.bonbon.stars.common.StarsTextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarsIntroductionDialogCreator_Factory implements Factory<StarsIntroductionDialogCreator> {
  private final Provider<StarsFragment> starsFragmentProvider;

  /**
   * Holds a Provider of StarsTextProvider. The field name echoes the wrapped type rather than the
   * Provider itself.
   */
  private final Provider<StarsTextProvider> starsTextProvider;

  public StarsIntroductionDialogCreator_Factory(Provider<StarsFragment> starsFragmentProvider,
      Provider<StarsTextProvider> starsTextProvider) {
    this.starsFragmentProvider = starsFragmentProvider;
    this.starsTextProvider = starsTextProvider;
  }

  @Override
  public StarsIntroductionDialogCreator get() {
    // On each call the fragment is fetched first and the text provider second, then a new creator
    // is built from them.
    return new StarsIntroductionDialogCreator(starsFragmentProvider.get(), starsTextProvider.get());
  }

  public static StarsIntroductionDialogCreator_Factory create(
      Provider<StarsFragment> starsFragmentProvider, Provider<StarsTextProvider> starsTextProvider) {
    return new StarsIntroductionDialogCreator_Factory(starsFragmentProvider, starsTextProvider);
  }
}
