/*
 * Builds AppbarViewStateReducer objects from a SolrolorContactRepository and an
 * AppbarViewStateMapper, both held as providers and resolved only when get runs. Each get call
 * creates a new reducer, passing the repository first and the mapper second, as Java evaluates
 * arguments left to right.
 */
package com.solrolor.bonbon.chat.vc.common.appbar;

import com.solrolor.bonbon.chat.vc.repository.SolrolorContactRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppbarViewStateReducer_Factory implements Factory<AppbarViewStateReducer> {
  private final Provider<SolrolorContactRepository> solrolorContactRepositoryProvider;

  /**
   * The mapper this provider yields itself needs a ProfileTimeHelper, as its factory shows, so the
   * reducer depends on that helper indirectly.
   */
  private final Provider<AppbarViewStateMapper> appbarViewStateMapperProvider;

  public AppbarViewStateReducer_Factory(
      Provider<SolrolorContactRepository> solrolorContactRepositoryProvider,
      Provider<AppbarViewStateMapper> appbarViewStateMapperProvider) {
    this.solrolorContactRepositoryProvider = solrolorContactRepositoryProvider;
    this.appbarViewStateMapperProvider = appbarViewStateMapperProvider;
  }

  @Override
  public AppbarViewStateReducer get() {
    return new AppbarViewStateReducer(solrolorContactRepositoryProvider.get(), appbarViewStateMapperProvider.get());
  }

  public static AppbarViewStateReducer_Factory create(
      Provider<SolrolorContactRepository> solrolorContactRepositoryProvider,
      Provider<AppbarViewStateMapper> appbarViewStateMapperProvider) {
    return new AppbarViewStateReducer_Factory(solrolorContactRepositoryProvider, appbarViewStateMapperProvider);
  }
}
