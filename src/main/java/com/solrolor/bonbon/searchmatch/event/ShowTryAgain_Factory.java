/*
 * Supplies ShowTryAgain objects from six providers for ProfileManager, TalentHelper,
 * TryAgainRepository, VideoChatManager2, scheduler and CompositeDisposable. Construction stores
 * the providers without resolving them. Each get resolves all six and constructs a new
 * ShowTryAgain, so any sharing of these dependencies across instances depends on how the providers
 * are bound.
 */
package com.solrolor.bonbon.searchmatch.event;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.searchmatch.repository.TryAgainRepository;
import com.solrolor.bonbon.videochat.VideoChatManager2;
import com.solrolor.talent.TalentHelper;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ShowTryAgain_Factory implements Factory<ShowTryAgain> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<TalentHelper> talentHelperProvider;

  /**
   * Only this factory takes a TryAgainRepository; the value it yields becomes ShowTryAgain's third
   * constructor argument.
   */
  private final Provider<TryAgainRepository> tryAgainRepositoryProvider;

  private final Provider<VideoChatManager2> videoChatManager2Provider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ShowTryAgain_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<TalentHelper> talentHelperProvider,
      Provider<TryAgainRepository> tryAgainRepositoryProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.talentHelperProvider = talentHelperProvider;
    this.tryAgainRepositoryProvider = tryAgainRepositoryProvider;
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ShowTryAgain get() {
    // Arguments evaluate left to right, so the profile provider is queried first and the
    // disposable provider last. If a provider throws, no ShowTryAgain is built.
    return new ShowTryAgain(profileManagerProvider.get(), talentHelperProvider.get(), tryAgainRepositoryProvider.get(), videoChatManager2Provider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * Same parameter order as the constructor; each parameter has a distinct Provider type, so a
   * reordering would fail to compile.
   */
  public static ShowTryAgain_Factory create(Provider<ProfileManager> profileManagerProvider,
      Provider<TalentHelper> talentHelperProvider,
      Provider<TryAgainRepository> tryAgainRepositoryProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ShowTryAgain_Factory(profileManagerProvider, talentHelperProvider, tryAgainRepositoryProvider, videoChatManager2Provider, schedulerProvider, disposableProvider);
  }
}
