/*
 * Supplies MoreViewStateMapper, which needs no dependencies.
 */
package com.solrolor.bonbon.more.common;

import dagger.internal.Factory;

public final class MoreViewStateMapper_Factory implements Factory<MoreViewStateMapper> {
  /**
   * With no state to hold, every create call shares this one factory; get still returns a new
   * mapper each time.
   */
  private static final MoreViewStateMapper_Factory INSTANCE = new MoreViewStateMapper_Factory();

  @Override
  public MoreViewStateMapper get() {
    return new MoreViewStateMapper();
  }

  public static MoreViewStateMapper_Factory create() {
    return INSTANCE;
  }
}
