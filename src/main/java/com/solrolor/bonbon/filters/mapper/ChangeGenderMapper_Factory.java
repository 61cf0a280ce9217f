/*
 * Supplies ChangeGenderMapper instances, which take no constructor arguments.
 */
package com.solrolor.bonbon.filters.mapper;

import dagger.internal.Factory;

public final class ChangeGenderMapper_Factory implements Factory<ChangeGenderMapper> {
  /**
   * The factory is stateless, so create() always returns this single shared instance.
   */
  private static final ChangeGenderMapper_Factory INSTANCE = new ChangeGenderMapper_Factory();

  @Override
  public ChangeGenderMapper get() {
    return new ChangeGenderMapper();  }

  public static ChangeGenderMapper_Factory create() {
    return INSTANCE;
  }
}
