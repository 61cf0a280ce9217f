/*
 * Builds a PeopleViewStateReducer from six dependencies, each held behind its own Provider. These
 * cover profile, like and liked-by managers, a screen repository, a view-state mapper and a
 * scheduler source. The constructor and create only record the providers. get resolves all six in
 * field order and passes them positionally to the reducer constructor, so that order must match
 * the constructor's parameters.
 */
package com.solrolor.bonbon.people.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.like.LikeManager;
import com.solrolor.bonbon.likedby.LikedByManager;
import com.solrolor.bonbon.people.repository.ScreenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleViewStateReducer_Factory implements Factory<PeopleViewStateReducer> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<LikeManager> likeManagerProvider;

  private final Provider<LikedByManager> likedByManagerProvider;

  private final Provider<ScreenRepository> screenRepositoryProvider;

  /**
   * Any Provider of PeopleViewStateMapper fits here, including a PeopleViewStateMapper_Factory. In
   * that case each reducer built by get also triggers a new mapper, and a new PeopleItemMapper
   * inside it.
   */
  private final Provider<PeopleViewStateMapper> peopleViewStateMapperProvider;

  /**
   * Holds a Provider whose value is itself a SchedulerProvider. get unwraps it once and hands the
   * SchedulerProvider to the reducer.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public PeopleViewStateReducer_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<LikeManager> likeManagerProvider,
      Provider<LikedByManager> likedByManagerProvider,
      Provider<ScreenRepository> screenRepositoryProvider,
      Provider<PeopleViewStateMapper> peopleViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.likeManagerProvider = likeManagerProvider;
    this.likedByManagerProvider = likedByManagerProvider;
    this.screenRepositoryProvider = screenRepositoryProvider;
    this.peopleViewStateMapperProvider = peopleViewStateMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PeopleViewStateReducer get() {
    // Every provider is called once per get, in declaration order. An exception from any provider
    // stops construction and propagates to the caller. Each call returns a distinct reducer.
    return new PeopleViewStateReducer(
        profileManagerProvider.get(),
        likeManagerProvider.get(),
        likedByManagerProvider.get(),
        screenRepositoryProvider.get(),
        peopleViewStateMapperProvider.get(),
        schedulerProvider.get());
  }

  public static PeopleViewStateReducer_Factory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<LikeManager> likeManagerProvider,
      Provider<LikedByManager> likedByManagerProvider,
      Provider<ScreenRepository> screenRepositoryProvider,
      Provider<PeopleViewStateMapper> peopleViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Returns a new factory on every call and forwards the six providers in the same order as the
    // constructor.
    return new PeopleViewStateReducer_Factory(profileManagerProvider, likeManagerProvider, likedByManagerProvider, screenRepositoryProvider, peopleViewStateMapperProvider, schedulerProvider);
  }
}
