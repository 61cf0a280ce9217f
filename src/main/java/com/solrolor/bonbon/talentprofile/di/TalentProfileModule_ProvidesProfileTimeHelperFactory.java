/*
 * Wraps the module's providesProfileTimeHelper method, which needs an Android Context, in a
 * Factory. On each get call the context provider is read first and its result is passed to the
 * module method. A null return is rejected with a NullPointerException carrying the stated
 * message.
 */
package com.solrolor.bonbon.talentprofile.di;

import android.content.Context;

import com.solrolor.bonbon.common.ProfileTimeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalentProfileModule_ProvidesProfileTimeHelperFactory implements Factory<ProfileTimeHelper> {
  private final TalentProfileModule module;

  private final Provider<Context> contextProvider;

  public TalentProfileModule_ProvidesProfileTimeHelperFactory(TalentProfileModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileTimeHelper get() {
    ProfileTimeHelper instance = module.providesProfileTimeHelper(contextProvider.get());
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static TalentProfileModule_ProvidesProfileTimeHelperFactory create(TalentProfileModule module,
      Provider<Context> contextProvider) {
    return new TalentProfileModule_ProvidesProfileTimeHelperFactory(module, contextProvider);
  }
}
