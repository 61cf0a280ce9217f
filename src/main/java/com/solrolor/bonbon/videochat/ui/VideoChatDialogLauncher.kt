/*
 * Shows the gender or region choice dialog over a fragment, and skips it when a dialog with the
 * same tag is already showing.
 */
package com.solrolor.bonbon.videochat.ui

import androidx.fragment.app.Fragment
import com.solrolor.bonbon.genderfilter.GenderSelectionFragment
import com.solrolor.bonbon.regionfilter.RegionSelectionFragment
import com.solrolor.bonbon.videochat.model.VideoChatPreference

class VideoChatDialogLauncher() {

    fun launchGenderDialog(fragment: Fragment, selectedGender: VideoChatPreference.Gender, canChangeGender: Boolean): Unit? =
        fragment.fragmentManager?.let {
            // The tag lookup stops repeated calls from stacking a second copy of the dialog.
            if (it.findFragmentByTag(GenderSelectionFragment.TAG) == null) {
                GenderSelectionFragment.newInstance(selectedGender, canChangeGender).show(it, GenderSelectionFragment.TAG)
            }
        }

    fun launchRegionDialog(fragment: Fragment, selectedRegion: VideoChatPreference.Region, canChangeRegion: Boolean): Unit? =
        fragment.fragmentManager?.let {
            if (it.findFragmentByTag(RegionSelectionFragment.TAG) == null) {
                RegionSelectionFragment.newInstance(selectedRegion, canChangeRegion).show(it, RegionSelectionFragment.TAG)
            }
        }
}
