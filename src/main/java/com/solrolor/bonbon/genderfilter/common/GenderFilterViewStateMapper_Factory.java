/*
 * Stateless factory for GenderFilterViewStateMapper, which takes no dependencies.
 */
package com.solrolor.bonbon.genderfilter.common;

import dagger.internal.Factory;

public final class GenderFilterViewStateMapper_Factory implements Factory<GenderFilterViewStateMapper> {
  /**
   * The factory has no fields, so one shared instance serves every caller of create(). get() still
   * returns a new mapper each time.
   */
  private static final GenderFilterViewStateMapper_Factory INSTANCE = new GenderFilterViewStateMapper_Factory();

  @Override
  public GenderFilterViewStateMapper get() {
    return new GenderFilterViewStateMapper();
  }

  public static GenderFilterViewStateMapper_Factory create() {
    return INSTANCE;
  }
}
