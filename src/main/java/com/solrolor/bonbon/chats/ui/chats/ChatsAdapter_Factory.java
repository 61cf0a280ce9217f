/*
 * create always returns the single static INSTANCE, and get needs no inputs.
 */
package com.solrolor.bonbon.chats.ui.chats;

import dagger.internal.Factory;

/**
 * There are no dependencies, so a single shared factory instance is enough.
 */
public final class ChatsAdapter_Factory implements Factory<ChatsAdapter> {
  private static final ChatsAdapter_Factory INSTANCE = new ChatsAdapter_Factory();

  @Override
  public ChatsAdapter get() {
    // Still returns a new ChatsAdapter on every call.
    return new ChatsAdapter();
  }

  public static ChatsAdapter_Factory create() {
    return INSTANCE;
  }
}
