/*
 * Supplies the Dagger bindings for the More screen, using the params and fragment passed to the
 * module's constructor. MoreComponent uses these bindings to inject MoreFragment. The view model
 * is taken from the fragment's ViewModelProvider rather than constructed directly. Helpers such as
 * LogoutUseCase and ActivityHelper are assembled from dependencies provided elsewhere in the
 * graph.
 */
package com.solrolor.bonbon.more.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.chat.ChatService
import com.solrolor.bonbon.common.ActivityHelper
import com.solrolor.bonbon.common.usecase.LogoutUseCase
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.more.More
import com.solrolor.bonbon.more.ui.MoreFragment
import com.solrolor.bonbon.more.viewmodel.MoreViewModel
import com.solrolor.bonbon.more.viewmodel.MoreViewModelFactory
import com.solrolor.bonbon.room.CommonOrmService
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class MoreModule(private val params: More.Params, private val moreFragment: MoreFragment) {

    @Provides
    fun providesParams(): More.Params = params

    /**
     * This binding has no scope, so each injection point receives its own new CompositeDisposable.
     */
    @Provides
    fun providesDisposable(): CompositeDisposable = CompositeDisposable()

    @Provides
    fun providesMoreFragment(): MoreFragment = moreFragment

    @Provides
    fun providesMoreViewModel(moreViewModelFactory: MoreViewModelFactory): MoreViewModel {
        // The provider is keyed to the fragment, so it returns the view model already stored for
        // it if one exists. Otherwise the factory creates one.
        return ViewModelProvider(moreFragment, moreViewModelFactory).get(MoreViewModel::class.java)
    }

    @Provides
    fun providesLogoutUseCase(context: Context,
                              commonOrmService: CommonOrmService,
                              chatService: ChatService,
                              profileManager: ProfileManager): LogoutUseCase {
        // The arguments are reordered here because the constructor takes profileManager before
        // commonOrmService.
        return LogoutUseCase(context, profileManager, commonOrmService, chatService)
    }

    @Provides
    fun providesActivityHelper(): ActivityHelper {
        return ActivityHelper()
    }

}
