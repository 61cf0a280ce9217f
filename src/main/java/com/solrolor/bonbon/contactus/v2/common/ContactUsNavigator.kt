/*
 * Routes the contact-us screen's navigation: it closes the hosting activity or opens one of three
 * bottom sheets, and whichever item is picked goes back to the fragment's onItemClicked.
 */
package com.solrolor.bonbon.contactus.v2.common

import com.solrolor.bonbon.contactus.v2.ui.ContactUsDialogCreator
import com.solrolor.bonbon.contactus.v2.ui.ContactUsFragment

class ContactUsNavigator(private val contactUsFragment: ContactUsFragment, private val contactUsDialogCreator: ContactUsDialogCreator) {

    /**
     * Goes through the fragment's activity, so a detached fragment yields null and nothing is
     * finished.
     */
    fun close() = contactUsFragment.activity?.finish()

    fun showTypeDialog() {
        contactUsDialogCreator.showTypeBottomSheet {
            contactUsFragment.onItemClicked(it)
        }
    }

    fun showFeedbackDialog() {
        contactUsDialogCreator.showIssueFeedbackBottomSheet {
            contactUsFragment.onItemClicked(it)
        }
    }

    fun showBugDialog() {
        contactUsDialogCreator.showIssueBugBottomSheet {
            contactUsFragment.onItemClicked(it)
        }
    }
}
