/*
 * Drives the edit-profile screen. onInteractionEvent routes each user action to one of three
 * places: a one-shot UI event that opens a dialog or the contact-us screen, an analytics report,
 * or a use case whose subscription is kept in disposables until onCleared. Dialog contents come
 * from the nullable state, with defaults when no profile is loaded. Gender and age clicks first
 * ask their validators whether another change is allowed. Typed tagline text is kept as the latest
 * UserInput in a behavior processor.
 */
package com.solrolor.bonbon.editmyprofile.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.bonbon.editmyprofile.EditMyProfileReporter
import com.solrolor.bonbon.editmyprofile.model.EditMyProfileInteractionEvent
import com.solrolor.bonbon.editmyprofile.model.EditMyProfileState
import com.solrolor.bonbon.editmyprofile.model.EditMyProfileUiEvent
import com.solrolor.bonbon.editmyprofile.model.EditMyProfileViewState
import com.solrolor.bonbon.editmyprofile.model.ProfileInfoModel
import com.solrolor.bonbon.editmyprofile.usecase.ChangeHeightUseCase
import com.solrolor.bonbon.editmyprofile.usecase.ChangeTaglineUseCase
import com.solrolor.bonbon.editmyprofile.usecase.OnProfileInfoSelectedUseCase
import com.solrolor.bonbon.editmyprofile.validator.CanChangeBirthdayValidator
import com.solrolor.bonbon.editmyprofile.validator.CanChangeGenderValidator
import com.solrolor.live.SingleLiveEvent
import com.solrolor.profileinfolabel.ProfileInfo

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor

class EditMyProfileViewModel : ViewModel(), LifecycleObserver {
    /**
     * Holds every use-case subscription made here, so that onCleared can dispose them all
     * together.
     */
    private lateinit var disposables: CompositeDisposable
    /**
     * Keeps only the most recent UserInput and replays it to each new subscriber. Every tagline
     * edit replaces it with a fresh UserInput.
     */
    private lateinit var userInputProcessor: BehaviorProcessor<UserInput>
    /**
     * One-shot events for dialogs and navigation. The setter is private, so only pushUiEvent emits
     * them.
     */
    lateinit var uiEvents: SingleLiveEvent<EditMyProfileUiEvent>
        private set
    /**
     * Starts with a default EditMyProfileViewState, so observers receive a value straight away.
     */
    lateinit var viewState: MutableLiveData<EditMyProfileViewState>
        private set
    private lateinit var onProfileInfoSelectedUseCase: OnProfileInfoSelectedUseCase
    private lateinit var changeTaglineUseCase: ChangeTaglineUseCase
    private lateinit var changeHeightUseCase: ChangeHeightUseCase
    private lateinit var canChangeBirthdayValidator: CanChangeBirthdayValidator
    private lateinit var canChangeGenderValidator: CanChangeGenderValidator
    private lateinit var editMyProfileReporter: EditMyProfileReporter
    /**
     * Stays null until assigned. Each reader falls back: height 0, birthday 0L, and the gender and
     * profile-info dialogs are skipped.
     */
    private var state: EditMyProfileState? = null

    init {
        disposables = CompositeDisposable()
        userInputProcessor = BehaviorProcessor.create()
        uiEvents = SingleLiveEvent()
        viewState = MutableLiveData(EditMyProfileViewState())
        onProfileInfoSelectedUseCase = OnProfileInfoSelectedUseCase()
        changeTaglineUseCase = ChangeTaglineUseCase()
        changeHeightUseCase = ChangeHeightUseCase()
        editMyProfileReporter = EditMyProfileReporter()
    }

    override fun onCleared() {
        // Disposes the subscriptions before the ViewModel goes away. clear keeps the composite
        // usable, unlike dispose.
        disposables.clear()

        super.onCleared()
    }

    /**
     * Expression body, so this returns the Boolean from add rather than Unit.
     */
    private fun changeTagline(tagline: String) =
        disposables.add(changeTaglineUseCase.execute(tagline).subscribe())

    private fun changeHeight(height: Int) {
        disposables.add(changeHeightUseCase.execute(height).subscribe())
    }

    private fun updateTaglineText(tagline: String?) {
        // Emits a new UserInput carrying only the tagline; any other field would take its default.
        userInputProcessor.onNext(UserInput(taglineText = tagline))
    }

    private fun pushUiEvent(uiEvent: EditMyProfileUiEvent) {
        // LiveData value setting must happen on the main thread, so UI events must be pushed from
        // there.
        uiEvents.value = uiEvent
    }

    private fun showContactUs() {
        pushUiEvent(EditMyProfileUiEvent.ContactUsToChangeInfo)
    }

    private fun showChangeHeight() {
        pushUiEvent(
            EditMyProfileUiEvent.ShowChangeHeightDialog(
                state?.profile?.height ?: 0
            )
        )
    }

