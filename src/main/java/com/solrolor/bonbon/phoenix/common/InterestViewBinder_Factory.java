/*
 * Builds InterestViewBinder objects by combining two sub-binders, one for the empty state and one
 * for profiles. Each get() makes a new binder and queries both providers at that time, empty-state
 * binder first, so the pair handed to a binder comes from a single call.
 */
package com.solrolor.bonbon.phoenix.common;

import com.solrolor.bonbon.phoenix.empty.EmptyViewBinder;
import com.solrolor.bonbon.phoenix.profiles.ProfilesViewBinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestViewBinder_Factory implements Factory<InterestViewBinder> {
  private final Provider<EmptyViewBinder> emptyViewBinderProvider;

  private final Provider<ProfilesViewBinder> profilesViewBinderProvider;

  public InterestViewBinder_Factory(Provider<EmptyViewBinder> emptyViewBinderProvider,
      Provider<ProfilesViewBinder> profilesViewBinderProvider) {
    this.emptyViewBinderProvider = emptyViewBinderProvider;
    this.profilesViewBinderProvider = profilesViewBinderProvider;
  }

  @Override
  public InterestViewBinder get() {
    // Arguments go in constructor order: empty-state binder, then profiles binder.
    return new InterestViewBinder(emptyViewBinderProvider.get(), profilesViewBinderProvider.get());
  }

  public static InterestViewBinder_Factory create(
      Provider<EmptyViewBinder> emptyViewBinderProvider,
      Provider<ProfilesViewBinder> profilesViewBinderProvider) {
    return new InterestViewBinder_Factory(emptyViewBinderProvider, profilesViewBinderProvider);
  }
}
