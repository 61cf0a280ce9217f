/*
 * Persists a mocked premium flag in shared preferences under one fixed key, so isPremium returns
 * whatever setIsPremium last stored.
 */
package com.solrolor.bonbon.subscription

import android.content.Context

import com.solrolor.bonbon.utils.SharedPreferenceUtils

class MockSubscriptionRepository(private val context: Context) {

    fun isPremium(): Boolean {
        return SharedPreferenceUtils.getBooleanValue(context, KEY)
    }

    fun setIsPremium(isPremium: Boolean) {
        SharedPreferenceUtils.saveBooleanValue(context, KEY, isPremium)
    }

    companion object {
        private var KEY = "key_subscription_mocked"
    }

}
