/*
 * Callback carrying profile progress and whether missing info is complete.
 */
package com.solrolor.bonbon.controller;

import com.solrolor.bonbon.views.ProfileProgressInfo;

public interface OnProfileUpdatedListener {

    public abstract void onProfileUpdated(ProfileProgressInfo progressInfo, boolean isMissingInfoComplete);
}
