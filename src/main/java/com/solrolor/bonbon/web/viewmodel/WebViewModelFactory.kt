/*
 * Creates WebViewModel for ViewModelProvider. It unpacks WebParams into the model's constructor
 * arguments, mapping showHtmlDynamicTitle to useHtmlDynamicTitle, and passes the shared
 * collaborators through unchanged.
 */
package com.solrolor.bonbon.web.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.web.WebReporter
import com.solrolor.bonbon.web.WebUrlProcessor
import com.solrolor.bonbon.web.model.WebAppbar
import com.solrolor.bonbon.web.model.WebParams
import com.solrolor.bonbon.web.usecase.LoadUrlUseCase

class WebViewModelFactory(
    private val webParams: WebParams,
    private val appbarParser: WebAppbar.Parser,
    private val webReporter: WebReporter,
    private val webUrlProcessor: WebUrlProcessor,
    private val loadUrlUseCase: LoadUrlUseCase
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked: a WebViewModel is returned for any request and cast to T, so
     * callers must ask for WebViewModel.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return WebViewModel(
            originalUrl = webParams.url,
            title = webParams.title,
            useBack = webParams.useBack,
            useHtmlDynamicTitle = webParams.showHtmlDynamicTitle,
            appbarParser = appbarParser,
            webReporter = webReporter,
            webUrlProcessor = webUrlProcessor,
            loadUrlUseCase = loadUrlUseCase
        ) as T
    }
}
