/*
 * Declares the app's Glide module through the annotation. applyOptions changes nothing, so the
 * GlideBuilder keeps Glide's default settings.
 */
package com.solrolor.bonbon.utils;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class SolrolorGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }
}
