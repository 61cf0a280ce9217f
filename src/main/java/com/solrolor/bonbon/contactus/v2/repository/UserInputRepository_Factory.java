/*
 * Supplies Dagger with dependency-free UserInputRepository objects. create always returns one
 * shared factory instance, while get builds a new repository on every call.
 */
package com.solrolor.bonbon.contactus.v2.repository;

import dagger.internal.Factory;

public final class UserInputRepository_Factory implements Factory<UserInputRepository> {
  private static final UserInputRepository_Factory INSTANCE = new UserInputRepository_Factory();

  @Override
  public UserInputRepository get() {
    return new UserInputRepository();
  }

  public static UserInputRepository_Factory create() {
    return INSTANCE;
  }
}
