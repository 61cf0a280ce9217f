/*
 * Builds an AppbarViewBinder around a ChatViewModel from the stored provider, resolving the
 * provider on every get call.
 */
package com.solrolor.bonbon.chat.vc.common.appbar;

import com.solrolor.bonbon.chat.vc.viewmodel.ChatViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppbarViewBinder_Factory implements Factory<AppbarViewBinder> {
  /**
   * Supplies the vc.viewmodel ChatViewModel, not the chat.viewmodel type injected into the chat.ui
   * classes.
   */
  private final Provider<ChatViewModel> viewModelProvider;

  public AppbarViewBinder_Factory(Provider<ChatViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AppbarViewBinder get() {
    return new AppbarViewBinder(viewModelProvider.get());
  }

  public static AppbarViewBinder_Factory create(Provider<ChatViewModel> viewModelProvider) {
    return new AppbarViewBinder_Factory(viewModelProvider);
  }
}
