/*
 * Produces VideoChatViewStateMapper objects, which need no dependencies, through a factory that
 * exists only once.
 */
package com.solrolor.bonbon.videochat.vc.common;

import dagger.internal.Factory;

public final class VideoChatViewStateMapper_Factory implements Factory<VideoChatViewStateMapper> {
  /**
   * create always returns this one shared factory, yet get still builds a new mapper per call.
   */
  private static final VideoChatViewStateMapper_Factory INSTANCE = new VideoChatViewStateMapper_Factory();

  @Override
  public VideoChatViewStateMapper get() {
    return new VideoChatViewStateMapper();
  }

  public static VideoChatViewStateMapper_Factory create() {
    return INSTANCE;
  }
}
