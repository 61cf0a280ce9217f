/*
 * Supplies a ProfileMissingPhotoHelper from MyProfileModule.providesProfileMissingPhotoHelper,
 * which takes no arguments. The only state held is the module itself.
 */
package com.solrolor.bonbon.myprofile.di;

import com.solrolor.bonbon.myprofile.ProfileMissingPhotoHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProfileModule_ProvidesProfileMissingPhotoHelperFactory implements Factory<ProfileMissingPhotoHelper> {
  private final MyProfileModule module;

  public MyProfileModule_ProvidesProfileMissingPhotoHelperFactory(MyProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileMissingPhotoHelper get() {
    // With no dependencies to resolve, each call goes straight to the module method. A null return
    // still fails through checkNotNull.
    return Preconditions.checkNotNull(module.providesProfileMissingPhotoHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyProfileModule_ProvidesProfileMissingPhotoHelperFactory create(
      MyProfileModule module) {
    return new MyProfileModule_ProvidesProfileMissingPhotoHelperFactory(module);
  }
}
