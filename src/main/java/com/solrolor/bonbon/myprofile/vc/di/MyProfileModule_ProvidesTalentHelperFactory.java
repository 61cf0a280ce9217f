/*
 * Supplies a TalentHelper for Dagger from the stored MyProfileModule without any further
 * dependency.
 */
package com.solrolor.bonbon.myprofile.vc.di;

import com.solrolor.talent.TalentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProfileModule_ProvidesTalentHelperFactory implements Factory<TalentHelper> {
  private final MyProfileModule module;

  public MyProfileModule_ProvidesTalentHelperFactory(MyProfileModule module) {
    this.module = module;
  }

  @Override
  public TalentHelper get() {
    // Each call delegates to the module, and a null result throws NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNull(module.providesTalentHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyProfileModule_ProvidesTalentHelperFactory create(MyProfileModule module) {
    return new MyProfileModule_ProvidesTalentHelperFactory(module);
  }
}
