/*
 * Hands out ProfilesAdapter objects, and each get call constructs a new adapter that needs no
 * dependencies.
 */
package com.solrolor.bonbon.phoenix.ui.profiles;

import dagger.internal.Factory;

public final class ProfilesAdapter_Factory implements Factory<ProfilesAdapter> {
  private static final ProfilesAdapter_Factory INSTANCE = new ProfilesAdapter_Factory();

  @Override
  public ProfilesAdapter get() {
    return new ProfilesAdapter();
  }

  /**
   * Every caller receives the same stateless factory object.
   */
  public static ProfilesAdapter_Factory create() {
    return INSTANCE;
  }
}
