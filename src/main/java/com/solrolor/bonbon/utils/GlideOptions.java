/*
 * Subclass of Glide's RequestOptions that overrides its builder methods so each returns
 * GlideOptions, letting chained calls keep this type. Every override delegates to the
 * RequestOptions method of the same name and casts the result. The casts hold because those
 * methods return this object or, once auto-cloning is on, a clone, and Object.clone keeps the
 * runtime class. After lock(), a change throws unless auto-cloning is on, in which case it lands
 * on a copy.
 */
package com.solrolor.bonbon.utils;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * RequestOptions whose builder methods return GlideOptions for chaining.
 */
@SuppressWarnings("all")
public final class GlideOptions extends RequestOptions implements Cloneable {

    @NonNull
    @CheckResult
    public GlideOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // Glide rejects values outside 0 to 1 with an IllegalArgumentException; 0.5 loads at half
        // the target size.
        return (GlideOptions)super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    public GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions)super.useAnimationPool(flag);
    }

    @NonNull
    @CheckResult
    public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideOptions)super.diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    public GlideOptions priority(Priority priority) {
        return (GlideOptions)super.priority(priority);
    }

    @NonNull
    @CheckResult
    public GlideOptions placeholder(int resourceId) {
        return (GlideOptions)super.placeholder(resourceId);
    }



    @NonNull
    @CheckResult
    public GlideOptions error(int resourceId) {
        return (GlideOptions)super.error(resourceId);
    }

    @NonNull
    @CheckResult
    public GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions)super.skipMemoryCache(skip);
    }

    @NonNull
    @CheckResult
    public GlideOptions override(int width, int height) {
        // Width and height are in pixels and replace the size Glide would take from the target
        // view.
        return (GlideOptions)super.override(width, height);
    }

    @NonNull
    @CheckResult
    public GlideOptions signature(Key signature) {
        return (GlideOptions)super.signature(signature);
    }



    @NonNull
    @CheckResult
    public GlideOptions clone() {
        // The copy is unlocked and has auto-cloning off, so it can be changed even when this
        // object is locked.
        return (GlideOptions)super.clone();
    }

    @NonNull
    @CheckResult
    public <Y> GlideOptions set(Option<Y> option, Y value) {
        return (GlideOptions)super.set(option, value);
    }

    @NonNull
    @CheckResult
    public GlideOptions decode(Class<?> resourceClass) {
        return (GlideOptions)super.decode(resourceClass);
    }

    @NonNull
    @CheckResult
    public GlideOptions format(DecodeFormat format) {
        return (GlideOptions)super.format(format);
    }

    @NonNull
    @CheckResult
    public GlideOptions disallowHardwareConfig() {
        return (GlideOptions)super.disallowHardwareConfig();
    }

    @NonNull
    @CheckResult
    public GlideOptions downsample(DownsampleStrategy strategy) {
        return (GlideOptions)super.downsample(strategy);
    }

    @NonNull
    @CheckResult
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions)super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    public GlideOptions optionalFitCenter() {
        return (GlideOptions)super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    public GlideOptions optionalCenterInside() {
        return (GlideOptions)super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    public GlideOptions circleCrop() {
        return (GlideOptions)super.circleCrop();
    }

    @NonNull
    @CheckResult
    public GlideOptions transform(Transformation<Bitmap> transformation) {
        return (GlideOptions)super.transform(transformation);
    }



    @NonNull
    @CheckResult
    public GlideOptions dontTransform() {
        return (GlideOptions)super.dontTransform();
    }

    @NonNull
    @CheckResult
    public GlideOptions dontAnimate() {
        return (GlideOptions)super.dontAnimate();
    }

    @NonNull
    @CheckResult
    public GlideOptions apply(BaseRequestOptions<?> options) {
        // Values set on the other options object overwrite the matching values here; values it
        // leaves unset stay unchanged.
        return (GlideOptions)super.apply(options);
    }

    public GlideOptions lock() {
        super.lock();
        // Returns this directly, without a cast, since lock only flags the object and creates no
        // copy.
        return this;
    }

    @NonNull
    @CheckResult
    public GlideOptions autoClone() {
        // Turns on auto-cloning and locks the object, so later builder calls return modified
        // copies instead of changing this one.
        return (GlideOptions)super.autoClone();
    }
}
