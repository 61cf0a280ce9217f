/*
 * Dagger factory for ProfileTimeHelper that passes an Android Context to
 * ProfileModule.providesProfileTimeHelper(). The module is held directly, while the Context stays
 * behind a provider, so the Context is fetched only when get() runs.
 */
package com.solrolor.bonbon.profile.di;

import android.content.Context;

import com.solrolor.bonbon.common.ProfileTimeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvidesProfileTimeHelperFactory implements Factory<ProfileTimeHelper> {
  private final ProfileModule module;

  private final Provider<Context> contextProvider;

  public ProfileModule_ProvidesProfileTimeHelperFactory(ProfileModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileTimeHelper get() {
    // The Context is resolved first and handed to the module; a null helper then fails the check
    // below with the quoted message.
    ProfileTimeHelper provided = module.providesProfileTimeHelper(contextProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ProfileModule_ProvidesProfileTimeHelperFactory create(ProfileModule module,
      Provider<Context> contextProvider) {
    return new ProfileModule_ProvidesProfileTimeHelperFactory(module, contextProvider);
  }
}
