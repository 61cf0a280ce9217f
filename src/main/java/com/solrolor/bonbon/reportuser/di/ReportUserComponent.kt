/*
 * Declares the injection entry point that fills a ReportUserActivity's dependencies.
 */
package com.solrolor.bonbon.reportuser.di

import com.solrolor.bonbon.reportuser.ReportUserActivity

interface ReportUserComponent {

    fun inject(reportUserActivity: ReportUserActivity)
}
