/*
 * Supplies the points screen's dependencies from the params and fragment given at construction,
 * plus a disposable container and a view model.
 */
package com.solrolor.bonbon.points.di

import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.points.Points
import com.solrolor.bonbon.points.ui.PointsFragment
import com.solrolor.bonbon.points.viewmodel.PointsViewModel
import com.solrolor.bonbon.points.viewmodel.PointsViewModelFactory
import io.reactivex.disposables.CompositeDisposable

class PointsModule(private val params: Points.Params, private val pointsFragment: PointsFragment) {

    fun providesParams(): Points.Params = params

    /**
     * Each call returns a new, empty CompositeDisposable.
     */
    fun providesDisposable() = CompositeDisposable()

    fun providesPointsFragment() = pointsFragment

    /**
     * The view model is scoped to the fragment, so the factory is used only when the fragment's
     * store has no PointsViewModel yet.
     */
    fun providesPointsViewModel(pointsViewModelFactory: PointsViewModelFactory) =
        ViewModelProvider(pointsFragment, pointsViewModelFactory)[PointsViewModel::class.java]
}
