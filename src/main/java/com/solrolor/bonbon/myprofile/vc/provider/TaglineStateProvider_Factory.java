/*
 * Supplies TaglineStateProvider objects through Dagger's Factory interface, and one shared factory
 * instance builds a new provider on each get call.
 */
package com.solrolor.bonbon.myprofile.vc.provider;

import dagger.internal.Factory;

public final class TaglineStateProvider_Factory implements Factory<TaglineStateProvider> {
  /**
   * No state is held, so a single eagerly created instance can serve every caller.
   */
  private static final TaglineStateProvider_Factory INSTANCE = new TaglineStateProvider_Factory();

  @Override
  public TaglineStateProvider get() {
    return new TaglineStateProvider();
  }

  public static TaglineStateProvider_Factory create() {
    return INSTANCE;
  }
}
