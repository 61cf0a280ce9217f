/*
 * Supplies SkipClickInteractor instances through Dagger's Factory interface from three providers:
 * the screen, video chat and skip repositories. The constructor and the static create() only hold
 * the providers. Each get() asks all three for a value and passes them, in that order, to a new
 * interactor.
 */
package com.solrolor.bonbon.searchmatch.interaction;

import com.solrolor.bonbon.searchmatch.repository.ScreenRepository;
import com.solrolor.bonbon.searchmatch.repository.SkipRepository;
import com.solrolor.bonbon.searchmatch.repository.VideoChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkipClickInteractor_Factory implements Factory<SkipClickInteractor> {
  private final Provider<ScreenRepository> screenRepositoryProvider;

  private final Provider<VideoChatRepository> videoChatRepositoryProvider;

  private final Provider<SkipRepository> skipRepositoryProvider;

  public SkipClickInteractor_Factory(Provider<ScreenRepository> screenRepositoryProvider,
      Provider<VideoChatRepository> videoChatRepositoryProvider,
      Provider<SkipRepository> skipRepositoryProvider) {
    this.screenRepositoryProvider = screenRepositoryProvider;
    this.videoChatRepositoryProvider = videoChatRepositoryProvider;
    this.skipRepositoryProvider = skipRepositoryProvider;
  }

  @Override
  public SkipClickInteractor get() {
    // Argument order must match the interactor's constructor: screen, then video chat, then skip
    // repository. Each of the three providers is called once per get(), left to right.
    return new SkipClickInteractor(screenRepositoryProvider.get(), videoChatRepositoryProvider.get(), skipRepositoryProvider.get());
  }

  public static SkipClickInteractor_Factory create(
      Provider<ScreenRepository> screenRepositoryProvider,
      Provider<VideoChatRepository> videoChatRepositoryProvider,
      Provider<SkipRepository> skipRepositoryProvider) {
    return new SkipClickInteractor_Factory(screenRepositoryProvider, videoChatRepositoryProvider, skipRepositoryProvider);
  }
}
