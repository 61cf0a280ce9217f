/*
 * Turns a MyProfileViewModelFactory into a MyProfileViewModel by calling
 * MyProfileModule.providesMyProfileViewModel. The MyProfileViewModelFactory itself comes from a
 * provider, which in this package can be backed by the 21-dependency factory class alongside this
 * one.
 */
package com.solrolor.bonbon.myprofile.di;

import com.solrolor.bonbon.myprofile.viewmodel.MyProfileViewModel;
import com.solrolor.bonbon.myprofile.viewmodel.MyProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProfileModule_ProvidesMyProfileViewModelFactory implements Factory<MyProfileViewModel> {
  private final MyProfileModule module;

  private final Provider<MyProfileViewModelFactory> myProfileViewModelFactoryProvider;

  public MyProfileModule_ProvidesMyProfileViewModelFactory(MyProfileModule module,
      Provider<MyProfileViewModelFactory> myProfileViewModelFactoryProvider) {
    this.module = module;
    this.myProfileViewModelFactoryProvider = myProfileViewModelFactoryProvider;
  }

  @Override
  public MyProfileViewModel get() {
    // Each call obtains a MyProfileViewModelFactory first, and that can pull in its whole
    // dependency chain, before the module builds the view model from it. A null view model from
    // the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesMyProfileViewModel(myProfileViewModelFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyProfileModule_ProvidesMyProfileViewModelFactory create(MyProfileModule module,
      Provider<MyProfileViewModelFactory> myProfileViewModelFactoryProvider) {
    return new MyProfileModule_ProvidesMyProfileViewModelFactory(module, myProfileViewModelFactoryProvider);
  }
}
