/*
 * Supplies a ChatRevivedManager by passing the Context from its provider to
 * UserModule.providesChatRevivedManager. The context is fetched fresh on each get, and a null
 * manager causes NullPointerException.
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.solrolor.bonbon.chat.ChatRevivedManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesChatRevivedManagerFactory implements Factory<ChatRevivedManager> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  public UserModule_ProvidesChatRevivedManagerFactory(UserModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatRevivedManager get() {
    // With a single dependency, a failing Context provider is the only way get can throw before
    // the module runs.
    return Preconditions.checkNotNull(
        module.providesChatRevivedManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvidesChatRevivedManagerFactory create(UserModule module,
      Provider<Context> contextProvider) {
    return new UserModule_ProvidesChatRevivedManagerFactory(module, contextProvider);
  }
}
