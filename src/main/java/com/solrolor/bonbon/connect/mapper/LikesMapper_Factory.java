/*
 * Supplies LikesMapper objects through Dagger's Factory interface; the mapper takes no constructor
 * arguments, so one shared factory object serves every caller.
 */
package com.solrolor.bonbon.connect.mapper;

import dagger.internal.Factory;

public final class LikesMapper_Factory implements Factory<LikesMapper> {
  private static final LikesMapper_Factory INSTANCE = new LikesMapper_Factory();

  @Override
  public LikesMapper get() {
    return new LikesMapper();
  }

  public static LikesMapper_Factory create() {
    return INSTANCE;
  }
}
