/*
 * Supplies PreferencesRepository instances through Dagger's Factory interface, building each one
 * around the video chat preference manager returned by the stored provider.
 */
package com.solrolor.bonbon.searchmatch.repository;

import com.solrolor.bonbon.videochat.setttings.VideoChatPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesRepository_Factory implements Factory<PreferencesRepository> {
  private final Provider<VideoChatPreferenceManager> videoChatPreferenceManagerProvider;

  public PreferencesRepository_Factory(
      Provider<VideoChatPreferenceManager> videoChatPreferenceManagerProvider) {
    this.videoChatPreferenceManagerProvider = videoChatPreferenceManagerProvider;
  }

  @Override
  public PreferencesRepository get() {
    // No caching happens here: every call yields a new repository and asks the provider for the
    // preference manager again.
    return new PreferencesRepository(videoChatPreferenceManagerProvider.get());
  }

  public static PreferencesRepository_Factory create(
      Provider<VideoChatPreferenceManager> videoChatPreferenceManagerProvider) {
    return new PreferencesRepository_Factory(videoChatPreferenceManagerProvider);
  }
}
