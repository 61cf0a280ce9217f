/*
 * Swaps font placeholder tags for data URIs that embed bundled TrueType assets as Base64.
 * replaceTag maps each tag to an asset path, and getFont reads and encodes that asset once and
 * keeps the URI in an LRU cache. Later calls for the same path reuse the cached URI.
 */
package com.solrolor.urlprocessor.font

import android.content.Context
import android.util.Base64
import android.util.LruCache
import com.solrolor.urlprocessor.TagProcessor
import io.reactivex.Completable

class FontTagReplacer(private val context: Context) : TagProcessor.TagReplacer {

    /**
     * Keyed by asset path and holding the finished data URI; created on first use.
     */
    private val cache by lazy { LruCache<String, String>(CACHE_SIZE) }

    override fun replaceTag(tag: String): String = when (tag) {
        FontTags.FONT_REGULAR -> getFont(FONT_FILE_NAME_REGULAR)
        FontTags.FONT_BOLD -> getFont(FONT_FILE_NAME_BOLD)
        FontTags.FONT_AVER -> getFont(FONT_FILE_NAME_AVER)
        FontTags.FONT_ICON -> getFont(FONT_FILE_NAME_ICON)
        FontTags.FONT_ICON_KR -> getFont(FONT_FILE_NAME_ICON_KR)
        else -> tag
    }

    private fun getFont(fileName: String): String {
        // The first request for a path opens and encodes the asset, and an unreadable asset makes
        // open throw.
        if(cache.get(fileName) == null) {
            cache.put(fileName, fontData(fontBase64(fileName)))
        }
        return cache[fileName]
    }

    override fun regex(): Regex = Regex(FontTags.REGEX)

    fun fontData(fontBase64: String): String {
        // For encoded text X this returns data:font/ttf;base64,X.
        return "data:font/ttf;base64,$fontBase64"
    }

    private fun fontBase64(fontFileName: String): String {
        val stream = context.getAssets().open(fontFileName)
        // NO_WRAP keeps the Base64 free of line breaks so the URI stays one unbroken token.
        return Base64.encodeToString(stream.readBytes(), Base64.NO_WRAP)
    }

    override fun hasLoaded(): Completable {
        // Assets are read on demand, so nothing has to load first.
        return Completable.complete()
    }

    companion object {
        val CACHE_SIZE = 4 * 1024 * 1024 // 4 MiB (1 MiB = 1024 * 1024 Bytes)
        private const val FONT_FILE_NAME_REGULAR = "font/brandon/brandon_regular.ttf"
        private const val FONT_FILE_NAME_BOLD = "font/brandon/brandon_bold.ttf"
        private const val FONT_FILE_NAME_AVER = "font/brandon/aver_italic.ttf"
        private const val FONT_FILE_NAME_ICON = "font/solrolor.ttf"
        private const val FONT_FILE_NAME_ICON_KR = "font/solrolor-korea.ttf"
    }
}
