/*
 * Receives camera-setup interactions from the view and pairs each recognized kind with its own
 * injected interactor, passing both to the inherited execute. The params and reducer go straight
 * to the SolrolorArchitecture base ViewModel, which owns state handling, so this class adds only
 * the dispatch table.
 */
package com.solrolor.bonbon.camerasetup.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.camerasetup.CameraSetup
import com.solrolor.bonbon.camerasetup.common.CameraSetupViewStateReducer
import com.solrolor.bonbon.camerasetup.interactor.FilterClickInteractor
import com.solrolor.bonbon.camerasetup.interactor.GenderClickInteractor
import com.solrolor.bonbon.camerasetup.interactor.MoreClickInteractor
import com.solrolor.bonbon.camerasetup.interactor.PointsClickInteractor
import com.solrolor.bonbon.camerasetup.interactor.PremiumClickInteractor
import com.solrolor.bonbon.camerasetup.interactor.RegionClickInteractor
import com.solrolor.bonbon.camerasetup.interactor.SwipeToStartClickInteractor

/**
 * Each interactor is held for the life of the ViewModel and serves exactly one Interaction
 * subtype. A new interaction kind needs a constructor parameter here, a matching one in the
 * factory, and a branch below.
 */
class CameraSetupViewModel(
    params: CameraSetup.Params,
    reducer: CameraSetupViewStateReducer,
    private val pointsClickInteractor: PointsClickInteractor,
    private val moreClickInteractor: MoreClickInteractor,
    private val premiumClickInteractor: PremiumClickInteractor,
    private val swipeToStartClickInteractor: SwipeToStartClickInteractor,
    private val genderClickInteractor: GenderClickInteractor,
    private val regionClickInteractor: RegionClickInteractor,
    private val filterClickInteractor: FilterClickInteractor
) : SolrolorArchitecture.Impl.ViewModel<CameraSetup.Params, CameraSetup.ViewState, CameraSetup.Interaction>(params, reducer) {

    override fun interaction(interaction: CameraSetup.Interaction) {
        // Matching is by runtime type. Any Interaction not listed here falls to the empty else
        // branch and is dropped without error.
        when (interaction) {
            is CameraSetup.Interaction.PointsClick -> execute(interaction, pointsClickInteractor)
            is CameraSetup.Interaction.MoreClick -> execute(interaction, moreClickInteractor)
            is CameraSetup.Interaction.PremiumClick -> execute(interaction, premiumClickInteractor)
            is CameraSetup.Interaction.SwipeToStartClick -> execute(interaction, swipeToStartClickInteractor)
            is CameraSetup.Interaction.GenderClick -> execute(interaction, genderClickInteractor)
            is CameraSetup.Interaction.RegionClick -> execute(interaction, regionClickInteractor)
            is CameraSetup.Interaction.FilterClick -> execute(interaction, filterClickInteractor)
            else -> {}
        }
    }
}
