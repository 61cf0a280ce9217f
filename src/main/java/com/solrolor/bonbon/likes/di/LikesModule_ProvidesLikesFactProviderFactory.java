/*
 * Dagger factory that builds a LikeFactProvider by passing a Context taken from its provider to
 * LikesModule.providesLikesFactProvider. LikesModule_ProvideLikesMapperFactory consumes this
 * object through a Provider<LikeFactProvider>.
 */
package com.solrolor.bonbon.likes.di;

import android.content.Context;

import com.solrolor.bonbon.likes.LikeFactProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikesModule_ProvidesLikesFactProviderFactory implements Factory<LikeFactProvider> {

    private final LikesModule module;
    private final Provider<Context> contextProvider;

    public LikesModule_ProvidesLikesFactProviderFactory(LikesModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LikeFactProvider get() {
        LikeFactProvider likeFactProvider = module.providesLikesFactProvider(contextProvider.get());
        // A null return from the module fails here with a NullPointerException instead of reaching
        // the code that injects it.
        Preconditions.checkNotNull(likeFactProvider, "Cannot return null from a non-@Nullable @Provides method");
        return likeFactProvider;
    }

    /**
     * Only stores its arguments; no Context is resolved until get() is called.
     */
    public static LikesModule_ProvidesLikesFactProviderFactory create(LikesModule module, Provider<Context> contextProvider) {
        return new LikesModule_ProvidesLikesFactProviderFactory(module, contextProvider);
    }
}
