/*
 * Produces MatchAutomaticCountdownSkip objects from seven providers covering the
 * SearchMatchFragment, TalentHelper, ProfileManager, VideoChatRepository, VideoChatManager2,
 * scheduler and CompositeDisposable. The constructor merely stores the providers. Each get
 * resolves all seven and constructs a new MatchAutomaticCountdownSkip, and create is a static
 * route to the same constructor.
 */
package com.solrolor.bonbon.searchmatch.event;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.searchmatch.repository.VideoChatRepository;
import com.solrolor.bonbon.searchmatch.ui.SearchMatchFragment;
import com.solrolor.bonbon.videochat.VideoChatManager2;
import com.solrolor.talent.TalentHelper;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MatchAutomaticCountdownSkip_Factory implements Factory<MatchAutomaticCountdownSkip> {
  /**
   * Held as a provider rather than a fragment instance, so the fragment is looked up only when get
   * runs, not when this factory is built.
   */
  private final Provider<SearchMatchFragment> searchMatchFragmentProvider;

  private final Provider<TalentHelper> talentHelperProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<VideoChatRepository> videoChatRepositoryProvider;

  private final Provider<VideoChatManager2> videoChatManager2Provider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Queried once per get call; each MatchAutomaticCountdownSkip receives whatever
   * CompositeDisposable this provider returns at that moment.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public MatchAutomaticCountdownSkip_Factory(
      Provider<SearchMatchFragment> searchMatchFragmentProvider,
      Provider<TalentHelper> talentHelperProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<VideoChatRepository> videoChatRepositoryProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.searchMatchFragmentProvider = searchMatchFragmentProvider;
    this.talentHelperProvider = talentHelperProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.videoChatRepositoryProvider = videoChatRepositoryProvider;
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public MatchAutomaticCountdownSkip get() {
    // Arguments evaluate left to right, so the fragment provider is queried first and the
    // disposable provider last. If any provider throws, the later ones are not queried and no
    // object is built.
    return new MatchAutomaticCountdownSkip(searchMatchFragmentProvider.get(), talentHelperProvider.get(), profileManagerProvider.get(), videoChatRepositoryProvider.get(), videoChatManager2Provider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * Takes the providers in the constructor's order.
   */
  public static MatchAutomaticCountdownSkip_Factory create(
      Provider<SearchMatchFragment> searchMatchFragmentProvider,
      Provider<TalentHelper> talentHelperProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<VideoChatRepository> videoChatRepositoryProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new MatchAutomaticCountdownSkip_Factory(searchMatchFragmentProvider, talentHelperProvider, profileManagerProvider, videoChatRepositoryProvider, videoChatManager2Provider, schedulerProvider, disposableProvider);
  }
}
