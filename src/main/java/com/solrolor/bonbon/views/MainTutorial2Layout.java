/*
 * Second tutorial overlay that inflates the layout from getLayoutResId and injects a
 * ProfileManager before wiring its children. It sets a points description in code and configures
 * the like/dislike tutorial sub-layout. The close icon forwards to an optional listener set
 * through setOnTutorialClosedListener, and setCenterIcon passes an icon URL to the sub-layout.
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

public class MainTutorial2Layout extends RelativeLayout {

    private View view;
    private DislikeMessageLikeButtonTutorialLayout dislikeMessageLikeButtonTutorialLayout;

    private HomeTutorialLayout.OnTutorialClosedListener onTutorialClosedListener;

    /**
     * Package-visible so MainTutorial2Layout_MembersInjector can set it without reflection.
     */
    @Inject ProfileManager profileManager;

    public MainTutorial2Layout(Context context) {
        super(context);
        init(context);
    }

    public MainTutorial2Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Overrides must call super, because this is where the layout is inflated, the field is
     * injected and the children are found.
     */
    @CallSuper
    protected void init(Context context) {
        this.view = LayoutInflater.from(getContext())
                .inflate(getLayoutResId(), this);

        Application.get(context).inject(this);

        onInitializeView(view);
    }

    /**
     * Runs from the constructor, before any subclass field initializers. A replacement layout must
     * still provide tut_filters_desc, dislikeMessageLikeButtonTutorialLayout and tut_icon_close.
     */
    @LayoutRes
    protected int getLayoutResId() {
        return R.layout.layout_tutorial_2;
    }

    private void onInitializeView(View view) {

        MyTextView descTextView = (MyTextView) view.findViewById(R.id.tut_filters_desc);

        // The description is set in code from tut_points_desc, which replaces any text the layout
        // defines.
        descTextView.setText(getResources().getString(R.string.tut_points_desc));

        dislikeMessageLikeButtonTutorialLayout = (DislikeMessageLikeButtonTutorialLayout) view.findViewById(R.id.dislikeMessageLikeButtonTutorialLayout);
        dislikeMessageLikeButtonTutorialLayout.updateView(true);

        view.findViewById(R.id.tut_icon_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no listener has been set, the click does nothing.
                if (onTutorialClosedListener != null) {
                    onTutorialClosedListener.onTutorialClosed();
                }
            }
        });
    }

    public void setOnTutorialClosedListener(HomeTutorialLayout.OnTutorialClosedListener onTutorialClosedListener) {
        this.onTutorialClosedListener = onTutorialClosedListener;
    }

    /**
     * Only valid after construction, because the sub-layout field is assigned in onInitializeView.
     */
    public void setCenterIcon(String url) {
        dislikeMessageLikeButtonTutorialLayout.setCenterIcon(url);
    }
}
