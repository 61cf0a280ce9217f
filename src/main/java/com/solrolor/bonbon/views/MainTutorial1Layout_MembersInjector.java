/*
 * Static helper that assigns the given ProfileManager to the package-visible field of a
 * MainTutorial1Layout. It does no checks on either argument.
 */
package com.solrolor.bonbon.views;

import com.solrolor.bonbon.data.managers.ProfileManager;

public final class MainTutorial1Layout_MembersInjector {

    public static void injectProfileManager(MainTutorial1Layout instance, ProfileManager profileManager) {
        instance.profileManager = profileManager;
    }
    
}
