/*
 * Supplies CountriesPopupSelectionMapper instances, which need no constructor arguments.
 */
package com.solrolor.bonbon.filters.mapper;

import dagger.internal.Factory;

public final class CountriesPopupSelectionMapper_Factory implements Factory<CountriesPopupSelectionMapper> {
  /**
   * The factory is stateless, so one shared instance serves every create() call, while get() still
   * returns a new mapper each time.
   */
  private static final CountriesPopupSelectionMapper_Factory INSTANCE = new CountriesPopupSelectionMapper_Factory();

  @Override
  public CountriesPopupSelectionMapper get() {
    return new CountriesPopupSelectionMapper();  }

  public static CountriesPopupSelectionMapper_Factory create() {
    return INSTANCE;
  }
}
