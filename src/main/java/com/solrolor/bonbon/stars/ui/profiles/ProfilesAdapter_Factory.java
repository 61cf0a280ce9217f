/*
 * Supplies ProfilesAdapter instances through the Factory interface, building a new adapter with no
 * arguments on each get call.
 */
package com.solrolor.bonbon.stars.ui.profiles;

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
