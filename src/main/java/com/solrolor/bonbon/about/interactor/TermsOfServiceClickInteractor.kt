/*
 * Handles a terms of service click by passing the navigator the terms URL together with text taken
 * from the text provider.
 */
package com.solrolor.bonbon.about.interactor

import com.solrolor.bonbon.about.About
import com.solrolor.bonbon.about.common.AboutNavigator
import com.solrolor.bonbon.about.common.AboutTextProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import io.reactivex.Completable

class TermsOfServiceClickInteractor(
    private val aboutNavigator: AboutNavigator,
    private val aboutTextProvider: AboutTextProvider
) : SolrolorArchitecture.Interactor<About.Interaction.TermsOfServiceClick> {
    /**
     * The text is read only on subscription, inside the same action as navigation, so an exception
     * there errors the Completable rather than throwing to the caller.
     */
    override fun execute(input: About.Interaction.TermsOfServiceClick): Completable = Completable.fromAction {
        aboutNavigator.navigateToWeb(About.Url.TERMS_OF_SERVICE.url, aboutTextProvider.termsOfService())
    }
}
