/*
 * Supplies StarsManager instances by passing a StarsFirestoreClient to
 * UserModule.providesStarsManager. The client comes from whatever Provider is bound for
 * StarsFirestoreClient. That Provider is queried afresh on every get() call, and the result is
 * null-checked before it is returned.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.stars.StarsManager;
import com.solrolor.bonbon.stars.firestore.StarsFirestoreClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating StarsManager objects.
 */
public final class UserModule_ProvidesStarsManagerFactory implements Factory<StarsManager> {
  private final UserModule module;

  private final Provider<StarsFirestoreClient> starsFirestoreClientProvider;

  public UserModule_ProvidesStarsManagerFactory(UserModule module,
      Provider<StarsFirestoreClient> starsFirestoreClientProvider) {
    this.module = module;
    this.starsFirestoreClientProvider = starsFirestoreClientProvider;
  }

  @Override
  public StarsManager get() {
    // Whether each StarsManager shares one Firestore client depends on how
    // starsFirestoreClientProvider is scoped.
    StarsManager provided = module.providesStarsManager(starsFirestoreClientProvider.get());
    // A null return from the module throws NullPointerException with this message.
    Preconditions.checkNotNull(provided,
        "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static UserModule_ProvidesStarsManagerFactory create(UserModule module,
      Provider<StarsFirestoreClient> starsFirestoreClientProvider) {
    return new UserModule_ProvidesStarsManagerFactory(module, starsFirestoreClientProvider);
  }
}
