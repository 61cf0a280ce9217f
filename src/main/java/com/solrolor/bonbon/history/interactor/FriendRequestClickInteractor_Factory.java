/*
 * Supplies FriendRequestClickInteractor instances to Dagger, each built around one
 * HistoryDialogCreator taken from the stored provider.
 */
package com.solrolor.bonbon.history.interactor;

import com.solrolor.bonbon.history.ui.dialog.HistoryDialogCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendRequestClickInteractor_Factory implements Factory<FriendRequestClickInteractor> {
  private final Provider<HistoryDialogCreator> historyDialogCreatorProvider;

  public FriendRequestClickInteractor_Factory(
      Provider<HistoryDialogCreator> historyDialogCreatorProvider) {
    this.historyDialogCreatorProvider = historyDialogCreatorProvider;
  }

  @Override
  public FriendRequestClickInteractor get() {
    // The provider is asked on every call rather than once in the constructor, so two get() calls
    // give two interactors that share a dialog creator only if the provider hands back the same
    // one.
    return new FriendRequestClickInteractor(historyDialogCreatorProvider.get());
  }

  public static FriendRequestClickInteractor_Factory create(
      Provider<HistoryDialogCreator> historyDialogCreatorProvider) {
    return new FriendRequestClickInteractor_Factory(historyDialogCreatorProvider);
  }
}
