/*
 * Supplies a PermissionManager for Dagger by passing a Context from the stored provider to the
 * module's providesPermissionManager method.
 */
package com.solrolor.bonbon.myprofile.vc.di;

import android.content.Context;

import com.solrolor.bonbon.permission.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProfileModule_ProvidesPermissionManagerFactory implements Factory<PermissionManager> {
  private final MyProfileModule module;

  private final Provider<Context> contextProvider;

  public MyProfileModule_ProvidesPermissionManagerFactory(MyProfileModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionManager get() {
    // The Context is fetched before the module runs, on every call, so the module receives
    // whatever the context provider currently returns, and a null manager throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.providesPermissionManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyProfileModule_ProvidesPermissionManagerFactory create(MyProfileModule module,
      Provider<Context> contextProvider) {
    return new MyProfileModule_ProvidesPermissionManagerFactory(module, contextProvider);
  }
}
