/*
 * Supplies ChangeCityMapper instances, which take no constructor arguments.
 */
package com.solrolor.bonbon.filters.mapper;

import dagger.internal.Factory;

public final class ChangeCityMapper_Factory implements Factory<ChangeCityMapper> {
  /**
   * The factory holds no state, so create() returns this one shared instance instead of allocating
   * a new one.
   */
  private static final ChangeCityMapper_Factory INSTANCE = new ChangeCityMapper_Factory();

  @Override
  public ChangeCityMapper get() {
    return new ChangeCityMapper();  }

  public static ChangeCityMapper_Factory create() {
    return INSTANCE;
  }
}
