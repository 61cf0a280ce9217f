/*
 * Supplies AudioOnClickInteractor objects. The same kind of AudioRepository provider that feeds
 * the off-click interactor feeds these ones.
 */
package com.solrolor.bonbon.videochat.vc.interactor;

import com.solrolor.bonbon.videochat.vc.repository.AudioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioOnClickInteractor_Factory implements Factory<AudioOnClickInteractor> {
  private final Provider<AudioRepository> audioRepositoryProvider;

  public AudioOnClickInteractor_Factory(Provider<AudioRepository> audioRepositoryProvider) {
    this.audioRepositoryProvider = audioRepositoryProvider;
  }

  @Override
  public AudioOnClickInteractor get() {
    // Every call builds a new interactor, and whether it shares a repository with other
    // interactors depends only on the provider's scope.
    return new AudioOnClickInteractor(audioRepositoryProvider.get());
  }

  public static AudioOnClickInteractor_Factory create(
      Provider<AudioRepository> audioRepositoryProvider) {
    return new AudioOnClickInteractor_Factory(audioRepositoryProvider);
  }
}
