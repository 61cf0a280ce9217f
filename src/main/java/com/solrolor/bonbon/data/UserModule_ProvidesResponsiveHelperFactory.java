/*
 * Supplies ResponsiveHelper instances from UserModule.providesResponsiveHelper, which takes no
 * arguments, and rejects a null result.
 */
package com.solrolor.bonbon.data;

import com.solrolor.helper.ResponsiveHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory for creating ResponsiveHelper objects.
 */
public final class UserModule_ProvidesResponsiveHelperFactory implements Factory<ResponsiveHelper> {
  private final UserModule module;

  public UserModule_ProvidesResponsiveHelperFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public ResponsiveHelper get() {
    // No Providers are involved, so each call depends only on the module instance given to the
    // constructor.
    ResponsiveHelper provided = module.providesResponsiveHelper();
    Preconditions.checkNotNull(provided,
        "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static UserModule_ProvidesResponsiveHelperFactory create(UserModule module) {
    return new UserModule_ProvidesResponsiveHelperFactory(module);
  }
}
