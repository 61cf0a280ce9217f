/*
 * Supplies ChangeCountryMapper instances, which take no constructor arguments.
 */
package com.solrolor.bonbon.filters.mapper;

import dagger.internal.Factory;

public final class ChangeCountryMapper_Factory implements Factory<ChangeCountryMapper> {
  /**
   * The factory has no fields to vary, so every create() call returns this same instance.
   */
  private static final ChangeCountryMapper_Factory INSTANCE = new ChangeCountryMapper_Factory();

  @Override
  public ChangeCountryMapper get() {
    return new ChangeCountryMapper();  }

  public static ChangeCountryMapper_Factory create() {
    return INSTANCE;
  }
}
