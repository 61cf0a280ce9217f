/*
 * Supplies ReportUserViewModelFactory objects through Dagger's Factory contract, gathering screen
 * params, a view-state reducer and six interactors. It holds only providers. Every get() call
 * resolves all eight and passes them to the view-model factory constructor, so each result gets
 * its own freshly requested set of dependencies.
 */
package com.solrolor.bonbon.reportuser.vc.viewmodel;

import com.solrolor.bonbon.reportuser.vc.ReportUser;
import com.solrolor.bonbon.reportuser.vc.common.ReportUserViewStateReducer;
import com.solrolor.bonbon.reportuser.vc.interactor.CancelClickInteractor;
import com.solrolor.bonbon.reportuser.vc.interactor.HarassmentSelectedInteractor;
import com.solrolor.bonbon.reportuser.vc.interactor.NuditySelectedIntreactor;
import com.solrolor.bonbon.reportuser.vc.interactor.OtherSelectedInteractor;
import com.solrolor.bonbon.reportuser.vc.interactor.ReportClickInteractor;
import com.solrolor.bonbon.reportuser.vc.interactor.UserInputChangedInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportUserViewModelFactory_Factory
    implements Factory<ReportUserViewModelFactory> {
  /**
   * This is the same Params type that ReportClickInteractor receives. Whether both see one Params
   * object depends on how these providers are bound.
   */
  private final Provider<ReportUser.Params> paramsProvider;

  /**
   * The reducer is fetched once per get(), so whether view-model factories share a reducer depends
   * on its binding.
   */
  private final Provider<ReportUserViewStateReducer> reducerProvider;

  private final Provider<NuditySelectedIntreactor> nuditySelectedIntreactorProvider;

  private final Provider<HarassmentSelectedInteractor>
      harassmentSelectedInteractorProvider;

  private final Provider<OtherSelectedInteractor> otherSelectedInteractorProvider;

  private final Provider<UserInputChangedInteractor>
      userInputChangedInteractorProvider;

  /**
   * The cancel and report interactors come last in the field list, the constructor and the get()
   * call alike.
   */
  private final Provider<CancelClickInteractor> cancelClickInteractorProvider;

  private final Provider<ReportClickInteractor> reportClickInteractorProvider;

  /**
   * The eight parameters have distinct generic types, so the compiler rejects swapped arguments.
   */
  public ReportUserViewModelFactory_Factory(Provider<ReportUser.Params> paramsProvider,
      Provider<ReportUserViewStateReducer> reducerProvider,
      Provider<NuditySelectedIntreactor> nuditySelectedIntreactorProvider,
      Provider<HarassmentSelectedInteractor> harassmentSelectedInteractorProvider,
      Provider<OtherSelectedInteractor> otherSelectedInteractorProvider,
      Provider<UserInputChangedInteractor> userInputChangedInteractorProvider,
      Provider<CancelClickInteractor> cancelClickInteractorProvider,
      Provider<ReportClickInteractor> reportClickInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.nuditySelectedIntreactorProvider = nuditySelectedIntreactorProvider;
    this.harassmentSelectedInteractorProvider = harassmentSelectedInteractorProvider;
    this.otherSelectedInteractorProvider = otherSelectedInteractorProvider;
    this.userInputChangedInteractorProvider = userInputChangedInteractorProvider;
    this.cancelClickInteractorProvider = cancelClickInteractorProvider;
    this.reportClickInteractorProvider = reportClickInteractorProvider;
  }

  /**
   * Providers are resolved in this order: params, reducer, then the nudity, harassment, other,
   * input-changed, cancel and report interactors. A failure in any provider propagates out of
   * get() and no view-model factory is returned, though the providers already called have still
   * run.
   */
  @Override
  public ReportUserViewModelFactory get() {
    return new ReportUserViewModelFactory(paramsProvider.get(), reducerProvider.get(),
        nuditySelectedIntreactorProvider.get(), harassmentSelectedInteractorProvider.get(),
        otherSelectedInteractorProvider.get(), userInputChangedInteractorProvider.get(),
        cancelClickInteractorProvider.get(), reportClickInteractorProvider.get());
  }

  /**
   * Takes the same eight providers in the same order as the constructor and adds nothing else.
   */
  public static ReportUserViewModelFactory_Factory create(
      Provider<ReportUser.Params> paramsProvider,
      Provider<ReportUserViewStateReducer> reducerProvider,
      Provider<NuditySelectedIntreactor> nuditySelectedIntreactorProvider,
      Provider<HarassmentSelectedInteractor> harassmentSelectedInteractorProvider,
      Provider<OtherSelectedInteractor> otherSelectedInteractorProvider,
      Provider<UserInputChangedInteractor> userInputChangedInteractorProvider,
      Provider<CancelClickInteractor> cancelClickInteractorProvider,
      Provider<ReportClickInteractor> reportClickInteractorProvider) {
    return new ReportUserViewModelFactory_Factory(paramsProvider, reducerProvider,
        nuditySelectedIntreactorProvider, harassmentSelectedInteractorProvider,
        otherSelectedInteractorProvider, userInputChangedInteractorProvider,
        cancelClickInteractorProvider, reportClickInteractorProvider);
  }
}
