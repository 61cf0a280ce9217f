/*
 * Handles a privacy policy click by passing the navigator the privacy policy URL together with
 * text taken from the text provider.
 */
package com.solrolor.bonbon.about.interactor

import com.solrolor.bonbon.about.About
import com.solrolor.bonbon.about.common.AboutNavigator
import com.solrolor.bonbon.about.common.AboutTextProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import io.reactivex.Completable

class PrivacyPolicyClickInteractor(
    private val aboutNavigator: AboutNavigator,
    private val aboutTextProvider: AboutTextProvider
) : SolrolorArchitecture.Interactor<About.Interaction.PrivacyPolicyClick> {
    /**
     * The text is read only on subscription, inside the same action as navigation, so an exception
     * there errors the Completable rather than throwing to the caller.
     */
    override fun execute(input: About.Interaction.PrivacyPolicyClick): Completable = Completable.fromAction {
        aboutNavigator.navigateToWeb(About.Url.PRIVACY_POLICY.url, aboutTextProvider.privacyPolicy())
    }
}
