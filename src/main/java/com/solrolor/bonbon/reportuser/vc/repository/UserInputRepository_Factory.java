/*
 * Dagger Factory for UserInputRepository with no fields, so create() can hand out the one static
 * INSTANCE.
 */
package com.solrolor.bonbon.reportuser.vc.repository;

import dagger.internal.Factory;

public final class UserInputRepository_Factory implements Factory<UserInputRepository> {
  private static final UserInputRepository_Factory INSTANCE = new UserInputRepository_Factory();

  /**
   * Returns a fresh, unshared repository on each call.
   */
  @Override
  public UserInputRepository get() {
    return new UserInputRepository();
  }

  public static UserInputRepository_Factory create() {
    return INSTANCE;
  }
}
