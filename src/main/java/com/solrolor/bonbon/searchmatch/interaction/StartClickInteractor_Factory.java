/*
 * Supplies StartClickInteractor instances through Dagger's Factory interface, combining a video
 * chat manager provider with a video chat repository provider. Both providers are kept unresolved
 * until get() is called.
 */
package com.solrolor.bonbon.searchmatch.interaction;

import com.solrolor.bonbon.searchmatch.repository.VideoChatRepository;
import com.solrolor.bonbon.videochat.VideoChatManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartClickInteractor_Factory implements Factory<StartClickInteractor> {
  private final Provider<VideoChatManager2> videoChatManager2Provider;

  private final Provider<VideoChatRepository> videoChatRepositoryProvider;

  public StartClickInteractor_Factory(Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<VideoChatRepository> videoChatRepositoryProvider) {
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.videoChatRepositoryProvider = videoChatRepositoryProvider;
  }

  @Override
  public StartClickInteractor get() {
    // Every call builds a new interactor. The manager provider is asked first and the repository
    // provider second, matching the constructor's parameter order, and nothing is cached between
    // calls.
    return new StartClickInteractor(videoChatManager2Provider.get(), videoChatRepositoryProvider.get());
  }

  public static StartClickInteractor_Factory create(
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<VideoChatRepository> videoChatRepositoryProvider) {
    return new StartClickInteractor_Factory(videoChatManager2Provider, videoChatRepositoryProvider);
  }
}
