/*
 * Provides ChatViewHolderFactory objects, which take no constructor arguments. create() always
 * returns the same factory, yet get() allocates a fresh instance on each call.
 */
package com.solrolor.bonbon.chat.vc.ui.messages.viewholder;

import dagger.internal.Factory;

public final class ChatViewHolderFactory_Factory implements Factory<ChatViewHolderFactory> {
  private static final ChatViewHolderFactory_Factory INSTANCE = new ChatViewHolderFactory_Factory();

  @Override
  public ChatViewHolderFactory get() {
    return new ChatViewHolderFactory();
  }

  public static ChatViewHolderFactory_Factory create() {
    return INSTANCE;
  }
}
