/*
 * Supplies ProfilesAdapter instances to Dagger. The adapter has no dependencies, so one shared
 * stateless factory serves every create() call, while get() still builds a new adapter each time.
 */
package com.solrolor.bonbon.history.ui.profiles;

import dagger.internal.Factory;

public final class ProfilesAdapter_Factory implements Factory<ProfilesAdapter> {
  private static final ProfilesAdapter_Factory INSTANCE = new ProfilesAdapter_Factory();

  @Override
  public ProfilesAdapter get() {
    return new ProfilesAdapter();
  }

  public static ProfilesAdapter_Factory create() {
    return INSTANCE;
  }
}
