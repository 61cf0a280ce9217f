/*
 * Converts between the media record stored in Firebase and an InstagramModel, in both directions.
 * Reading walks the snapshot's value map, takes the image and video branches, turns each child
 * entry into a Photo or Video keyed by its child key, and then sorts both lists. Writing rebuilds
 * the same nested layout, id to field map, so a written model reads back under the same keys.
 */
package com.solrolor.ig.mapper

import com.google.firebase.database.DataSnapshot
import com.solrolor.ig.IGConstants.KEY
import com.solrolor.ig.model.InstagramModel
import com.solrolor.ig.model.Photo
import com.solrolor.ig.model.Video

class InstagramModelFirebaseMapper {

    fun map(dataSnapshot: DataSnapshot): InstagramModel {
        // A snapshot with no key gives the model an empty id instead of failing.
        val id = dataSnapshot.key ?: ""
        val photos = mutableListOf<Photo>()
        val videos = mutableListOf<Video>()

        val dataValue = dataSnapshot.value
        // A value that is not a map, such as null for a missing node, yields a model with empty
        // lists, and keys other than the two media branches are ignored.
        if (dataValue is Map<*, *>) {
            for ((key, value) in dataValue) {
                if (key is String && value is Map<*, *>) {
                    when {
                        key == KEY.IMAGES -> photos.addAll(mapPhotos(value))
                        key == KEY.VIDEOS -> videos.addAll(mapVideos(value))
                    }
                }
            }
        }

        // Ids are Strings, so the descending sort is lexicographic: ids "9" and "10" come out as
        // "9" then "10".
        return InstagramModel(id, photos.sortedByDescending { it.id }.toMutableList(), videos.sortedByDescending { it.id }.toMutableList())
    }

    private fun mapPhotos(map: Map<*, *>): Set<Photo> {
        val photos = hashSetOf<Photo>()
        for ((key, value) in map) {
            if (key is String && value is Map<*, *>) {
                // Children whose value is not a map are skipped, and the unchecked cast assumes
                // the child map's keys are strings.
                photos.add(mapPhoto(key, value as Map<String, Any>))
            }
        }
        return photos
    }

    private fun mapPhoto(key: String, map: Map<String, Any>): Photo {
        // A missing field becomes the text "null", because toString on a null Any? returns that
        // string. Arguments go in the order id, thumb, photo, caption.
        return Photo(key,
                     map[KEY.THUMB].toString(),
                     map[KEY.PHOTO].toString(),
                     map[KEY.CAPTION].toString())
    }

    private fun mapVideos(map: Map<*, *>): Set<Video> {
        val videos = hashSetOf<Video>()
        for ((key, value) in map) {
            if (key is String && value is Map<*, *>) {
                videos.add(mapVideo(key, value as Map<String, Any>))
            }
        }
        return videos
    }

    private fun mapVideo(key: String, map: Map<String, Any>): Video {
        // Fields are handled the same way as in mapPhoto, with the video URL added last.
        return Video(key,
                     map[KEY.THUMB].toString(),
                     map[KEY.PHOTO].toString(),
                     map[KEY.CAPTION].toString(),
                     map[KEY.VIDEO].toString())
    }

    /**
     * The model id is not included in the result, because the reader above takes the id from the
     * snapshot key.
     */
    fun map(instagramModel: InstagramModel): MutableMap<String, Any> {
        val mediaMap = hashMapOf<String, Any>()
        mediaMap[KEY.IMAGES] = mapPhotos(instagramModel.photos)
        mediaMap[KEY.VIDEOS] = mapVideos(instagramModel.videos)
        return mediaMap

    }

    /**
     * This overloads the reader's mapPhotos by parameter type. Each photo id becomes a child key,
     * so two photos with the same id leave only the later one.
     */
    private fun mapPhotos(photos: List<Photo>): MutableMap<String, Any> {
        val photoMap = hashMapOf<String, Any>()
        photos.forEach {
            val photoId = it.id
            photoMap[photoId] = hashMapOf<String, Any>().apply {
                put(KEY.CAPTION, it.caption)
                put(KEY.PHOTO, it.photo)
                put(KEY.THUMB, it.thumb)
            }
        }
        return photoMap
    }

    private fun mapVideos(videos: List<Video>): MutableMap<String, Any> {
        val videoMap = hashMapOf<String, Any>()
        videos.forEach {
            val videoId = it.id
            videoMap[videoId] = hashMapOf<String, Any>().apply {
                put(KEY.CAPTION, it.caption)
                // Videos also store a photo URL, which matches what mapVideo reads back.
                put(KEY.PHOTO, it.photo)
                put(KEY.THUMB, it.thumb)
                put(KEY.VIDEO, it.video)
            }
        }
        return videoMap
    }


}
