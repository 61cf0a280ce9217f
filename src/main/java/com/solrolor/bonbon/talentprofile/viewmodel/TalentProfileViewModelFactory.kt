/*
 * Builds TalentProfileViewModel for ViewModelProvider, which needs a factory because the view
 * model takes constructor arguments. The factory holds the screen params, the reducer and one
 * interactor per interaction, and passes them unchanged on each create call. The provider then
 * keeps the instance it gets for its owner.
 */
package com.solrolor.bonbon.talentprofile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.talentprofile.TalentProfile
import com.solrolor.bonbon.talentprofile.common.TalentProfileViewStateReducer
import com.solrolor.bonbon.talentprofile.interactor.CloseClickInteractor
import com.solrolor.bonbon.talentprofile.interactor.NextPhotoClickInteractor
import com.solrolor.bonbon.talentprofile.interactor.PreviousPhotoClickInteractor
import com.solrolor.bonbon.talentprofile.interactor.SendMessageClickInteractor
import com.solrolor.bonbon.talentprofile.interactor.VideoCallClickInteractor

class TalentProfileViewModelFactory(
    private val params: TalentProfile.Param,
    private val reducer: TalentProfileViewStateReducer,
    private val closeClickInteractor: CloseClickInteractor,
    private val previousPhotoClickInteractor: PreviousPhotoClickInteractor,
    private val nextPhotoClickInteractor: NextPhotoClickInteractor,
    private val videoCallClickInteractor: VideoCallClickInteractor,
    private val sendMessageClickInteractor: SendMessageClickInteractor
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked, so each call returns a new TalentProfileViewModel. The cast to T
     * is unchecked because of generic erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TalentProfileViewModel(params, reducer, closeClickInteractor,
            previousPhotoClickInteractor, nextPhotoClickInteractor, videoCallClickInteractor, sendMessageClickInteractor) as T
    }
}
