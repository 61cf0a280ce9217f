/*
 * Builds GetLikesUseCase objects for Dagger, each constructed around one LikesManager obtained
 * from the stored provider at the moment get() is called.
 */
package com.solrolor.bonbon.connect.usecase;

import com.solrolor.bonbon.data.managers.LikesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLikesUseCase_Factory implements Factory<GetLikesUseCase> {
  private final Provider<LikesManager> likesManagerProvider;

  public GetLikesUseCase_Factory(Provider<LikesManager> likesManagerProvider) {
    this.likesManagerProvider = likesManagerProvider;
  }

  @Override
  public GetLikesUseCase get() {
    // No caching here: every call creates a new use case.
    return new GetLikesUseCase(likesManagerProvider.get());
  }

  public static GetLikesUseCase_Factory create(Provider<LikesManager> likesManagerProvider) {
    return new GetLikesUseCase_Factory(likesManagerProvider);
  }
}
