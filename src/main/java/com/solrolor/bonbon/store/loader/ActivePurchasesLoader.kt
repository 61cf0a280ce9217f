/*
 * Asks the store manager to reload all active in-app purchases whenever a lifecycle this object
 * observes reaches ON_RESUME.
 */
package com.solrolor.bonbon.store.loader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.bonbon.store.StoreManager

class ActivePurchasesLoader(private val storeManager: StoreManager) {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun load() {
        storeManager.loadAllActiveInAppPurchases()
    }
}