    /**
     * With no profile loaded the dialog opens with birthday 0L.
     */
    private fun showChangeBirthday() {
        pushUiEvent(
            EditMyProfileUiEvent.ShowChangeBirthdayDialog(
                state?.profile?.birthday ?: 0L
            )
        )
    }

    /**
     * With no profile or gender loaded, no dialog is shown. The dialog offers the other gender, so
     * a female profile is asked about changing to male.
     */
    private fun showChangeGender() =
        state?.profile?.gender?.let { gender ->
            pushUiEvent(
                EditMyProfileUiEvent.ShowChangeGenderDialog(
                    gender == SolrolorProfile.Gender.FEMALE
                )
            )
        }

    /**
     * Through the elvis `return`, missing profile info labels end the whole method without pushing
     * any event.
     */
    private fun showProfileInfoDialog(type: ProfileInfo.Type) {
        pushUiEvent(
            EditMyProfileUiEvent.ShowAddMoreInfoToProfileDialog(
                infos = state?.profileInfoLabels ?: return,
                type = type
            )
        )
    }

    /**
     * Click events open dialogs or contact-us. Dialog results for gender and birthday only send
     * analytics reports. Height, tagline and profile-info results go to their use cases.
     */
    fun onInteractionEvent(event: EditMyProfileInteractionEvent) {
        when (event) {
            EditMyProfileInteractionEvent.HeightClick -> showChangeHeight()
            EditMyProfileInteractionEvent.GenderClick -> handleGenderClick()
            EditMyProfileInteractionEvent.AgeClick -> handleAgeClick()
            EditMyProfileInteractionEvent.NameClick -> handleNameClick()
            is EditMyProfileInteractionEvent.ProfileInfoClick -> handleProfileInfoClick(event.type)
            is EditMyProfileInteractionEvent.OnGenderChanged -> onGenderChanged(event.toMale)
            is EditMyProfileInteractionEvent.OnHeightChanged -> onHeightChanged(event.height)
            is EditMyProfileInteractionEvent.OnBirthdayChanged -> onBirthdayChanged(event.birthday)
            is EditMyProfileInteractionEvent.OnTaglineTextChanged -> onTaglineChanged(event.text)
            is EditMyProfileInteractionEvent.TaglineChanged -> onTaglineFinishedChanged(event.text)
            EditMyProfileInteractionEvent.OnGenderChangedCancel -> onGenderChangedCancel()
            EditMyProfileInteractionEvent.OnBirthdayChangedCancel -> onBirthdayChangedCancel()
            is EditMyProfileInteractionEvent.OnProfileInfoSelected -> onProfileInfoSelected(event.profileInfos)
        }
    }

    private fun handleGenderClick() {
        // A permitted change opens the gender dialog. Otherwise the user is sent to contact us
        // instead.
        if (canChangeGenderValidator.canChangeGender()) {
            showChangeGender()
        } else {
            showContactUs()
        }
    }

    /**
     * Same pattern as gender: a permitted change opens the birthday dialog, otherwise contact us
     * is shown.
     */
    private fun handleAgeClick() =
        if (canChangeBirthdayValidator.canChangeBirthday()) {
            showChangeBirthday()
        } else {
            showContactUs()
        }

    /**
     * The name is never edited here; every click leads to contact us.
     */
    private fun handleNameClick() =
        showContactUs()

    private fun handleProfileInfoClick(type: ProfileInfo.Type) =
        showProfileInfoDialog(type)

    private fun onHeightChanged(height: Int) =
        changeHeight(height)

    /**
     * Only reports that the change was confirmed in the age popup.
     */
    private fun onBirthdayChanged(birthday: Long) {
        editMyProfileReporter.reportAgeChangePopupChangeEvent();
    }

    private fun onBirthdayChangedCancel() {
        editMyProfileReporter.reportAgeChangePopupDonotChangeEvent();
    }

    /**
     * Only reports that the change was confirmed in the gender popup.
     */
    private fun onGenderChanged(changeToMale: Boolean) {
        editMyProfileReporter.reportGenderChangePopupChangeEvent();
    }

    private fun onGenderChangedCancel() {
        editMyProfileReporter.reportGenderChangePopupDonotChangeEvent();
    }

    /**
     * Called on each text change, while TaglineChanged is handled separately by
     * onTaglineFinishedChanged.
     */
    private fun onTaglineChanged(tagline: String?) =
        updateTaglineText(tagline)

    private fun onTaglineFinishedChanged(tagline: String?) {
        // A null tagline throws NullPointerException here before any use case runs.
        changeTagline(tagline!!)
    }

    private fun onProfileInfoSelected(infos: Array<ProfileInfoModel>) {
        disposables.add(onProfileInfoSelectedUseCase.execute(infos).subscribe())
    }

    /**
     * Latest user input for the screen. The tagline is null until the first text change arrives.
     */
    data class UserInput(
        val taglineText: String? = null
    )

    companion object
}
