/*
 * Supplies ScreenRepository objects, which need no dependencies. create() always returns the one
 * shared factory, yet each get() builds a new repository.
 */
package com.solrolor.bonbon.searchmatch.repository;

import dagger.internal.Factory;

public final class ScreenRepository_Factory implements Factory<ScreenRepository> {
  private static final ScreenRepository_Factory INSTANCE = new ScreenRepository_Factory();

  @Override
  public ScreenRepository get() {
    return new ScreenRepository();
  }

  public static ScreenRepository_Factory create() {
    return INSTANCE;
  }
}
