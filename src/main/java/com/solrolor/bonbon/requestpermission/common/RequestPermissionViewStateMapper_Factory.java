/*
 * Produces RequestPermissionViewStateMapper instances for Dagger, each given the
 * RequestPermissionTextProvider that the held provider yields.
 */
package com.solrolor.bonbon.requestpermission.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPermissionViewStateMapper_Factory implements Factory<RequestPermissionViewStateMapper> {
  /**
   * Despite its name, this field holds a Provider and not the text provider itself. Each get
   * unwraps it once and returns a fresh mapper.
   */
  private final Provider<RequestPermissionTextProvider> requestPermissionTextProvider;

  public RequestPermissionViewStateMapper_Factory(
      Provider<RequestPermissionTextProvider> requestPermissionTextProvider) {
    this.requestPermissionTextProvider = requestPermissionTextProvider;
  }

  @Override
  public RequestPermissionViewStateMapper get() {
    return new RequestPermissionViewStateMapper(requestPermissionTextProvider.get());
  }

  public static RequestPermissionViewStateMapper_Factory create(
      Provider<RequestPermissionTextProvider> requestPermissionTextProvider) {
    return new RequestPermissionViewStateMapper_Factory(requestPermissionTextProvider);
  }
}
