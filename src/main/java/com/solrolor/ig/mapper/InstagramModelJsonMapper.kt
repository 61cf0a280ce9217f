/*
 * Builds an InstagramModel from a JSON feed whose data array lists media items. Each item is sent
 * by its type field to a photo or video builder. That builder takes the id and caption from the
 * item and derives the display and thumbnail URLs from its link through IGMediaUrlCreator.
 */
package com.solrolor.ig.mapper

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.solrolor.ig.IGConstants.KEY
import com.solrolor.ig.IGMediaUrlCreator
import com.solrolor.ig.model.InstagramModel
import com.solrolor.ig.model.Photo
import com.solrolor.ig.model.Video

class InstagramModelJsonMapper {

    fun map(userId: String, jsonObject: JsonObject): InstagramModel {
        val jsonArray = jsonObject[KEY.DATA].asJsonArray
        val photos = mutableListOf<Photo>()
        val videos = mutableListOf<Video>()
        for (e: JsonElement in jsonArray) {
            // Items that are not objects, that have no type or a JSON null type, or whose type is
            // neither image nor video are skipped.
            if (e is JsonObject && e.has(KEY.TYPE) && !e[KEY.TYPE].isJsonNull) {
                when (e[KEY.TYPE].asString) {
                    KEY.IMAGE -> photos.add(mapPhoto(e))
                    KEY.VIDEO -> videos.add(mapVideo(e))
                }
            }
        }

        // Unlike the Firebase mapper, this keeps the feed order and uses userId as the id.
        return InstagramModel(userId, photos, videos)

    }

    private fun mapPhoto(jsonObject: JsonObject): Photo {
        val urlCreator = IGMediaUrlCreator()
        // The caption may be absent, JSON null, an object carrying a text field, or a plain value.
        // Absent or null becomes an empty string, and the object case takes its text.
        val caption = when (val captionE = jsonObject[KEY.CAPTION]) {
            null, is JsonNull -> ""
            is JsonObject -> when {
                captionE.has(KEY.TEXT) -> captionE[KEY.TEXT]?.asString ?: ""
                else -> captionE.asString
            }
            else -> captionE.asString
        }

        // The link is the only source for both the full photo URL and the thumbnail URL.
        val link = jsonObject[KEY.LINK].asString
        val photo = urlCreator.getPhoto(link)
        val thumb = urlCreator.getThumb(link)
        val id = jsonObject[KEY.ID].asString

        // Arguments go in the order id, thumb, photo, caption, the same order the Firebase mapper
        // uses.
        return Photo(id, thumb, photo, caption)
    }

    private fun mapVideo(jsonObject: JsonObject): Video {
        val urlCreator = IGMediaUrlCreator()
        // Caption rules are the same as in mapPhoto.
        val caption = when (val captionE = jsonObject[KEY.CAPTION]) {
            null, is JsonNull -> ""
            is JsonObject -> when {
                captionE.has(KEY.TEXT) -> captionE[KEY.TEXT]?.asString ?: ""
                else -> captionE.asString
            }
            else -> captionE.asString
        }

        // The video's photo and thumb are derived from the link exactly as for a photo.
        val link = jsonObject[KEY.LINK].asString
        val photo = urlCreator.getPhoto(link)
        val thumb = urlCreator.getThumb(link)
        val id = jsonObject[KEY.ID].asString
        val videoUrl = "tbd"

        return Video(id, thumb, photo, caption, videoUrl)
    }
}
