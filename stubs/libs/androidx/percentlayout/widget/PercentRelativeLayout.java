// A small working replacement for androidx.percentlayout.widget.PercentRelativeLayout
// (androidx.percentlayout:percentlayout), which no registry here serves. Its one user,
// AchievementMedalView, only extends it; no layout uses the percent attributes, so it is a plain
// RelativeLayout.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Measures as a plain RelativeLayout and ignores the library's percent attributes.
 */
public class PercentRelativeLayout extends RelativeLayout {

    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
