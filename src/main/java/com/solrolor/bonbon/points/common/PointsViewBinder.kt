/*
 * Connects the six package views of the points screen to the view model and redraws them from each
 * ViewState. bind wires every view's click to a PointClick interaction, passing the view model
 * whatever value the view hands to its callback. render then copies each field of the state into
 * its view. bind must run before render, because render's loading branch reads the list that bind
 * fills. Visibility changes go through one helper that switches between VISIBLE and INVISIBLE.
 */
package com.solrolor.bonbon.points.common

import android.view.View
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.points.Points.Interaction.PointClick
import com.solrolor.bonbon.points.Points.PointPackage
import com.solrolor.bonbon.points.Points.ViewState
import com.solrolor.bonbon.points.ui.view.PointView
import com.solrolor.bonbon.points.viewmodel.PointsViewModel
import com.solrolor.databinding.FragmentPoints2Binding

class PointsViewBinder(
    private val viewModel: PointsViewModel
) : SolrolorArchitecture.Impl.ViewBinder<ViewState, FragmentPoints2Binding>() {

    /**
     * Filled in bind; reading it before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var pointViews: List<PointView>

    override fun bind(view: FragmentPoints2Binding) {
        pointViews = listOf(
            view.firstView,
            view.secondView,
            view.thirdView,
            view.fourthView,
            view.fifthView,
            view.sixthView
        )
        pointViews.onEach { pointView -> pointView.setClick { viewModel.interaction(PointClick(it)) } }
    }

    override fun render(view: FragmentPoints2Binding, viewState: ViewState) {
        view.myPointsTextView.text = viewState.myPoints
        // Each bindView ends by setting its view's visibility from the package, so the loading
        // branch further down must run after these calls to override them.
        view.firstView.bindView(viewState.firstPointPackage)
        view.secondView.bindView(viewState.secondPointPackage)
        view.thirdView.bindView(viewState.thirdPointPackage)
        view.fourthView.bindView(viewState.fourthPointPackage)
        view.fifthView.bindView(viewState.fifthPointPackage)
        view.sixthView.bindView(viewState.sixthPointPackage)
        // The spinner is visible exactly when showLoading is true; otherwise it becomes INVISIBLE.
        view.progress.show(viewState.showLoading)

        // While loading, hide all point views using this binder's visibility helper
        if(viewState.showLoading) {
            pointViews.onEach { (it as View).show(false) }
        }
    }

    /**
     * Copies one PointPackage into a view. The empty package from the mapper has visible set to
     * false, so slots without an item end up INVISIBLE.
     */
    private fun PointView.bindView(pointPackage: PointPackage) {
        this.sku = pointPackage.sku
        this.setPoints(pointPackage.points)
        this.setPrice(pointPackage.price)
        this.showBestLabel(pointPackage.showBest)
        this.setLabelText(pointPackage.bestText)
        this.setPriceBackgroundColor(pointPackage.priceBackgroundColor)
        this.show(pointPackage.visible)
    }

    private fun View.show(booleanValue: Boolean) {
        val value = booleanValue.toVisibility()
        // Writes only when the value differs, so repeated renders of the same state leave the
        // view's visibility untouched.
        if (visibility != value) {
            visibility = value
        }
    }

    /**
     * false maps to INVISIBLE rather than GONE, so hidden views keep their space and the six slots
     * do not shift.
     */
    private fun Boolean.toVisibility() = when (this) {
        true -> View.VISIBLE
        else -> View.INVISIBLE
    }

}
