/*
 * Builds a SearchMatchViewModelFactory from nine Dagger providers: the search parameters, a
 * view-state reducer and seven interactors for clicks and the instant-match switch. The
 * constructor only stores the providers, and none of them is queried until get() runs. Each get()
 * call then asks every provider for a value and constructs a new factory, so two calls share an
 * instance only if a provider hands back the same one. create() is a static shortcut that passes
 * its arguments to the constructor unchanged.
 */
package com.solrolor.bonbon.searchmatch.viewmodel;

import com.solrolor.bonbon.searchmatch.SearchMatch;
import com.solrolor.bonbon.searchmatch.common.SearchMatchViewStateReducer;
import com.solrolor.bonbon.searchmatch.interaction.BackClickInteractor;
import com.solrolor.bonbon.searchmatch.interaction.GenderClickInteractor;
import com.solrolor.bonbon.searchmatch.interaction.RegionClickInteractor;
import com.solrolor.bonbon.searchmatch.interaction.SkipClickInteractor;
import com.solrolor.bonbon.searchmatch.interaction.StartClickInteractor;
import com.solrolor.bonbon.searchmatch.interaction.StartConversationClickInteractor;
import com.solrolor.bonbon.searchmatch.interaction.UseInstantMatchSwitchSelectedInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for SearchMatchViewModelFactory; it holds providers rather than values so that
 * dependencies are resolved per get() call.
 */
public final class SearchMatchViewModelFactory_Factory implements Factory<SearchMatchViewModelFactory> {
  /**
   * Resolved only inside get(), never at construction, like every other provider field here.
   */
  private final Provider<SearchMatch.Params> paramsProvider;

  private final Provider<SearchMatchViewStateReducer> reducerProvider;

  private final Provider<BackClickInteractor> backClickInteractorProvider;

  private final Provider<GenderClickInteractor> genderClickInteractorProvider;

  private final Provider<RegionClickInteractor> regionClickInteractorProvider;

  private final Provider<StartConversationClickInteractor> startConversationClickInteractorProvider;

  private final Provider<UseInstantMatchSwitchSelectedInteractor> useInstantMatchSwitchSelectedInteractorProvider;

  private final Provider<SkipClickInteractor> skipClickInteractorProvider;

  private final Provider<StartClickInteractor> startClickInteractorProvider;

  /**
   * Stores the providers without calling any of them, so creating this object builds none of the
   * dependencies.
   */
  public SearchMatchViewModelFactory_Factory(Provider<SearchMatch.Params> paramsProvider,
      Provider<SearchMatchViewStateReducer> reducerProvider,
      Provider<BackClickInteractor> backClickInteractorProvider,
      Provider<GenderClickInteractor> genderClickInteractorProvider,
      Provider<RegionClickInteractor> regionClickInteractorProvider,
      Provider<StartConversationClickInteractor> startConversationClickInteractorProvider,
      Provider<UseInstantMatchSwitchSelectedInteractor> useInstantMatchSwitchSelectedInteractorProvider,
      Provider<SkipClickInteractor> skipClickInteractorProvider,
      Provider<StartClickInteractor> startClickInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.backClickInteractorProvider = backClickInteractorProvider;
    this.genderClickInteractorProvider = genderClickInteractorProvider;
    this.regionClickInteractorProvider = regionClickInteractorProvider;
    this.startConversationClickInteractorProvider = startConversationClickInteractorProvider;
    this.useInstantMatchSwitchSelectedInteractorProvider = useInstantMatchSwitchSelectedInteractorProvider;
    this.skipClickInteractorProvider = skipClickInteractorProvider;
    this.startClickInteractorProvider = startClickInteractorProvider;
  }

  @Override
  public SearchMatchViewModelFactory get() {
    // Argument order matches SearchMatchViewModelFactory's constructor: params, reducer, then the
    // back, gender, region, start-conversation, instant-match switch, skip and start interactors.
    // Java evaluates the arguments left to right, so the providers are queried in that order on
    // each call, which matters only if a provider has side effects.
    return new SearchMatchViewModelFactory(paramsProvider.get(), reducerProvider.get(), backClickInteractorProvider.get(), genderClickInteractorProvider.get(), regionClickInteractorProvider.get(), startConversationClickInteractorProvider.get(), useInstantMatchSwitchSelectedInteractorProvider.get(), skipClickInteractorProvider.get(), startClickInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor that keeps the same nine parameters in the same order.
   */
  public static SearchMatchViewModelFactory_Factory create(
      Provider<SearchMatch.Params> paramsProvider, Provider<SearchMatchViewStateReducer> reducerProvider,
      Provider<BackClickInteractor> backClickInteractorProvider,
      Provider<GenderClickInteractor> genderClickInteractorProvider,
      Provider<RegionClickInteractor> regionClickInteractorProvider,
      Provider<StartConversationClickInteractor> startConversationClickInteractorProvider,
      Provider<UseInstantMatchSwitchSelectedInteractor> useInstantMatchSwitchSelectedInteractorProvider,
      Provider<SkipClickInteractor> skipClickInteractorProvider,
      Provider<StartClickInteractor> startClickInteractorProvider) {
    return new SearchMatchViewModelFactory_Factory(paramsProvider, reducerProvider, backClickInteractorProvider, genderClickInteractorProvider, regionClickInteractorProvider, startConversationClickInteractorProvider, useInstantMatchSwitchSelectedInteractorProvider, skipClickInteractorProvider, startClickInteractorProvider);
  }
}
