/*
 * Turns reason categories and their types into list rows and takes display text from the string
 * provider. Category rows keep the default isEditable of false. A type row is editable only when
 * it is its category's OTHER_REASONS entry.
 */
package com.solrolor.bonbon.deleteaccount.list

import com.solrolor.bonbon.deleteaccount.Reason

class DeleteAccountReasonMapper(private val deleteAccountStringProvider: DeleteAccountStringProvider) {
    private fun mapCategory(category: Reason.Category) =
        DeleteAccountReason(Reason(category), deleteAccountStringProvider.textForCategory(category))

    fun mapCategories(categories: List<Reason.Category>) = categories.map(::mapCategory)

    private fun mapType(category: Reason.Category, type: Reason.Type) =
        DeleteAccountReason(Reason(category, type), deleteAccountStringProvider.textForType(category, type), isEditable = isEdiatable(category, type))

    fun mapTypes(category: Reason.Category, types: List<Reason.Type>) = types.map { mapType(category, it) }

    /**
     * Each category's type enum is rebuilt from type.value and compared with that enum's
     * OTHER_REASONS. The OTHER_REASONS category returns false for every type.
     */
    private fun isEdiatable(category: Reason.Category, type: Reason.Type): Boolean = when (category) {
        Reason.Category.NOT_HAPPY_WITH_THE_APP -> Reason.NotHappyWithTheApp.create(type.value) == Reason.NotHappyWithTheApp.OTHER_REASONS
        Reason.Category.QUALITY_OF_MATCHES -> Reason.QualityOfMatches.create(type.value) == Reason.QualityOfMatches.OTHER_REASONS
        Reason.Category.I_FOUND_MY_SPECIAL_SOMEONE -> Reason.IFoundMySpecialSomeone.create(type.value) == Reason.IFoundMySpecialSomeone.OTHER_REASONS
        Reason.Category.BUGS_ERRORS -> Reason.BugsErrors.create(type.value) == Reason.BugsErrors.OTHER_REASONS
        Reason.Category.OTHER_REASONS -> false
    }
}
