/*
 * Interactor for the previous-photo click: moves the fragment's photo ViewPager back one page,
 * sets the horizontal progress bar to the new index, then completes. The work runs inside
 * Completable.create, so it happens on subscription and must run where the view can be touched.
 */
package com.solrolor.bonbon.talentprofile.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.talentprofile.TalentProfile
import com.solrolor.bonbon.talentprofile.ui.TalentProfileFragment
import com.solrolor.bonbon.talentprofile.ui.photos.PhotosAdapter
import io.reactivex.Completable

class PreviousPhotoClickInteractor(
    private val talentProfileFragment: TalentProfileFragment,
    photosAdapter: PhotosAdapter
) : SolrolorArchitecture.Interactor<TalentProfile.Interaction.PreviousPhotoClick> {

    override fun execute(input: TalentProfile.Interaction.PreviousPhotoClick): Completable {
        return Completable.create { emitter ->
            val viewPager = talentProfileFragment.binding.viewPager
            val previousItem = viewPager.currentItem - 1
            // Does not wrap around: on page 0, previousItem is -1, so the pager and progress bar
            // stay as they are.
            if (previousItem >= 0) {
                viewPager.currentItem = previousItem
                // The progress is read back from the pager after the change, so the bar shows the
                // page the pager actually holds.
                talentProfileFragment.binding.horizontalProgressBarView.setProgress(viewPager.currentItem)
            }
            emitter.onComplete()
        }
    }
}
