/*
 * Builds TalentQueueViewModelFactory objects from three providers: the queue Params, the view
 * state reducer and the CancelClickInteractor. Every get() call reads each provider once and
 * passes the three values to a new factory, so that factory sees only dependencies resolved at
 * that moment; nothing is cached here. create() is a static shortcut that forwards the providers
 * to the constructor unchanged.
 */
package com.solrolor.bonbon.talentqueue.viewmodel;

import com.solrolor.bonbon.talentqueue.TalentQueue;
import com.solrolor.bonbon.talentqueue.common.TalentQueueViewStateReducer;
import com.solrolor.bonbon.talentqueue.interactor.CancelClickInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class TalentQueueViewModelFactory_Factory
    implements Factory<TalentQueueViewModelFactory> {
  private final Provider<TalentQueue.Params> paramsProvider;

  private final Provider<TalentQueueViewStateReducer> reducerProvider;

  private final Provider<CancelClickInteractor> cancelClickInteractorProvider;

  public TalentQueueViewModelFactory_Factory(
      Provider<TalentQueue.Params> paramsProvider,
      Provider<TalentQueueViewStateReducer> reducerProvider,
      Provider<CancelClickInteractor> cancelClickInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.cancelClickInteractorProvider = cancelClickInteractorProvider;
  }

  @Override
  public TalentQueueViewModelFactory get() {
    // The argument order, params then reducer then interactor, mirrors the
    // TalentQueueViewModelFactory constructor.
    return new TalentQueueViewModelFactory(
        paramsProvider.get(), reducerProvider.get(), cancelClickInteractorProvider.get());
  }

  public static TalentQueueViewModelFactory_Factory create(
      Provider<TalentQueue.Params> paramsProvider,
      Provider<TalentQueueViewStateReducer> reducerProvider,
      Provider<CancelClickInteractor> cancelClickInteractorProvider) {
    return new TalentQueueViewModelFactory_Factory(
        paramsProvider, reducerProvider, cancelClickInteractorProvider);
  }
}
