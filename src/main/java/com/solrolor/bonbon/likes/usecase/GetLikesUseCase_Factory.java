/*
 * Dagger factory that constructs GetLikesUseCase directly through its constructor, using a
 * LikesManager and a LikesMapper taken from providers. The mapper can come from
 * LikesModule_ProvideLikesMapperFactory. No null check is needed, because a constructor call
 * cannot return null.
 */
package com.solrolor.bonbon.likes.usecase;

import com.solrolor.bonbon.data.managers.LikesManager;
import com.solrolor.bonbon.likes.LikesMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLikesUseCase_Factory implements Factory<GetLikesUseCase> {

    private final Provider<LikesManager> likesManagerProvider;
    private final Provider<LikesMapper> likesMapperProvider;

    public GetLikesUseCase_Factory(Provider<LikesManager> likesManagerProvider, Provider<LikesMapper> likesMapperProvider) {
        this.likesManagerProvider = likesManagerProvider;
        this.likesMapperProvider = likesMapperProvider;
    }

    @Override
    public GetLikesUseCase get() {
        return new GetLikesUseCase(likesManagerProvider.get(), likesMapperProvider.get());
    }

    public static GetLikesUseCase_Factory create(Provider<LikesManager> likesManagerProvider, Provider<LikesMapper> likesMapperProvider) {
        return new GetLikesUseCase_Factory(likesManagerProvider, likesMapperProvider);
    }
}
