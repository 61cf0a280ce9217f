/*
 * Supplies LoadTalentProgress instances through Dagger's Factory interface. Three providers, for a
 * TalentManager, a SchedulerProvider and a CompositeDisposable, are held from construction, and
 * get() resolves all three and hands them to a new LoadTalentProgress.
 */
package com.solrolor.bonbon.myprofile.vc.event;

import com.solrolor.SchedulerProvider;
import com.solrolor.talent.TalentManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoadTalentProgress_Factory implements Factory<LoadTalentProgress> {
  private final Provider<TalentManager> talentManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public LoadTalentProgress_Factory(Provider<TalentManager> talentManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.talentManagerProvider = talentManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public LoadTalentProgress get() {
    // Every get() queries the three providers again, in constructor-argument order, so whether two
    // results share a CompositeDisposable depends only on what disposableProvider returns.
    return new LoadTalentProgress(talentManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static LoadTalentProgress_Factory create(Provider<TalentManager> talentManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new LoadTalentProgress_Factory(talentManagerProvider, schedulerProvider, disposableProvider);
  }
}
