/*
 * Supplies a MyProfileFragment for Dagger by asking the stored MyProfileModule for it.
 */
package com.solrolor.bonbon.myprofile.vc.di;

import com.solrolor.bonbon.myprofile.vc.ui.MyProfileFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProfileModule_ProvidesMyProfileFragmentFactory implements Factory<MyProfileFragment> {
  private final MyProfileModule module;

  public MyProfileModule_ProvidesMyProfileFragmentFactory(MyProfileModule module) {
    this.module = module;
  }

  @Override
  public MyProfileFragment get() {
    // Each get() calls the module again, whether that returns one shared fragment is up to the
    // module, and a null return throws NullPointerException.
    return Preconditions.checkNotNull(module.providesMyProfileFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyProfileModule_ProvidesMyProfileFragmentFactory create(MyProfileModule module) {
    return new MyProfileModule_ProvidesMyProfileFragmentFactory(module);
  }
}
