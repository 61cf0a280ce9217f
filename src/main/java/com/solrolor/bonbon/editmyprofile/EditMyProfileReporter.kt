/*
 * Groups the reporting calls for the gender and age change popups, with one call for each field's
 * change and don't-change choice.
 */
package com.solrolor.bonbon.editmyprofile

class EditMyProfileReporter {

    fun reportGenderChangePopupChangeEvent() {
        throw NullPointerException()
    }

    fun reportAgeChangePopupChangeEvent() {
        throw NullPointerException()
    }

    fun reportGenderChangePopupDonotChangeEvent() {
        throw NullPointerException()
    }

    fun reportAgeChangePopupDonotChangeEvent() {
        throw NullPointerException()
    }
}
