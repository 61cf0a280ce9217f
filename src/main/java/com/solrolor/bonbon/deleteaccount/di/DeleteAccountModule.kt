/*
 * This Dagger module builds the delete-account objects for one DeleteAccountActivity. The simple
 * helpers (reporter, navigator, repository, string provider, dialog creator) feed the reason
 * mapper and the use cases, and all of these go into a single DeleteAccountViewModelFactory. The
 * three view-model providers then ask ViewModelProviders, scoped to the held activity, for their
 * instances. Context, ProfileManager, ThriftConnector, PreferencesManager, CommonOrmService,
 * WorkAndEducationManager and MetricsReporter are not provided here, so the graph must supply them
 * elsewhere. No method has a scope annotation, so every request builds a new object; view models
 * are the exception, because the activity's ViewModelStore keeps them.
 */
package com.solrolor.bonbon.deleteaccount.di

import android.content.Context

import androidx.lifecycle.ViewModelProviders

import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.PreferencesManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.WorkAndEducationManager
import com.solrolor.bonbon.deleteaccount.DeleteAccountConfirmDialogCreator
import com.solrolor.bonbon.deleteaccount.DeleteAccountReasonRepository
import com.solrolor.bonbon.deleteaccount.DeleteAccountReporter
import com.solrolor.bonbon.deleteaccount.empty.DeleteAccountEmptyViewModel
import com.solrolor.bonbon.deleteaccount.list.DeleteAccountListViewModel
import com.solrolor.bonbon.deleteaccount.list.DeleteAccountReasonMapper
import com.solrolor.bonbon.deleteaccount.list.DeleteAccountStringProvider
import com.solrolor.bonbon.deleteaccount.main.DeleteAccountActivity
import com.solrolor.bonbon.deleteaccount.main.DeleteAccountViewModel
import com.solrolor.bonbon.deleteaccount.navigator.DeleteAccountNavigator
import com.solrolor.bonbon.deleteaccount.usecase.DeleteAccountUseCase
import com.solrolor.bonbon.deleteaccount.usecase.GetDeleteAccountReasonUseCase
import com.solrolor.bonbon.deleteaccount.usecase.IsProfilePausedUseCase
import com.solrolor.bonbon.deleteaccount.usecase.PauseAccountUseCase
import com.solrolor.bonbon.deleteaccount.viewmodel.DeleteAccountViewModelFactory
import com.solrolor.bonbon.room.CommonOrmService
import com.solrolor.report.MetricsReporter

import dagger.Module
import dagger.Provides

/**
 * The module is tied to one activity instance, which it passes to the dialog creator and to every
 * view-model lookup, so a new module is needed for each activity.
 */
@Module
class DeleteAccountModule(private val deleteAccountActivity: DeleteAccountActivity) {

    @Provides fun providesDeleteAccountReporter(metricsReporter: MetricsReporter): DeleteAccountReporter = DeleteAccountReporter(metricsReporter)

    @Provides fun providesDeleteAccountNavigator(): DeleteAccountNavigator = DeleteAccountNavigator()

    @Provides fun providesDeletedAccountReasonRepository(): DeleteAccountReasonRepository = DeleteAccountReasonRepository()

    /**
     * This method has no declared return type, so Dagger binds the inferred
     * DeleteAccountStringProvider. Both the mapper and the view-model factory consume it.
     */
    @Provides fun providesReasonStringProvider(context: Context) = DeleteAccountStringProvider(context)

    /**
     * The dialog creator gets the held activity itself rather than the injected Context.
     */
    @Provides fun providesDeleteAccountConfirmDialogCreator() = DeleteAccountConfirmDialogCreator(deleteAccountActivity)

    @Provides fun providesDeleteAccountMapper(deleteAccountStringProvider: DeleteAccountStringProvider) =
        DeleteAccountReasonMapper(deleteAccountStringProvider)

    @Provides fun providesIsProfilePausedUseCase(profileManager: ProfileManager): IsProfilePausedUseCase = IsProfilePausedUseCase(profileManager)

    /**
     * The reason use case combines the repository with the mapper, and the mapper uses the string
     * provider to build display text.
     */
    @Provides fun providesGetDeleteAccountReasonUseCase(
        deleteAccountReasonMapper: DeleteAccountReasonMapper,
        deleteAccountReasonRepository: DeleteAccountReasonRepository
    ): GetDeleteAccountReasonUseCase = GetDeleteAccountReasonUseCase(deleteAccountReasonMapper, deleteAccountReasonRepository)

    @Provides fun providesDeleteAccountUseCase(
        context: Context,
        profileManager: ProfileManager,
        thriftConnector: ThriftConnector,
        preferencesManager: PreferencesManager,
        commonOrmService: CommonOrmService,
        workAndEducationManager: WorkAndEducationManager
    ): DeleteAccountUseCase =
        DeleteAccountUseCase(context, profileManager, thriftConnector, preferencesManager, commonOrmService, workAndEducationManager)

    @Provides fun providesPauseAccountUseCase(thriftConnector: ThriftConnector, profileManager: ProfileManager): PauseAccountUseCase =
        PauseAccountUseCase(thriftConnector, profileManager)

    /**
     * One factory carries every dependency any of the three view models might need. The same
     * factory type is passed to each lookup below.
     */
    @Provides fun providesDeleteAccountViewModelFactory(
        deleteAccountReporter: DeleteAccountReporter,
        deleteAccountStringProvider: DeleteAccountStringProvider,
        deleteAccountNavigator: DeleteAccountNavigator,
        deleteAccountConfirmDialogCreator: DeleteAccountConfirmDialogCreator,
        getDeleteAccountReasonUseCase: GetDeleteAccountReasonUseCase,
        deleteAccountUseCase: DeleteAccountUseCase,
        pauseAccountUseCase: PauseAccountUseCase,
        isProfilePausedUseCase: IsProfilePausedUseCase
    ): DeleteAccountViewModelFactory = DeleteAccountViewModelFactory(
        deleteAccountReporter,
        deleteAccountStringProvider,
        deleteAccountNavigator,
        deleteAccountConfirmDialogCreator,
        getDeleteAccountReasonUseCase,
        deleteAccountUseCase,
        pauseAccountUseCase,
        isProfilePausedUseCase
    )

    @Provides fun providesDeleteAccountViewModel(deleteAccountViewModelFactory: DeleteAccountViewModelFactory): DeleteAccountViewModel {
        // On the first call for this activity, get uses the factory to create the view model.
        // Later calls, including ones after a configuration change, return the stored instance and
        // ignore the factory.
        return ViewModelProviders.of(deleteAccountActivity, deleteAccountViewModelFactory).get(DeleteAccountViewModel::class.java)
    }

    @Provides fun providesDeleteAccountEmptyViewModel(deleteAccountViewModelFactory: DeleteAccountViewModelFactory): DeleteAccountEmptyViewModel {
        // Because this view model is keyed to the activity and not the fragment, every injection
        // of this type within the activity gets the same instance.
        return ViewModelProviders.of(deleteAccountActivity, deleteAccountViewModelFactory).get(DeleteAccountEmptyViewModel::class.java)
    }

    @Provides fun providesDeleteAccountListViewModel(deleteAccountViewModelFactory: DeleteAccountViewModelFactory): DeleteAccountListViewModel {
        // This view model is also activity-scoped, so the list fragment shares one instance with
        // anything else in the activity that injects the same type.
        return ViewModelProviders.of(deleteAccountActivity, deleteAccountViewModelFactory).get(DeleteAccountListViewModel::class.java)
    }
}
