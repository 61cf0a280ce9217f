/*
 * Creates a KeyboardHelper bound to the ChatFragment that its provider returns. The fragment is
 * looked up on each get() call, not when the factory is constructed.
 */
package com.solrolor.bonbon.chat.vc.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyboardHelper_Factory implements Factory<KeyboardHelper> {
  private final Provider<ChatFragment> chatFragmentProvider;

  public KeyboardHelper_Factory(Provider<ChatFragment> chatFragmentProvider) {
    this.chatFragmentProvider = chatFragmentProvider;
  }

  @Override
  public KeyboardHelper get() {
    return new KeyboardHelper(chatFragmentProvider.get());
  }

  public static KeyboardHelper_Factory create(Provider<ChatFragment> chatFragmentProvider) {
    return new KeyboardHelper_Factory(chatFragmentProvider);
  }
}
