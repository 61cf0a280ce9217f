/*
 * Supplies ShowSendMessageDialog objects to a Dagger object graph by keeping one javax.inject
 * Provider for each of the five constructor dependencies. The constructor and the static create
 * method only store these providers. Nothing is resolved until get is called. Each get call then
 * asks every provider once and passes the five results positionally into a new
 * ShowSendMessageDialog. Because of this, building the factory never forces the view model, star
 * state, dialog creator, scheduler or disposable container to exist early.
 */
package com.solrolor.bonbon.talentprofile.event;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.talentprofile.provider.StarStateProvider;
import com.solrolor.bonbon.talentprofile.ui.SendMessageDialogCreator;
import com.solrolor.bonbon.talentprofile.viewmodel.TalentProfileViewModel;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ShowSendMessageDialog_Factory implements Factory<ShowSendMessageDialog> {
  private final Provider<TalentProfileViewModel> talentProfileViewModelProvider;

  private final Provider<StarStateProvider> starStateProvider;

  private final Provider<SendMessageDialogCreator> sendMessageDialogCreatorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Whether separate dialogs share one CompositeDisposable depends on what this provider returns
   * on each call; the factory itself adds no sharing.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public ShowSendMessageDialog_Factory(Provider<TalentProfileViewModel> talentProfileViewModelProvider,
      Provider<StarStateProvider> starStateProvider,
      Provider<SendMessageDialogCreator> sendMessageDialogCreatorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.talentProfileViewModelProvider = talentProfileViewModelProvider;
    this.starStateProvider = starStateProvider;
    this.sendMessageDialogCreatorProvider = sendMessageDialogCreatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ShowSendMessageDialog get() {
    // Providers are queried left to right in constructor order, and a new dialog is returned every
    // time with nothing cached here; an exception from any provider propagates out of this call.
    return new ShowSendMessageDialog(talentProfileViewModelProvider.get(), starStateProvider.get(), sendMessageDialogCreatorProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * Does the same as the constructor, so callers can build the factory without calling new.
   */
  public static ShowSendMessageDialog_Factory create(
      Provider<TalentProfileViewModel> talentProfileViewModelProvider,
      Provider<StarStateProvider> starStateProvider,
      Provider<SendMessageDialogCreator> sendMessageDialogCreatorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ShowSendMessageDialog_Factory(talentProfileViewModelProvider, starStateProvider, sendMessageDialogCreatorProvider, schedulerProvider, disposableProvider);
  }
}
