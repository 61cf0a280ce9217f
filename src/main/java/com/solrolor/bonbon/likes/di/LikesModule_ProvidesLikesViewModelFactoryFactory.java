/*
 * Dagger factory that builds the LikesViewModelFactory injected into the likes fragment. Its get()
 * resolves a GetLikesUseCase and a MetricsReporter from their providers on every call, passes both
 * to LikesModule.providesLikesViewModelFactory and rejects a null result. Each call therefore
 * creates new dependencies unless those providers are scoped.
 */
package com.solrolor.bonbon.likes.di;

import com.solrolor.bonbon.likes.LikesViewModelFactory;
import com.solrolor.bonbon.likes.usecase.GetLikesUseCase;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikesModule_ProvidesLikesViewModelFactoryFactory implements Factory<LikesViewModelFactory> {

    private final LikesModule module;
    private final Provider<GetLikesUseCase> getLikesUseCaseProvider;
    private final Provider<MetricsReporter> metricsReporterProvider;

    public LikesModule_ProvidesLikesViewModelFactoryFactory(LikesModule module, Provider<GetLikesUseCase> getLikesUseCaseProvider, Provider<MetricsReporter> metricsReporterProvider) {
        this.module = module;
        this.getLikesUseCaseProvider = getLikesUseCaseProvider;
        this.metricsReporterProvider = metricsReporterProvider;
    }

    @Override
    public LikesViewModelFactory get() {
        // The arguments are evaluated in order, so the use case is resolved before the metrics
        // reporter; any failure in either provider surfaces from this call.
        LikesViewModelFactory likesViewModelFactory = module.providesLikesViewModelFactory(getLikesUseCaseProvider.get(), metricsReporterProvider.get());
        // Throws a NullPointerException with this message if the module method returns null.
        Preconditions.checkNotNull(likesViewModelFactory, "Cannot return null from a non-@Nullable @Provides method");
        return likesViewModelFactory;
    }

    /**
     * Static entry point for the wiring; it keeps the provider references and resolves nothing
     * yet.
     */
    public static LikesModule_ProvidesLikesViewModelFactoryFactory create(LikesModule module, Provider<GetLikesUseCase> getLikesUseCaseProvider, Provider<MetricsReporter> metricsReporterProvider) {
        return new LikesModule_ProvidesLikesViewModelFactoryFactory(module, getLikesUseCaseProvider, metricsReporterProvider);
    }
}
