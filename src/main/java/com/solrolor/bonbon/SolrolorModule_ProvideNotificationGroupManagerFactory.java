/*
 * Supplies a NotificationGroupManager straight from
 * SolrolorModule.provideNotificationGroupManager, which takes no dependencies, so only the module
 * is stored.
 */
package com.solrolor.bonbon;

import com.solrolor.bonbon.data.managers.NotificationGroupManager;

import dagger.internal.Factory;

public final class SolrolorModule_ProvideNotificationGroupManagerFactory implements Factory<NotificationGroupManager> {
  private final SolrolorModule module;

  public SolrolorModule_ProvideNotificationGroupManagerFactory(SolrolorModule module) {
    this.module = module;
  }

  @Override
  public NotificationGroupManager get() {
    // Every call goes back to the module, and this class keeps no reference to what it returns.
    NotificationGroupManager provided = module.provideNotificationGroupManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static SolrolorModule_ProvideNotificationGroupManagerFactory create(SolrolorModule module) {
    return new SolrolorModule_ProvideNotificationGroupManagerFactory(module);
  }
}
