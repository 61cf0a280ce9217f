/*
 * Supplies SendMessageClickInteractor instances to Dagger from three providers: the
 * HistoryFragment, a HistoryNavigator and a StartFriendRequest. All three are held unresolved
 * until get(), which queries them in that order and passes the results straight to the interactor
 * constructor, building a new interactor on every call.
 */
package com.solrolor.bonbon.history.interactor;

import com.solrolor.bonbon.common.friendrequest.StartFriendRequest;
import com.solrolor.bonbon.history.common.HistoryNavigator;
import com.solrolor.bonbon.history.ui.HistoryFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessageClickInteractor_Factory implements Factory<SendMessageClickInteractor> {
  private final Provider<HistoryFragment> historyFragmentProvider;

  private final Provider<HistoryNavigator> historyNavigatorProvider;

  private final Provider<StartFriendRequest> startFriendRequestProvider;

  public SendMessageClickInteractor_Factory(Provider<HistoryFragment> historyFragmentProvider,
      Provider<HistoryNavigator> historyNavigatorProvider,
      Provider<StartFriendRequest> startFriendRequestProvider) {
    this.historyFragmentProvider = historyFragmentProvider;
    this.historyNavigatorProvider = historyNavigatorProvider;
    this.startFriendRequestProvider = startFriendRequestProvider;
  }

  @Override
  public SendMessageClickInteractor get() {
    // Because the fragment is looked up on each call, an interactor built later receives whatever
    // fragment the provider returns at that point, not one fixed when the factory was made.
    return new SendMessageClickInteractor(historyFragmentProvider.get(), historyNavigatorProvider.get(), startFriendRequestProvider.get());
  }

  public static SendMessageClickInteractor_Factory create(
      Provider<HistoryFragment> historyFragmentProvider,
      Provider<HistoryNavigator> historyNavigatorProvider,
      Provider<StartFriendRequest> startFriendRequestProvider) {
    return new SendMessageClickInteractor_Factory(historyFragmentProvider, historyNavigatorProvider, startFriendRequestProvider);
  }
}
