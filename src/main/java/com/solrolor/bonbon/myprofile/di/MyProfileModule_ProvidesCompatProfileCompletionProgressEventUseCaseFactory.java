/*
 * Hands a BusProvider to MyProfileModule's providesCompatProfileCompletionProgressEventUseCase and
 * returns the result. The BusProvider is fetched from its provider again on each get call.
 */
package com.solrolor.bonbon.myprofile.di;

import com.solrolor.bonbon.myprofile.usecase.CompatProfileCompletionProgressEventUseCase;
import com.solrolor.bus.BusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProfileModule_ProvidesCompatProfileCompletionProgressEventUseCaseFactory implements Factory<CompatProfileCompletionProgressEventUseCase> {
  private final MyProfileModule module;

  private final Provider<BusProvider> busProvider;

  public MyProfileModule_ProvidesCompatProfileCompletionProgressEventUseCaseFactory(
      MyProfileModule module, Provider<BusProvider> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public CompatProfileCompletionProgressEventUseCase get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with the given
    // message, so callers of get never receive null.
    return Preconditions.checkNotNull(module.providesCompatProfileCompletionProgressEventUseCase(busProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyProfileModule_ProvidesCompatProfileCompletionProgressEventUseCaseFactory create(
      MyProfileModule module, Provider<BusProvider> busProvider) {
    return new MyProfileModule_ProvidesCompatProfileCompletionProgressEventUseCaseFactory(module, busProvider);
  }
}
