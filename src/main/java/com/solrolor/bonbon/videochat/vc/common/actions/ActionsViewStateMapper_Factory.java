/*
 * Makes dependency-free ActionsViewStateMapper objects; create returns one shared factory, while
 * get constructs a new mapper on every call.
 */
package com.solrolor.bonbon.videochat.vc.common.actions;

import dagger.internal.Factory;

public final class ActionsViewStateMapper_Factory implements Factory<ActionsViewStateMapper> {
  private static final ActionsViewStateMapper_Factory INSTANCE = new ActionsViewStateMapper_Factory();

  @Override
  public ActionsViewStateMapper get() {
    return new ActionsViewStateMapper();
  }

  public static ActionsViewStateMapper_Factory create() {
    return INSTANCE;
  }
}
