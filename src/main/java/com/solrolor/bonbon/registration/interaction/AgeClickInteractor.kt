/*
 * Opens a date picker on an age click and stores the picked date as the birthday in the
 * registration state. On subscribe, the Completable adds a SelectDateFragment seeded with the
 * current birthday to the parent fragment manager, and it completes once a date is set. Disposing
 * it dismisses the picker and clears dateFragment.
 */
package com.solrolor.bonbon.registration.interaction

import androidx.fragment.app.FragmentTransaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.fragments.SelectDateFragment
import com.solrolor.bonbon.registration.Registration
import com.solrolor.bonbon.registration.common.RegistrationStateRepository
import com.solrolor.bonbon.registration.ui.RegistrationDialogFragment

import io.reactivex.Completable
import io.reactivex.CompletableEmitter

import java.util.Calendar

class AgeClickInteractor(
    internal val registrationDialogFragment: RegistrationDialogFragment,
    internal val registrationStateRepository: RegistrationStateRepository
) : SolrolorArchitecture.Interactor<Registration.Interaction.AgeClick> {
    internal var dateFragment: SelectDateFragment? = null
    override fun execute(input: Registration.Interaction.AgeClick): Completable {
        return Completable.create { emitter: CompletableEmitter ->
            dateFragment = SelectDateFragment.newInstance(
                registrationStateRepository.currentState().birthday
            )
            dateFragment!!.setListener { _, year, month, dayOfMonth ->
                val cal: Calendar = Calendar.getInstance()
                // Calendar.getInstance() starts at the current moment, so only year, month and day
                // are replaced and the current time of day stays in the stored millis.
                // Calendar.MONTH counts from zero.
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                registrationStateRepository.changeBirthday(cal.timeInMillis)
                emitter.onComplete()
            }
            val transaction: FragmentTransaction = registrationDialogFragment.parentFragmentManager.beginTransaction()
            transaction.add(dateFragment!!, "select_date")
            transaction.commitAllowingStateLoss()
        }.doOnDispose {
            if (dateFragment != null) {
                dateFragment!!.dismiss()
                dateFragment = null
            }
        }
    }
}
