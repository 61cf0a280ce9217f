/*
 * Supplies InputBarViewBinder instances to Dagger, constructing each one with the ChatViewModel
 * obtained from the stored provider when get() runs.
 */
package com.solrolor.bonbon.chat.vc.common.inputbar;

import com.solrolor.bonbon.chat.vc.viewmodel.ChatViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputBarViewBinder_Factory implements Factory<InputBarViewBinder> {
  private final Provider<ChatViewModel> viewModelProvider;

  public InputBarViewBinder_Factory(Provider<ChatViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns a new binder on every call rather than caching one.
   */
  @Override
  public InputBarViewBinder get() {
    return new InputBarViewBinder(viewModelProvider.get());
  }

  public static InputBarViewBinder_Factory create(Provider<ChatViewModel> viewModelProvider) {
    return new InputBarViewBinder_Factory(viewModelProvider);
  }
}
