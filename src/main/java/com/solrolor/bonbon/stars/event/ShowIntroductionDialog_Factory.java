/*
 * Constructs a ShowIntroductionDialog directly from a Context and a
 * StarsIntroductionDialogCreator, each drawn from its own provider. No module method is involved,
 * so the ShowIntroductionDialog constructor alone receives the dependencies.
 */
package com.solrolor.bonbon.stars.event;

import android.content.Context;

import com.solrolor.bonbon.stars.ui.StarsIntroductionDialogCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowIntroductionDialog_Factory implements Factory<ShowIntroductionDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<StarsIntroductionDialogCreator> starsIntroductionDialogCreatorProvider;

  public ShowIntroductionDialog_Factory(Provider<Context> contextProvider,
      Provider<StarsIntroductionDialogCreator> starsIntroductionDialogCreatorProvider) {
    this.contextProvider = contextProvider;
    this.starsIntroductionDialogCreatorProvider = starsIntroductionDialogCreatorProvider;
  }

  @Override
  public ShowIntroductionDialog get() {
    // A new ShowIntroductionDialog is created on every call. Its constructor result can never be
    // null, so no null check is applied. The context is resolved before the dialog creator.
    return new ShowIntroductionDialog(contextProvider.get(), starsIntroductionDialogCreatorProvider.get());
  }

  public static ShowIntroductionDialog_Factory create(Provider<Context> contextProvider,
      Provider<StarsIntroductionDialogCreator> starsIntroductionDialogCreatorProvider) {
    return new ShowIntroductionDialog_Factory(contextProvider, starsIntroductionDialogCreatorProvider);
  }
}
