/*
 * Produces a MyProfileTextProvider from an Android Context through
 * MyProfileModule.providesMyProfileTextProvider. The module and the context provider are captured
 * once, and every get call repeats the lookup and the module call.
 */
package com.solrolor.bonbon.myprofile.di;

import android.content.Context;

import com.solrolor.bonbon.myprofile.MyProfileTextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProfileModule_ProvidesMyProfileTextProviderFactory implements Factory<MyProfileTextProvider> {
  private final MyProfileModule module;

  private final Provider<Context> contextProvider;

  public MyProfileModule_ProvidesMyProfileTextProviderFactory(MyProfileModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyProfileTextProvider get() {
    // Each call fetches a Context and runs the module method again. A null result makes
    // checkNotNull throw rather than return null.
    return Preconditions.checkNotNull(module.providesMyProfileTextProvider(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyProfileModule_ProvidesMyProfileTextProviderFactory create(
      MyProfileModule module, Provider<Context> contextProvider) {
    return new MyProfileModule_ProvidesMyProfileTextProviderFactory(module, contextProvider);
  }
}
