/*
 * Makes TimestampTextFormatter objects, which need no dependencies, so one shared factory serves
 * all callers.
 */
package com.solrolor.bonbon.chat.vc.common;

import dagger.internal.Factory;

public final class TimestampTextFormatter_Factory implements Factory<TimestampTextFormatter> {
  private static final TimestampTextFormatter_Factory INSTANCE = new TimestampTextFormatter_Factory();

  @Override
  public TimestampTextFormatter get() {
    return new TimestampTextFormatter();
  }

  public static TimestampTextFormatter_Factory create() {
    // The factory is shared, yet get still builds a new formatter per call.
    return INSTANCE;
  }
}
