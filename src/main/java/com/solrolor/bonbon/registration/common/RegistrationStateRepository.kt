/*
 * Holds the registration form being filled in as an immutable State snapshot in a
 * BehaviorProcessor, seeded at construction from the profile that profileManager returns. Each
 * change method reads the latest snapshot, copies it with one field replaced and pushes the copy,
 * so successive calls build on one another in call order. Subscribers to stateObservable get the
 * latest snapshot first and then each later one, with consecutive equal snapshots dropped.
 */
package com.solrolor.bonbon.registration.common

import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.registration.Registration
import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor

class RegistrationStateRepository(
    private val profileManager: ProfileManager
) {

    data class State(
        val avatar: String = "", var email: String = "", val name: String = "",
        val birthday: Long = 0L, val gender: Registration.Gender = Registration.Gender.UNSELECTED
    )

    private val stateProcessor: BehaviorProcessor<State> = BehaviorProcessor.create()

    init {
        /**
         * Runs during construction, so the processor holds a value before any other method can be
         * called. Null profile fields fall back to "", and gender starts as UNSELECTED because the
         * profile's gender is never read.
         */
        pushState(
            State(
                avatar = if (profileManager.getSolrolorProfile().avatar != null)
                    profileManager.getSolrolorProfile().avatar
                else ""                ,
                // Falls back to the Google account e-mail when the profile has none
                email = if (profileManager.getSolrolorProfile().email != null)
                    profileManager.getSolrolorProfile().email
                else if (!profileManager.gmailAuth.isNullOrEmpty()) profileManager.gmailAuth
                    ?: ""
                else "",
                name = if (profileManager.getSolrolorProfile().firstName != null)
                    profileManager.getSolrolorProfile().firstName
                else "",
                birthday = profileManager.getSolrolorProfile().birthday
            )
        )
    }

    private fun pushState(state: State) {
        stateProcessor.onNext(state)
    }

    fun currentState(): State = stateProcessor.value ?: State()

    /**
     * Drops consecutive equal snapshots using data-class equality over all five fields. For
     * example, a changeName call with the name already stored pushes an equal copy, and
     * subscribers see nothing.
     */
    fun stateObservable(): Observable<State> =
        stateProcessor.toObservable().distinctUntilChanged()

    fun changeName(text: String) {
        pushState(currentState().copy(name = text))
    }

    fun changeEmail(email: String) {
        pushState(currentState().copy(email = email))
    }

    fun changeBirthday(birthday: Long) {
        pushState(currentState().copy(birthday = birthday))
    }

    fun changeAvatar(avatar: String) {
        pushState(currentState().copy(avatar = avatar))
    }

    fun changeGender(gender: Registration.Gender) {
        pushState(currentState().copy(gender = gender))
    }
}
