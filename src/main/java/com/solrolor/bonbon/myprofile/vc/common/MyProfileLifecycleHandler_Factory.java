/*
 * Builds MyProfileLifecycleHandler objects for Dagger from two providers, one for LoadProfile and
 * one for LoadTalentProgress. The providers are only stored at construction, and nothing is
 * resolved until get() runs.
 */
package com.solrolor.bonbon.myprofile.vc.common;

import com.solrolor.bonbon.myprofile.vc.event.LoadProfile;
import com.solrolor.bonbon.myprofile.vc.event.LoadTalentProgress;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfileLifecycleHandler_Factory implements Factory<MyProfileLifecycleHandler> {
  private final Provider<LoadProfile> loadProfileProvider;

  private final Provider<LoadTalentProgress> loadTalentProgressProvider;

  public MyProfileLifecycleHandler_Factory(Provider<LoadProfile> loadProfileProvider,
      Provider<LoadTalentProgress> loadTalentProgressProvider) {
    this.loadProfileProvider = loadProfileProvider;
    this.loadTalentProgressProvider = loadTalentProgressProvider;
  }

  @Override
  public MyProfileLifecycleHandler get() {
    // Each call asks both providers again and builds a new handler, passing LoadProfile first to
    // match the constructor's parameter order.
    return new MyProfileLifecycleHandler(loadProfileProvider.get(), loadTalentProgressProvider.get());
  }

  public static MyProfileLifecycleHandler_Factory create(Provider<LoadProfile> loadProfileProvider,
      Provider<LoadTalentProgress> loadTalentProgressProvider) {
    return new MyProfileLifecycleHandler_Factory(loadProfileProvider, loadTalentProgressProvider);
  }
}
