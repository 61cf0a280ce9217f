/*
 * Supplies FriendRepository objects that need no dependencies, so create() returns one shared
 * stateless factory while get() builds a new repository per call.
 */
package com.solrolor.bonbon.videochat.vc.repository;

import dagger.internal.Factory;

public final class FriendRepository_Factory implements Factory<FriendRepository> {
  private static final FriendRepository_Factory INSTANCE = new FriendRepository_Factory();

  @Override
  public FriendRepository get() {
    return new FriendRepository();
  }

  public static FriendRepository_Factory create() {
    return INSTANCE;
  }
}
