/*
 * Handles a submit on the contact form. If the user typed an email address that differs from the
 * profile's, it first sends that address to the server together with the profile's first name,
 * birthday and gender, then re-downloads the profile. After that it opens an email chooser filled
 * from EmailInfo and the profile's first name and user id. Because the email step is chained with
 * andThen, it starts only after the update completes, and an update error ends the chain with no
 * email. Subscribe, error and completion are each logged through Timber.
 */
package com.solrolor.bonbon.contactus.v2.interactor

import com.solrolor.SchedulerProvider
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.common.util.EmailUtils
import com.solrolor.bonbon.contactus.v2.ContactUs
import com.solrolor.bonbon.contactus.v2.common.ContactUsNavigator
import com.solrolor.bonbon.contactus.v2.common.ContactUsTextProvider
import com.solrolor.bonbon.contactus.v2.common.EmailInfo
import com.solrolor.bonbon.contactus.v2.repository.EmailRepository
import com.solrolor.bonbon.contactus.v2.ui.ContactUsFragment
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.sdk.v2.Gender
import com.solrolor.sdk.v2.RequiredProfileInfo
import io.reactivex.Completable
import timber.log.Timber

class SubmitClickInteractor(
    private val contactUsFragment: ContactUsFragment,
    private val contactUsTextProvider: ContactUsTextProvider,
    private val profileManager: ProfileManager,
    private val thriftConnector: ThriftConnector,
    @Suppress("UNUSED_PARAMETER") contactUsNavigator: ContactUsNavigator,
    private val emailRepository: EmailRepository,
    private val emailInfo: EmailInfo,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Interactor<ContactUs.Interaction.SubmitClick> {

    /**
     * The input carries nothing used here, and nothing runs until the returned Completable is
     * subscribed.
     */
    override fun execute(input: ContactUs.Interaction.SubmitClick): Completable = updateEmailIfChanged()
        .andThen(sendEmail())
        .doOnSubscribe { Timber.e("gei, submit onSubscribe") }
        .doOnError { Timber.e(it, "gei, submit onError: %s", it) }
        .doOnComplete { Timber.e("gei, submit onComplete") }

    /**
     * When nothing changed this completes at once, so the flow goes straight on to the email step.
     */
    private fun updateEmailIfChanged(): Completable = if (emailChanged()) {
        updateEmail(emailRepository.currentValue()?.text ?: profileManager.solrolorProfile.email)
    } else {
        Completable.complete()
    }

    /**
     * An empty or missing typed value counts as unchanged. For example, a profile email "a@x" and
     * a typed "a@x" give false, while a typed "b@x" gives true.
     */
    private fun emailChanged(): Boolean {
        val newEmail = emailRepository.currentValue()?.text

        return !newEmail.isNullOrEmpty() && profileManager.solrolorProfile.email != newEmail
    }

    /**
     * The server response is not read. Its emission only triggers the profile refresh, and both
     * calls are subscribed on the io scheduler.
     */
    private fun updateEmail(newEmail: String): Completable = thriftConnector.updateRequiredInfoRx(
        profileManager.getToken(), requiredInfoForEmail(newEmail, profileManager.getSolrolorProfile())
    )
        .subscribeOn(schedulerProvider.io())
        .flatMapCompletable { refreshProfile().subscribeOn(schedulerProvider.io()) }

    private fun refreshProfile(): Completable = profileManager.downloadUserDataRx()

    /**
     * The solrolorProfile parameter is ignored. Every field is read again from profileManager.
     */
    private fun requiredInfoForEmail(newEmail: String, solrolorProfile: SolrolorProfile) = RequiredProfileInfo().also {
        it.email = newEmail
        it.firstName = profileManager.solrolorProfile.firstName
        it.birthday = profileManager.solrolorProfile.birthday
        // Any profile gender other than FEMALE or MALE, null included, is sent as FEMALE.
        it.gender = when (profileManager.solrolorProfile.gender) {
            SolrolorProfile.Gender.FEMALE -> Gender.FEMALE
            SolrolorProfile.Gender.MALE -> Gender.MALE
            else -> Gender.FEMALE
        }
    }

    /**
     * The action is deferred, so the chooser opens only when the chain reaches this step after any
     * email update.
     */
    private fun sendEmail(): Completable = Completable.fromAction {
        EmailUtils.sendEmail(
            contactUsFragment,
            contactUsTextProvider.sendEmailChooser(),
            emailInfo.email(),
            emailInfo.subject(),
            emailInfo.body(profileManager.solrolorProfile.firstName, profileManager.solrolorProfile.userId.toString())
        )
    }
}
