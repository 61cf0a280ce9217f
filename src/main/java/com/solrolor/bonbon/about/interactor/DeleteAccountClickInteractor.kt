package com.solrolor.bonbon.about.interactor

import com.solrolor.bonbon.about.About
import com.solrolor.bonbon.about.common.AboutNavigator
import com.solrolor.bonbon.about.ui.DeleteAccountDialogCreator
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.common.usecase.DeleteAccountUseCase
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Shows a confirmation dialog first and deletes the account only if the user confirms.
 */
class DeleteAccountClickInteractor (
    val deleteAccountUseCase: DeleteAccountUseCase,
    val aboutNavigator: AboutNavigator,
    private val deleteAccountDialogCreator: DeleteAccountDialogCreator
) : SolrolorArchitecture.Interactor<About.Interaction.DeleteAccountClick> {

    /**
     * The user's choice in the delete account dialog: [DELETE] for the positive button, [CANCEL] for the negative one.
     */
    private enum class Action {DELETE, CANCEL}

    // Here we only show the dialog and return the result to [execute] function to decide what to do
    private fun showDialog(): Single<Action> {
        // The Single only succeeds from a button callback; if the dialog is dismissed another way,
        // it never emits and the Completable never ends.
        return Single.create {emitter ->
            deleteAccountDialogCreator.show(
                delete = {
                    emitter.onSuccess(Action.DELETE)
                },
                cancel = {
                    emitter.onSuccess(Action.CANCEL)
                }
            )
        }
    }

    override fun execute(input: About.Interaction.DeleteAccountClick): Completable {
        // Cancel completes with no side effect; delete runs the use case and then opens login.
        return showDialog().flatMapCompletable {
            when (it) {
                Action.CANCEL -> Completable.complete()
                // Navigation to login only follows a successful deletion; on error it is skipped
                // and the error goes downstream.
                Action.DELETE -> deleteAccountUseCase.deleteAccount().doOnComplete {
                    aboutNavigator.navigateToLogin()
                }
            }
        }
    }

}
