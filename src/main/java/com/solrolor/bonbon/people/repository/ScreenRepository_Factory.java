/*
 * Supplies ScreenRepository instances to Dagger: each get() call builds a new one with no
 * dependencies, while create() always hands back one shared factory.
 */
package com.solrolor.bonbon.people.repository;

import dagger.internal.Factory;

public final class ScreenRepository_Factory implements Factory<ScreenRepository> {
  @Override
  public ScreenRepository get() {
    return new ScreenRepository();
  }

  public static ScreenRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final ScreenRepository_Factory INSTANCE = new ScreenRepository_Factory();
  }
}
