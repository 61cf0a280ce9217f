/*
 * TimestampFormatter needs no dependencies, so create() returns one shared factory instance, while
 * get() still builds a new TimestampFormatter on each call.
 */
package com.solrolor.bonbon.chats.common;

import dagger.internal.Factory;

public final class TimestampFormatter_Factory implements Factory<TimestampFormatter> {
  private static final TimestampFormatter_Factory INSTANCE = new TimestampFormatter_Factory();

  @Override
  public TimestampFormatter get() {
    return new TimestampFormatter();
  }

  public static TimestampFormatter_Factory create() {
    return INSTANCE;
  }
}
