/*
 * Dagger factory that builds a LikesMapper by calling LikesModule.provideLikesMapper. Each get()
 * fetches a fresh LikeFactProvider from its provider, so any scoping comes from that provider and
 * not from here.
 */
package com.solrolor.bonbon.likes.di;

import com.solrolor.bonbon.likes.LikeFactProvider;
import com.solrolor.bonbon.likes.LikesMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikesModule_ProvideLikesMapperFactory implements Factory<LikesMapper> {

    private final LikesModule module;
    private final Provider<LikeFactProvider> likeFactProvider;

    public LikesModule_ProvideLikesMapperFactory(LikesModule module, Provider<LikeFactProvider> likeFactProvider) {
        this.module = module;
        this.likeFactProvider = likeFactProvider;
    }

    @Override
    public LikesMapper get() {
        LikesMapper likesMapper = module.provideLikesMapper(likeFactProvider.get());
        // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if
        // the module returns null.
        Preconditions.checkNotNull(likesMapper, "Cannot return null from a non-@Nullable @Provides method");
        return likesMapper;
    }

    /**
     * Static entry point used by the component wiring; it stores both arguments unchanged.
     */
    public static LikesModule_ProvideLikesMapperFactory create(LikesModule module, Provider<LikeFactProvider> likeFactProvider) {
        return new LikesModule_ProvideLikesMapperFactory(module, likeFactProvider);
    }
}
