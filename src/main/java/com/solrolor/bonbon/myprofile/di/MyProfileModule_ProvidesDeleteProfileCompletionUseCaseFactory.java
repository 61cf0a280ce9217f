/*
 * Produces a DeleteProfileCompletionUseCase by giving a ProfileCompletionManager to
 * MyProfileModule's providesDeleteProfileCompletionUseCase. The manager is fetched from its
 * provider at each get call.
 */
package com.solrolor.bonbon.myprofile.di;

import com.solrolor.bonbon.data.managers.ProfileCompletionManager;
import com.solrolor.bonbon.myprofile.usecase.DeleteProfileCompletionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProfileModule_ProvidesDeleteProfileCompletionUseCaseFactory implements Factory<DeleteProfileCompletionUseCase> {
  private final MyProfileModule module;

  private final Provider<ProfileCompletionManager> profileCompletionManagerProvider;

  public MyProfileModule_ProvidesDeleteProfileCompletionUseCaseFactory(MyProfileModule module,
      Provider<ProfileCompletionManager> profileCompletionManagerProvider) {
    this.module = module;
    this.profileCompletionManagerProvider = profileCompletionManagerProvider;
  }

  @Override
  public DeleteProfileCompletionUseCase get() {
    // The manager is requested before the module method runs, so an exception from that provider
    // surfaces here. A null use case makes checkNotNull throw a NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(module.providesDeleteProfileCompletionUseCase(profileCompletionManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor: it stores the module and provider without calling either.
   */
  public static MyProfileModule_ProvidesDeleteProfileCompletionUseCaseFactory create(
      MyProfileModule module, Provider<ProfileCompletionManager> profileCompletionManagerProvider) {
    return new MyProfileModule_ProvidesDeleteProfileCompletionUseCaseFactory(module, profileCompletionManagerProvider);
  }
}
