/*
 * Lifecycle observer that, once its owner reaches ON_CREATE, takes the first star from
 * StarStateProvider and shows a send-message dialog with that star's name. Confirming forwards
 * SendMessageClick to the view model, and cancelling does nothing. The subscription is added to
 * the injected CompositeDisposable, so clearing that disposable before a star arrives stops the
 * dialog from appearing.
 */
package com.solrolor.bonbon.talentprofile.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.stars.Star
import com.solrolor.bonbon.talentprofile.TalentProfile
import com.solrolor.bonbon.talentprofile.provider.StarStateProvider
import com.solrolor.bonbon.talentprofile.ui.SendMessageDialogCreator
import com.solrolor.bonbon.talentprofile.viewmodel.TalentProfileViewModel
import io.reactivex.disposables.CompositeDisposable

class ShowSendMessageDialog(
    private val talentProfileViewModel: TalentProfileViewModel,
    private val starStateProvider: StarStateProvider,
    private val sendMessageDialogCreator: SendMessageDialogCreator,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
): LifecycleObserver {

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun showDialog() {
        disposable.add(
            starStateProvider.star()
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .firstOrError()
                .doOnSuccess { showDialog(it) }
                .subscribe()
        )
    }

    /**
     * Passes the star's name to the dialog and wires its confirm action back into the view model's
     * interaction flow.
     */
    private fun showDialog(star: Star) {
        sendMessageDialogCreator.show(
            name = star.name,
            confirm = {
                talentProfileViewModel.interaction(TalentProfile.Interaction.SendMessageClick)
            },
            cancel = {
                // Do nothing
            })
    }
}
