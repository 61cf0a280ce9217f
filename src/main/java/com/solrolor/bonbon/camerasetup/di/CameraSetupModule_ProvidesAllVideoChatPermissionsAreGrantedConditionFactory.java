/*
 * Supplies an AllVideoChatPermissionsAreGrantedCondition for injection by calling
 * CameraSetupModule and rejecting a null result.
 */
package com.solrolor.bonbon.camerasetup.di;

import com.solrolor.bonbon.videochat.common.condition.AllVideoChatPermissionsAreGrantedCondition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraSetupModule_ProvidesAllVideoChatPermissionsAreGrantedConditionFactory implements Factory<AllVideoChatPermissionsAreGrantedCondition> {
  private final CameraSetupModule module;

  public CameraSetupModule_ProvidesAllVideoChatPermissionsAreGrantedConditionFactory(
      CameraSetupModule module) {
    this.module = module;
  }

  @Override
  public AllVideoChatPermissionsAreGrantedCondition get() {
    // The module method runs again on each get(), and nothing is cached in this class. A null
    // return throws NullPointerException with the message below instead of being injected.
    return Preconditions.checkNotNull(
        module.providesAllVideoChatPermissionsAreGrantedCondition(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CameraSetupModule_ProvidesAllVideoChatPermissionsAreGrantedConditionFactory create(
      CameraSetupModule module) {
    return new CameraSetupModule_ProvidesAllVideoChatPermissionsAreGrantedConditionFactory(module);
  }
}
