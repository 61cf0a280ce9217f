/*
 * Adapts PersistenceModule.provideCommonOrmService to Dagger's Factory interface. get() resolves
 * the AppDatabase provider, wraps the result in a new CommonOrmService through the module and
 * rejects null. The static proxy does the same when the caller already holds the database. Whether
 * one database is shared across services depends on the scoping of the database provider passed
 * in.
 */
package com.solrolor.bonbon.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PersistenceModule_ProvideCommonOrmServiceFactory implements Factory<CommonOrmService> {
  private final PersistenceModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public PersistenceModule_ProvideCommonOrmServiceFactory(PersistenceModule module, Provider<AppDatabase> appDatabaseProvider) {  
      this.module = module;
      this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CommonOrmService get() {  
    CommonOrmService provided = module.provideCommonOrmService(appDatabaseProvider.get());
    // Guarantees an injected CommonOrmService is never null; a null result throws a
    // NullPointerException with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static PersistenceModule_ProvideCommonOrmServiceFactory create(PersistenceModule module, Provider<AppDatabase> appDatabaseProvider) {  
    return new PersistenceModule_ProvideCommonOrmServiceFactory(module, appDatabaseProvider);
  }

  /**
   * Proxies {@link PersistenceModule#provideCommonOrmService(AppDatabase)}.
   */
  public static CommonOrmService proxyProvideCommonOrmService(PersistenceModule instance, AppDatabase promaniaDatabase) {  
    CommonOrmService provided = instance.provideCommonOrmService(promaniaDatabase);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
