/*
 * Assembles an InterestViewModelFactory from eight dependencies, among them interactors, a profile
 * manager, the Interest parameters, a view state reducer and a profiles repository. Each
 * dependency sits behind its own provider, which the constructor stores and only get resolves, so
 * wiring this factory creates none of them yet. Each get call resolves all eight providers and
 * builds a new InterestViewModelFactory from the results.
 */
package com.solrolor.bonbon.phoenix.viewmodel;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.phoenix.Interest;
import com.solrolor.bonbon.phoenix.common.InterestViewStateReducer;
import com.solrolor.bonbon.phoenix.interactor.BoostClickInteractor;
import com.solrolor.bonbon.phoenix.interactor.ProfileClickInteractor;
import com.solrolor.bonbon.phoenix.interactor.SeeWhoIsInterestedInMeInteractor;
import com.solrolor.bonbon.phoenix.interactor.SwipeMoreProfilesInteractor;
import com.solrolor.bonbon.phoenix.repository.ProfilesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestViewModelFactory_Factory implements Factory<InterestViewModelFactory> {
  private final Provider<BoostClickInteractor> boostClickInteractorProvider;

  private final Provider<SeeWhoIsInterestedInMeInteractor> seeWhoIsInterestedInMeInteractorProvider;

  private final Provider<SwipeMoreProfilesInteractor> swipeMoreProfilesProvider;

  private final Provider<ProfileClickInteractor> profileClickInteractorProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<Interest.Params> interestParamsProvider;

  private final Provider<InterestViewStateReducer> interestViewStateReducerProvider;

  private final Provider<ProfilesRepository> profileRepositoryProvider;

  /**
   * Only stores the providers and resolves nothing here, so a dependency that cannot be built yet
   * at wiring time causes no failure until get is first called.
   */
  public InterestViewModelFactory_Factory(
      Provider<BoostClickInteractor> boostClickInteractorProvider,
      Provider<SeeWhoIsInterestedInMeInteractor> seeWhoIsInterestedInMeInteractorProvider,
      Provider<SwipeMoreProfilesInteractor> swipeMoreProfilesProvider,
      Provider<ProfileClickInteractor> profileClickInteractorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<Interest.Params> interestParamsProvider,
      Provider<InterestViewStateReducer> interestViewStateReducerProvider,
      Provider<ProfilesRepository> profileRepositoryProvider) {
    this.boostClickInteractorProvider = boostClickInteractorProvider;
    this.seeWhoIsInterestedInMeInteractorProvider = seeWhoIsInterestedInMeInteractorProvider;
    this.swipeMoreProfilesProvider = swipeMoreProfilesProvider;
    this.profileClickInteractorProvider = profileClickInteractorProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.interestParamsProvider = interestParamsProvider;
    this.interestViewStateReducerProvider = interestViewStateReducerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public InterestViewModelFactory get() {
    // Resolves each provider once per call, in constructor order, and passes the results straight
    // through. Whether two calls share an interactor, reducer or repository depends on how each
    // provider is scoped, not on this class. The returned InterestViewModelFactory is always a new
    // object. Each parameter has a distinct type, so a swapped argument would not compile.
    return new InterestViewModelFactory(boostClickInteractorProvider.get(),
        seeWhoIsInterestedInMeInteractorProvider.get(), swipeMoreProfilesProvider.get(),
        profileClickInteractorProvider.get(), profileManagerProvider.get(),
        interestParamsProvider.get(), interestViewStateReducerProvider.get(),
        profileRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Unlike the ProfilesAdapter factory, it
   * returns a new factory on every call, because its state is the providers given here.
   */
  public static InterestViewModelFactory_Factory create(
      Provider<BoostClickInteractor> boostClickInteractorProvider,
      Provider<SeeWhoIsInterestedInMeInteractor> seeWhoIsInterestedInMeInteractorProvider,
      Provider<SwipeMoreProfilesInteractor> swipeMoreProfilesProvider,
      Provider<ProfileClickInteractor> profileClickInteractorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<Interest.Params> interestParamsProvider,
      Provider<InterestViewStateReducer> interestViewStateReducerProvider,
      Provider<ProfilesRepository> profileRepositoryProvider) {
    return new InterestViewModelFactory_Factory(boostClickInteractorProvider, seeWhoIsInterestedInMeInteractorProvider, swipeMoreProfilesProvider, profileClickInteractorProvider, profileManagerProvider, interestParamsProvider, interestViewStateReducerProvider, profileRepositoryProvider);
  }
}
