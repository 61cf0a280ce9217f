/*
 * Supplies GenderFilterViewModelFactory instances to Dagger from six providers: the filter params,
 * the view state reducer, and one interactor each for the both, female, male and OK clicks. The
 * constructor only stores the providers. Each get call resolves all six and passes them to a new
 * factory in a fixed order.
 */
package com.solrolor.bonbon.genderfilter.viewmodel;

import com.solrolor.bonbon.genderfilter.GenderFilter;
import com.solrolor.bonbon.genderfilter.common.GenderFilterViewStateReducer;
import com.solrolor.bonbon.genderfilter.interactor.BothClickInteractor;
import com.solrolor.bonbon.genderfilter.interactor.FemaleClickInteractor;
import com.solrolor.bonbon.genderfilter.interactor.MaleClickInteractor;
import com.solrolor.bonbon.genderfilter.interactor.OkClickInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenderFilterViewModelFactory_Factory implements Factory<GenderFilterViewModelFactory> {
  /**
   * Providers are kept instead of values so each get resolves dependencies at call time, leaving
   * sharing of instances to the providers themselves.
   */
  private final Provider<GenderFilter.Params> paramsProvider;

  private final Provider<GenderFilterViewStateReducer> reducerProvider;

  private final Provider<BothClickInteractor> bothClickInteractorProvider;

  private final Provider<FemaleClickInteractor> femaleClickInteractorProvider;

  private final Provider<MaleClickInteractor> maleClickInteractorProvider;

  private final Provider<OkClickInteractor> okClickInteractorProvider;

  public GenderFilterViewModelFactory_Factory(Provider<GenderFilter.Params> paramsProvider,
      Provider<GenderFilterViewStateReducer> reducerProvider,
      Provider<BothClickInteractor> bothClickInteractorProvider,
      Provider<FemaleClickInteractor> femaleClickInteractorProvider,
      Provider<MaleClickInteractor> maleClickInteractorProvider,
      Provider<OkClickInteractor> okClickInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.bothClickInteractorProvider = bothClickInteractorProvider;
    this.femaleClickInteractorProvider = femaleClickInteractorProvider;
    this.maleClickInteractorProvider = maleClickInteractorProvider;
    this.okClickInteractorProvider = okClickInteractorProvider;
  }

  @Override
  public GenderFilterViewModelFactory get() {
    // The argument order follows the GenderFilterViewModelFactory constructor: params, reducer,
    // then the both, female, male and OK interactors. Each call builds a new factory from freshly
    // resolved values.
    return new GenderFilterViewModelFactory(paramsProvider.get(), reducerProvider.get(), bothClickInteractorProvider.get(), femaleClickInteractorProvider.get(), maleClickInteractorProvider.get(), okClickInteractorProvider.get());
  }

  /**
   * Static entry point that only wraps the six providers. Nothing is resolved until get is called,
   * so creating this factory has no effect on the dependencies.
   */
  public static GenderFilterViewModelFactory_Factory create(
      Provider<GenderFilter.Params> paramsProvider,
      Provider<GenderFilterViewStateReducer> reducerProvider,
      Provider<BothClickInteractor> bothClickInteractorProvider,
      Provider<FemaleClickInteractor> femaleClickInteractorProvider,
      Provider<MaleClickInteractor> maleClickInteractorProvider,
      Provider<OkClickInteractor> okClickInteractorProvider) {
    return new GenderFilterViewModelFactory_Factory(paramsProvider, reducerProvider, bothClickInteractorProvider, femaleClickInteractorProvider, maleClickInteractorProvider, okClickInteractorProvider);
  }
}
