/*
 * Downloads animation JSON by URL along with the images it uses. The JSON is cached per URL, each
 * bitmap is cached under its file name, and a second copy of each bitmap replaces one that gets
 * recycled. loadAnimation does the network work on an io thread and reports the result through the
 * listener, and the getters read the caches afterwards. Images are fetched before the JSON, so a
 * listener called with true finds every listed image already cached.
 */
package com.solrolor.bonbon.data.managers;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.solrolor.bonbon.common.Application;
import com.solrolor.bonbon.common.utils.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import timber.log.Timber;

public class DynamicAnimationsManager {

    /**
     * Holds the URLs with a fetch in flight.
     */
    private List<String> loadingAnimations = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Holds finished fetches by URL, with null stored for a failed one.
     */
    private Map<String, String> animationJsons = Collections.synchronizedMap(new HashMap<String, String>());
    private Map<String, Bitmap> animationBitmaps = Collections.synchronizedMap(new HashMap<String, Bitmap>());
    /**
     * Holds spare copies used to replace recycled bitmaps in animationBitmaps.
     */
    private Map<String, Bitmap> animationBitmapsBackup = Collections.synchronizedMap(new HashMap<String, Bitmap>());

    public void loadAnimation(final String url, final String[] images, final OnDynamicAnimationLoadedListener listener) {
        // Each URL is fetched at most once, including after a failure, because onError stores null
        // under the key. The collections are synchronized because they are written on io threads.
        boolean start;
        synchronized (loadingAnimations) {
            // The check and the add happen in one block on the list's lock, so two callers with
            // the same URL cannot both start a fetch. A listener passed for a URL that is already
            // loading or already loaded is never called.
            start = !loadingAnimations.contains(url) && !animationJsons.containsKey(url);
            if (start) {
                loadingAnimations.add(url);
            }
        }
        if (start) {
            Observable.fromCallable(new Callable<String>() {
                @Override
                public String call() throws Exception {
                    if (images != null) {
                        for (String image : images) {
                            // Each image is loaded synchronously. The first failure abandons the
                            // remaining images and the JSON and ends in onError.
                            loadAnimationBitmap(image);
                        }
                    }
                    return NetworkUtils.getStringFromInputStream(url);
                }
            }).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String json) {
                    // The JSON is stored before the URL leaves loadingAnimations, so a concurrent
                    // loadAnimation always finds the URL in at least one of them.
                    animationJsons.put(url, json);
                    loadingAnimations.remove(url);
                    if (listener != null) {
                        listener.onDynamicAnimationLoaded(true);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    animationJsons.put(url, null);
                    loadingAnimations.remove(url);
                    if (listener != null) {
                        listener.onDynamicAnimationLoaded(false);
                    }
                }

                @Override
                public void onComplete() {
                    loadingAnimations.remove(url);
                }
            });
        }
    }

    private void loadAnimationBitmap(String url) throws ExecutionException, InterruptedException {
        if (url == null) {
            return;
        }

        Bitmap bitmap = Glide.with(Application.getContext()).asBitmap().load(url).submit().get();

        // The cache key is the text after the last slash, so "a/img/star.png" becomes "star.png",
        // and a URL without a slash uses the whole string. Two URLs ending in the same file name
        // share one entry.
        String bitmapName = url.substring(url.lastIndexOf("/") + 1);
        animationBitmaps.put(bitmapName, bitmap);
        animationBitmapsBackup.put(bitmapName, bitmap.copy(bitmap.getConfig(), bitmap.isMutable()));
    }

    public String getAnimationJson(String url) {
        return animationJsons.get(url);
    }

    /**
     * A recycled bitmap is swapped for its backup and a new backup copy is made, so this recovery
     * works again the next time. The logged size is the byte count divided by 1024.
     */
    public Bitmap getAnimationBitmap(String bitmapName) {
        Bitmap bitmap = animationBitmaps.get(bitmapName);
        if (bitmap.isRecycled()) {
            Timber.d("Recycled bitmap: ");
            bitmap = animationBitmapsBackup.get(bitmapName);
            animationBitmaps.put(bitmapName, bitmap);
            animationBitmapsBackup.put(bitmapName, bitmap.copy(bitmap.getConfig(), bitmap.isMutable()));
        }

        Timber.d("Bitmap size : %s", (double) bitmap.getByteCount() / 1024);

        return bitmap;
    }

    interface OnDynamicAnimationLoadedListener {
        void onDynamicAnimationLoaded(boolean loaded);
    }
}
