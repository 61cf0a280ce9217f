/*
 * Assigns the PreferencesManager that CityFilterActivity registers with on resume to its
 * package-private field.
 */
package com.solrolor.bonbon.activity;

import com.solrolor.bonbon.data.managers.PreferencesManager;

public final class CityFilterActivity_MembersInjector {

    public static void injectPreferencesManager(CityFilterActivity instance, PreferencesManager preferencesManager) {
        instance.preferencesManager = preferencesManager;
    }
}
