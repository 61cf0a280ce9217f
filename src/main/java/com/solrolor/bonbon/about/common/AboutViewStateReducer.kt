/*
 * Builds the about screen's ViewState from two version strings. Each source is a single-value
 * Observable. combineLatest pairs the two values once and hands them to AboutViewStateMapper.
 * reduce subscribes on the io scheduler and delivers the result on main.
 */
package com.solrolor.bonbon.about.common

import android.content.Context
import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.BuildConfig
import com.solrolor.bonbon.about.About
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.utils.VersionUtils
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class AboutViewStateReducer(
        private val context: Context,
        private val aboutViewStateMapper: AboutViewStateMapper,
        private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Reducer<About.Params, About.ViewState> {

    private fun versionName(): Observable<String> {
        // Observable.just evaluates this call immediately on the calling thread, not on
        // subscription, so subscribeOn(io) does not move it.
        return Observable.just(VersionUtils.getVersionCodeApplication(context))
    }

    private fun versionCode(): Observable<String> {
        return Observable.just(BuildConfig.VERSION_CODE.toString())
    }

    private fun observable(): Observable<About.ViewState> {
        // The mapper receives the build's VERSION_CODE first and the VersionUtils string second.
        // With both sources emitting once, exactly one ViewState is emitted, and then the stream
        // completes.
        return Observable.combineLatest(
                versionCode(),
                versionName(),
                BiFunction<String, String, About.ViewState> { versionCode, versionName -> aboutViewStateMapper.map(versionCode, versionName) })
    }

    override fun reduce(params: About.Params): Observable<About.ViewState> {
        return observable()
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
    }
}
