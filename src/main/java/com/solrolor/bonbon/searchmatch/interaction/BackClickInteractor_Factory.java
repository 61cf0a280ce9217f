/*
 * Supplies BackClickInteractor instances through Dagger's Factory interface, built from a video
 * chat manager provider and a search-match navigator provider. The constructor only stores the two
 * providers, and nothing is resolved until get() runs.
 */
package com.solrolor.bonbon.searchmatch.interaction;

import com.solrolor.bonbon.searchmatch.common.SearchMatchNavigator;
import com.solrolor.bonbon.videochat.VideoChatManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackClickInteractor_Factory implements Factory<BackClickInteractor> {
  private final Provider<VideoChatManager2> videoChatManager2Provider;

  private final Provider<SearchMatchNavigator> searchMatchNavigatorProvider;

  public BackClickInteractor_Factory(Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<SearchMatchNavigator> searchMatchNavigatorProvider) {
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.searchMatchNavigatorProvider = searchMatchNavigatorProvider;
  }

  @Override
  public BackClickInteractor get() {
    // Each call resolves both providers anew and returns a fresh interactor, so whether
    // interactors share a manager or navigator depends only on how those providers are bound.
    return new BackClickInteractor(videoChatManager2Provider.get(), searchMatchNavigatorProvider.get());
  }

  public static BackClickInteractor_Factory create(
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<SearchMatchNavigator> searchMatchNavigatorProvider) {
    return new BackClickInteractor_Factory(videoChatManager2Provider, searchMatchNavigatorProvider);
  }
}
