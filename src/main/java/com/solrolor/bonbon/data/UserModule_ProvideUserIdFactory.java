/*
 * Supplies the user id String from UserModule.provideUserId with no other dependencies. A null id
 * throws NullPointerException on get rather than being injected.
 */
package com.solrolor.bonbon.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideUserIdFactory implements Factory<String> {
  private final UserModule module;

  public UserModule_ProvideUserIdFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.provideUserId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideUserIdFactory create(UserModule module) {
    return new UserModule_ProvideUserIdFactory(module);
  }
}
