/*
 * Supplies the delete-account reason categories and, for each category, the reason types listed
 * under it, taken from the Reason enums.
 */
package com.solrolor.bonbon.deleteaccount

class DeleteAccountReasonRepository {

    fun reasonCategories(): List<Reason.Category> = Reason.Category.values().toList()

    /**
     * The when has no else branch, so it must cover every Category; a new category fails to
     * compile until it is mapped here. OTHER_REASONS returns an empty list.
     */
    fun reasonForCategory(category: Reason.Category): List<Reason.Type> = when (category) {
        Reason.Category.NOT_HAPPY_WITH_THE_APP -> Reason.NotHappyWithTheApp.values().toList()
        Reason.Category.QUALITY_OF_MATCHES -> Reason.QualityOfMatches.values().toList()
        Reason.Category.I_FOUND_MY_SPECIAL_SOMEONE -> Reason.IFoundMySpecialSomeone.values().toList()
        Reason.Category.BUGS_ERRORS -> Reason.BugsErrors.values().toList()
        Reason.Category.OTHER_REASONS -> ArrayList()
    }
}
