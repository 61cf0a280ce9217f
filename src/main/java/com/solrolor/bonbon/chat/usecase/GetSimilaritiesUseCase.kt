/*
 * Builds the similarity strings shown for a chat contact. Admin contacts short-circuit to an empty
 * list. For others, the contact's cross answers are fetched over Thrift with the session token and
 * turned into strings by QuestionsAndGuessesManager. The strings are wrapped in a Result, fetched
 * on the IO scheduler and delivered on the main scheduler.
 */
package com.solrolor.bonbon.chat.usecase

import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.sdk.v2.CrossAnswer

import io.reactivex.Scheduler
import io.reactivex.Single

class GetSimilaritiesUseCase(
    private val thriftConnector: ThriftConnector,
    private val profileManager: ProfileManager,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) {

    private fun crossAnswers(userId: String): Single<ThriftConnector.CrossAnswerResponse> =
        thriftConnector.getCrossAnswersRx(profileManager.token, userId.toLong(), null, null)

    /**
     * A null from getSimilarities becomes an empty list, so a Result never holds null.
     */
    private fun mapSimilarities(crossAnswers: List<CrossAnswer>): List<String> =
        QuestionsAndGuessesManager.getSimilarities(crossAnswers) ?: arrayListOf()

    fun execute(solrolorContact: SolrolorContact): Single<Result> =
        if (solrolorContact.isAdmin) {
            // Admin contacts have no similarities to show
            Single.just(Result(arrayListOf()))
        } else {
            crossAnswers(solrolorContact.userId.toString())
                .map { mapSimilarities(it.answers) }
                .map { Result(it) }
                .observeOn(mainScheduler)
                .subscribeOn(ioScheduler)
        }

    data class Result(
        val similarities: List<String>
    )
}
