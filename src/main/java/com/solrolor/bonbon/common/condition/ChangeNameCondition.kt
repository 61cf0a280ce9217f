/*
 * Decides whether a name change is free: the user must hold a valid premium subscription and the
 * profile's name-changed label must not record a change. Both getters query their managers again
 * on every call.
 */
package com.solrolor.bonbon.common.condition

import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.profileinfolabel.ProfileLabels

class ChangeNameCondition(private val subscriptionManager: SubscriptionManager, private val profileManager: ProfileManager) {

    /**
     * Checks if user can change name without spending points
     */
    fun canChangeNameForFree(): Boolean = isPremiumAndCanChangeName

    private val isPremiumAndCanChangeName: Boolean
        get() = isPremium && hasNotChangedName

    private val isPremium: Boolean
        get() = subscriptionManager.hasValidPremiumSubscription()

    private val hasNotChangedName: Boolean
        get() {
            val key = ProfileLabels.Key.NAME_CHANGED.key()
            val hasChangedName = profileManager.solrolorProfile.labels[key] as String?
            if (hasChangedName != null) {
                // Case is ignored, so "No" or "FALSE" count as unchanged, as does a missing label;
                // any other stored value blocks the free change.
                return hasChangedName.toLowerCase() == "no" || hasChangedName.toLowerCase() == "false"
            }
            return true
        }
}
