/*
 * Hosts the points screen by plugging the fragment_points_2 layout, an injected PointsViewModel,
 * PointsViewBinder and CompositeDisposable into the generic architecture Fragment. inject() builds
 * a points subcomponent from the user component and fills the three lateinit fields, which the
 * accessor overrides then hand to the base class.
 */
package com.solrolor.bonbon.points.ui

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.Fragment
import com.solrolor.bonbon.points.Points
import com.solrolor.bonbon.points.common.PointsViewBinder
import com.solrolor.bonbon.points.di.PointsModule
import com.solrolor.bonbon.points.viewmodel.PointsViewModel
import com.solrolor.databinding.FragmentPoints2Binding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PointsFragment : Fragment<Points.Params, FragmentPoints2Binding, Points.ViewState, Points.Interaction, PointsViewModel, PointsViewBinder, FragmentPoints2Binding>() {

    companion object

    /**
     * Stays unset until inject() runs, so reading it through viewModel() before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: PointsViewModel

    @Inject
    lateinit var viewBinder: PointsViewBinder

    @Inject
    lateinit var disposable: CompositeDisposable

    override fun params() = Points.Params

    override fun viewModel(): PointsViewModel = viewModel

    override fun viewBinder(): PointsViewBinder = viewBinder

    override fun view(): FragmentPoints2Binding = binding

    override fun disposable(): CompositeDisposable = disposable

    /**
     * PointsModule gets the params and this fragment, so each inject() call builds a new
     * subcomponent tied to this fragment instance.
     */
    override fun inject() = Application.getUserComponent().plusPointsComponent(PointsModule(params(), this)).inject(this)

    override fun layoutResId() = R.layout.fragment_points_2

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
