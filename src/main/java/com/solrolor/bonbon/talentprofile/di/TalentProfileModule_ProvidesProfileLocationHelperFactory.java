/*
 * Turns the module's providesProfileLocationHelper method into a Factory. The module instance is
 * fixed at construction, and each get call invokes the method again. A null return throws a
 * NullPointerException, so no null helper is passed on.
 */
package com.solrolor.bonbon.talentprofile.di;

import com.solrolor.bonbon.common.ProfileLocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalentProfileModule_ProvidesProfileLocationHelperFactory implements Factory<ProfileLocationHelper> {
  private final TalentProfileModule module;

  public TalentProfileModule_ProvidesProfileLocationHelperFactory(TalentProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileLocationHelper get() {
    ProfileLocationHelper instance = module.providesProfileLocationHelper();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static TalentProfileModule_ProvidesProfileLocationHelperFactory create(
      TalentProfileModule module) {
    return new TalentProfileModule_ProvidesProfileLocationHelperFactory(module);
  }
}
