/*
 * Holds, for one fragment, the overlay it last opened and a flag set once all overlay tutorials
 * have been seen. Callers ask canShowTutorial before show, and the hosting fragments call dismiss
 * when hidden or when the view is destroyed. show replaces currentOverlay with whatever
 * ShowPopupManager returns, and dismiss clears it, so the null check in canShowTutorial passes
 * again.
 */
package com.solrolor.bonbon.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solrolor.bonbon.utils.ActivityUtils;
import com.solrolor.bonbon.utils.ShowPopupManager;
import com.solrolor.bonbon.utils.TutorialStatusUtils;
import com.solrolor.bonbon.views.PopupHtmlOverlayTutorial;

/**
 * The overlay-tutorial state shared by {@link TutorialEnabledFragment} and
 * {@link TutorialEnabledLazyLoadingFragment}: one overlay at a time, and only on a fragment the
 * user can see.
 */
final class TutorialOverlays {
    private final Fragment fragment;
    /**
     * Whatever ShowPopupManager returned for the last show; its isAdded tells whether it is still
     * on screen.
     */
    private PopupHtmlOverlayTutorial currentOverlay;
    /**
     * Set by checkIfOverlayTutorialsNeverToBeShown and never reset.
     */
    private boolean neverToBeShown;

    TutorialOverlays(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * True while the fragment is added, shown and resumed in a live activity, no overlay of this
     * fragment is on screen, and some overlay tutorial is still pending.
     */
    boolean canShowTutorial() {
        FragmentActivity activity = fragment.getActivity();
        // Every condition must hold; an overlay that closed by itself no longer blocks a new one,
        // because isAdded is false then.
        return !neverToBeShown
                && fragment.isAdded()
                && !fragment.isHidden()
                && fragment.isResumed()
                && ActivityUtils.isNotFinishing(activity)
                && (currentOverlay == null || !currentOverlay.isAdded());
    }

    /**
     * Once every overlay tutorial has been seen (their flags are stored as false), this fragment
     * stops offering overlays for the rest of its life.
     */
    void checkIfOverlayTutorialsNeverToBeShown() {
        if (!TutorialStatusUtils.isShouldShowAnyHtmlOverlayTutorial(fragment.getContext())) {
            neverToBeShown = true;
        }
    }

    void show(PopupHtmlOverlayTutorial.Overlay overlay, View anchorView, PopupHtmlOverlayTutorial.TutorialListener listener) {
        // No checks are made here; the callers have already asked canShowTutorial.
        currentOverlay = ShowPopupManager.showPopupHtmlOverlayTutorial(fragment.getActivity(), overlay, anchorView, listener);
    }

    /**
     * Closes the overlay this fragment opened, if it is still showing.
     */
    void dismiss() {
        if (currentOverlay != null && currentOverlay.isAdded()) {
            currentOverlay.dismissTutorial();
        }
        // Cleared even when the overlay was already closed, so nothing keeps a stale reference.
        currentOverlay = null;
    }
}
