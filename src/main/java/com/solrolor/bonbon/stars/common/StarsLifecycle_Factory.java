/*
 * Dagger factory that builds a new StarsLifecycle on each get() call, passing it a
 * ShowIntroductionDialog fetched from the stored provider; create() just wraps the constructor.
 */
package com.solrolor.bonbon.stars.common;

import com.solrolor.bonbon.stars.event.ShowIntroductionDialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarsLifecycle_Factory implements Factory<StarsLifecycle> {
  private final Provider<ShowIntroductionDialog> showIntroductionDialogProvider;

  public StarsLifecycle_Factory(Provider<ShowIntroductionDialog> showIntroductionDialogProvider) {
    this.showIntroductionDialogProvider = showIntroductionDialogProvider;
  }

  @Override
  public StarsLifecycle get() {
    // The provider is queried only here, so a new dialog dependency is requested for every
    // lifecycle built.
    return new StarsLifecycle(showIntroductionDialogProvider.get());
  }

  public static StarsLifecycle_Factory create(
      Provider<ShowIntroductionDialog> showIntroductionDialogProvider) {
    return new StarsLifecycle_Factory(showIntroductionDialogProvider);
  }
}
