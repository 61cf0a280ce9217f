/*
 * Plain holder whose only state is a public PreferencesManager, filled in by
 * LoggedInContext_MembersInjector.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.data.managers.PreferencesManager;

public class LoggedInContext {

    public PreferencesManager preferencesManager;
}
