/*
 * Assembles a TalentProfileViewModelFactory from seven dependencies: the profile parameters, the
 * view-state reducer, and five click interactors for close, previous photo, next photo, video call
 * and send message. The constructor and create() only store the providers. Nothing is resolved
 * until get(), which asks every provider for one value and passes all of them to a new
 * TalentProfileViewModelFactory. Each get() call therefore builds a separate factory object, while
 * the dependencies it receives are new or shared according to how their own providers are bound.
 */
package com.solrolor.bonbon.talentprofile.viewmodel;

import com.solrolor.bonbon.talentprofile.TalentProfile;
import com.solrolor.bonbon.talentprofile.common.TalentProfileViewStateReducer;
import com.solrolor.bonbon.talentprofile.interactor.CloseClickInteractor;
import com.solrolor.bonbon.talentprofile.interactor.NextPhotoClickInteractor;
import com.solrolor.bonbon.talentprofile.interactor.PreviousPhotoClickInteractor;
import com.solrolor.bonbon.talentprofile.interactor.SendMessageClickInteractor;
import com.solrolor.bonbon.talentprofile.interactor.VideoCallClickInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentProfileViewModelFactory_Factory implements Factory<TalentProfileViewModelFactory> {
  /**
   * This provider is resolved first in get(), ahead of the reducer and the interactors.
   */
  private final Provider<TalentProfile.Param> paramsProvider;

  private final Provider<TalentProfileViewStateReducer> reducerProvider;

  private final Provider<CloseClickInteractor> closeClickInteractorProvider;

  private final Provider<PreviousPhotoClickInteractor> previousPhotoClickInteractorProvider;

  private final Provider<NextPhotoClickInteractor> nextPhotoClickInteractorProvider;

  private final Provider<VideoCallClickInteractor> videoCallClickInteractorProvider;

  private final Provider<SendMessageClickInteractor> sendMessageClickInteractorProvider;

  /**
   * The providers are stored without null checks. A null provider shows up only as a
   * NullPointerException the first time get() dereferences it.
   */
  public TalentProfileViewModelFactory_Factory(Provider<TalentProfile.Param> paramsProvider,
      Provider<TalentProfileViewStateReducer> reducerProvider,
      Provider<CloseClickInteractor> closeClickInteractorProvider,
      Provider<PreviousPhotoClickInteractor> previousPhotoClickInteractorProvider,
      Provider<NextPhotoClickInteractor> nextPhotoClickInteractorProvider,
      Provider<VideoCallClickInteractor> videoCallClickInteractorProvider,
      Provider<SendMessageClickInteractor> sendMessageClickInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.closeClickInteractorProvider = closeClickInteractorProvider;
    this.previousPhotoClickInteractorProvider = previousPhotoClickInteractorProvider;
    this.nextPhotoClickInteractorProvider = nextPhotoClickInteractorProvider;
    this.videoCallClickInteractorProvider = videoCallClickInteractorProvider;
    this.sendMessageClickInteractorProvider = sendMessageClickInteractorProvider;
  }

  @Override
  public TalentProfileViewModelFactory get() {
    // Every argument has a distinct type, so putting them in the wrong order here would fail to
    // compile rather than silently swap interactors. For example, passing the next-photo
    // interactor into the previous-photo slot would not type-check.
    return new TalentProfileViewModelFactory(paramsProvider.get(), reducerProvider.get(), closeClickInteractorProvider.get(), previousPhotoClickInteractorProvider.get(), nextPhotoClickInteractorProvider.get(), videoCallClickInteractorProvider.get(), sendMessageClickInteractorProvider.get());
  }

  /**
   * Takes the same parameters, in the same order, as the constructor and simply forwards them.
   */
  public static TalentProfileViewModelFactory_Factory create(
      Provider<TalentProfile.Param> paramsProvider,
      Provider<TalentProfileViewStateReducer> reducerProvider,
      Provider<CloseClickInteractor> closeClickInteractorProvider,
      Provider<PreviousPhotoClickInteractor> previousPhotoClickInteractorProvider,
      Provider<NextPhotoClickInteractor> nextPhotoClickInteractorProvider,
      Provider<VideoCallClickInteractor> videoCallClickInteractorProvider,
      Provider<SendMessageClickInteractor> sendMessageClickInteractorProvider) {
    return new TalentProfileViewModelFactory_Factory(paramsProvider, reducerProvider, closeClickInteractorProvider, previousPhotoClickInteractorProvider, nextPhotoClickInteractorProvider, videoCallClickInteractorProvider, sendMessageClickInteractorProvider);
  }
}
