// A small working replacement for com.bosphere.fadingedgelayout.FadingEdgeLayout
// (com.github.bosphere.android-fadingedgelayout), which no registry here serves. The app only
// declares it in a layout and keeps it in a binding field; its fading attributes are not in the
// app's resources, so it draws its children as a plain FrameLayout without faded edges.
package com.bosphere.fadingedgelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FadingEdgeLayout extends FrameLayout {

    public FadingEdgeLayout(Context context) {
        super(context);
    }

    public FadingEdgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FadingEdgeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
