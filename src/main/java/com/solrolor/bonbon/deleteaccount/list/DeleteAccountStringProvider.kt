/*
 * Turns the delete-account reasons into display text by reading Android string resources through
 * the given Context. Fixed labels for titles, call-to-action buttons and list text come from one
 * getter each. textForCategory maps a category straight to its label. textForType first branches
 * on the category, then a private helper for that category turns the raw type value into that
 * category's own enum with create and picks the label.
 */
package com.solrolor.bonbon.deleteaccount.list

import android.content.Context
import com.solrolor.bonbon.R
import com.solrolor.bonbon.deleteaccount.Reason

/**
 * Holds only the Context; each call reads the resource again, so the text follows the Context's
 * current locale and configuration.
 */
class DeleteAccountStringProvider(
    private val context: Context
) {

    fun titleHide() = getString(R.string.delete_account_title_hide)

    fun titleDelete() = getString(R.string.delete_account_title_delete)

    fun ctaContinue() = getString(R.string.delete_account_cta_continue)

    fun ctaDeleteMyAccount() = getString(R.string.delete_account_cta_delete)

    /**
     * Reads the delete_account_cta_hide resource, the one named for the hide flow.
     */
    fun ctaSendMyFeedback() = getString(R.string.delete_account_cta_hide)

    fun listHeader() = getString(R.string.delete_account_list_message)

    fun listSecondary() = getString(R.string.delete_account_list_secondary)

    /**
     * The when has no else branch, so a new Category value stops compilation until a label is
     * added here and in textForType.
     */
    fun textForCategory(category: Reason.Category): String {
        return when (category) {
            Reason.Category.NOT_HAPPY_WITH_THE_APP -> getString(R.string.delete_account_category_not_happy_with_the_app)
            Reason.Category.QUALITY_OF_MATCHES -> getString(R.string.delete_account_category_quality_of_matches)
            Reason.Category.I_FOUND_MY_SPECIAL_SOMEONE -> getString(R.string.delete_account_category_i_found_my_special_someone)
            Reason.Category.BUGS_ERRORS -> getString(R.string.delete_account_category_bugs_errors)
            Reason.Category.OTHER_REASONS -> getString(R.string.delete_account_category_other_reasons)
        }
    }

    /**
     * The category decides how type.value is read. For example, with QUALITY_OF_MATCHES the value
     * goes through Reason.QualityOfMatches.create, so the same number can mean a different reason
     * under another category.
     */
    fun textForType(category: Reason.Category, type: Reason.Type): String {
        return when (category) {
            Reason.Category.NOT_HAPPY_WITH_THE_APP -> textForNotHappyWithTheApp(type)
            Reason.Category.QUALITY_OF_MATCHES -> textForQualityOfMatches(type)
            Reason.Category.I_FOUND_MY_SPECIAL_SOMEONE -> textForIFoundMySpecialSomeone(type)
            Reason.Category.BUGS_ERRORS -> textForBugsErros(type)
            // OTHER_REASONS has no subtypes here, so callers get an empty string and should check
            // for it before showing a type label.
            Reason.Category.OTHER_REASONS -> ""
        }
    }

    /**
     * Whatever Reason.NotHappyWithTheApp.create returns for type.value decides the branch. Every
     * helper maps its own OTHER_REASONS to the same shared delete_account_type_other_reasons
     * string.
     */
    private fun textForNotHappyWithTheApp(type: Reason.Type): String {
        return when (Reason.NotHappyWithTheApp.create(type.value)) {
            Reason.NotHappyWithTheApp.THIS_APP_IS_HARD_TO_USE -> getString(R.string.delete_account_type_this_app_is_hard_to_use)
            Reason.NotHappyWithTheApp.I_CANNOT_CHANGE_MY_PERSONAL_INFO -> getString(R.string.delete_account_type_i_cannot_change_my_personal_info)
            Reason.NotHappyWithTheApp.I_GET_TOO_MANY_NOTIFICATIONS -> getString(R.string.delete_account_type_i_get_too_many_notifications)
            Reason.NotHappyWithTheApp.PREMIUM_IS_TOO_EXPENSIVE -> getString(R.string.delete_account_type_premium_is_too_expensive)
            Reason.NotHappyWithTheApp.OTHER_APPS_ARE_BETTER -> getString(R.string.delete_account_type_other_apps_are_better)
            Reason.NotHappyWithTheApp.OTHER_REASONS -> getString(R.string.delete_account_type_other_reasons)
        }
    }

    /**
     * Only textForType calls this, and only when the category is QUALITY_OF_MATCHES, so type.value
     * is read as a QualityOfMatches value.
     */
    private fun textForQualityOfMatches(type: Reason.Type): String {
        return when (Reason.QualityOfMatches.create(type.value)) {
            Reason.QualityOfMatches.I_DIDNT_GET_ANY_MATCHES -> getString(R.string.delete_account_type_i_didnt_get_any_match)
            Reason.QualityOfMatches.I_CANT_FIND_MY_TYPE -> getString(R.string.delete_account_type_i_cant_find_my_type)
            Reason.QualityOfMatches.I_DIDNT_GET_REPLY_FROM_MY_MATCHES -> getString(R.string.delete_account_type_i_didnt_get_reply_from_my_matches)
            Reason.QualityOfMatches.I_DIDNT_GET_ENOUGH_INFORMATION_ABOUT_OTHER_USERS -> getString(R.string.delete_account_type_i_didnt_get_enough_information_about_other_users)
            Reason.QualityOfMatches.I_DIDNT_GET_A_DATE -> getString(R.string.delete_account_type_i_didnt_get_a_date)
            Reason.QualityOfMatches.THERE_ARE_TOO_MANY_SPAM_FAKE_PROFILES -> getString(R.string.delete_account_type_there_are_too_many_spam_fake_profiles)
            Reason.QualityOfMatches.OTHER_REASONS -> getString(R.string.delete_account_type_other_reasons)
        }
    }

    /**
     * The branch for WE_MET_ON_SOLROLOR uses the app-specific string. The other two meeting places
     * and OTHER_REASONS use general strings.
     */
    private fun textForIFoundMySpecialSomeone(type: Reason.Type): String {
        return when (Reason.IFoundMySpecialSomeone.create(type.value)) {
            Reason.IFoundMySpecialSomeone.WE_MET_ON_SOLROLOR -> getString(R.string.delete_account_type_we_met_on_solrolor)
            Reason.IFoundMySpecialSomeone.WE_MET_ON_ANOTHER_DATING_APP -> getString(R.string.delete_account_type_we_met_on_another_dating_app)
            Reason.IFoundMySpecialSomeone.WE_MET_SOMEWHERE_ELSE -> getString(R.string.delete_account_type_we_met_somewhere_else)
            Reason.IFoundMySpecialSomeone.OTHER_REASONS -> getString(R.string.delete_account_type_other_reasons)
        }
    }

    /**
     * Reached only for the BUGS_ERRORS category; type.value is read through
     * Reason.BugsErrors.create.
     */
    private fun textForBugsErros(type: Reason.Type): String {
        return when (Reason.BugsErrors.create(type.value)) {
            Reason.BugsErrors.THE_APP_IS_LAGGY_AND_FREEZES_OFTEN -> getString(R.string.delete_account_type_the_app_is_laggy_and_freezes_often)
            Reason.BugsErrors.LOADING_PROFILES_ARE_SLOW -> getString(R.string.delete_account_type_loading_profiles_are_slow)
            Reason.BugsErrors.MY_FILTERS_ARE_NOT_WORKING -> getString(R.string.delete_account_type_my_filters_are_not_working)
            Reason.BugsErrors.MY_MATCHES_DISAPPEARED -> getString(R.string.delete_account_type_my_matches_disappeared)
            Reason.BugsErrors.MY_CHAT_MESSAGES_DISAPPEARED -> getString(R.string.delete_account_type_my_chat_messages_disappeared)
            Reason.BugsErrors.OTHER_REASONS -> getString(R.string.delete_account_type_other_reasons)
        }
    }

    /**
     * Every label in this class goes through this helper, so it is the only place that touches the
     * Context.
     */
    private fun getString(resId: Int): String = context.getString(resId)

}
