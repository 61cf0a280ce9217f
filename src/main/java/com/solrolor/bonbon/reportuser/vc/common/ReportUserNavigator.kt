/*
 * Closes the report dialog by calling dismiss on the injected fragment; the cancel and report
 * interactors use it.
 */
package com.solrolor.bonbon.reportuser.vc.common

import com.solrolor.bonbon.reportuser.vc.ui.ReportUserDialogFragment
import javax.inject.Inject

class ReportUserNavigator @Inject constructor(private val reportUserDialogFragment: ReportUserDialogFragment) {
    fun dismiss() = reportUserDialogFragment.dismiss()
}
