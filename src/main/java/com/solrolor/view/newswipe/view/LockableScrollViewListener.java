/*
 * Callback for the lockable views that passes the new scrollable state when they lock themselves.
 */
package com.solrolor.view.newswipe.view;

public interface LockableScrollViewListener {
    void onScrollStatusChanged(boolean scrollable);
}
