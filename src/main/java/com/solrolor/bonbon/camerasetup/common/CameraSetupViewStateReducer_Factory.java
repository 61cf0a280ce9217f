/*
 * Supplies CameraSetupViewStateReducer instances to Dagger from five providers: the account
 * manager, the profile manager, the permission repository, the view-state mapper and the scheduler
 * provider. The constructor and create() only keep the providers. Each get() call resolves all
 * five and builds a new reducer. The mapper comes through a provider as well, which in this
 * document can be backed by CameraSetupViewStateMapper_Factory, in which case each reducer gets
 * its own new mapper.
 */
package com.solrolor.bonbon.camerasetup.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.account.AccountManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.videochat.common.repository.PermissionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Its only fields are final provider references, set once in the constructor, so the factory can
 * be reused for any number of get() calls.
 */
public final class CameraSetupViewStateReducer_Factory implements Factory<CameraSetupViewStateReducer> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<CameraSetupViewStateMapper> cameraSetupViewStateMapperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CameraSetupViewStateReducer_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<CameraSetupViewStateMapper> cameraSetupViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.cameraSetupViewStateMapperProvider = cameraSetupViewStateMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CameraSetupViewStateReducer get() {
    // Passes values by position, in the reducer's constructor order. The five types are distinct,
    // so a reordering fails to compile. The providers run left to right, so a failure in one skips
    // the rest and no reducer is returned.
    return new CameraSetupViewStateReducer(accountManagerProvider.get(), profileManagerProvider.get(), permissionRepositoryProvider.get(), cameraSetupViewStateMapperProvider.get(), schedulerProvider.get());
  }

  /**
   * Mirrors the constructor with the same argument order; it returns a new factory on every call.
   */
  public static CameraSetupViewStateReducer_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<CameraSetupViewStateMapper> cameraSetupViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CameraSetupViewStateReducer_Factory(accountManagerProvider, profileManagerProvider, permissionRepositoryProvider, cameraSetupViewStateMapperProvider, schedulerProvider);
  }
}
