package com.solrolor.bonbon.store.di

import com.solrolor.bonbon.store.StoreFragment
import com.solrolor.bonbon.store.StorePagerFragment

/**
 * A Dependency Injection component for the store screens
 */
interface StoreComponent {

    /**
     * One overload per fragment type; a new store screen needs its own entry here.
     */
    fun inject(storePagerFragment: StorePagerFragment)

    fun inject(storeFragment: StoreFragment)
}
