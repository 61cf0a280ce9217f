/*
 * Builds the Connect screen's view model from the managers, settings and use cases this factory
 * receives once in its constructor. ViewModelProvider calls create only when it holds no cached
 * instance for the owner. So every dependency given here is shared by the single view model it
 * produces for that owner.
 */
package com.solrolor.bonbon.connect.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.connect.ConnectSettings
import com.solrolor.bonbon.connect.usecase.AcceptIncomingChatRequestUseCase
import com.solrolor.bonbon.connect.usecase.DeclineIncomingChatRequestUseCase
import com.solrolor.bonbon.connect.usecase.GetConnectResponsiveTipUseCase
import com.solrolor.bonbon.connect.usecase.GetNewLikesAndMatchesUseCase
import com.solrolor.bonbon.connect.usecase.GetRecentMessagesUseCase
import com.solrolor.bonbon.connect.usecase.RefreshContactsUseCase
import com.solrolor.bonbon.connect.usecase.RefreshLikesUseCase
import com.solrolor.bonbon.data.managers.BoostManager
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bus.BusProvider
import com.solrolor.report.MetricsReporter

/**
 * Holds every collaborator the view model needs, so callers only have to pass this factory to
 * ViewModelProvider. The fields are passed through unchanged and are not read anywhere else.
 */
class ConnectViewModelFactory(
    private val thriftConnector: ThriftConnector,
    private val profileManager: ProfileManager,
    private val contactsManager: ContactsManager,
    private val configManager: ConfigManager,
    private val busProvider: BusProvider,
    private val metricsReporter: MetricsReporter,
    private val boostManager: BoostManager,
    private val connectSettings: ConnectSettings,
    private val getConnectResponsiveTipUseCase: GetConnectResponsiveTipUseCase,
    private val getNewLikesAndMatchesUseCase: GetNewLikesAndMatchesUseCase,
    private val getRecentMessagesUseCase: GetRecentMessagesUseCase,
    private val refreshContactsUseCase: RefreshContactsUseCase,
    private val refreshLikesUseCase: RefreshLikesUseCase,
    private val acceptIncomingChatRequestUseCase: AcceptIncomingChatRequestUseCase,
    private val declineIncomingChatRequestUseCase: DeclineIncomingChatRequestUseCase
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always returns a new ConnectViewModel cast to T, so it must only be
     * asked for ConnectViewModel or a supertype. The cast is unchecked under erasure, so a
     * mismatched request fails later where the result is used, not here.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        ConnectViewModel(
            thriftConnector = thriftConnector,
            profileManager = profileManager,
            contactsManager = contactsManager,
            configManager = configManager,
            busProvider = busProvider,
            metricsReporter = metricsReporter,
            boostManager = boostManager,
            connectSettings = connectSettings,
            getConnectResponsiveTipUseCase = getConnectResponsiveTipUseCase,
            getNewLikesAndMatchesUseCase = getNewLikesAndMatchesUseCase,
            getRecentMessagesUseCase = getRecentMessagesUseCase,
            refreshContactsUseCase = refreshContactsUseCase,
            refreshLikesUseCase = refreshLikesUseCase,
            acceptIncomingChatRequestUseCase = acceptIncomingChatRequestUseCase,
            declineIncomingChatRequestUseCase = declineIncomingChatRequestUseCase
        ) as T
}
