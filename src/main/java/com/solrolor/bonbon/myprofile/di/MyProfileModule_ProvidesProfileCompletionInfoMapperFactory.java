/*
 * Builds a ProfileCompletionInfoMapper around a ProfileCompletionManager by calling
 * MyProfileModule.providesProfileCompletionInfoMapper. The factory captures the module and the
 * manager provider at construction. It defers all work until get, and it repeats that work on
 * every call.
 */
package com.solrolor.bonbon.myprofile.di;

import com.solrolor.bonbon.data.managers.ProfileCompletionManager;
import com.solrolor.bonbon.myprofile.mapper.ProfileCompletionInfoMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProfileModule_ProvidesProfileCompletionInfoMapperFactory implements Factory<ProfileCompletionInfoMapper> {
  private final MyProfileModule module;

  private final Provider<ProfileCompletionManager> profileCompletionManagerProvider;

  public MyProfileModule_ProvidesProfileCompletionInfoMapperFactory(MyProfileModule module,
      Provider<ProfileCompletionManager> profileCompletionManagerProvider) {
    this.module = module;
    this.profileCompletionManagerProvider = profileCompletionManagerProvider;
  }

  @Override
  public ProfileCompletionInfoMapper get() {
    // The ProfileCompletionManager is requested from its provider each time, so any sharing of the
    // manager between mappers comes from that provider's binding. checkNotNull turns a null mapper
    // into a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.providesProfileCompletionInfoMapper(profileCompletionManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyProfileModule_ProvidesProfileCompletionInfoMapperFactory create(
      MyProfileModule module,
      Provider<ProfileCompletionManager> profileCompletionManagerProvider) {
    return new MyProfileModule_ProvidesProfileCompletionInfoMapperFactory(module, profileCompletionManagerProvider);
  }
}
