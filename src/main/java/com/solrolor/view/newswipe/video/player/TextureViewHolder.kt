/*
 * Gives VideoPlayerManager the TextureView to draw into, whatever view holds it.
 */
package com.solrolor.view.newswipe.video.player

import android.view.TextureView

interface TextureViewHolder {
    fun textureView(): TextureView
}
