/*
 * Supplies MyProfile.Params for Dagger by reading them from the stored MyProfileModule.
 */
package com.solrolor.bonbon.myprofile.vc.di;

import com.solrolor.bonbon.myprofile.vc.MyProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProfileModule_ProvidesParamsFactory implements Factory<MyProfile.Params> {
  private final MyProfileModule module;

  public MyProfileModule_ProvidesParamsFactory(MyProfileModule module) {
    this.module = module;
  }

  @Override
  public MyProfile.Params get() {
    // The module is asked on each call, and a null result is turned into a NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNull(module.providesParams(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyProfileModule_ProvidesParamsFactory create(MyProfileModule module) {
    return new MyProfileModule_ProvidesParamsFactory(module);
  }
}
