/*
 * Supplies a VideoChatStatusHelper by calling SearchMatchModule's providesVideoChatStatusHelper on
 * each get and rejecting a null result; nothing here caches the helper between calls.
 */
package com.solrolor.bonbon.searchmatch.di;

import com.solrolor.bonbon.common.videochat.VideoChatStatusHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchMatchModule_ProvidesVideoChatStatusHelperFactory implements Factory<VideoChatStatusHelper> {
  private final SearchMatchModule module;

  public SearchMatchModule_ProvidesVideoChatStatusHelperFactory(SearchMatchModule module) {
    this.module = module;
  }

  @Override
  public VideoChatStatusHelper get() {
    VideoChatStatusHelper provided = module.providesVideoChatStatusHelper();
    // Throws NullPointerException with this message when the module returns null, so a null never
    // reaches the code that asked for the helper.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static SearchMatchModule_ProvidesVideoChatStatusHelperFactory create(
      SearchMatchModule module) {
    return new SearchMatchModule_ProvidesVideoChatStatusHelperFactory(module);
  }
}
