/*
 * Produces TalentQueueExitDialogCreator objects from a TalentQueueFragment provider and a
 * TalentQueueTextProvider provider. Both are read lazily inside get(), so the creator gets
 * whatever fragment the fragment provider returns at request time, and create() only wraps the
 * constructor.
 */
package com.solrolor.bonbon.talentqueue.ui;

import com.solrolor.bonbon.talentqueue.common.TalentQueueTextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class TalentQueueExitDialogCreator_Factory
    implements Factory<TalentQueueExitDialogCreator> {
  private final Provider<TalentQueueFragment> talentQueueFragmentProvider;

  private final Provider<TalentQueueTextProvider> talentQueueTextProvider;

  public TalentQueueExitDialogCreator_Factory(
      Provider<TalentQueueFragment> talentQueueFragmentProvider,
      Provider<TalentQueueTextProvider> talentQueueTextProvider) {
    this.talentQueueFragmentProvider = talentQueueFragmentProvider;
    this.talentQueueTextProvider = talentQueueTextProvider;
  }

  @Override
  public TalentQueueExitDialogCreator get() {
    // Fragment comes first and text provider second, matching the creator's constructor; a new
    // creator is made per call.
    return new TalentQueueExitDialogCreator(
        talentQueueFragmentProvider.get(), talentQueueTextProvider.get());
  }

  public static TalentQueueExitDialogCreator_Factory create(
      Provider<TalentQueueFragment> talentQueueFragmentProvider,
      Provider<TalentQueueTextProvider> talentQueueTextProvider) {
    return new TalentQueueExitDialogCreator_Factory(
        talentQueueFragmentProvider, talentQueueTextProvider);
  }
}
