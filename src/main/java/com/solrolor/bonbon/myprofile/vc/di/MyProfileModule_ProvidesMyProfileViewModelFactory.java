/*
 * Supplies a MyProfileViewModel for Dagger by handing a MyProfileViewModelFactory to the stored
 * module's providesMyProfileViewModel method. The factory comes from a provider, so it is resolved
 * only when get() runs.
 */
package com.solrolor.bonbon.myprofile.vc.di;

import com.solrolor.bonbon.myprofile.vc.viewmodel.MyProfileViewModel;
import com.solrolor.bonbon.myprofile.vc.viewmodel.MyProfileViewModelFactory;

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
    // Order per call: fetch the factory, let the module build or look up the view model with it,
    // then throw NullPointerException with this message if the module returned null.
    return Preconditions.checkNotNull(module.providesMyProfileViewModel(myProfileViewModelFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyProfileModule_ProvidesMyProfileViewModelFactory create(MyProfileModule module,
      Provider<MyProfileViewModelFactory> myProfileViewModelFactoryProvider) {
    return new MyProfileModule_ProvidesMyProfileViewModelFactory(module, myProfileViewModelFactoryProvider);
  }
}
