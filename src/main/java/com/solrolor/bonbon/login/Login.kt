/*
 * Declares the login screen's contract: four click interactions, plus Params and ViewState
 * singletons that carry no data.
 */
package com.solrolor.bonbon.login

interface Login {

    sealed class Interaction {
        object FacebookClick: Interaction()
        object GoogleClick: Interaction()
        object TermsOfServiceClick: Interaction()
        object PrivacyPolicyClick: Interaction()
    }

    object Params

    object ViewState
}
