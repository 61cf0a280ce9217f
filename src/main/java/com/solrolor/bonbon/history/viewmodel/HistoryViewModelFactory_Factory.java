/*
 * Assembles a HistoryViewModelFactory for Dagger from eight providers: the History.Params, a
 * HistoryViewStateReducer, and six click interactors for the more, profile, delete, report, friend
 * request and send message actions. The constructor and create() only store the providers, so
 * building this factory instantiates none of those objects. Each get() call then resolves all
 * eight providers in the order the fields are declared and hands the results to the
 * HistoryViewModelFactory constructor.
 */
package com.solrolor.bonbon.history.viewmodel;

import com.solrolor.bonbon.history.History;
import com.solrolor.bonbon.history.common.HistoryViewStateReducer;
import com.solrolor.bonbon.history.interactor.DeleteProfileClickInteractor;
import com.solrolor.bonbon.history.interactor.FriendRequestClickInteractor;
import com.solrolor.bonbon.history.interactor.MoreClickInteractor;
import com.solrolor.bonbon.history.interactor.ProfileClickInteractor;
import com.solrolor.bonbon.history.interactor.ReportProfileClickInteractor;
import com.solrolor.bonbon.history.interactor.SendMessageClickInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModelFactory_Factory implements Factory<HistoryViewModelFactory> {
  /**
   * Params are fetched on each get() like every other dependency, so a factory built later
   * receives whatever params the provider supplies at that time.
   */
  private final Provider<History.Params> paramsProvider;

  private final Provider<HistoryViewStateReducer> reducerProvider;

  private final Provider<MoreClickInteractor> moreClickInteractorProvider;

  private final Provider<ProfileClickInteractor> profileClickInteractorProvider;

  private final Provider<DeleteProfileClickInteractor> deleteProfileClickInteractorProvider;

  private final Provider<ReportProfileClickInteractor> reportProfileClickInteractorProvider;

  private final Provider<FriendRequestClickInteractor> friendRequestClickInteractorProvider;

  private final Provider<SendMessageClickInteractor> sendMessageClickInteractorProvider;

  /**
   * The parameters follow the field order, and each is stored unchanged without any null check
   * here.
   */
  public HistoryViewModelFactory_Factory(Provider<History.Params> paramsProvider,
      Provider<HistoryViewStateReducer> reducerProvider,
      Provider<MoreClickInteractor> moreClickInteractorProvider,
      Provider<ProfileClickInteractor> profileClickInteractorProvider,
      Provider<DeleteProfileClickInteractor> deleteProfileClickInteractorProvider,
      Provider<ReportProfileClickInteractor> reportProfileClickInteractorProvider,
      Provider<FriendRequestClickInteractor> friendRequestClickInteractorProvider,
      Provider<SendMessageClickInteractor> sendMessageClickInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.moreClickInteractorProvider = moreClickInteractorProvider;
    this.profileClickInteractorProvider = profileClickInteractorProvider;
    this.deleteProfileClickInteractorProvider = deleteProfileClickInteractorProvider;
    this.reportProfileClickInteractorProvider = reportProfileClickInteractorProvider;
    this.friendRequestClickInteractorProvider = friendRequestClickInteractorProvider;
    this.sendMessageClickInteractorProvider = sendMessageClickInteractorProvider;
  }

  @Override
  public HistoryViewModelFactory get() {
    // Two get() calls make sixteen provider lookups and produce two separate
    // HistoryViewModelFactory objects. If these providers are the interactor factories above,
    // whose get() always constructs a new interactor, each view model factory receives its own
    // interactors.
    return new HistoryViewModelFactory(paramsProvider.get(), reducerProvider.get(), moreClickInteractorProvider.get(), profileClickInteractorProvider.get(), deleteProfileClickInteractorProvider.get(), reportProfileClickInteractorProvider.get(), friendRequestClickInteractorProvider.get(), sendMessageClickInteractorProvider.get());
  }

  /**
   * Static form of the constructor that takes the same eight providers in the same order, returns
   * a new factory on each call and resolves nothing.
   */
  public static HistoryViewModelFactory_Factory create(Provider<History.Params> paramsProvider,
      Provider<HistoryViewStateReducer> reducerProvider,
      Provider<MoreClickInteractor> moreClickInteractorProvider,
      Provider<ProfileClickInteractor> profileClickInteractorProvider,
      Provider<DeleteProfileClickInteractor> deleteProfileClickInteractorProvider,
      Provider<ReportProfileClickInteractor> reportProfileClickInteractorProvider,
      Provider<FriendRequestClickInteractor> friendRequestClickInteractorProvider,
      Provider<SendMessageClickInteractor> sendMessageClickInteractorProvider) {
    return new HistoryViewModelFactory_Factory(paramsProvider, reducerProvider, moreClickInteractorProvider, profileClickInteractorProvider, deleteProfileClickInteractorProvider, reportProfileClickInteractorProvider, friendRequestClickInteractorProvider, sendMessageClickInteractorProvider);
  }
}
