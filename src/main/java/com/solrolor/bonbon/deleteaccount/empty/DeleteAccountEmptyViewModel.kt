/*
 * Turns the empty screen's clicks into DeleteAccountNavigator calls: delete opens the delete
 * categories, cancel closes the screen, and hide makes two navigator calls in a fixed order.
 */
package com.solrolor.bonbon.deleteaccount.empty

import androidx.lifecycle.ViewModel
import com.solrolor.bonbon.deleteaccount.navigator.DeleteAccountNavigator
import javax.inject.Inject

class DeleteAccountEmptyViewModel @Inject constructor(
    private val deleteAccountNavigator: DeleteAccountNavigator
) : ViewModel() {

    fun onHideClick() {
        hideAccount()
    }

    fun onDeleteClick() {
        deleteAccountNavigator.navigateToDeleteCategories()
    }

    fun onCancelClick() {
        deleteAccountNavigator.closeScreen()
    }

    private fun hideAccount() {
        deleteAccountNavigator.navigateToActionHide()
        deleteAccountNavigator.navigateToHideCategories()
    }
}
