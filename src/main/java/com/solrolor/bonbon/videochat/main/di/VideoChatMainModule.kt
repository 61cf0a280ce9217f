/*
 * Supplies the video chat screen's object graph with values fixed at construction: the hosting
 * activity, its launch parameters, and objects derived from the activity.
 */
package com.solrolor.bonbon.videochat.main.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import com.solrolor.bonbon.videochat.main.Main
import com.solrolor.bonbon.videochat.main.ui.VideoChatActivity
import com.solrolor.bonbon.videochat.main.viewmodel.MainViewModel
import com.solrolor.bonbon.videochat.main.viewmodel.MainViewModelFactory
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class VideoChatMainModule(
        private val videoChatActivity: VideoChatActivity,
        private val params: Main.Params
) {

    @Provides
    fun providesParams(): Main.Params = params

    @Provides
    fun providesDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    @Provides
    fun providesLifecycleOwner(): LifecycleOwner = videoChatActivity

    @Provides
    fun providesVideoChatActivity(): VideoChatActivity = videoChatActivity

    /**
     * Scoped to the activity's ViewModelStore, so everything injected through this module shares
     * one MainViewModel that survives configuration changes. The factory builds it only when none
     * is stored yet.
     */
    @Provides
    fun providesMainViewModel(mainViewModelFactory: MainViewModelFactory): MainViewModel {
        return ViewModelProviders
                .of(videoChatActivity, mainViewModelFactory)
                .get(MainViewModel::class.java)
    }

}
