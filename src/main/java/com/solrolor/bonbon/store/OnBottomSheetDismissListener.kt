/*
 * Callback for code that must react when a bottom sheet is dismissed.
 */
package com.solrolor.bonbon.store

interface OnBottomSheetDismissListener {
    fun onBottomSheetDismissed()
}
