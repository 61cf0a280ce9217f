/*
 * Supplies a SolrolorProfile to Dagger by calling UserModule.provideSolrolorProfile on each get()
 * and throwing if that returns null.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.data.managers.model.SolrolorProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for SolrolorProfile. It has no dependencies beyond the module.
 */
public final class UserModule_ProvideSolrolorProfileFactory implements Factory<SolrolorProfile> {
  private final UserModule module;

  public UserModule_ProvideSolrolorProfileFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public SolrolorProfile get() {
    // No provider is read, so the profile depends only on what the module method returns at this
    // call.
    SolrolorProfile solrolorProfile = module.provideSolrolorProfile();
    // A null profile causes a NullPointerException with this message.
    return Preconditions.checkNotNull(solrolorProfile, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideSolrolorProfileFactory create(UserModule module) {
    return new UserModule_ProvideSolrolorProfileFactory(module);
  }
}
