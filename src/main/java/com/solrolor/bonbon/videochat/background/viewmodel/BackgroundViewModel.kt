package com.solrolor.bonbon.videochat.background.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.background.Background

/**
 * Passes null for both base constructor arguments; the constructor is protected, so it is not
 * built directly by outside callers.
 */
class BackgroundViewModel protected constructor() :
    SolrolorArchitecture.Impl.ViewModel<Any, Background.ViewState, Any>(null, null)
