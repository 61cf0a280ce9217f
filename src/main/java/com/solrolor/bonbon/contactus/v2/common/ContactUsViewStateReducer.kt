/*
 * Produces the contact screen's ViewState stream by merging five reactive sources: profile email,
 * type spinner, issue spinner, typed email and message text. Each combination of their latest
 * values goes through ContactUsViewStateMapper. Every source and the merged stream log each value
 * and error through Timber. reduce subscribes upstream on the io scheduler and delivers states on
 * the main scheduler.
 */
package com.solrolor.bonbon.contactus.v2.common

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Reducer
import com.solrolor.bonbon.contactus.v2.ContactUs.Issue
import com.solrolor.bonbon.contactus.v2.ContactUs.Params
import com.solrolor.bonbon.contactus.v2.ContactUs.Spinner
import com.solrolor.bonbon.contactus.v2.ContactUs.Type
import com.solrolor.bonbon.contactus.v2.ContactUs.UserInput
import com.solrolor.bonbon.contactus.v2.ContactUs.ViewState
import com.solrolor.bonbon.contactus.v2.repository.EmailRepository
import com.solrolor.bonbon.contactus.v2.repository.IssueRepository
import com.solrolor.bonbon.contactus.v2.repository.TypeRepository
import com.solrolor.bonbon.contactus.v2.repository.UserInputRepository
import com.solrolor.bonbon.data.managers.ProfileManager

import io.reactivex.Observable
import io.reactivex.functions.Function5

import timber.log.Timber

class ContactUsViewStateReducer(
    private val profileManager: ProfileManager,
    private val typeRepository: TypeRepository,
    private val issueRepository: IssueRepository,
    private val emailRepository: EmailRepository,
    private val userInputRepository: UserInputRepository,
    private val contactUsViewStateMapper: ContactUsViewStateMapper,
    private val schedulerProvider: SchedulerProvider
) : Reducer<Params, ViewState> {

    /**
     * A null profile email becomes "", which the mapper treats as "no profile email" and so
     * demands a valid typed email instead. startWith("") lets the combined stream emit before the
     * profile arrives.
     */
    private fun profileEmail(): Observable<String> = profileManager.solrolorProfileRx()
        .map { it.email ?: "" }
        .startWith("")

    private fun type(): Observable<Spinner<Type>> {
        return typeRepository.observable()
    }

    private fun issue(): Observable<Spinner<Issue>> {
        return issueRepository.observable()
    }

    /**
     * Drops a UserInput equal to the previous one, so repeated identical text and edit state
     * produce no new ViewState.
     */
    private fun email(): Observable<UserInput> {
        return emailRepository.observable()
            .distinctUntilChanged { email1, email2 -> email1 == email2 }
    }

    private fun userInput(): Observable<String> {
        return userInputRepository.observable()
    }

    /**
     * combineLatest waits until every source has emitted once, then emits on each new value from
     * any source. An error from any source ends the whole stream. userId is read from
     * profileManager anew on every combination rather than captured once.
     */
    private fun observable(): Observable<ViewState> = Observable.combineLatest(
        profileEmail()
            .doOnNext { Timber.e("gei, contactUs viewState profileEmail onNExt: %s", it) }
            .doOnError { Timber.e(it, "gei, contactUs viewState profileEmail onError: %s", it) },
        type()
            .doOnNext { Timber.e("gei, contactUs viewState type onNExt: %s", it) }
            .doOnError { Timber.e(it, "gei, contactUs viewState type onError: %s", it) },
        issue()
            .doOnNext { Timber.e("gei, contactUs viewState issue onNExt: %s", it) }
            .doOnError { Timber.e(it, "gei, contactUs viewState issue onError: %s", it) },
        email()
            .doOnNext { Timber.e("gei, contactUs viewState email onNExt: %s", it) }
            .doOnError { Timber.e(it, "gei, contactUs viewState email onError: %s", it) },
        userInput()
            .doOnNext { Timber.e("gei, contactUs viewState userInput onNExt: %s", it) }
            .doOnError { Timber.e(it, "gei, contactUs viewState userInput onError: %s", it) },
        Function5 { profileEmail, type, issue, email, userInput ->
            contactUsViewStateMapper.map(type, issue, profileEmail, email, userInput, "${profileManager.userId}")
        }
    )

    /**
     * subscribeOn moves the upstream subscription and source work onto io, while observeOn hands
     * each ViewState to subscribers on main.
     */
    override fun reduce(params: Params): Observable<ViewState> {
        return observable()
            .doOnNext { Timber.e("gei, contactUs viewState onNExt: %s", it) }
            .doOnError { Timber.e(it, "gei, contactUs viewState onError: %s", it) }
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }
}
