/*
 * Wraps a feedback ticket request in an RxJava Completable, so the ticket is not created until
 * something subscribes.
 */
package com.solrolor.bonbon.contactus.usecase

import android.app.Activity
import com.solrolor.bonbon.contactus.ContactUsActivity
import com.solrolor.bonbon.zendesk.ZendeskTicketCreator
import io.reactivex.Completable

class CreateZendeskTicketUseCase(
        private val activity: Activity,
        private val zendeskTicketCreator: ZendeskTicketCreator
) {

    /**
     * Each subscription runs createTicket again, and any exception it throws is passed on as the
     * Completable's error.
     */
    fun execute(reportIssue: String): Completable = Completable.fromAction {
        zendeskTicketCreator.createTicket(activity,
                ZendeskTicketCreator.ReportType.FEEDBACK,
                reportIssue,
                ContactUsActivity.REQUEST_CREATE_ZENDESK_TICKET)
    }

}
