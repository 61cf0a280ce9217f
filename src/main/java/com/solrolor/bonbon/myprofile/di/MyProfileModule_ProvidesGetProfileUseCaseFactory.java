/*
 * Gathers seven dependencies and feeds them into MyProfileModule's providesGetProfileUseCase to
 * build a GetMyProfileUseCase. They are the profile, subscription and question managers, an IG
 * manager, a completion mapper, a home card visibility manager and a scheduler source. The
 * providers are stored at construction and read only when get runs, once each per call. The module
 * is a single instance held directly and consulted on every call.
 */
package com.solrolor.bonbon.myprofile.di;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.myprofile.mapper.ProfileCompletionInfoMapper;
import com.solrolor.bonbon.myprofile.usecase.GetMyProfileUseCase;
import com.solrolor.homecardinfovisibility.HomeCardInfoVisibilityManager;
import com.solrolor.ig.IGManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProfileModule_ProvidesGetProfileUseCaseFactory implements Factory<GetMyProfileUseCase> {
  private final MyProfileModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<QuestionsAndGuessesManager> questionsAndGuessesManagerProvider;

  private final Provider<IGManager> igManagerProvider;

  private final Provider<ProfileCompletionInfoMapper> profileCompletionInfoMapperProvider;

  private final Provider<HomeCardInfoVisibilityManager> homeCardInfoVisibilityManagerProvider;

  /**
   * Wraps a SchedulerProvider, which is unwrapped last when the module method's arguments are
   * built.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores all eight references without calling any provider, so constructing this factory creates
   * none of the managers.
   */
  public MyProfileModule_ProvidesGetProfileUseCaseFactory(MyProfileModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<QuestionsAndGuessesManager> questionsAndGuessesManagerProvider,
      Provider<IGManager> igManagerProvider,
      Provider<ProfileCompletionInfoMapper> profileCompletionInfoMapperProvider,
      Provider<HomeCardInfoVisibilityManager> homeCardInfoVisibilityManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.questionsAndGuessesManagerProvider = questionsAndGuessesManagerProvider;
    this.igManagerProvider = igManagerProvider;
    this.profileCompletionInfoMapperProvider = profileCompletionInfoMapperProvider;
    this.homeCardInfoVisibilityManagerProvider = homeCardInfoVisibilityManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetMyProfileUseCase get() {
    // Java evaluates the arguments left to right, so the providers are read in order from profile
    // manager through scheduler. An exception from any of them stops the rest and skips the module
    // call. A null use case from the module triggers a NullPointerException with the quoted
    // message.
    return Preconditions.checkNotNull(module.providesGetProfileUseCase(profileManagerProvider.get(), subscriptionManagerProvider.get(), questionsAndGuessesManagerProvider.get(), igManagerProvider.get(), profileCompletionInfoMapperProvider.get(), homeCardInfoVisibilityManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Delegates to the constructor with the arguments in the same order, and does no validation
   * here.
   */
  public static MyProfileModule_ProvidesGetProfileUseCaseFactory create(MyProfileModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<QuestionsAndGuessesManager> questionsAndGuessesManagerProvider,
      Provider<IGManager> igManagerProvider,
      Provider<ProfileCompletionInfoMapper> profileCompletionInfoMapperProvider,
      Provider<HomeCardInfoVisibilityManager> homeCardInfoVisibilityManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new MyProfileModule_ProvidesGetProfileUseCaseFactory(module, profileManagerProvider, subscriptionManagerProvider, questionsAndGuessesManagerProvider, igManagerProvider, profileCompletionInfoMapperProvider, homeCardInfoVisibilityManagerProvider, schedulerProvider);
  }
}
