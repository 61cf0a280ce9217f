/*
 * Supplies StartConversationClickInteractor instances through Dagger's Factory interface from
 * three providers: the search-match fragment, the video chat manager and the screen repository.
 * The interactor receives the fragment object itself, so get() depends on the fragment provider
 * being able to return one at that time. The constructor and create() merely store the providers.
 */
package com.solrolor.bonbon.searchmatch.interaction;

import com.solrolor.bonbon.searchmatch.repository.ScreenRepository;
import com.solrolor.bonbon.searchmatch.ui.SearchMatchFragment;
import com.solrolor.bonbon.videochat.VideoChatManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartConversationClickInteractor_Factory implements Factory<StartConversationClickInteractor> {
  private final Provider<SearchMatchFragment> searchMatchFragmentProvider;

  private final Provider<VideoChatManager2> videoChatManager2Provider;

  private final Provider<ScreenRepository> screenRepositoryProvider;

  public StartConversationClickInteractor_Factory(
      Provider<SearchMatchFragment> searchMatchFragmentProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<ScreenRepository> screenRepositoryProvider) {
    this.searchMatchFragmentProvider = searchMatchFragmentProvider;
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.screenRepositoryProvider = screenRepositoryProvider;
  }

  @Override
  public StartConversationClickInteractor get() {
    // Each call resolves the fragment, manager and repository providers in that order and wraps
    // them in a fresh interactor. No instance is kept in this factory.
    return new StartConversationClickInteractor(searchMatchFragmentProvider.get(), videoChatManager2Provider.get(), screenRepositoryProvider.get());
  }

  public static StartConversationClickInteractor_Factory create(
      Provider<SearchMatchFragment> searchMatchFragmentProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<ScreenRepository> screenRepositoryProvider) {
    return new StartConversationClickInteractor_Factory(searchMatchFragmentProvider, videoChatManager2Provider, screenRepositoryProvider);
  }
}
