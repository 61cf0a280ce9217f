/*
 * Builds a LoadTalentProgress from three injected providers. Each get call pulls a value from
 * every provider and passes them to the constructor, so no instance is cached here, and sharing
 * depends on how the providers themselves are scoped.
 */
package com.solrolor.bonbon.talent.event;

import com.solrolor.SchedulerProvider;
import com.solrolor.talent.TalentManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoadTalentProgress_Factory implements Factory<LoadTalentProgress> {
  private final Provider<TalentManager> talentManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public LoadTalentProgress_Factory(
      Provider<TalentManager> talentManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.talentManagerProvider = talentManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the talent manager provider is queried before
   * the scheduler and disposable providers.
   */
  @Override
  public LoadTalentProgress get() {
    return new LoadTalentProgress(
        talentManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static LoadTalentProgress_Factory create(
      Provider<TalentManager> talentManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new LoadTalentProgress_Factory(talentManagerProvider, schedulerProvider, disposableProvider);
  }
}
