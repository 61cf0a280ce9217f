/*
 * Supplies a ConversionTalentManager by passing the ProfileManager from its only provider to
 * UserModule.providesConversionTalentManager. The profile manager is requested anew on each get,
 * and a null result becomes NullPointerException.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.conversiontalent.ConversionTalentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesConversionTalentManagerFactory implements Factory<ConversionTalentManager> {
  private final UserModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * Stores the module and provider without checks, so a null here fails only when get dereferences
   * it.
   */
  public UserModule_ProvidesConversionTalentManagerFactory(UserModule module,
      Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public ConversionTalentManager get() {
    return Preconditions.checkNotNull(
        module.providesConversionTalentManager(profileManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvidesConversionTalentManagerFactory create(UserModule module,
      Provider<ProfileManager> profileManagerProvider) {
    return new UserModule_ProvidesConversionTalentManagerFactory(module, profileManagerProvider);
  }
}
