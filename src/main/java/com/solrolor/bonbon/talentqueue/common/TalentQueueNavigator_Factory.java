/*
 * Creates a TalentQueueNavigator bound to the TalentQueueFragment that the stored provider yields.
 * Nothing is resolved until get() runs.
 */
package com.solrolor.bonbon.talentqueue.common;

import com.solrolor.bonbon.talentqueue.ui.TalentQueueFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentQueueNavigator_Factory implements Factory<TalentQueueNavigator> {
  private final Provider<TalentQueueFragment> talentQueueFragmentProvider;

  public TalentQueueNavigator_Factory(
      Provider<TalentQueueFragment> talentQueueFragmentProvider) {
    this.talentQueueFragmentProvider = talentQueueFragmentProvider;
  }

  @Override
  public TalentQueueNavigator get() {
    // Each call builds a new navigator. Whether the fragment is shared depends on the binding
    // behind the provider.
    return new TalentQueueNavigator(talentQueueFragmentProvider.get());
  }

  public static TalentQueueNavigator_Factory create(
      Provider<TalentQueueFragment> talentQueueFragmentProvider) {
    return new TalentQueueNavigator_Factory(talentQueueFragmentProvider);
  }
}
