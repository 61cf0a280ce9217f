/*
 * Supplies a LanguageHelper to Dagger by passing the value of the single Context provider to
 * UserModule.provideLanguageHelper, and throws if the module returns null.
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.solrolor.helper.LanguageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideLanguageHelperFactory implements Factory<LanguageHelper> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  public UserModule_ProvideLanguageHelperFactory(UserModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageHelper get() {
    // The Context is read fresh on each get() call, and the module method runs each time because
    // this class keeps no helper.
    LanguageHelper languageHelper = module.provideLanguageHelper(contextProvider.get());
    // A null helper triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(languageHelper, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideLanguageHelperFactory create(UserModule module,
      Provider<Context> contextProvider) {
    return new UserModule_ProvideLanguageHelperFactory(module, contextProvider);
  }
}
