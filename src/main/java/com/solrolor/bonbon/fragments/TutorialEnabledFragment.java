/*
 * Gives BaseFragment subclasses the overlay tutorial calls by delegating to one TutorialOverlays
 * per fragment. A subclass checks canShowTutorial, then calls showPopupHtmlOverlayTutorial.
 * onHiddenChanged and onDestroyView close the overlay it opened.
 */
package com.solrolor.bonbon.fragments;

import android.view.View;

import androidx.annotation.Nullable;

import com.solrolor.bonbon.views.PopupHtmlOverlayTutorial;

/**
 * A tab fragment that can put an HTML overlay tutorial over itself. An overlay is shown only while
 * the fragment is visible, one at a time, and is closed when the fragment is hidden or its view
 * goes away.
 */
public abstract class TutorialEnabledFragment extends BaseFragment {
    /**
     * Bound to this fragment instance, so its flag and current overlay last as long as the
     * fragment object, across view re-creation.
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
        // Only hiding closes the overlay; being shown again does not reopen it, and the subclass
        // has to call show once more.
        if (hidden) {
            tutorialOverlays.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // The overlay is closed before the base class tears the view down.
        tutorialOverlays.dismiss();
        super.onDestroyView();
    }
}
