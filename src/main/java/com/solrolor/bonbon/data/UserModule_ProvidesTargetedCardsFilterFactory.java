/*
 * Supplies TargetedCardsFilter instances by combining a ProfileManager and a
 * QuestionsAndGuessesManager in UserModule.providesTargetedCardsFilter. Each get() call resolves
 * both Providers, calls the module method once and rejects a null result. The factory keeps no
 * reference to the filters it returns.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager;
import com.solrolor.targetedcards.TargetedCardsFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating TargetedCardsFilter objects.
 */
public final class UserModule_ProvidesTargetedCardsFilterFactory implements Factory<TargetedCardsFilter> {
  private final UserModule module;

  /**
   * Neither Provider is queried until get() runs, so constructing the factory creates no managers.
   */
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<QuestionsAndGuessesManager> questionsAndGuessesManagerProvider;

  public UserModule_ProvidesTargetedCardsFilterFactory(UserModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<QuestionsAndGuessesManager> questionsAndGuessesManagerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.questionsAndGuessesManagerProvider = questionsAndGuessesManagerProvider;
  }

  @Override
  public TargetedCardsFilter get() {
    // The profile manager comes first and the questions-and-guesses manager second, matching the
    // module method's parameter order.
    TargetedCardsFilter provided =
        module.providesTargetedCardsFilter(
            profileManagerProvider.get(), questionsAndGuessesManagerProvider.get());
    // A null return from the module throws NullPointerException with the quoted message.
    Preconditions.checkNotNull(provided,
        "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static equivalent of the constructor that forwards both Providers unchanged.
   */
  public static UserModule_ProvidesTargetedCardsFilterFactory create(UserModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<QuestionsAndGuessesManager> questionsAndGuessesManagerProvider) {
    return new UserModule_ProvidesTargetedCardsFilterFactory(module, profileManagerProvider, questionsAndGuessesManagerProvider);
  }
}
