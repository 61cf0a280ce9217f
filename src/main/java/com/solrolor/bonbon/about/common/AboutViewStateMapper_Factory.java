/*
 * Supplies AboutViewStateMapper instances, which take no dependencies, through a single shared
 * factory.
 */
package com.solrolor.bonbon.about.common;

import dagger.internal.Factory;

public final class AboutViewStateMapper_Factory implements Factory<AboutViewStateMapper> {
  private static final AboutViewStateMapper_Factory INSTANCE = new AboutViewStateMapper_Factory();

  @Override
  public AboutViewStateMapper get() {
    return new AboutViewStateMapper();
  }

  public static AboutViewStateMapper_Factory create() {
    // Every create() returns the same factory, yet each get() still builds a fresh mapper.
    return INSTANCE;
  }
}
