/*
 * Supplies web-screen dependencies from the activity and parameters given at construction;
 * WebParams is returned exactly as passed.
 */
package com.solrolor.bonbon.web.di

import androidx.lifecycle.ViewModelProviders

import com.solrolor.bonbon.web.model.WebParams
import com.solrolor.bonbon.web.ui.WebActivity
import com.solrolor.bonbon.web.viewmodel.WebViewModel
import com.solrolor.bonbon.web.viewmodel.WebViewModelFactory

class WebModule(private val webActivity: WebActivity, private val webParams: WebParams) {

    fun providesWebParams(): WebParams {
        return webParams;
    }

    fun providesWebViewModel(webViewModelFactory: WebViewModelFactory): WebViewModel {
        // The view model is scoped to webActivity, so repeat calls within one activity return the
        // same instance and the factory runs only on first creation.
        return ViewModelProviders.of(webActivity, webViewModelFactory).get(WebViewModel::class.java)
    }
}
