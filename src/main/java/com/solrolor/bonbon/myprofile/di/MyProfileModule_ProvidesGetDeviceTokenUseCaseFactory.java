/*
 * Asks MyProfileModule for a GetDeviceTokenUseCase on every get call. The module method takes no
 * arguments, so the stored module is the only dependency, and a null result is rejected with a
 * NullPointerException.
 */
package com.solrolor.bonbon.myprofile.di;

import com.solrolor.bonbon.myprofile.usecase.GetDeviceTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProfileModule_ProvidesGetDeviceTokenUseCaseFactory implements Factory<GetDeviceTokenUseCase> {
  private final MyProfileModule module;

  public MyProfileModule_ProvidesGetDeviceTokenUseCaseFactory(MyProfileModule module) {
    this.module = module;
  }

  @Override
  public GetDeviceTokenUseCase get() {
    return Preconditions.checkNotNull(module.providesGetDeviceTokenUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyProfileModule_ProvidesGetDeviceTokenUseCaseFactory create(MyProfileModule module) {
    return new MyProfileModule_ProvidesGetDeviceTokenUseCaseFactory(module);
  }
}
