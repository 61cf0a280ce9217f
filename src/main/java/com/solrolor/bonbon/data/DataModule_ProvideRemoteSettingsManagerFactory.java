/*
 * Produces a RemoteSettingsManager for Dagger by resolving the Application and
 * FirebaseDBConfigManager and handing them to DataModule.provideRemoteSettingsManager.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.remotesettings.RemoteSettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRemoteSettingsManagerFactory implements Factory<RemoteSettingsManager> {
  private final DataModule module;

  /**
   * This is typed as Application, so the component's Application binding is used rather than
   * Context.
   */
  private final Provider<Application> contextProvider;

  /**
   * Resolving this may in turn build ProfileManager, which is a dependency of
   * FirebaseDBConfigManager.
   */
  private final Provider<FirebaseDBConfigManager> firebaseDBConfigManagerProvider;

  public DataModule_ProvideRemoteSettingsManagerFactory(DataModule module,
      Provider<Application> contextProvider,
      Provider<FirebaseDBConfigManager> firebaseDBConfigManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firebaseDBConfigManagerProvider = firebaseDBConfigManagerProvider;
  }

  @Override
  public RemoteSettingsManager get() {
    // Both providers are asked on every call and the module method runs each time; a null result
    // throws NullPointerException carrying the message.
    return Preconditions.checkNotNull(
        module.provideRemoteSettingsManager(contextProvider.get(), firebaseDBConfigManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideRemoteSettingsManagerFactory create(DataModule module,
      Provider<Application> contextProvider,
      Provider<FirebaseDBConfigManager> firebaseDBConfigManagerProvider) {
    return new DataModule_ProvideRemoteSettingsManagerFactory(module, contextProvider, firebaseDBConfigManagerProvider);
  }
}
