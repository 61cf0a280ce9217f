/*
 * Loads delete-account reasons from the repository, either the list of categories or the types
 * within one category, maps them to DeleteAccountReason items and wraps them in a Result.
 */
package com.solrolor.bonbon.deleteaccount.usecase

import com.solrolor.bonbon.deleteaccount.DeleteAccountReasonRepository
import com.solrolor.bonbon.deleteaccount.Reason
import com.solrolor.bonbon.deleteaccount.list.DeleteAccountReason
import com.solrolor.bonbon.deleteaccount.list.DeleteAccountReasonMapper
import io.reactivex.Single

class GetDeleteAccountReasonUseCase(
        private val deleteAccountReasonMapper: DeleteAccountReasonMapper,
        private val deleteAccountReasonRepository: DeleteAccountReasonRepository) {

    /**
     * With getCategories false, category must be set; a null makes !! throw right here rather than
     * as a Single error.
     */
    fun execute(params: Param): Single<Result> =
            when (params.getCategories) {
                true -> getCategories()
                else -> getTypesForCategory(params.category!!)
            }

    /**
     * Single.just queries the repository when execute is called; only the mapping runs on
     * subscription.
     */
    private fun getCategories(): Single<Result> = Single.just(deleteAccountReasonRepository.reasonCategories())
            .map(deleteAccountReasonMapper::mapCategories)
            .map(::Result)

    private fun getTypesForCategory(category: Reason.Category): Single<Result> = Single.just(deleteAccountReasonRepository.reasonForCategory(category))
            .map { deleteAccountReasonMapper.mapTypes(category, it) }
            .map(::Result)

    data class Param(val getCategories: Boolean = false, val category: Reason.Category? = null)
    data class Result(val reasons: List<DeleteAccountReason>)
}
