/*
 * Dagger Factory for ChatLoggerLauncher. create() hands out the one static INSTANCE, and get()
 * calls the no-argument constructor on each call.
 */
package com.solrolor.bonbon.chat.logger;

import dagger.internal.Factory;

/**
 * There are no dependencies, so a single shared factory instance is enough.
 */
public final class ChatLoggerLauncher_Factory implements Factory<ChatLoggerLauncher> {
  private static final ChatLoggerLauncher_Factory INSTANCE = new ChatLoggerLauncher_Factory();

  @Override
  public ChatLoggerLauncher get() {
    // Still returns a new ChatLoggerLauncher on every call.
    return new ChatLoggerLauncher();
  }

  public static ChatLoggerLauncher_Factory create() {
    return INSTANCE;
  }
}
