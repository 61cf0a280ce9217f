/*
 * Supplies the report screen's dependencies from the params and the fragment passed in at
 * construction. It also gives out a new CompositeDisposable on each request.
 */
package com.solrolor.bonbon.reportuser.vc.di

import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.reportuser.vc.ReportUser
import com.solrolor.bonbon.reportuser.vc.ui.ReportUserDialogFragment
import com.solrolor.bonbon.reportuser.vc.viewmodel.ReportUserViewModel
import com.solrolor.bonbon.reportuser.vc.viewmodel.ReportUserViewModelFactory

import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class ReportUserModule(
    private val params: ReportUser.Params,
    private val reportUserDialogFragment: ReportUserDialogFragment
) {
    @Provides
    fun providesParams(): ReportUser.Params = params

    /**
     * This provider has no scope, so each injection point gets its own CompositeDisposable.
     */
    @Provides
    fun providesDisposable() = CompositeDisposable()

    @Provides
    fun providesReportUserDialogFragment() = reportUserDialogFragment

    /**
     * The factory creates the view model only when the fragment's ViewModelStore has none yet.
     * Later calls return the stored instance.
     */
    @Provides
    fun providesReportUserViewModel(
        reportUserViewModelFactory: ReportUserViewModelFactory
    ) = ViewModelProvider(reportUserDialogFragment, reportUserViewModelFactory).get(ReportUserViewModel::class.java)
}
