/*
 * Adapts PersistenceModule.provideAppDatabase to Dagger's Factory interface. get() pulls the
 * Application from its provider, asks the module for a database and rejects a null result. The
 * static proxy does the same for callers that already hold the module and the application. Since
 * the module method calls AppDatabase.createInstance, every get() builds a new database object.
 */
package com.solrolor.bonbon.room;

import com.solrolor.bonbon.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PersistenceModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final PersistenceModule module;

  private final Provider<Application> applicationProvider;

  public PersistenceModule_ProvideAppDatabaseFactory(PersistenceModule module, Provider<Application> applicationProvider) {  
      this.module = module;
      this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {  
    AppDatabase provided = module.provideAppDatabase(applicationProvider.get());
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of injecting null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static PersistenceModule_ProvideAppDatabaseFactory create(PersistenceModule module, Provider<Application> applicationProvider) {  
    return new PersistenceModule_ProvideAppDatabaseFactory(module, applicationProvider);
  }

  /**
   * Proxies {@link PersistenceModule#provideAppDatabase(Application)}.
   */
  public static AppDatabase proxyProvideAppDatabase(PersistenceModule instance, Application application) {  
    AppDatabase provided = instance.provideAppDatabase(application);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
