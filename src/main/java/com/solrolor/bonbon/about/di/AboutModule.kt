/*
 * Supplies the About screen's graph bindings, handing back unchanged the params and fragment the
 * module was constructed with. No provider carries a scope, so each request for a disposable, use
 * case or helper builds a fresh instance. The view model instead comes from a ViewModelProvider
 * tied to the fragment.
 */
package com.solrolor.bonbon.about.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.solrolor.SchedulerProvider
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.about.About
import com.solrolor.bonbon.about.ui.AboutFragment
import com.solrolor.bonbon.about.viewmodel.AboutViewModel
import com.solrolor.bonbon.about.viewmodel.AboutViewModelFactory
import com.solrolor.bonbon.common.ActivityHelper
import com.solrolor.bonbon.common.usecase.DeleteAccountUseCase
import com.solrolor.bonbon.data.managers.PreferencesManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.WorkAndEducationManager
import com.solrolor.bonbon.room.CommonOrmService
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class AboutModule(private val params: About.Params, private val aboutFragment: AboutFragment) {

    @Provides
    fun providesParams(): About.Params {
        return params
    }

    @Provides
    fun providesDisposable(): CompositeDisposable {
        // A new container per injection point, so disposing one leaves subscriptions held in
        // others untouched.
        return CompositeDisposable()
    }

    @Provides
    fun providesAboutFragment(): AboutFragment {
        return aboutFragment
    }

    @Provides
    fun providesAboutViewModel(aboutViewModelFactory: AboutViewModelFactory): AboutViewModel {
        // Reuses the AboutViewModel already in the fragment's store; the factory runs only when
        // none is stored yet, so its state outlives configuration changes.
        return ViewModelProvider(aboutFragment, aboutViewModelFactory).get(AboutViewModel::class.java)
    }

    @Provides
    fun providesDeleteAccountUseCase(
            context: Context,
            profileManager: ProfileManager,
            thriftConnector: ThriftConnector,
            preferencesManager: PreferencesManager,
            commonOrmService: CommonOrmService,
            workAndEducationManager: WorkAndEducationManager,
            schedulerProvider: SchedulerProvider
    ): DeleteAccountUseCase {
        // Every dependency is resolved by the graph and passed on in the constructor's positional
        // order.
        return DeleteAccountUseCase(context, profileManager, thriftConnector, preferencesManager, commonOrmService, workAndEducationManager, schedulerProvider)
    }

    @Provides
    fun providesActivityHelper(): ActivityHelper {
        return ActivityHelper()
    }
}
