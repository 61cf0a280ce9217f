/*
 * Supplies PointsRepository instances, which need no dependencies.
 */
package com.solrolor.bonbon.more.repository;

import dagger.internal.Factory;

public final class PointsRepository_Factory implements Factory<PointsRepository> {
  /**
   * One shared factory is enough because it holds no state, and create always returns it while get
   * still builds a new repository each time.
   */
  private static final PointsRepository_Factory INSTANCE = new PointsRepository_Factory();

  @Override
  public PointsRepository get() {
    return new PointsRepository();
  }

  public static PointsRepository_Factory create() {
    return INSTANCE;
  }
}
