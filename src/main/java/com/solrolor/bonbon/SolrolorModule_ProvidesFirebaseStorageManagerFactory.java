/*
 * Dagger factory that supplies a FirebaseStorageManager by delegating to SolrolorModule, which it
 * holds for its whole life.
 */
package com.solrolor.bonbon;

import com.solrolor.bonbon.data.managers.firebasestorage.FirebaseStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolrolorModule_ProvidesFirebaseStorageManagerFactory implements Factory<FirebaseStorageManager> {
  private final SolrolorModule module;

  public SolrolorModule_ProvidesFirebaseStorageManagerFactory(SolrolorModule module) {
    this.module = module;
  }

  /**
   * Calls the module method on every get, and throws NullPointerException with the message if it
   * returns null.
   */
  @Override
  public FirebaseStorageManager get() {
    return Preconditions.checkNotNull(
        module.providesFirebaseStorageManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SolrolorModule_ProvidesFirebaseStorageManagerFactory create(SolrolorModule module) {
    return new SolrolorModule_ProvidesFirebaseStorageManagerFactory(module);
  }
}
