/*
 * Builds ChatNavigator objects from a stored ChatFragment provider and a stored ReportUserLauncher
 * provider, resolving both on each get call rather than at construction.
 */
package com.solrolor.bonbon.chat.vc.common;

import com.solrolor.bonbon.chat.vc.ui.ChatFragment;
import com.solrolor.bonbon.reportuser.ReportUserLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatNavigator_Factory implements Factory<ChatNavigator> {
  /**
   * Provides the vc.ui ChatFragment, a different type from the ChatFragment in the chat.ui
   * package.
   */
  private final Provider<ChatFragment> chatFragmentProvider;

  private final Provider<ReportUserLauncher> reportUserLauncherProvider;

  public ChatNavigator_Factory(Provider<ChatFragment> chatFragmentProvider,
      Provider<ReportUserLauncher> reportUserLauncherProvider) {
    this.chatFragmentProvider = chatFragmentProvider;
    this.reportUserLauncherProvider = reportUserLauncherProvider;
  }

  @Override
  public ChatNavigator get() {
    // Each call yields a new navigator; whether the fragment is shared depends on that provider.
    return new ChatNavigator(chatFragmentProvider.get(), reportUserLauncherProvider.get());
  }

  public static ChatNavigator_Factory create(Provider<ChatFragment> chatFragmentProvider,
      Provider<ReportUserLauncher> reportUserLauncherProvider) {
    return new ChatNavigator_Factory(chatFragmentProvider, reportUserLauncherProvider);
  }
}
