/*
 * Supplies an IsProfilePausedUseCase that DeleteAccountModule builds from a ProfileManager. The
 * manager is resolved from its provider on every get call and never at construction. The module's
 * result is checked for null before it is returned.
 */
package com.solrolor.bonbon.deleteaccount.di;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.deleteaccount.usecase.IsProfilePausedUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteAccountModule_ProvidesIsProfilePausedUseCaseFactory implements Factory<IsProfilePausedUseCase> {
  private final DeleteAccountModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  public DeleteAccountModule_ProvidesIsProfilePausedUseCaseFactory(DeleteAccountModule module,
      Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public IsProfilePausedUseCase get() {
    // The module is called afresh on each get. Whether the same ProfileManager is shared across
    // calls depends on how its provider is bound.
    IsProfilePausedUseCase provided = module.providesIsProfilePausedUseCase(profileManagerProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static DeleteAccountModule_ProvidesIsProfilePausedUseCaseFactory create(
      DeleteAccountModule module, Provider<ProfileManager> profileManagerProvider) {
    return new DeleteAccountModule_ProvidesIsProfilePausedUseCaseFactory(module, profileManagerProvider);
  }
}
