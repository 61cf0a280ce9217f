/*
 * Creates a TalentProfileLifecycle around a ShowSendMessageDialog drawn from its provider at each
 * get call. The static create method only forwards to the constructor, and each get returns a new
 * lifecycle object.
 */
package com.solrolor.bonbon.talentprofile.common;

import com.solrolor.bonbon.talentprofile.event.ShowSendMessageDialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentProfileLifecycle_Factory implements Factory<TalentProfileLifecycle> {
  private final Provider<ShowSendMessageDialog> showSendMessageDialogProvider;

  public TalentProfileLifecycle_Factory(
      Provider<ShowSendMessageDialog> showSendMessageDialogProvider) {
    this.showSendMessageDialogProvider = showSendMessageDialogProvider;
  }

  @Override
  public TalentProfileLifecycle get() {
    return new TalentProfileLifecycle(showSendMessageDialogProvider.get());
  }

  public static TalentProfileLifecycle_Factory create(
      Provider<ShowSendMessageDialog> showSendMessageDialogProvider) {
    return new TalentProfileLifecycle_Factory(showSendMessageDialogProvider);
  }
}
