/*
 * Builds a LikesViewModel from the injected use case and metrics reporter on each create call,
 * whatever class is asked for.
 */
package com.solrolor.bonbon.likes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.likes.usecase.GetLikesUseCase
import com.solrolor.report.MetricsReporter

class LikesViewModelFactory(
        private val getLikesUseCase: GetLikesUseCase,
        private val metricsReporter: MetricsReporter
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
       @Suppress("UNCHECKED_CAST")
        return LikesViewModel(getLikesUseCase, metricsReporter) as T
    }
}
