/*
 * Interactor for the next-photo click: advances the fragment's photo ViewPager by one page, moves
 * the horizontal progress bar to the same index, then completes. The work runs inside
 * Completable.create, so it happens on subscription and must run where the view can be touched.
 */
package com.solrolor.bonbon.talentprofile.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.talentprofile.TalentProfile
import com.solrolor.bonbon.talentprofile.ui.TalentProfileFragment
import io.reactivex.Completable

class NextPhotoClickInteractor(
    private val talentProfileFragment: TalentProfileFragment
) :
    SolrolorArchitecture.Interactor<TalentProfile.Interaction.NextPhotoClick> {
    override fun execute(input: TalentProfile.Interaction.NextPhotoClick): Completable {
        return Completable.create { emitter ->
            val viewPager = talentProfileFragment.binding.viewPager
            // With no adapter the count is zero, so the check below fails and nothing moves.
            val numberOfPhotos = viewPager.adapter?.itemCount ?: 0
            val nextItem = viewPager.currentItem + 1
            // Does not wrap around: with 3 photos on page 2, nextItem is 3, which is not below 3,
            // so the pager stays on the last page.
            if (nextItem < numberOfPhotos) {
                viewPager.currentItem = nextItem
                talentProfileFragment.binding.horizontalProgressBarView.setProgress(viewPager.currentItem)
            }
            emitter.onComplete()
        }
    }
}
