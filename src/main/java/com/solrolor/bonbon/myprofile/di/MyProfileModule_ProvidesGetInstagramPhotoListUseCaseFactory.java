/*
 * Returns the GetInstagramPhotoListUseCase built by MyProfileModule, calling the no-argument
 * module method on each get call.
 */
package com.solrolor.bonbon.myprofile.di;

import com.solrolor.bonbon.myprofile.usecase.GetInstagramPhotoListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProfileModule_ProvidesGetInstagramPhotoListUseCaseFactory implements Factory<GetInstagramPhotoListUseCase> {
  private final MyProfileModule module;

  public MyProfileModule_ProvidesGetInstagramPhotoListUseCaseFactory(MyProfileModule module) {
    this.module = module;
  }

  @Override
  public GetInstagramPhotoListUseCase get() {
    // checkNotNull turns a null return into a NullPointerException carrying the quoted message, so
    // a normal return always yields a non-null result.
    return Preconditions.checkNotNull(module.providesGetInstagramPhotoListUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyProfileModule_ProvidesGetInstagramPhotoListUseCaseFactory create(
      MyProfileModule module) {
    return new MyProfileModule_ProvidesGetInstagramPhotoListUseCaseFactory(module);
  }
}
