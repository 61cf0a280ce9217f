/*
 * Builds themed single- and multi-choice list dialogs for editing arrays of ProfileInfoModel
 * options. Each dialog edits a copy of the items by replacing entries through copy, and passes the
 * edited array to click only on OK. The multi-choice dialog also keeps exclusive options alone,
 * caps the checked count, and writes each change to the list view.
 */
package com.solrolor.bonbon.editmyprofile.ui

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.solrolor.bonbon.R
import com.solrolor.bonbon.editmyprofile.model.ProfileInfoModel
import com.solrolor.bonbon.utils.AlertDialogBuilderUtils

class ProfileInfoDialogCreator(private val context: Context) {

    fun createSingleOptionDialog(title: String, items: Array<ProfileInfoModel>, click: (Array<ProfileInfoModel>) -> Unit) {
        // This stays a copy of the input until a tap, so pressing OK without tapping returns the
        // original selections.
        var result = items.clone()
        val texts = items.map { it.text }.toTypedArray()
        // This is -1 when nothing is selected, so the list starts with no row checked.
        val selectedIndex = items.indexOfFirst { it.selected }
        // Each tap builds a fresh array in which only the tapped index is selected, so earlier
        // taps are discarded.
        AlertDialogBuilderUtils.providesThemedBuilder(context)
                .setTitle(title)
                .setSingleChoiceItems(texts, selectedIndex) { _, i -> result = items.mapIndexed { i1, model -> model.copy(selected = i == i1) }.toTypedArray() }
                .setPositiveButton(R.string.ok) { _, _ -> click(result) }
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show()
    }

    fun createMultiOptionDialog(title: String, subtitle: String?, maxMultipleOptions: Int, items: Array<ProfileInfoModel>, click: (Array<ProfileInfoModel>) -> Unit) {
        val models = items.clone()
        val texts = items.map { it.text }.toTypedArray()
        val view = LayoutInflater.from(context).inflate(R.layout.layout_profile_info_header_with_subtitle, null)
        view.findViewById<TextView>(R.id.title_text_view).text = title
        val subtitleTextView = view.findViewById<TextView>(R.id.subtitle_text_view)
        subtitleTextView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        subtitleTextView.text = subtitle ?: ""
        val alertDialog = AlertDialogBuilderUtils.providesThemedBuilder(context)
                .setCustomTitle(view)
                .setMultiChoiceItems(texts, null) { deaultDialogInterface, i, selected ->
                    models[i] = models[i].copy(selected = selected)
                    // An exclusive option clears all others; any other option clears the exclusive ones
                    var shouldUpdate = selected
                    if (selected) {
                        // A check needs fixing up only when it is an exclusive option or when an
                        // exclusive option is already checked; unchecking never needs it.
                        shouldUpdate = models[i].isTheOnlySelectionPossible || models.filter { it.isTheOnlySelectionPossible && it.selected }.isNotEmpty()
                    }
                    if (shouldUpdate) {
                        val dialog = deaultDialogInterface as AlertDialog
                        if (models[i].isTheOnlySelectionPossible && models[i].selected) {
                            // This loops over a snapshot while entries are replaced, and the list
                            // view ends with only row i checked.
                            models.clone().forEachIndexed { ii, model ->
                                if (ii != i) {
                                    models[ii] = model.copy(selected = false)
                                }
                                dialog.listView.setItemChecked(ii, ii == i)
                            }
                        } else {
                            // A normal option was checked while exclusive ones were on, so those
                            // are unchecked in both the models and the list.
                            val theOnlySelection = models.filter { it.isTheOnlySelectionPossible && it.selected }
                            theOnlySelection.forEach { model ->
                                val ii = models.indexOf(model)
                                models[ii] = model.copy(selected = false)
                                dialog.listView.setItemChecked(ii, false)
                            }
                        }
                    }

                    // Drop other selections until the limit is respected
                    if (maxMultipleOptions > 0) {
                        // Limits of zero or less skip this. Each pass unchecks the lowest-index
                        // selected item other than i: with a limit of 2, items 0 and 2 checked and
                        // 3 tapped, item 0 is unchecked.
                        while (models.filter { it.selected }.size > maxMultipleOptions) {
                            val otherSelected = models.first { models.indexOf(it) != i && it.selected }
                            val otherSelectedIndex = models.indexOf(otherSelected)
                            models[otherSelectedIndex] = otherSelected.copy(selected = false)
                            (deaultDialogInterface as AlertDialog).listView.setItemChecked(otherSelectedIndex, false)
                        }
                    }
                }
                .setPositiveButton(R.string.ok) { _, _ -> click(models) }
                .setNegativeButton(R.string.cancel, null)
                .create()
        alertDialog.show()
        // Checked states are applied after show, once the dialog's list view is set up; null was
        // passed to setMultiChoiceItems, so rows start unchecked until here.
        items.forEachIndexed { index, model -> alertDialog.listView.setItemChecked(index, model.selected) }
    }
}
