/*
 * Creates a standalone Menu by using a PopupMenu's menu and inflater. The popup itself is never
 * shown.
 */
package com.solrolor.bonbon.utils;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

/**
 * Menu resources inflated without an action bar.
 */
public class MenuUtils {

    private MenuUtils() {
    }

    /**
     * Inflates the menu resource into a new, unattached Menu; items keep resource order. A resource
     * id of 0 gives an empty menu.
     */
    public static Menu createMenu(Context context, int menuResId) {
        // The new View serves only as the anchor the PopupMenu constructor requires; it is never
        // attached or displayed.
        PopupMenu popupMenu = new PopupMenu(context, new View(context));
        Menu menu = popupMenu.getMenu();
        if (menuResId != 0) {
            popupMenu.getMenuInflater().inflate(menuResId, menu);
        }
        return menu;
    }
}
