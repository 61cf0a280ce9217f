/*
 * Provides RefreshLikesUseCase by passing a LikesManager, resolved from its Provider at call time,
 * to ConnectModule.providesRefreshLikesUseCase. This use case type is one of the fifteen inputs
 * the view-model factory provider asks for.
 */
package com.solrolor.bonbon.connect.di;

import com.solrolor.bonbon.connect.usecase.RefreshLikesUseCase;
import com.solrolor.bonbon.data.managers.LikesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectModule_ProvidesRefreshLikesUseCaseFactory
    implements Factory<RefreshLikesUseCase> {
  private final ConnectModule module;

  private final Provider<LikesManager> likesManagerProvider;

  public ConnectModule_ProvidesRefreshLikesUseCaseFactory(
      ConnectModule module, Provider<LikesManager> likesManagerProvider) {
    this.module = module;
    this.likesManagerProvider = likesManagerProvider;
  }

  @Override
  public RefreshLikesUseCase get() {
    // Each get() invokes the module method afresh. If the method returns null, checkNotNull throws
    // a NullPointerException with the message below instead of returning it.
    return Preconditions.checkNotNull(
        module.providesRefreshLikesUseCase(likesManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConnectModule_ProvidesRefreshLikesUseCaseFactory create(
      ConnectModule module, Provider<LikesManager> likesManagerProvider) {
    return new ConnectModule_ProvidesRefreshLikesUseCaseFactory(module, likesManagerProvider);
  }
}
