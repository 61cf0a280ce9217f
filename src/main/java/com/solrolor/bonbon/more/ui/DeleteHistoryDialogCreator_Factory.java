/*
 * Builds a DeleteHistoryDialogCreator by pulling a MoreFragment from the stored provider on every
 * get call. The static create method is another way to build this factory from that same provider.
 */
package com.solrolor.bonbon.more.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteHistoryDialogCreator_Factory implements Factory<DeleteHistoryDialogCreator> {
  private final Provider<MoreFragment> moreFragmentProvider;

  public DeleteHistoryDialogCreator_Factory(Provider<MoreFragment> moreFragmentProvider) {
    this.moreFragmentProvider = moreFragmentProvider;
  }

  @Override
  public DeleteHistoryDialogCreator get() {
    return new DeleteHistoryDialogCreator(moreFragmentProvider.get());
  }

  public static DeleteHistoryDialogCreator_Factory create(
      Provider<MoreFragment> moreFragmentProvider) {
    return new DeleteHistoryDialogCreator_Factory(moreFragmentProvider);
  }
}
