/*
 * Builds PeopleViewModelFactory objects for Dagger from seven providers: screen params, a
 * view-state reducer and five click interactors. The providers are stored once at construction,
 * and each get() asks every provider for a value. A fresh factory is made per call, while whether
 * its inputs are new or shared depends on how those providers are bound.
 */
package com.solrolor.bonbon.people.viewmodel;

import com.solrolor.bonbon.people.People;
import com.solrolor.bonbon.people.common.PeopleViewStateReducer;
import com.solrolor.bonbon.people.interaction.MoreClickInteractor;
import com.solrolor.bonbon.people.interaction.MyProfileClickInteractor;
import com.solrolor.bonbon.people.interaction.ProfileClickInteractor;
import com.solrolor.bonbon.people.interaction.WhoLikesYouTabClickInteractor;
import com.solrolor.bonbon.people.interaction.YourLikesTabClickInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleViewModelFactory_Factory implements Factory<PeopleViewModelFactory> {
  /**
   * Each provider field is final and read only in get(); the seven fields map one-to-one onto the
   * seven constructor arguments of PeopleViewModelFactory.
   */
  private final Provider<People.Params> paramsProvider;

  private final Provider<PeopleViewStateReducer> reducerProvider;

  private final Provider<MoreClickInteractor> moreClickInteractorProvider;

  private final Provider<MyProfileClickInteractor> myProfileClickInteractorProvider;

  private final Provider<WhoLikesYouTabClickInteractor> whoLikesYouTabClickInteractorProvider;

  private final Provider<YourLikesTabClickInteractor> yourLikesTabClickInteractorProvider;

  private final Provider<ProfileClickInteractor> profileClickInteractorProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get() runs.
   */
  public PeopleViewModelFactory_Factory(Provider<People.Params> paramsProvider,
      Provider<PeopleViewStateReducer> reducerProvider,
      Provider<MoreClickInteractor> moreClickInteractorProvider,
      Provider<MyProfileClickInteractor> myProfileClickInteractorProvider,
      Provider<WhoLikesYouTabClickInteractor> whoLikesYouTabClickInteractorProvider,
      Provider<YourLikesTabClickInteractor> yourLikesTabClickInteractorProvider,
      Provider<ProfileClickInteractor> profileClickInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.moreClickInteractorProvider = moreClickInteractorProvider;
    this.myProfileClickInteractorProvider = myProfileClickInteractorProvider;
    this.whoLikesYouTabClickInteractorProvider = whoLikesYouTabClickInteractorProvider;
    this.yourLikesTabClickInteractorProvider = yourLikesTabClickInteractorProvider;
    this.profileClickInteractorProvider = profileClickInteractorProvider;
  }

  @Override
  public PeopleViewModelFactory get() {
    // Arguments follow the PeopleViewModelFactory constructor order. Every provider is queried at
    // call time, so one that throws makes get() fail before any factory is built.
    return new PeopleViewModelFactory(paramsProvider.get(), reducerProvider.get(), moreClickInteractorProvider.get(), myProfileClickInteractorProvider.get(), whoLikesYouTabClickInteractorProvider.get(), yourLikesTabClickInteractorProvider.get(), profileClickInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor; unlike the parameterless factories it cannot reuse one
   * shared instance, since each result holds its own set of providers.
   */
  public static PeopleViewModelFactory_Factory create(Provider<People.Params> paramsProvider,
      Provider<PeopleViewStateReducer> reducerProvider,
      Provider<MoreClickInteractor> moreClickInteractorProvider,
      Provider<MyProfileClickInteractor> myProfileClickInteractorProvider,
      Provider<WhoLikesYouTabClickInteractor> whoLikesYouTabClickInteractorProvider,
      Provider<YourLikesTabClickInteractor> yourLikesTabClickInteractorProvider,
      Provider<ProfileClickInteractor> profileClickInteractorProvider) {
    return new PeopleViewModelFactory_Factory(paramsProvider, reducerProvider, moreClickInteractorProvider, myProfileClickInteractorProvider, whoLikesYouTabClickInteractorProvider, yourLikesTabClickInteractorProvider, profileClickInteractorProvider);
  }
}
