/*
 * Supplies TryAgainRepository objects, which need no dependencies. create() always returns the one
 * shared factory, yet each get() builds a new repository.
 */
package com.solrolor.bonbon.searchmatch.repository;

import dagger.internal.Factory;

public final class TryAgainRepository_Factory implements Factory<TryAgainRepository> {
  private static final TryAgainRepository_Factory INSTANCE = new TryAgainRepository_Factory();

  @Override
  public TryAgainRepository get() {
    return new TryAgainRepository();
  }

  public static TryAgainRepository_Factory create() {
    return INSTANCE;
  }
}
