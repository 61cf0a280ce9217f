/*
 * Routes each user interaction on the profile screen to the one interactor that handles it. The
 * view model is built with fixed params and a view-state reducer, which go to the
 * SolrolorArchitecture base class, plus one interactor per interaction type. interaction() picks
 * the interactor by the runtime subtype of MyProfile.Interaction and passes both the interaction
 * and that interactor to the inherited execute. Any subtype without a branch ends in
 * NotImplementedError.
 */
package com.solrolor.bonbon.myprofile.vc.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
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

import kotlin.NotImplementedError

/**
 * params and reducer are plain constructor parameters, not properties, because they are only
 * forwarded to the base class. The interactors are kept as private fields so that interaction()
 * can reach them on every call.
 */
class MyProfileViewModel(
    params: MyProfile.Params,
    reducer: MyProfileViewStateReducer,
    private val backClickInteractor: BackClickInteractor,
    private val changePhotoClickInteractor: ChangePhotoClickInteractor,
    private val changeNameClickInteractor: ChangeNameClickInteractor,
    private val taglineEditedInteractor: TaglineEditedInteractor,
    private val taglineChangedInteractor: TaglineChangedInteractor,
    private val premiumBannerClickInteractor: PremiumBannerClickInteractor,
    private val talentBannerClickInteractor: TalentBannerClickInteractor,
    private val changeLocationClickInteraction: ChangeLocationClickInteraction,
    private val photoClickInteractor: PhotoClickInteractor
) : SolrolorArchitecture.Impl.ViewModel<MyProfile.Params, MyProfile.ViewState, MyProfile.Interaction>(
    params,
    reducer
) {
    override fun interaction(interaction: MyProfile.Interaction) {
        // Each branch matches with is, so a subclass of a listed interaction type goes to the same
        // interactor, and the first matching branch from the top wins. A new interaction type
        // needs both a new constructor interactor and a branch here; otherwise it falls to else
        // and throws.
        when(interaction) {
            is MyProfile.Interaction.BackClick -> execute(interaction, backClickInteractor)
            is MyProfile.Interaction.ChangePhotoClick -> execute(
                interaction,
                changePhotoClickInteractor
            )
            is MyProfile.Interaction.ChangeNameClick -> execute(
                interaction,
                changeNameClickInteractor
            )
            is MyProfile.Interaction.TaglineEdited -> execute(
                interaction,
                taglineEditedInteractor
            )
            is MyProfile.Interaction.TaglineChanged -> execute(
                interaction,
                taglineChangedInteractor
            )
            is MyProfile.Interaction.PremiumBannerClick -> execute(
                interaction,
                premiumBannerClickInteractor
            )
            is MyProfile.Interaction.TalentBannerClick -> execute(
                interaction,
                talentBannerClickInteractor
            )
            is MyProfile.Interaction.ChangeLocationClick -> execute(
                interaction,
                changeLocationClickInteraction
            )
            is MyProfile.Interaction.PhotoClick -> execute(
                interaction,
                photoClickInteractor
            )
            else -> throw NotImplementedError()
        }
    }
}
