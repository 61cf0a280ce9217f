/*
 * Supplies LikeClickInteractor objects, each holding the LikeRepository that the stored provider
 * returns when get() runs.
 */
package com.solrolor.bonbon.videochat.vc.interactor;

import com.solrolor.bonbon.videochat.vc.repository.LikeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeClickInteractor_Factory implements Factory<LikeClickInteractor> {
  private final Provider<LikeRepository> likeRepositoryProvider;

  public LikeClickInteractor_Factory(Provider<LikeRepository> likeRepositoryProvider) {
    this.likeRepositoryProvider = likeRepositoryProvider;
  }

  @Override
  public LikeClickInteractor get() {
    // Each call constructs a fresh interactor, and the repository it receives is shared only if
    // the provider is scoped.
    return new LikeClickInteractor(likeRepositoryProvider.get());
  }

  public static LikeClickInteractor_Factory create(
      Provider<LikeRepository> likeRepositoryProvider) {
    return new LikeClickInteractor_Factory(likeRepositoryProvider);
  }
}
