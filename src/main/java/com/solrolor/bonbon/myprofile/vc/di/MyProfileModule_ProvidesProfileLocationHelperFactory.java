/*
 * Supplies a ProfileLocationHelper for Dagger from the stored MyProfileModule, which needs no
 * other dependency for it.
 */
package com.solrolor.bonbon.myprofile.vc.di;

import com.solrolor.bonbon.common.ProfileLocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProfileModule_ProvidesProfileLocationHelperFactory implements Factory<ProfileLocationHelper> {
  private final MyProfileModule module;

  public MyProfileModule_ProvidesProfileLocationHelperFactory(MyProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileLocationHelper get() {
    // There is no caching here: each get() calls the module, and a null return raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesProfileLocationHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyProfileModule_ProvidesProfileLocationHelperFactory create(MyProfileModule module) {
    return new MyProfileModule_ProvidesProfileLocationHelperFactory(module);
  }
}
