/*
 * Supplies SkipRepository objects, which need no dependencies. create() always returns the one
 * shared factory, yet each get() builds a new repository.
 */
package com.solrolor.bonbon.searchmatch.repository;

import dagger.internal.Factory;

public final class SkipRepository_Factory implements Factory<SkipRepository> {
  private static final SkipRepository_Factory INSTANCE = new SkipRepository_Factory();

  @Override
  public SkipRepository get() {
    return new SkipRepository();
  }

  public static SkipRepository_Factory create() {
    return INSTANCE;
  }
}
