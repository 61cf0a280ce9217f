/*
 * Declares how the report dialog fragment receives its dependencies, through inject.
 */
package com.solrolor.bonbon.reportuser.vc.di

import com.solrolor.bonbon.reportuser.vc.ui.ReportUserDialogFragment

interface ReportUserComponent {
    fun inject(reportUserDialogFragment: ReportUserDialogFragment)
}
