/*
 * Assembles a MyProfileViewModelFactory from eleven dependencies, each held behind its own
 * Provider. create and the constructor only record the providers. get resolves all of them
 * together and passes the results positionally to the MyProfileViewModelFactory constructor. So
 * the field order, the constructor parameter order and the argument order inside get must all stay
 * aligned. Nothing is cached here, so every get asks every provider again.
 */
package com.solrolor.bonbon.myprofile.vc.viewmodel;

import com.solrolor.bonbon.myprofile.vc.MyProfile;
import com.solrolor.bonbon.myprofile.vc.common.MyProfileViewStateReducer;
import com.solrolor.bonbon.myprofile.vc.interaction.BackClickInteractor;
import com.solrolor.bonbon.myprofile.vc.interaction.ChangeLocationClickInteraction;
import com.solrolor.bonbon.myprofile.vc.interaction.ChangeNameClickInteractor;
import com.solrolor.bonbon.myprofile.vc.interaction.ChangePhotoClickInteractor;
import com.solrolor.bonbon.myprofile.vc.interaction.PhotoClickInteractor;
import com.solrolor.bonbon.myprofile.vc.interaction.PremiumBannerClickInteractor;
import com.solrolor.bonbon.myprofile.vc.interaction.TaglineChangedInteractor;
import com.solrolor.bonbon.myprofile.vc.interaction.TaglineEditedInteractor;
import com.solrolor.bonbon.myprofile.vc.interaction.TalentBannerClickInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfileViewModelFactory_Factory implements Factory<MyProfileViewModelFactory> {
  /**
   * Supplies the MyProfile.Params value, which get passes as the first constructor argument.
   */
  private final Provider<MyProfile.Params> paramsProvider;

  /**
   * Supplies the view-state reducer, which get passes as the second constructor argument.
   */
  private final Provider<MyProfileViewStateReducer> reducerProvider;

  /**
   * This provider and the eight that follow each supply one interaction handler. In declaration
   * order they fill constructor positions three through eleven of MyProfileViewModelFactory.
   */
  private final Provider<BackClickInteractor> backClickInteractorProvider;

  private final Provider<ChangePhotoClickInteractor> changePhotoClickInteractorProvider;

  private final Provider<ChangeNameClickInteractor> changeNameClickInteractorProvider;

  private final Provider<TaglineEditedInteractor> taglineEditedInteractorProvider;

  private final Provider<TaglineChangedInteractor> taglineChangedInteractorProvider;

  private final Provider<PremiumBannerClickInteractor> premiumBannerClickInteractorProvider;

  private final Provider<TalentBannerClickInteractor> talentBannerClickInteractorProvider;

  private final Provider<ChangeLocationClickInteraction> changeLocationClickInteractionProvider;

  private final Provider<PhotoClickInteractor> photoClickInteractorProvider;

  /**
   * Stores the providers without calling any of them, so building this factory creates no
   * dependencies yet. Each field has a distinct Provider type, so assigning a parameter to the
   * wrong field fails to compile rather than silently mixing dependencies.
   */
  public MyProfileViewModelFactory_Factory(Provider<MyProfile.Params> paramsProvider,
      Provider<MyProfileViewStateReducer> reducerProvider,
      Provider<BackClickInteractor> backClickInteractorProvider,
      Provider<ChangePhotoClickInteractor> changePhotoClickInteractorProvider,
      Provider<ChangeNameClickInteractor> changeNameClickInteractorProvider,
      Provider<TaglineEditedInteractor> taglineEditedInteractorProvider,
      Provider<TaglineChangedInteractor> taglineChangedInteractorProvider,
      Provider<PremiumBannerClickInteractor> premiumBannerClickInteractorProvider,
      Provider<TalentBannerClickInteractor> talentBannerClickInteractorProvider,
      Provider<ChangeLocationClickInteraction> changeLocationClickInteractionProvider,
      Provider<PhotoClickInteractor> photoClickInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.backClickInteractorProvider = backClickInteractorProvider;
    this.changePhotoClickInteractorProvider = changePhotoClickInteractorProvider;
    this.changeNameClickInteractorProvider = changeNameClickInteractorProvider;
    this.taglineEditedInteractorProvider = taglineEditedInteractorProvider;
    this.taglineChangedInteractorProvider = taglineChangedInteractorProvider;
    this.premiumBannerClickInteractorProvider = premiumBannerClickInteractorProvider;
    this.talentBannerClickInteractorProvider = talentBannerClickInteractorProvider;
    this.changeLocationClickInteractionProvider = changeLocationClickInteractionProvider;
    this.photoClickInteractorProvider = photoClickInteractorProvider;
  }

  /**
   * Calls each provider once, in field order, then constructs the result. If any provider throws,
   * the exception propagates and no MyProfileViewModelFactory is built. Two get calls yield two
   * separate MyProfileViewModelFactory objects. Whether the dependencies inside them are shared
   * depends only on what each provider returns.
   */
  @Override
  public MyProfileViewModelFactory get() {
    return new MyProfileViewModelFactory(
        paramsProvider.get(),
        reducerProvider.get(),
        backClickInteractorProvider.get(),
        changePhotoClickInteractorProvider.get(),
        changeNameClickInteractorProvider.get(),
        taglineEditedInteractorProvider.get(),
        taglineChangedInteractorProvider.get(),
        premiumBannerClickInteractorProvider.get(),
        talentBannerClickInteractorProvider.get(),
        changeLocationClickInteractionProvider.get(),
        photoClickInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor. It forwards the same eleven providers in the same order
   * and returns a new factory every time. This differs from the single shared instance used by
   * TaglineStateProvider_Factory, which has no dependencies to hold.
   */
  public static MyProfileViewModelFactory_Factory create(
      Provider<MyProfile.Params> paramsProvider,
      Provider<MyProfileViewStateReducer> reducerProvider,
      Provider<BackClickInteractor> backClickInteractorProvider,
      Provider<ChangePhotoClickInteractor> changePhotoClickInteractorProvider,
      Provider<ChangeNameClickInteractor> changeNameClickInteractorProvider,
      Provider<TaglineEditedInteractor> taglineEditedInteractorProvider,
      Provider<TaglineChangedInteractor> taglineChangedInteractorProvider,
      Provider<PremiumBannerClickInteractor> premiumBannerClickInteractorProvider,
      Provider<TalentBannerClickInteractor> talentBannerClickInteractorProvider,
      Provider<ChangeLocationClickInteraction> changeLocationClickInteractionProvider,
      Provider<PhotoClickInteractor> photoClickInteractorProvider) {
    return new MyProfileViewModelFactory_Factory(paramsProvider, reducerProvider,
        backClickInteractorProvider, changePhotoClickInteractorProvider,
        changeNameClickInteractorProvider, taglineEditedInteractorProvider,
        taglineChangedInteractorProvider, premiumBannerClickInteractorProvider,
        talentBannerClickInteractorProvider, changeLocationClickInteractionProvider,
        photoClickInteractorProvider);
  }
}
