/*
 * Assigns the gifts manager into PopupGiftWithoutSender's package-private field.
 */
package com.solrolor.bonbon.dialog;

import com.solrolor.bonbon.data.managers.GiftsManager;

public final class PopupGiftWithoutSender_MembersInjector {
    public static void injectGiftsManager(PopupGiftWithoutSender instance, GiftsManager giftsManager) {
        instance.giftsManager = giftsManager;
    }
}
