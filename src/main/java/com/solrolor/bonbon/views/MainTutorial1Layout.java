/*
 * Tutorial overlay that inflates the layout given by getLayoutResId, receives a ProfileManager
 * through injection and sets up two tutorial sub-layouts. init runs its steps in a fixed order:
 * inflate, inject, then wire the children, because wiring reads profileManager. A close icon
 * forwards clicks to an optional HomeTutorialLayout listener that is supplied later through
 * setOnTutorialClosedListener.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.view.newswipe.view.DislikeMessageLikeButtonTutorialLayout;

import javax.inject.Inject;

public class MainTutorial1Layout extends RelativeLayout {

    private View view;
    private SlidingTabTutorialLayout slidingTabTutorialLayout;
    private DislikeMessageLikeButtonTutorialLayout dislikeMessageLikeButtonTutorialLayout;

    private HomeTutorialLayout.OnTutorialClosedListener onTutorialClosedListener;

    /**
     * Kept package-visible so MainTutorial1Layout_MembersInjector can assign it directly.
     */
    @Inject ProfileManager profileManager;

    public MainTutorial1Layout(Context context) {
        super(context);
        init(context);
    }

    public MainTutorial1Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors call this, and overrides must call this version because it does the
     * inflation, injection and child setup that every other method relies on.
     */
    @CallSuper
    protected void init(Context context) {
        this.view = LayoutInflater.from(getContext())
                .inflate(getLayoutResId(), this);

        Application.get(context).inject(this);

        onInitializeView(view);
    }

    /**
     * Called during construction, so an override runs before the overriding subclass's own fields
     * are initialized. The returned layout must contain every id looked up in onInitializeView.
     */
    @LayoutRes
    protected int getLayoutResId() {
        return R.layout.layout_tutorial_1;
    }

    private void onInitializeView(View view) {

        slidingTabTutorialLayout = (SlidingTabTutorialLayout) view.findViewById(R.id.sliding_tab_tutorial_layout);
        // This must come after the injection step in init, since profileManager is read here.
        slidingTabTutorialLayout.updateView(profileManager.isUserMale());

        dislikeMessageLikeButtonTutorialLayout = (DislikeMessageLikeButtonTutorialLayout) view.findViewById(R.id.dislikeMessageLikeButtonTutorialLayout);
        dislikeMessageLikeButtonTutorialLayout.updateView(false);

        view.findViewById(R.id.tut_icon_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks that arrive before a listener is set, or after it is replaced with null,
                // are ignored.
                if (onTutorialClosedListener != null) {
                    onTutorialClosedListener.onTutorialClosed();
                }
            }
        });
    }

    /**
     * Forwards to the like/dislike sub-layout, which exists only once construction has found it by
     * id.
     */
    public void setCenterIcon(String url) {
        dislikeMessageLikeButtonTutorialLayout.setCenterIcon(url);
    }

    public void setOnTutorialClosedListener(HomeTutorialLayout.OnTutorialClosedListener onTutorialClosedListener) {
        this.onTutorialClosedListener = onTutorialClosedListener;
    }
}
