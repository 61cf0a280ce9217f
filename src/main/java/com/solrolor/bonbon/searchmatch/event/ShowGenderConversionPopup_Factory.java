/*
 * Builds ShowGenderConversionPopup objects from seven providers: SearchMatchFragment,
 * ConfigManager, VideoChatManager2, ShowGenderConversionPopupCondition, SkipRepository, scheduler
 * and CompositeDisposable. The factory keeps only the providers and defers every lookup to get.
 * Each get resolves all seven in order and constructs a new ShowGenderConversionPopup. The static
 * create method is an alternative to calling the constructor directly.
 */
package com.solrolor.bonbon.searchmatch.event;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.common.condition.ShowGenderConversionPopupCondition;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.searchmatch.repository.SkipRepository;
import com.solrolor.bonbon.searchmatch.ui.SearchMatchFragment;
import com.solrolor.bonbon.videochat.VideoChatManager2;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ShowGenderConversionPopup_Factory implements Factory<ShowGenderConversionPopup> {
  /**
   * Resolved only at get time, so building this factory does not itself require a fragment to
   * exist yet.
   */
  private final Provider<SearchMatchFragment> searchMatchFragmentProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<VideoChatManager2> videoChatManager2Provider;

  /**
   * Supplies the condition object handed to ShowGenderConversionPopup; this factory never inspects
   * it and only forwards it.
   */
  private final Provider<ShowGenderConversionPopupCondition> showGenderConversionPopupConditionProvider;

  private final Provider<SkipRepository> skipRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ShowGenderConversionPopup_Factory(
      Provider<SearchMatchFragment> searchMatchFragmentProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<ShowGenderConversionPopupCondition> showGenderConversionPopupConditionProvider,
      Provider<SkipRepository> skipRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.searchMatchFragmentProvider = searchMatchFragmentProvider;
    this.configManagerProvider = configManagerProvider;
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.showGenderConversionPopupConditionProvider = showGenderConversionPopupConditionProvider;
    this.skipRepositoryProvider = skipRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ShowGenderConversionPopup get() {
    // Java evaluates these arguments left to right, so lookups run fragment, config, manager,
    // condition, skip repository, scheduler, disposable. An exception from one provider stops the
    // later lookups, and no popup object is returned.
    return new ShowGenderConversionPopup(searchMatchFragmentProvider.get(), configManagerProvider.get(), videoChatManager2Provider.get(), showGenderConversionPopupConditionProvider.get(), skipRepositoryProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * Parameter order matches both the constructor and the ShowGenderConversionPopup argument order.
   */
  public static ShowGenderConversionPopup_Factory create(
      Provider<SearchMatchFragment> searchMatchFragmentProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<ShowGenderConversionPopupCondition> showGenderConversionPopupConditionProvider,
      Provider<SkipRepository> skipRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ShowGenderConversionPopup_Factory(searchMatchFragmentProvider, configManagerProvider, videoChatManager2Provider, showGenderConversionPopupConditionProvider, skipRepositoryProvider, schedulerProvider, disposableProvider);
  }
}
