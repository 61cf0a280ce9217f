/*
 * Supplies AudioOffClickInteractor objects, each built around whatever AudioRepository the stored
 * provider returns at the moment get() is called.
 */
package com.solrolor.bonbon.videochat.vc.interactor;

import com.solrolor.bonbon.videochat.vc.repository.AudioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioOffClickInteractor_Factory implements Factory<AudioOffClickInteractor> {
  private final Provider<AudioRepository> audioRepositoryProvider;

  public AudioOffClickInteractor_Factory(Provider<AudioRepository> audioRepositoryProvider) {
    this.audioRepositoryProvider = audioRepositoryProvider;
  }

  @Override
  public AudioOffClickInteractor get() {
    // Nothing is cached here: each get() asks the provider again and constructs a new interactor.
    return new AudioOffClickInteractor(audioRepositoryProvider.get());
  }

  public static AudioOffClickInteractor_Factory create(
      Provider<AudioRepository> audioRepositoryProvider) {
    return new AudioOffClickInteractor_Factory(audioRepositoryProvider);
  }
}
