/*
 * Obtains a CameraSetupViewModel by resolving a CameraSetupViewModelFactory and passing it to
 * CameraSetupModule.providesVideoChatStartViewModel. The factory is fetched anew on each get(),
 * and the returned view model must not be null.
 */
package com.solrolor.bonbon.camerasetup.di;

import com.solrolor.bonbon.camerasetup.viewmodel.CameraSetupViewModel;
import com.solrolor.bonbon.camerasetup.viewmodel.CameraSetupViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraSetupModule_ProvidesVideoChatStartViewModelFactory implements Factory<CameraSetupViewModel> {
  private final CameraSetupModule module;

  /**
   * Supplies the CameraSetupViewModelFactory argument. It is not touched in the constructor, only
   * inside get().
   */
  private final Provider<CameraSetupViewModelFactory> cameraSetupViewModelFactoryProvider;

  public CameraSetupModule_ProvidesVideoChatStartViewModelFactory(CameraSetupModule module,
      Provider<CameraSetupViewModelFactory> cameraSetupViewModelFactoryProvider) {
    this.module = module;
    this.cameraSetupViewModelFactoryProvider = cameraSetupViewModelFactoryProvider;
  }

  @Override
  public CameraSetupViewModel get() {
    // Whether repeated calls return the same view model depends on the module method. This line
    // adds only the null check.
    return Preconditions.checkNotNull(
        module.providesVideoChatStartViewModel(cameraSetupViewModelFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CameraSetupModule_ProvidesVideoChatStartViewModelFactory create(
      CameraSetupModule module,
      Provider<CameraSetupViewModelFactory> cameraSetupViewModelFactoryProvider) {
    return new CameraSetupModule_ProvidesVideoChatStartViewModelFactory(module, cameraSetupViewModelFactoryProvider);
  }
}
