/*
 * Supplies a TutorialHelper to Dagger by calling UserModule.tutorialHelper with a context and a
 * config manager taken from stored providers. Each get call resolves both providers and calls the
 * module again. A null result raises a NullPointerException.
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.tutorial.TutorialHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_TutorialHelperFactory implements Factory<TutorialHelper> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseDBConfigManager> firebaseDBConfigManagerProvider;

  public UserModule_TutorialHelperFactory(UserModule module, Provider<Context> contextProvider,
      Provider<FirebaseDBConfigManager> firebaseDBConfigManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firebaseDBConfigManagerProvider = firebaseDBConfigManagerProvider;
  }

  @Override
  public TutorialHelper get() {
    // Both providers are queried on every call, so the helper is rebuilt each time unless the
    // module itself reuses one.
    TutorialHelper provided = module.tutorialHelper(contextProvider.get(),firebaseDBConfigManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static UserModule_TutorialHelperFactory create(UserModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseDBConfigManager> firebaseDBConfigManagerProvider) {
    return new UserModule_TutorialHelperFactory(module, contextProvider, firebaseDBConfigManagerProvider);
  }
}
