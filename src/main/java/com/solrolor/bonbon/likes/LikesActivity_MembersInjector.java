/*
 * Dagger members injector that assigns the given ConfigManager to the activity's configManager
 * field.
 */
package com.solrolor.bonbon.likes;

import com.solrolor.bonbon.data.managers.ConfigManager;

public final class LikesActivity_MembersInjector {

    public static void injectConfigManager(LikesActivity likesActivity, ConfigManager configManager) {
        likesActivity.configManager = configManager;
    }
}
