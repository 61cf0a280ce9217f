/*
 * Builds CameraSetupViewModelFactory objects under Dagger's Factory contract. It gathers nine
 * providers: camera setup params, a view state reducer, and one interactor per click or swipe
 * action. The constructor only stores the providers. get() resolves all nine in one fixed order
 * and hands them to a new CameraSetupViewModelFactory. Each interactor provider is usually one of
 * the interactor factories, so a call to get() can in turn construct several new interactors.
 */
package com.solrolor.bonbon.camerasetup.viewmodel;

import com.solrolor.bonbon.camerasetup.CameraSetup;
import com.solrolor.bonbon.camerasetup.common.CameraSetupViewStateReducer;
import com.solrolor.bonbon.camerasetup.interactor.FilterClickInteractor;
import com.solrolor.bonbon.camerasetup.interactor.GenderClickInteractor;
import com.solrolor.bonbon.camerasetup.interactor.MoreClickInteractor;
import com.solrolor.bonbon.camerasetup.interactor.PointsClickInteractor;
import com.solrolor.bonbon.camerasetup.interactor.PremiumClickInteractor;
import com.solrolor.bonbon.camerasetup.interactor.RegionClickInteractor;
import com.solrolor.bonbon.camerasetup.interactor.SwipeToStartClickInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraSetupViewModelFactory_Factory implements Factory<CameraSetupViewModelFactory> {
  /**
   * Supplies the CameraSetup.Params that the built factory receives as its first constructor
   * argument.
   */
  private final Provider<CameraSetup.Params> paramsProvider;

  /**
   * Supplies the reducer that is passed second, ahead of the interactors.
   */
  private final Provider<CameraSetupViewStateReducer> reducerProvider;

  private final Provider<PointsClickInteractor> pointsClickInteractorProvider;

  private final Provider<MoreClickInteractor> moreClickInteractorProvider;

  private final Provider<PremiumClickInteractor> premiumClickInteractorProvider;

  private final Provider<SwipeToStartClickInteractor> swipeToStartClickInteractorProvider;

  private final Provider<GenderClickInteractor> genderClickInteractorProvider;

  private final Provider<RegionClickInteractor> regionClickInteractorProvider;

  private final Provider<FilterClickInteractor> filterClickInteractorProvider;

  public CameraSetupViewModelFactory_Factory(Provider<CameraSetup.Params> paramsProvider,
      Provider<CameraSetupViewStateReducer> reducerProvider,
      Provider<PointsClickInteractor> pointsClickInteractorProvider,
      Provider<MoreClickInteractor> moreClickInteractorProvider,
      Provider<PremiumClickInteractor> premiumClickInteractorProvider,
      Provider<SwipeToStartClickInteractor> swipeToStartClickInteractorProvider,
      Provider<GenderClickInteractor> genderClickInteractorProvider,
      Provider<RegionClickInteractor> regionClickInteractorProvider,
      Provider<FilterClickInteractor> filterClickInteractorProvider) {
    // Only stores the providers. Nothing is resolved yet, so building this object never triggers
    // interactor construction.
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.pointsClickInteractorProvider = pointsClickInteractorProvider;
    this.moreClickInteractorProvider = moreClickInteractorProvider;
    this.premiumClickInteractorProvider = premiumClickInteractorProvider;
    this.swipeToStartClickInteractorProvider = swipeToStartClickInteractorProvider;
    this.genderClickInteractorProvider = genderClickInteractorProvider;
    this.regionClickInteractorProvider = regionClickInteractorProvider;
    this.filterClickInteractorProvider = filterClickInteractorProvider;
  }

  @Override
  public CameraSetupViewModelFactory get() {
    // Resolves params, reducer, then the points, more, premium, swipe-to-start, gender, region and
    // filter interactors, and passes them in that order. The nine parameter types are all
    // different, so a swapped argument would not compile. Each call resolves every provider again
    // and returns a new CameraSetupViewModelFactory.
    return new CameraSetupViewModelFactory(paramsProvider.get(), reducerProvider.get(), pointsClickInteractorProvider.get(), moreClickInteractorProvider.get(), premiumClickInteractorProvider.get(), swipeToStartClickInteractorProvider.get(), genderClickInteractorProvider.get(), regionClickInteractorProvider.get(), filterClickInteractorProvider.get());
  }

  public static CameraSetupViewModelFactory_Factory create(
      Provider<CameraSetup.Params> paramsProvider,
      Provider<CameraSetupViewStateReducer> reducerProvider,
      Provider<PointsClickInteractor> pointsClickInteractorProvider,
      Provider<MoreClickInteractor> moreClickInteractorProvider,
      Provider<PremiumClickInteractor> premiumClickInteractorProvider,
      Provider<SwipeToStartClickInteractor> swipeToStartClickInteractorProvider,
      Provider<GenderClickInteractor> genderClickInteractorProvider,
      Provider<RegionClickInteractor> regionClickInteractorProvider,
      Provider<FilterClickInteractor> filterClickInteractorProvider) {
    // Delegates to the constructor with the same nine providers in the same order.
    return new CameraSetupViewModelFactory_Factory(paramsProvider, reducerProvider, pointsClickInteractorProvider, moreClickInteractorProvider, premiumClickInteractorProvider, swipeToStartClickInteractorProvider, genderClickInteractorProvider, regionClickInteractorProvider, filterClickInteractorProvider);
  }
}
