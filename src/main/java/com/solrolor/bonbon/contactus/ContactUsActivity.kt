/*
 * Hosts the contact-us flow for one ContactUsType taken from the launch intent, and that type
 * selects the DI component that injects the view-model factory. The view model emits OpenMenu
 * events, which this activity turns into a bug or feedback bottom sheet. The sheet's clicks come
 * back through BottomSheetMenu.Listener and go on to the view model. A RESULT_OK for the ticket
 * request code finishes the activity with RESULT_TICKET_CREATED set.
 */
package com.solrolor.bonbon.contactus

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.contactus.di.ContactUsComponent
import com.solrolor.bonbon.contactus.di.ContactUsModule
import com.solrolor.bonbon.contactus.navigation.OpenMenu
import com.solrolor.bonbon.contactus.viewmodel.ContactUsViewModel
import com.solrolor.bonbon.contactus.viewmodel.ContactUsViewModelFactory
import com.solrolor.bonbon.views.bottomsheet.menu.BottomSheetMenu

import javax.inject.Inject

class ContactUsActivity : AppCompatActivity(), BottomSheetMenu.Listener, ContactUsComponentProvider {

    companion object {
        /**
         * Request code matched in onActivityResult. Whatever starts ticket creation for result
         * must use this same value, or its result goes to super instead.
         */
        val REQUEST_CREATE_ZENDESK_TICKET = 123

        val RESULT_TICKET_CREATED = "result_ticket_created"

        fun startIntentFeedback(context: Context) = startIntent(context, ContactUsType.GIVE_US_FEEDBACK)

        fun startIntentBug(context: Context) = startIntent(context, ContactUsType.REPORT_A_BUG)

        /**
         * Stores the enum name, such as REPORT_A_BUG, under EXTRA.CONTACT_US_TYPE, and
         * contactUsType turns it back with valueOf.
         */
        private fun startIntent(context: Context, type: ContactUsType) =
            Intent(context, ContactUsActivity::class.java).apply {
                putExtra(EXTRA.CONTACT_US_TYPE, type.name)
            }
    }

    @Inject
    lateinit var viewModelFactory: ContactUsViewModelFactory

    private val CONTAINER = R.id.content

    /**
     * Resolved on first use. A missing extra throws with this message, and a string that names no
     * constant makes valueOf throw IllegalArgumentException as well.
     */
    private val contactUsType: ContactUsType by lazy {
        intent.extras
            ?.getString(EXTRA.CONTACT_US_TYPE)
            ?.let(ContactUsType::valueOf)
            ?: throw IllegalArgumentException("${javaClass.canonicalName} needs ContactUsType as extra")
    }

    /**
     * Reads contactUsType, so building the component is where a bad launch intent first fails. The
     * same instance is handed to fragments through contactUsComponent().
     */
    private val contactUsComponent: ContactUsComponent by lazy {
        Application.getUserComponent()
            .plusFeedbackComponent(ContactUsModule(this, contactUsType))
    }

    /**
     * Uses viewModelFactory, which is set only by inject(), so nothing may touch this before
     * onCreate has injected.
     */
    private val contactViewModel: ContactUsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ContactUsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inject()

        setContentView(R.layout.activity_contact_us)

        // setContentView must run first so the CONTAINER view exists, and replace keeps a single
        // ContactUsFragment under its tag in that container.
        showUI()

        observeEvents()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CREATE_ZENDESK_TICKET) {
            handleZendeskTicketResult(resultCode)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Any other result code, such as a cancel, leaves the activity open so the user can choose
     * again.
     */
    private fun handleZendeskTicketResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            finishWithSuccess()
        }
    }

    private fun finishWithSuccess() {
        val intent = Intent().apply {
            putExtra(RESULT_TICKET_CREATED, true)
        }

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun contactUsComponent(): ContactUsComponent = contactUsComponent

    override fun onItemClicked(menuItem: MenuItem) {
        when (menuItem.itemId) {
            R.id.action_feedback_request -> contactViewModel.feedbackRequest()
            R.id.action_feedback_story -> contactViewModel.feedbackStory()
            R.id.action_feedback_general -> contactViewModel.feedbackGeneral()
            R.id.action_feedback_billing -> contactViewModel.feedbackBilling()
            R.id.action_feedback_others -> contactViewModel.feedbackOthers()
            R.id.action_bug_crash -> contactViewModel.bugCrash()
            R.id.action_bug_feature -> contactViewModel.bugFeature()
            R.id.action_bug_login -> contactViewModel.bugLogin()
            R.id.action_bug_payment -> contactViewModel.bugPayment()
            R.id.action_bug_others -> contactViewModel.bugOthers()
        }
    }

    private fun inject() {
        contactUsComponent.inject(this)
    }

    private fun showUI() {
        supportFragmentManager.beginTransaction().apply {
            replace(CONTAINER, ContactUsFragment.newInstance(), ContactUsFragment.TAG)
            commit()
        }
    }

    private fun observeEvents() {
        contactViewModel.apply {
            // The observer is bound to this activity's lifecycle, so events arrive only while it
            // is at least started, and null values are skipped.
            navigationLiveData.observe(this@ContactUsActivity, Observer {
                it?.let { openMenu -> navigateToOpenMenu(openMenu) }
            })
        }
    }

    /**
     * Picks the menu resource from the type carried by the event, not from this activity's own
     * contactUsType.
     */
    private fun navigateToOpenMenu(openMenu: OpenMenu) = when (openMenu.type) {
        ContactUsType.REPORT_A_BUG -> openMenu(R.menu.bottom_sheet_bug)

        ContactUsType.GIVE_US_FEEDBACK -> openMenu(R.menu.bottom_sheet_feedback)
    }

    private fun openMenu(menu: Int) {
        BottomSheetMenu.show(supportFragmentManager, menu)
    }

    private object EXTRA {
        val CONTACT_US_TYPE = "contact_us_type"
    }
}
