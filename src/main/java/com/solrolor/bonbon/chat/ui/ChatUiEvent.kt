/*
 * Lists chat screen actions: clearing input, hiding the keyboard, and playing a gift animation
 * from a bitmap.
 */
package com.solrolor.bonbon.chat.ui

import android.graphics.Bitmap

sealed class ChatUiEvent {

    object ClearInputText : ChatUiEvent()

    object HideKeyboard : ChatUiEvent()

    data class PlayGiftAnimation(val bitmap: Bitmap) : ChatUiEvent()
}
