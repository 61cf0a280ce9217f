/*
 * Supplies TalentLifecycle objects by pulling a LoadTalentProgress from its provider at each get()
 * call and passing it to the constructor. create() only stores the provider, so no dependency is
 * resolved until get().
 */
package com.solrolor.bonbon.talent.common;

import com.solrolor.bonbon.talent.event.LoadTalentProgress;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentLifecycle_Factory implements Factory<TalentLifecycle> {
  private final Provider<LoadTalentProgress> loadTalentProgressProvider;

  public TalentLifecycle_Factory(Provider<LoadTalentProgress> loadTalentProgressProvider) {
    this.loadTalentProgressProvider = loadTalentProgressProvider;
  }

  @Override
  public TalentLifecycle get() {
    return new TalentLifecycle(loadTalentProgressProvider.get());
  }

  public static TalentLifecycle_Factory create(
      Provider<LoadTalentProgress> loadTalentProgressProvider) {
    return new TalentLifecycle_Factory(loadTalentProgressProvider);
  }
}
