/*
 * Carries the same delegation to TutorialOverlays as TutorialEnabledFragment, for subclasses of
 * BaseLazyLoadingFragment. The overlay state lives in TutorialOverlays, so both bases keep the
 * same rules.
 */
package com.solrolor.bonbon.fragments;

import android.view.View;

import androidx.annotation.Nullable;

import com.solrolor.bonbon.views.PopupHtmlOverlayTutorial;

/**
 * {@link BaseLazyLoadingFragment} with the overlay tutorials of {@link TutorialEnabledFragment}.
 */
public abstract class TutorialEnabledLazyLoadingFragment extends BaseLazyLoadingFragment {
    /**
     * One instance per fragment, holding that fragment's current overlay and its never-to-be-shown
     * flag.
     */
    private final TutorialOverlays tutorialOverlays = new TutorialOverlays(this);

    protected boolean canShowTutorial() {
        return tutorialOverlays.canShowTutorial();
    }

    protected void checkIfOverlayTutorialsNeverToBeShown() {
        tutorialOverlays.checkIfOverlayTutorialsNeverToBeShown();
    }

    protected void showPopupHtmlOverlayTutorial(PopupHtmlOverlayTutorial.Overlay overlay, @Nullable View anchorView,
                                                PopupHtmlOverlayTutorial.TutorialListener listener) {
        tutorialOverlays.show(overlay, anchorView, listener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden tabs close their overlay; showing the tab again does not bring it back.
        if (hidden) {
            tutorialOverlays.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Closes the overlay while the base class still holds the view.
        tutorialOverlays.dismiss();
        super.onDestroyView();
    }
}
