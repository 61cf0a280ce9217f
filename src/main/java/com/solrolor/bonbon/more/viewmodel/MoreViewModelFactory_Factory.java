/*
 * Holds eleven providers and turns them into a MoreViewModelFactory on demand: one for the params,
 * one for the view state reducer, and nine for click or selection interactors. Nothing is fetched
 * at construction. Each get call asks every provider again, so whether two built factories share
 * an interactor depends on how those providers are bound. The static create method and the
 * constructor take the same arguments in the same order and only store them.
 */
package com.solrolor.bonbon.more.viewmodel;

import com.solrolor.bonbon.more.More;
import com.solrolor.bonbon.more.common.MoreViewStateReducer;
import com.solrolor.bonbon.more.interactor.AboutClickInteractor;
import com.solrolor.bonbon.more.interactor.BackClickInteractor;
import com.solrolor.bonbon.more.interactor.DeleteHistoryClickInteractor;
import com.solrolor.bonbon.more.interactor.FriendSelectedInteractor;
import com.solrolor.bonbon.more.interactor.HelpClickInteractor;
import com.solrolor.bonbon.more.interactor.InstantMatchSelectedInteractor;
import com.solrolor.bonbon.more.interactor.PointClickInteractor;
import com.solrolor.bonbon.more.interactor.SignOutClickInteractor;
import com.solrolor.bonbon.more.interactor.StoreClickInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewModelFactory_Factory implements Factory<MoreViewModelFactory> {
  /**
   * Source of the More.Params value, which is passed as the first constructor argument of
   * MoreViewModelFactory.
   */
  private final Provider<More.Params> paramsProvider;

  /**
   * Source of the reducer, which is passed second, right after the params.
   */
  private final Provider<MoreViewStateReducer> reducerProvider;

  /**
   * The nine interactor providers run from back click to sign-out click. They are stored in the
   * same order the MoreViewModelFactory constructor takes them.
   */
  private final Provider<BackClickInteractor> backClickInteractorProvider;

  private final Provider<PointClickInteractor> pointClickInteractorProvider;

  private final Provider<StoreClickInteractor> storeClickInteractorProvider;

  private final Provider<FriendSelectedInteractor> friendSelectedInteractorProvider;

  private final Provider<InstantMatchSelectedInteractor> instantMatchSelectedInteractorProvider;

  private final Provider<DeleteHistoryClickInteractor> deleteHistoryClickInteractorProvider;

  private final Provider<HelpClickInteractor> helpClickInteractorProvider;

  private final Provider<AboutClickInteractor> aboutClickInteractorProvider;

  private final Provider<SignOutClickInteractor> signOutClickInteractorProvider;

  /**
   * Only stores the references and calls no provider, so building this factory creates none of the
   * dependencies.
   */
  public MoreViewModelFactory_Factory(Provider<More.Params> paramsProvider,
      Provider<MoreViewStateReducer> reducerProvider,
      Provider<BackClickInteractor> backClickInteractorProvider,
      Provider<PointClickInteractor> pointClickInteractorProvider,
      Provider<StoreClickInteractor> storeClickInteractorProvider,
      Provider<FriendSelectedInteractor> friendSelectedInteractorProvider,
      Provider<InstantMatchSelectedInteractor> instantMatchSelectedInteractorProvider,
      Provider<DeleteHistoryClickInteractor> deleteHistoryClickInteractorProvider,
      Provider<HelpClickInteractor> helpClickInteractorProvider,
      Provider<AboutClickInteractor> aboutClickInteractorProvider,
      Provider<SignOutClickInteractor> signOutClickInteractorProvider) {
    // Every field is final and set only here, so the set of providers cannot change after
    // construction.
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.backClickInteractorProvider = backClickInteractorProvider;
    this.pointClickInteractorProvider = pointClickInteractorProvider;
    this.storeClickInteractorProvider = storeClickInteractorProvider;
    this.friendSelectedInteractorProvider = friendSelectedInteractorProvider;
    this.instantMatchSelectedInteractorProvider = instantMatchSelectedInteractorProvider;
    this.deleteHistoryClickInteractorProvider = deleteHistoryClickInteractorProvider;
    this.helpClickInteractorProvider = helpClickInteractorProvider;
    this.aboutClickInteractorProvider = aboutClickInteractorProvider;
    this.signOutClickInteractorProvider = signOutClickInteractorProvider;
  }

  @Override
  public MoreViewModelFactory get() {
    // Java evaluates the arguments left to right, so the providers are called in field order,
    // params first and the sign-out interactor last. If one throws, the providers after it are
    // never called and no MoreViewModelFactory is built.
    return new MoreViewModelFactory(paramsProvider.get(), reducerProvider.get(), backClickInteractorProvider.get(), pointClickInteractorProvider.get(), storeClickInteractorProvider.get(), friendSelectedInteractorProvider.get(), instantMatchSelectedInteractorProvider.get(), deleteHistoryClickInteractorProvider.get(), helpClickInteractorProvider.get(), aboutClickInteractorProvider.get(), signOutClickInteractorProvider.get());
  }

  /**
   * Same as calling the constructor and adds no checks or caching, so each create call returns a
   * distinct factory.
   */
  public static MoreViewModelFactory_Factory create(Provider<More.Params> paramsProvider,
      Provider<MoreViewStateReducer> reducerProvider,
      Provider<BackClickInteractor> backClickInteractorProvider,
      Provider<PointClickInteractor> pointClickInteractorProvider,
      Provider<StoreClickInteractor> storeClickInteractorProvider,
      Provider<FriendSelectedInteractor> friendSelectedInteractorProvider,
      Provider<InstantMatchSelectedInteractor> instantMatchSelectedInteractorProvider,
      Provider<DeleteHistoryClickInteractor> deleteHistoryClickInteractorProvider,
      Provider<HelpClickInteractor> helpClickInteractorProvider,
      Provider<AboutClickInteractor> aboutClickInteractorProvider,
      Provider<SignOutClickInteractor> signOutClickInteractorProvider) {
    return new MoreViewModelFactory_Factory(paramsProvider, reducerProvider, backClickInteractorProvider, pointClickInteractorProvider, storeClickInteractorProvider, friendSelectedInteractorProvider, instantMatchSelectedInteractorProvider, deleteHistoryClickInteractorProvider, helpClickInteractorProvider, aboutClickInteractorProvider, signOutClickInteractorProvider);
  }
}
