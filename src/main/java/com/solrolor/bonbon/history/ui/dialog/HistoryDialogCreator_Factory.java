/*
 * Supplies HistoryDialogCreator instances to Dagger, each built around the HistoryFragment that
 * the stored provider returns when get() runs.
 */
package com.solrolor.bonbon.history.ui.dialog;

import com.solrolor.bonbon.history.ui.HistoryFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryDialogCreator_Factory implements Factory<HistoryDialogCreator> {
  private final Provider<HistoryFragment> historyFragmentProvider;

  public HistoryDialogCreator_Factory(Provider<HistoryFragment> historyFragmentProvider) {
    this.historyFragmentProvider = historyFragmentProvider;
  }

  @Override
  public HistoryDialogCreator get() {
    // Each call makes a new creator, and two creators share a fragment only when the provider
    // returns the same one twice.
    return new HistoryDialogCreator(historyFragmentProvider.get());
  }

  public static HistoryDialogCreator_Factory create(
      Provider<HistoryFragment> historyFragmentProvider) {
    return new HistoryDialogCreator_Factory(historyFragmentProvider);
  }
}
