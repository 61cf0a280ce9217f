/*
 * Builds CameraSetupViewModel for the AndroidX ViewModelProvider from dependencies supplied at
 * construction. The provider calls create only when it has no stored instance for the requesting
 * owner, so the captured params, reducer and interactors reach a ViewModel once per owner scope.
 */
package com.solrolor.bonbon.camerasetup.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.camerasetup.CameraSetup
import com.solrolor.bonbon.camerasetup.common.CameraSetupViewStateReducer
import com.solrolor.bonbon.camerasetup.interactor.FilterClickInteractor
import com.solrolor.bonbon.camerasetup.interactor.GenderClickInteractor
import com.solrolor.bonbon.camerasetup.interactor.MoreClickInteractor
import com.solrolor.bonbon.camerasetup.interactor.PointsClickInteractor
import com.solrolor.bonbon.camerasetup.interactor.PremiumClickInteractor
import com.solrolor.bonbon.camerasetup.interactor.RegionClickInteractor
import com.solrolor.bonbon.camerasetup.interactor.SwipeToStartClickInteractor

class CameraSetupViewModelFactory(
    private val params: CameraSetup.Params,
    private val reducer: CameraSetupViewStateReducer,
    private val pointsClickInteractor: PointsClickInteractor,
    private val moreClickInteractor: MoreClickInteractor,
    private val premiumClickInteractor: PremiumClickInteractor,
    private val swipeToStartClickInteractor: SwipeToStartClickInteractor,
    private val genderClickInteractor: GenderClickInteractor,
    private val regionClickInteractor: RegionClickInteractor,
    private val filterClickInteractor: FilterClickInteractor
) : ViewModelProvider.Factory {

    /**
     * The cast to T cannot be checked at runtime because of erasure, hence the suppression.
     * modelClass is never read, so every request yields a CameraSetupViewModel whatever class is
     * asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Named arguments keep the seven same-shaped interactor parameters from being silently
        // swapped.
        return CameraSetupViewModel(
            params = params,
            reducer = reducer,
            pointsClickInteractor = pointsClickInteractor,
            moreClickInteractor = moreClickInteractor,
            premiumClickInteractor = premiumClickInteractor,
            swipeToStartClickInteractor = swipeToStartClickInteractor,
            genderClickInteractor = genderClickInteractor,
            regionClickInteractor = regionClickInteractor,
            filterClickInteractor = filterClickInteractor) as T
    }
}
