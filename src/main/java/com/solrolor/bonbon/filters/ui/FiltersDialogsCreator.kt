/*
 * Shows AlertDialog pickers over PopupSelectionModel lists and passes edited copies to the
 * callback only when OK is pressed; cancel discards them. The multi-choice dialog keeps a working
 * array in step with the list view's checkmarks and makes items flagged isOnlyPossibleSelection
 * exclude regular items and vice versa. The single-choice dialog rebuilds its array on each tap so
 * that only the tapped index is selected.
 */
package com.solrolor.bonbon.filters.ui

import android.app.Activity
import android.app.AlertDialog
import com.solrolor.bonbon.R
import com.solrolor.bonbon.filters.model.PopupSelectionModel
import timber.log.Timber

class FiltersDialogsCreator {

    fun showMultiOptionDialog(
        activity: Activity,
        title: String,
        items: List<PopupSelectionModel>,
        action: (List<PopupSelectionModel>) -> Unit
    ) {
        // Working copy changed by the click listener; its order matches the displayed texts, so
        // indexSelected addresses the same model.
        val models = items.toTypedArray()
        Timber.e("gei, showMultiple, size: %s, selected: %s, onlyPossibleSelection: %s", items.size, items.filter { it.isSelected }.map { it.text }, items.firstOrNull { it.isOnlyPossibleSelection } ?: "null")
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMultiChoiceItems(items.map { it.text }.toTypedArray(), null) { dialogInterface, indexSelected, isChecked ->
                models[indexSelected] = models[indexSelected].copy(isSelected = isChecked)
                // An unticked item skips exclusivity handling. A ticked exclusive item always
                // triggers it. A ticked regular item triggers it only while some exclusive item is
                // selected.
                var allowSelection = isChecked

                if (isChecked) {
                    // a regular item only needs handling when an only possible selection is currently checked
                    if (!models[indexSelected].isOnlyPossibleSelection) {
                        allowSelection = models.filter { it.isOnlyPossibleSelection && it.isSelected }.isNotEmpty()
                    }
                }
                Timber.e("")
                if (allowSelection) {
                    // case when only possible option has been ticked, all others should be removed from selection
                    if (models[indexSelected].isOnlyPossibleSelection && models[indexSelected].isSelected) {
                        // Example: with [Any (exclusive), A, B] where A is ticked, ticking Any
                        // marks A and B unselected and leaves only row 0 checked in the list view.
                        models.forEachIndexed { index, selectionModel ->
                            if (selectionModel.isOnlyPossibleSelection.not()) {
                                models[index] = selectionModel.copy(isSelected = selectionModel.isOnlyPossibleSelection)
                            }
                            (dialogInterface as AlertDialog).listView.setItemChecked(index, selectionModel.isOnlyPossibleSelection)
                        }
                    } else {
                        // a regular item has been ticked, so only possible selections are removed from selection
                        models.copyOf().forEachIndexed { index, selectionModel ->
                            if (selectionModel.isOnlyPossibleSelection && selectionModel.isSelected) {
                                models[index] = selectionModel.copy(isSelected = false)
                                (dialogInterface as AlertDialog).listView.setItemChecked(index, false)
                            }
                        }
                    }

                }
            }.setPositiveButton(R.string.ok) { _, _ ->
                action(models.toList())
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
            .apply {
                show()
                // Initial checkmarks are applied from items after show(), since
                // setMultiChoiceItems received null for its checked states.
                items.forEachIndexed { index, selectionModel ->
                    listView.setItemChecked(index, selectionModel.isSelected)
                }
            }

    }

    fun showSingleOptionsDialog(
        activity: Activity,
        title: String,
        items: List<PopupSelectionModel>,
        action: (List<PopupSelectionModel>) -> Unit
    ) {
        // A var because each tap replaces the whole array rather than editing it.
        var models = items.toTypedArray()

        AlertDialog.Builder(activity)
            .setTitle(title)
            .setSingleChoiceItems(
                items.map { it.text }.toTypedArray(),
                items.indexOfFirst { it.isSelected }
            )
            { _, selected ->
                    models = models.mapIndexed { index, selectionModel ->
                        selectionModel.copy(isSelected = index == selected)
                    }.toTypedArray()
            }.setPositiveButton(R.string.ok) { _, _ ->
                action(models.toList())
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }
}
