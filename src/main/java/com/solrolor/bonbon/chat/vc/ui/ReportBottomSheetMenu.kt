/*
 * Opens the chat report bottom sheet in the parent fragment manager and forwards each tapped menu
 * item to the caller's callback.
 */
package com.solrolor.bonbon.chat.vc.ui

import android.view.MenuItem
import com.solrolor.bonbon.R
import com.solrolor.bonbon.views.bottomsheet.menu.BottomSheetMenu

class ReportBottomSheetMenu(private val chatFragment: ChatFragment) {

    /**
     * Holds only the latest sheet; each show call replaces it.
     */
    private var bottomSheet : BottomSheetMenu? = null

    fun show(itemClick: (item: MenuItem) -> Unit) {
        bottomSheet = BottomSheetMenu.newInstance(R.menu.bottom_sheet_chat_report)
        bottomSheet?.let {
            it.show(chatFragment.parentFragmentManager, BottomSheetMenu.TAG)
            // The listener is added after show, so it is attached to the sheet instance just
            // displayed.
            it.addListener(object : BottomSheetMenu.Listener {
                override fun onItemClicked(menuItem: MenuItem) {
                    itemClick(menuItem)
                }
            })
        }
    }
}
