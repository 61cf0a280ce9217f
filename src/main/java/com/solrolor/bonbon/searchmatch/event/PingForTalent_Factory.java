/*
 * Supplies PingForTalent objects by reading the video chat repository, ProfileManager,
 * TalentHelper and CompositeDisposable providers on each get. It passes the four values to a new
 * PingForTalent. Unlike the other event factories in this package, it takes no scheduler provider.
 */
package com.solrolor.bonbon.searchmatch.event;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.searchmatch.repository.VideoChatRepository;
import com.solrolor.talent.TalentHelper;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PingForTalent_Factory implements Factory<PingForTalent> {
  private final Provider<VideoChatRepository> videoChatRepositoryProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<TalentHelper> talentHelperProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PingForTalent_Factory(Provider<VideoChatRepository> videoChatRepositoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<TalentHelper> talentHelperProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.videoChatRepositoryProvider = videoChatRepositoryProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.talentHelperProvider = talentHelperProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public PingForTalent get() {
    // Every call yields a distinct PingForTalent. The providers are queried left to right,
    // repository first and disposable last, matching the constructor's parameter order.
    return new PingForTalent(videoChatRepositoryProvider.get(), profileManagerProvider.get(), talentHelperProvider.get(), disposableProvider.get());
  }

  /**
   * Static equivalent of the constructor with identical parameter order.
   */
  public static PingForTalent_Factory create(
      Provider<VideoChatRepository> videoChatRepositoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<TalentHelper> talentHelperProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PingForTalent_Factory(videoChatRepositoryProvider, profileManagerProvider, talentHelperProvider, disposableProvider);
  }
}
