/*
 * Gives the Android lifecycle framework a way to build the profile screen's view model, which
 * needs constructor arguments. The factory holds the params, the reducer and nine interactors, and
 * create() passes them in that same order into MyProfileViewModel.
 */
package com.solrolor.bonbon.myprofile.vc.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.myprofile.vc.MyProfile
import com.solrolor.bonbon.myprofile.vc.common.MyProfileViewStateReducer
import com.solrolor.bonbon.myprofile.vc.interaction.BackClickInteractor
import com.solrolor.bonbon.myprofile.vc.interaction.ChangeLocationClickInteraction
import com.solrolor.bonbon.myprofile.vc.interaction.ChangeNameClickInteractor
import com.solrolor.bonbon.myprofile.vc.interaction.ChangePhotoClickInteractor
import com.solrolor.bonbon.myprofile.vc.interaction.PhotoClickInteractor
import com.solrolor.bonbon.myprofile.vc.interaction.PremiumBannerClickInteractor
import com.solrolor.bonbon.myprofile.vc.interaction.TaglineChangedInteractor
import com.solrolor.bonbon.myprofile.vc.interaction.TaglineEditedInteractor
import com.solrolor.bonbon.myprofile.vc.interaction.TalentBannerClickInteractor

class MyProfileViewModelFactory(
    private val params: MyProfile.Params,
    private val reducer: MyProfileViewStateReducer,
    private val backClickInteractor: BackClickInteractor,
    private val changePhotoClickInteractor: ChangePhotoClickInteractor,
    private val changeNameClickInteractor: ChangeNameClickInteractor,
    private val taglineEditedInteractor: TaglineEditedInteractor,
    private val taglineChangedInteractor: TaglineChangedInteractor,
    private val premiumBannerClickInteractor: PremiumBannerClickInteractor,
    private val talentBannerClickInteractor: TalentBannerClickInteractor,
    private val changeLocationClickInteraction: ChangeLocationClickInteraction,
    private val photoClickInteractor: PhotoClickInteractor
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so every call returns a new MyProfileViewModel that shares the
     * same stored dependencies. T is erased at runtime, so the as T cast is unchecked and cannot
     * fail inside create; a request for another class would only fail where the caller uses the
     * result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The arguments are positional and must follow the view model constructor's parameter
        // order.
        return MyProfileViewModel(
            params,
            reducer,
            backClickInteractor,
            changePhotoClickInteractor,
            changeNameClickInteractor,
            taglineEditedInteractor,
            taglineChangedInteractor,
            premiumBannerClickInteractor,
            talentBannerClickInteractor,
            changeLocationClickInteraction,
            photoClickInteractor
        ) as T
    }
}
