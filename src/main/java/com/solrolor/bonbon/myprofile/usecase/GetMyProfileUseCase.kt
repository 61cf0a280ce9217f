/*
 * Merges the current user's profile, full profile, premium status, question self-state, Instagram
 * model, profile completion info and response-rate visibility into one Result stream. Each source
 * is fetched anew from its manager whenever its property getter is read. The getters feed a single
 * combineLatest in state. execute() subscribes that stream on the io scheduler and delivers
 * results on main.
 */
package com.solrolor.bonbon.myprofile.usecase

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.bonbon.myprofile.mapper.ProfileCompletionInfoMapper
import com.solrolor.bonbon.views.ProfileProgressInfo
import com.solrolor.homecardinfovisibility.HomeCardInfoVisibilityManager
import com.solrolor.ig.IGManager
import com.solrolor.ig.model.InstagramModel
import com.solrolor.sdk.v2.FullUserProfile
import io.reactivex.Observable

class GetMyProfileUseCase(
    private val profileManager: ProfileManager,
    private val subscriptionManager: SubscriptionManager,
    private val questionsAndGuessesManager: QuestionsAndGuessesManager,
    private val igManager: IGManager,
    private val profileCompletionInfoMapper: ProfileCompletionInfoMapper,
    private val homeCardInfoVisibilityManager: HomeCardInfoVisibilityManager,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * A getter, not a stored value, so each read calls solrolorProfileRx() again and yields a
     * separate Observable.
     */
    private val myProfile: Observable<SolrolorProfile>
        get() = profileManager.solrolorProfileRx()

    // Starts with a placeholder without userId so the combined state can emit before the full profile arrives
    private val myFullProfile: Observable<FullUserProfile>
        get() = profileManager.fullUserProfileRx().startWith(FullUserProfile().apply { userId = null })

    private val isPremiumUser: Observable<Boolean>
        get() = subscriptionManager.hasValidPremiumSubscriptionRx()

    private val selfQuestionState: Observable<QuestionsAndGuessesManager.SelfState>
        get() = questionsAndGuessesManager.selfStateObservable()

    private val instagramModel: Observable<InstagramModel>
        get() = igManager.instagramModel()

    /**
     * Only the showResponseRate flag of the visibility info is passed on.
     */
    private val showResponseRate: Observable<Boolean>
        get() = homeCardInfoVisibilityManager.homeCardInfoVisibility().map { it.showResponseRate }

    /**
     * combineLatest emits nothing until each of the seven sources has emitted at least once, then
     * re-emits whenever any of them changes. myProfile is subscribed twice, once raw and once
     * mapped to completion info. The placeholder full profile, whose userId is null, is turned
     * into a null fullUserProfile.
     */
    private val state: Observable<Result>
        get() = Observable.combineLatest(
            myProfile,
            myFullProfile,
            isPremiumUser,
            selfQuestionState,
            instagramModel,
            myProfile.map { profileCompletionInfoMapper.map(it) },
            showResponseRate,
        ) { profile: SolrolorProfile,
            fullProfile: FullUserProfile,
            myIsPremiumUser: Boolean,
            selfState: QuestionsAndGuessesManager.SelfState,
            igModel: InstagramModel,
            profileCompletionInfo: List<ProfileProgressInfo>,
            showRate: Boolean ->

            Result(
                solrolorProfile = profile,
                fullUserProfile = if (fullProfile.userId == null) null else fullProfile,
                isPremiumUser = myIsPremiumUser,
                hasUserAnswered = selfState.isHasUserAnswered,
                userHasUnansweredQuestions = selfState.isUserHasUnansweredQuestions,
                instagramModel = igModel,
                profileCompletionInfo = profileCompletionInfo,
                showResponseRate = showRate,
            )
        }

    /**
     * subscribeOn moves subscription work to io wherever it sits in the chain, while observeOn
     * moves delivery of each Result to main.
     */
    fun execute(): Observable<Result> = state.observeOn(schedulerProvider.main())
        .subscribeOn(schedulerProvider.io())

    /**
     * Snapshot of one combined emission; as a data class, two emissions with equal fields compare
     * equal.
     */
    data class Result(
        val solrolorProfile: SolrolorProfile,
        val fullUserProfile: FullUserProfile?,
        val isPremiumUser: Boolean,
        val hasUserAnswered: Boolean,
        val userHasUnansweredQuestions: Boolean,
        val instagramModel: InstagramModel,
        val profileCompletionInfo: List<ProfileProgressInfo>,
        val showResponseRate: Boolean,
    )
}
