/*
 * Supplies StarsFirestoreClient instances from the argument-free
 * UserModule.providesStarsFirestoreClient. A null result is rejected with a NullPointerException.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.stars.firestore.StarsFirestoreClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory for creating StarsFirestoreClient objects.
 */
public final class UserModule_ProvidesStarsFirestoreClientFactory implements Factory<StarsFirestoreClient> {
  private final UserModule module;

  public UserModule_ProvidesStarsFirestoreClientFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public StarsFirestoreClient get() {
    // With no Providers to resolve, the outcome of each call rests entirely on the module
    // instance.
    StarsFirestoreClient provided = module.providesStarsFirestoreClient();
    Preconditions.checkNotNull(provided,
        "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static UserModule_ProvidesStarsFirestoreClientFactory create(UserModule module) {
    return new UserModule_ProvidesStarsFirestoreClientFactory(module);
  }
}
