/*
 * Holds the views of the filters screen as typed final fields, which the constructor sets once
 * from views a subclass finds in the layout. Three rows are TitledTextView and the height control
 * is a PurchasableHeightSeekBar, so callers use those custom types directly without casting.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.PurchasableHeightSeekBar;
import com.solrolor.bonbon.views.TitledTextView;

/**
 * Exposes the filters screen: the gender, country and city rows, the age text with the container
 * that receives the age seek bar built in code, the height seek bar, and the go-premium prompt
 * shown instead of the country row.
 */
public abstract class FragmentFiltersBinding extends ViewDataBinding {
    /**
     * A FrameLayout rather than the seek bar itself, so code that builds the seek bar reaches its
     * holder through this field.
     */
    public final FrameLayout ageSeekbarContainer;
    public final TextView ageTextView;
    public final TitledTextView cityTitledTextView;
    public final TextView countryGoPremiumTextView;
    public final TitledTextView countryTitledTextView;
    public final TitledTextView genderTitledTextView;
    /**
     * Typed as the custom PurchasableHeightSeekBar, so that control's own methods are available on
     * the field.
     */
    public final PurchasableHeightSeekBar purchasableHeightSeekbar;

    /**
     * The parameters follow the alphabetical field order; FragmentFiltersBindingImpl casts its
     * slots in the same order.
     */
    protected FragmentFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout ageSeekbarContainer,
        TextView ageTextView,
        TitledTextView cityTitledTextView,
        TextView countryGoPremiumTextView,
        TitledTextView countryTitledTextView,
        TitledTextView genderTitledTextView,
        PurchasableHeightSeekBar purchasableHeightSeekbar) {
        // The local field count is passed through to ViewDataBinding; the subclass gives 0 because
        // it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.ageSeekbarContainer = ageSeekbarContainer;
        this.ageTextView = ageTextView;
        this.cityTitledTextView = cityTitledTextView;
        this.countryGoPremiumTextView = countryGoPremiumTextView;
        this.countryTitledTextView = countryTitledTextView;
        this.genderTitledTextView = genderTitledTextView;
        this.purchasableHeightSeekbar = purchasableHeightSeekbar;
    }
}
