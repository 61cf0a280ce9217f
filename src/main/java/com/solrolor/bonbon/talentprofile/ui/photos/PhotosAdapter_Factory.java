/*
 * Hands out PhotosAdapter instances.
 */
package com.solrolor.bonbon.talentprofile.ui.photos;

import dagger.internal.Factory;

public final class PhotosAdapter_Factory implements Factory<PhotosAdapter> {
  /**
   * The factory has no dependencies, so create() always returns this one instance, while get()
   * still builds a new adapter each time.
   */
  private static final PhotosAdapter_Factory INSTANCE = new PhotosAdapter_Factory();

  @Override
  public PhotosAdapter get() {
    return new PhotosAdapter();
  }

  public static PhotosAdapter_Factory create() {
    return INSTANCE;
  }
}
