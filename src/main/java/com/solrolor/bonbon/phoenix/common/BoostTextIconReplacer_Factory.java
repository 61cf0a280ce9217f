/*
 * Supplies BoostTextIconReplacer instances: get() makes a new, dependency-free object on each
 * call, and create() returns a single lazily built factory held in InstanceHolder.
 */
package com.solrolor.bonbon.phoenix.common;

import dagger.internal.Factory;

public final class BoostTextIconReplacer_Factory implements Factory<BoostTextIconReplacer> {
  @Override
  public BoostTextIconReplacer get() {
    return new BoostTextIconReplacer();
  }

  public static BoostTextIconReplacer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final BoostTextIconReplacer_Factory INSTANCE = new BoostTextIconReplacer_Factory();
  }
}
