/*
 * Supplies the activity-level bindings for the Bonbon subcomponent. These are the activity given
 * at construction, a CompositeDisposable, and a gender-conversion popup condition built from four
 * managers that are resolved elsewhere in the graph.
 */
package com.solrolor.bonbon.bonbon.di

import com.solrolor.account.AccountManager
import com.solrolor.bonbon.bonbon.ui.BonbonActivity
import com.solrolor.bonbon.common.condition.ShowGenderConversionPopupCondition
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.videochat.setttings.VideoChatPreferenceManager
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class BonbonModule(private val bonbonActivity: BonbonActivity) {

    /**
     * Returns the instance the module was built with, so a new module is needed for each activity.
     */
    @Provides
    fun providesBoomActivity(): BonbonActivity = bonbonActivity

    /**
     * The component keeps one CompositeDisposable for the activity, shared by every injection
     * point, so Dispose clears all their work when the activity is destroyed.
     */
    @Provides
    fun providesCompositeDisposable() = CompositeDisposable()

    /**
     * Dagger supplies the four managers, and they are passed to the condition in the same order as
     * its constructor parameters.
     */
    @Provides
    fun providesShowGenderConversionPopupCondition(
        profileManager: ProfileManager,
        subscriptionManager: SubscriptionManager,
        accountManager: AccountManager,
        videoChatPreferenceManager: VideoChatPreferenceManager
    ): ShowGenderConversionPopupCondition {
        return ShowGenderConversionPopupCondition(
            profileManager,
            subscriptionManager,
            accountManager,
            videoChatPreferenceManager
        )
    }
}
