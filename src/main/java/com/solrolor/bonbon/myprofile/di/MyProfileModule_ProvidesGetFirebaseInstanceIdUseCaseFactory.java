/*
 * Passes a SchedulerProvider, fetched from its own provider, into MyProfileModule's
 * providesGetFirebaseInstanceIdUseCase and returns the resulting use case.
 */
package com.solrolor.bonbon.myprofile.di;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.myprofile.usecase.GetFirebaseInstanceIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProfileModule_ProvidesGetFirebaseInstanceIdUseCaseFactory implements Factory<GetFirebaseInstanceIdUseCase> {
  private final MyProfileModule module;

  /**
   * This field is a Provider wrapping a SchedulerProvider, so get must call it to reach the
   * scheduler source.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public MyProfileModule_ProvidesGetFirebaseInstanceIdUseCaseFactory(MyProfileModule module,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetFirebaseInstanceIdUseCase get() {
    // A null from the module method makes checkNotNull throw a NullPointerException, so get never
    // returns null.
    return Preconditions.checkNotNull(module.providesGetFirebaseInstanceIdUseCase(schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyProfileModule_ProvidesGetFirebaseInstanceIdUseCaseFactory create(
      MyProfileModule module, Provider<SchedulerProvider> schedulerProvider) {
    return new MyProfileModule_ProvidesGetFirebaseInstanceIdUseCaseFactory(module, schedulerProvider);
  }
}
