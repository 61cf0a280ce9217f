/*
 * Builds the RegistrationViewModelFactory for Dagger by combining the registration parameters, the
 * view-state reducer and one interactor for each user action on the registration screen: nickname
 * and email edits, the age click, female and male selection, save, choose photo, and image change.
 * All ten providers are stored once at construction. Each get() call resolves them and passes the
 * results to a new RegistrationViewModelFactory. Because dagger.internal.Factory extends Provider,
 * the interactor factories in the interaction package match these provider types and can be passed
 * in directly.
 */
package com.solrolor.bonbon.registration.viewmodel;

import com.solrolor.bonbon.registration.Registration;
import com.solrolor.bonbon.registration.common.RegistrationViewStateReducer;
import com.solrolor.bonbon.registration.interaction.AgeClickInteractor;
import com.solrolor.bonbon.registration.interaction.ChoosePhotoClickInteractor;
import com.solrolor.bonbon.registration.interaction.EmailChangedInteractor;
import com.solrolor.bonbon.registration.interaction.FemaleSelectedInteractor;
import com.solrolor.bonbon.registration.interaction.ImageChangedInteractor;
import com.solrolor.bonbon.registration.interaction.MaleSelectedInteractor;
import com.solrolor.bonbon.registration.interaction.NicknameChangedInteractor;
import com.solrolor.bonbon.registration.interaction.SaveClickInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewModelFactory_Factory implements Factory<RegistrationViewModelFactory> {
  /**
   * Registration.Params is nested inside Registration; its provider decides which parameters the
   * view model factory receives.
   */
  private final Provider<Registration.Params> paramsProvider;

  /**
   * The reducer goes in beside the interactors, so the view model factory receives both the action
   * handlers and the state-reduction logic together.
   */
  private final Provider<RegistrationViewStateReducer> reducerProvider;

  private final Provider<NicknameChangedInteractor> nicknameChangedInteractorProvider;

  private final Provider<EmailChangedInteractor> emailChangedInteractorProvider;

  private final Provider<AgeClickInteractor> ageClickInteractorProvider;

  private final Provider<FemaleSelectedInteractor> femaleSelectedInteractorProvider;

  private final Provider<MaleSelectedInteractor> maleSelectedInteractorProvider;

  private final Provider<SaveClickInteractor> saveClickInteractorProvider;

  private final Provider<ChoosePhotoClickInteractor> choosePhotoClickInteractorProvider;

  private final Provider<ImageChangedInteractor> imageChangedInteractorProvider;

  /**
   * Stores all ten providers without calling them, so no dependency is built until get() runs.
   * Seven of the ten are interactor providers with distinct types, which lets the compiler catch
   * any type mismatch between parameters and fields.
   */
  public RegistrationViewModelFactory_Factory(Provider<Registration.Params> paramsProvider,
      Provider<RegistrationViewStateReducer> reducerProvider,
      Provider<NicknameChangedInteractor> nicknameChangedInteractorProvider,
      Provider<EmailChangedInteractor> emailChangedInteractorProvider,
      Provider<AgeClickInteractor> ageClickInteractorProvider,
      Provider<FemaleSelectedInteractor> femaleSelectedInteractorProvider,
      Provider<MaleSelectedInteractor> maleSelectedInteractorProvider,
      Provider<SaveClickInteractor> saveClickInteractorProvider,
      Provider<ChoosePhotoClickInteractor> choosePhotoClickInteractorProvider,
      Provider<ImageChangedInteractor> imageChangedInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.nicknameChangedInteractorProvider = nicknameChangedInteractorProvider;
    this.emailChangedInteractorProvider = emailChangedInteractorProvider;
    this.ageClickInteractorProvider = ageClickInteractorProvider;
    this.femaleSelectedInteractorProvider = femaleSelectedInteractorProvider;
    this.maleSelectedInteractorProvider = maleSelectedInteractorProvider;
    this.saveClickInteractorProvider = saveClickInteractorProvider;
    this.choosePhotoClickInteractorProvider = choosePhotoClickInteractorProvider;
    this.imageChangedInteractorProvider = imageChangedInteractorProvider;
  }

  @Override
  public RegistrationViewModelFactory get() {
    // Providers are resolved left to right in constructor order: params, reducer, then the eight
    // interactors. Each get() resolves them again and builds a new RegistrationViewModelFactory.
    // Interactor providers backed by the unscoped interactor factories would also yield new
    // interactors every time. If any provider throws, construction stops and the providers after
    // it are not called.
    return new RegistrationViewModelFactory(paramsProvider.get(), reducerProvider.get(), nicknameChangedInteractorProvider.get(), emailChangedInteractorProvider.get(), ageClickInteractorProvider.get(), femaleSelectedInteractorProvider.get(), maleSelectedInteractorProvider.get(), saveClickInteractorProvider.get(), choosePhotoClickInteractorProvider.get(), imageChangedInteractorProvider.get());
  }

  /**
   * Static shorthand for the ten-argument constructor, with the same parameter order. Adding a
   * dependency means updating the fields, both parameter lists and the get() call together.
   */
  public static RegistrationViewModelFactory_Factory create(
      Provider<Registration.Params> paramsProvider,
      Provider<RegistrationViewStateReducer> reducerProvider,
      Provider<NicknameChangedInteractor> nicknameChangedInteractorProvider,
      Provider<EmailChangedInteractor> emailChangedInteractorProvider,
      Provider<AgeClickInteractor> ageClickInteractorProvider,
      Provider<FemaleSelectedInteractor> femaleSelectedInteractorProvider,
      Provider<MaleSelectedInteractor> maleSelectedInteractorProvider,
      Provider<SaveClickInteractor> saveClickInteractorProvider,
      Provider<ChoosePhotoClickInteractor> choosePhotoClickInteractorProvider,
      Provider<ImageChangedInteractor> imageChangedInteractorProvider) {
    return new RegistrationViewModelFactory_Factory(paramsProvider, reducerProvider, nicknameChangedInteractorProvider, emailChangedInteractorProvider, ageClickInteractorProvider, femaleSelectedInteractorProvider, maleSelectedInteractorProvider, saveClickInteractorProvider, choosePhotoClickInteractorProvider, imageChangedInteractorProvider);
  }
}
