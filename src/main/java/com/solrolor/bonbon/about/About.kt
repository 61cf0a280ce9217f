package com.solrolor.bonbon.about

/**
 * Groups the screen's params, view state, interactions and external page urls.
 */
class About {
    object Params

    // Region View State
    data class ViewState(val appVersion: String)
    // End Region

    // Region Interaction
    sealed class Interaction {
        object BackClick : Interaction()
        object TermsOfServiceClick : Interaction()
        object PrivacyPolicyClick : Interaction()
        object DeleteAccountClick : Interaction()
    }
    // End Region

    // Region Url
    enum class Url(val url: String) {
        TERMS_OF_SERVICE("https://www.app.example/terms-of-service"),
        PRIVACY_POLICY("https://www.app.example/privacy-policy")
    }
    // End Region
}
