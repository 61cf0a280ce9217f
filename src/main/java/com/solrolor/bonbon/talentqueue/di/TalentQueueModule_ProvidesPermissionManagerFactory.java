/*
 * Builds the PermissionManager by pulling an Android Context from its provider and handing it to
 * the module's providesPermissionManager method. The Context is fetched on every get(), and a null
 * result from the module is rejected with a NullPointerException.
 */
package com.solrolor.bonbon.talentqueue.di;

import android.content.Context;

import com.solrolor.bonbon.permission.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalentQueueModule_ProvidesPermissionManagerFactory implements Factory<PermissionManager> {
  private final TalentQueueModule module;

  private final Provider<Context> contextProvider;

  public TalentQueueModule_ProvidesPermissionManagerFactory(TalentQueueModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionManager get() {
    // The Context is resolved before the module method is entered, so an exception from the
    // Context provider stops creation before the module runs.
    return Preconditions.<PermissionManager>checkNotNull(module.providesPermissionManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TalentQueueModule_ProvidesPermissionManagerFactory create(TalentQueueModule module,
      Provider<Context> contextProvider) {
    return new TalentQueueModule_ProvidesPermissionManagerFactory(module, contextProvider);
  }
}
