/*
 * Supplies a ContactHelper by calling ChatsModule.providesContactHelper() on each get() and
 * passing the result through a non-null check. No instance is kept here, so any sharing is decided
 * by the module.
 */
package com.solrolor.bonbon.chats.di;

import com.solrolor.bonbon.common.ContactHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatsModule_ProvidesContactHelperFactory implements Factory<ContactHelper> {
  private final ChatsModule module;

  public ChatsModule_ProvidesContactHelperFactory(ChatsModule module) {
    this.module = module;
  }

  @Override
  public ContactHelper get() {
    return Preconditions.checkNotNull(module.providesContactHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatsModule_ProvidesContactHelperFactory create(ChatsModule module) {
    return new ChatsModule_ProvidesContactHelperFactory(module);
  }
}
