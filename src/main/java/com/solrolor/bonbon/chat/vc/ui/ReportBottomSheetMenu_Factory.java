/*
 * Supplies ReportBottomSheetMenu instances for a ChatFragment. The fragment is resolved through
 * the provider on every get() call, so each menu gets whatever fragment the provider returns at
 * that moment.
 */
package com.solrolor.bonbon.chat.vc.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportBottomSheetMenu_Factory implements Factory<ReportBottomSheetMenu> {
  private final Provider<ChatFragment> chatFragmentProvider;

  public ReportBottomSheetMenu_Factory(Provider<ChatFragment> chatFragmentProvider) {
    this.chatFragmentProvider = chatFragmentProvider;
  }

  @Override
  public ReportBottomSheetMenu get() {
    return new ReportBottomSheetMenu(chatFragmentProvider.get());
  }

  public static ReportBottomSheetMenu_Factory create(
      Provider<ChatFragment> chatFragmentProvider) {
    return new ReportBottomSheetMenu_Factory(chatFragmentProvider);
  }
}
