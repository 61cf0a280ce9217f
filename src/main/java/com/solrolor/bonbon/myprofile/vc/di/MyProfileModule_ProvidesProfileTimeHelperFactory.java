/*
 * Supplies a ProfileTimeHelper for Dagger by giving the stored module a Context taken from the
 * provider.
 */
package com.solrolor.bonbon.myprofile.vc.di;

import android.content.Context;

import com.solrolor.bonbon.common.ProfileTimeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProfileModule_ProvidesProfileTimeHelperFactory implements Factory<ProfileTimeHelper> {
  private final MyProfileModule module;

  private final Provider<Context> contextProvider;

  public MyProfileModule_ProvidesProfileTimeHelperFactory(MyProfileModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileTimeHelper get() {
    // The Context lookup and the module call both happen on each get(). The module decides whether
    // helpers are shared, and a null helper makes checkNotNull throw NullPointerException.
    return Preconditions.checkNotNull(module.providesProfileTimeHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyProfileModule_ProvidesProfileTimeHelperFactory create(MyProfileModule module,
      Provider<Context> contextProvider) {
    return new MyProfileModule_ProvidesProfileTimeHelperFactory(module, contextProvider);
  }
}
