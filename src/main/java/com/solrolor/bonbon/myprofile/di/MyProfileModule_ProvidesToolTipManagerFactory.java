/*
 * Supplies a ToolTipManager by calling the argument-free MyProfileModule.providesToolTipManager.
 * The factory holds only the module.
 */
package com.solrolor.bonbon.myprofile.di;

import com.solrolor.bonbon.tooltip.ToolTipManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProfileModule_ProvidesToolTipManagerFactory implements Factory<ToolTipManager> {
  private final MyProfileModule module;

  public MyProfileModule_ProvidesToolTipManagerFactory(MyProfileModule module) {
    this.module = module;
  }

  @Override
  public ToolTipManager get() {
    // The module method runs again on every call. A null ToolTipManager is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNull(module.providesToolTipManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyProfileModule_ProvidesToolTipManagerFactory create(MyProfileModule module) {
    return new MyProfileModule_ProvidesToolTipManagerFactory(module);
  }
}
