/*
 * Dagger module that builds the likes screen's helpers from bindings taken from the graph. A
 * LikeFactProvider made from the Context is wrapped in a LikesMapper. LikesViewModelFactory is
 * built from GetLikesUseCase and MetricsReporter. None of the methods is scoped, so Dagger calls
 * them again and gets a new object for each request.
 */
package com.solrolor.bonbon.likes.di

import android.content.Context
import com.solrolor.bonbon.likes.LikeFactProvider
import com.solrolor.bonbon.likes.LikesMapper
import com.solrolor.bonbon.likes.LikesViewModelFactory
import com.solrolor.bonbon.likes.usecase.GetLikesUseCase
import com.solrolor.report.MetricsReporter
import dagger.Module
import dagger.Provides

@Module
class LikesModule {

    @Provides
    fun providesLikesFactProvider(context: Context): LikeFactProvider {
        return LikeFactProvider(context)
    }

    @Provides
    fun provideLikesMapper(likeFactProvider: LikeFactProvider): LikesMapper {
        return LikesMapper(likeFactProvider)
    }

    @Provides
    fun providesLikesViewModelFactory(
        getLikesUseCase: GetLikesUseCase,
        metricsReporter: MetricsReporter
    ): LikesViewModelFactory {
        return LikesViewModelFactory(getLikesUseCase, metricsReporter)
    }
}
