/*
 * Builds a FilterRepository for Dagger. The factory keeps a provider of the video chat preference
 * manager and asks it for a manager on each get call, so every call returns a new repository
 * around whatever that provider hands back.
 */
package com.solrolor.bonbon.genderfilter.repository;

import com.solrolor.bonbon.videochat.setttings.VideoChatPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterRepository_Factory implements Factory<FilterRepository> {
  private final Provider<VideoChatPreferenceManager> videoChatPreferenceManagerProvider;

  public FilterRepository_Factory(
      Provider<VideoChatPreferenceManager> videoChatPreferenceManagerProvider) {
    this.videoChatPreferenceManagerProvider = videoChatPreferenceManagerProvider;
  }

  @Override
  public FilterRepository get() {
    // The provider is resolved here, not in the constructor, so whether the manager is shared is
    // decided by that provider's scope.
    return new FilterRepository(videoChatPreferenceManagerProvider.get());
  }

  public static FilterRepository_Factory create(
      Provider<VideoChatPreferenceManager> videoChatPreferenceManagerProvider) {
    return new FilterRepository_Factory(videoChatPreferenceManagerProvider);
  }
}
