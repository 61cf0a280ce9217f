/*
 * Shows a single-choice AlertDialog built from a menu resource, for picking a contact type or a
 * feedback or bug issue. The titles of the inflated MenuItems become the dialog's rows. The chosen
 * MenuItem reaches the caller's callback only when OK is pressed.
 */
package com.solrolor.bonbon.contactus.v2.ui

import android.app.AlertDialog
import android.view.MenuItem

import com.solrolor.bonbon.R
import com.solrolor.bonbon.utils.MenuUtils

class ContactUsDialogCreator(private val contactUsFragment: ContactUsFragment) {

    fun showTypeBottomSheet(selected: (item: MenuItem) -> Unit) {
        showMenu(R.string.contact_us_type_label, R.menu.bottom_sheet_contact_us_type, selected)
    }

    fun showIssueFeedbackBottomSheet(selected: (item: MenuItem) -> Unit) {
        showMenu(R.string.contact_us_feedback_title, R.menu.bottom_sheet_feedback, selected)
    }

    fun showIssueBugBottomSheet(selected: (item: MenuItem) -> Unit) {
        showMenu(R.string.contact_us_bug_title, R.menu.bottom_sheet_bug, selected)
    }

    private fun showMenu(title: Int, menu: Int, selected: (item: MenuItem) -> Unit) {
        // When the fragment is not attached to an activity, no dialog is shown and the callback
        // never runs.
        contactUsFragment.activity?.let {
            val menuItems = MenuUtils.createMenu(it, menu)
            val menuStringArray = (0 until menuItems.size()).map { menuItems.getItem(it).title }.toTypedArray()

            // Tapping a row only records it here. Because the list starts with no row checked
            // (index -1), pressing OK before any tap calls nothing.
            var selectedMenuItem: MenuItem? = null
            val dialog = AlertDialog.Builder(it)
                .setTitle(title)
                .setSingleChoiceItems(menuStringArray, -1) { _, which ->
                    selectedMenuItem = menuItems.getItem(which)
                }
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok) { _, _ ->
                    selectedMenuItem?.let { selected.invoke(it) }
                }.create()
            dialog.show()
        }
    }
}
