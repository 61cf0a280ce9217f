/*
 * Supplies the points view model to ViewModelProvider, using the params, reducer and interactor
 * captured when the factory is constructed.
 */
package com.solrolor.bonbon.points.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.points.Points
import com.solrolor.bonbon.points.common.PointsViewStateReducer
import com.solrolor.bonbon.points.interactor.PointClickInteractor

class PointsViewModelFactory(
        private val params: Points.Params,
        private val reducer: PointsViewStateReducer,
        private val pointClickInteractor: PointClickInteractor) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored: every call builds a new PointsViewModel from the same three
     * dependencies and casts it to the requested type.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PointsViewModel(params, reducer, pointClickInteractor) as T
    }
}
