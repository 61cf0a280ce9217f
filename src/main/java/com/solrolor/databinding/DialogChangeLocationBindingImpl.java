/*
 * Builds a DialogChangeLocationBinding from an inflated tree. sViewsWithIds assigns thirty slots:
 * 0 for the root FrameLayout, 1 to 6 for the header, divider, scroll and group views, and 7 to 29
 * for the radio buttons in layout order. The private constructor reorders those slots into the
 * superclass's alphabetical parameter list by casting each index explicitly. After construction
 * the binding is tagged on its root and marked dirty. Its rebind work consists only of clearing
 * mDirtyFlags.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

public class DialogChangeLocationBindingImpl extends DialogChangeLocationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the views in the layout. The superclass constructor
        // reads them by index, so renumbering one entry here requires changing the matching cast
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.ok_text_view, 3);
        sViewsWithIds.put(R.id.cta_divider, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.region_radio_group, 6);
        // Radio buttons take the contiguous range 7 to 29, starting with R.id.radio_united_states
        // and ending with R.id.radio_malaysia.
        sViewsWithIds.put(R.id.radio_united_states, 7);
        sViewsWithIds.put(R.id.radio_italy, 8);
        sViewsWithIds.put(R.id.radio_france, 9);
        sViewsWithIds.put(R.id.radio_spain, 10);
        sViewsWithIds.put(R.id.radio_turkey, 11);
        sViewsWithIds.put(R.id.radio_mexico, 12);
        sViewsWithIds.put(R.id.radio_brazil, 13);
        sViewsWithIds.put(R.id.radio_canada, 14);
        sViewsWithIds.put(R.id.radio_lebanon, 15);
        sViewsWithIds.put(R.id.radio_united_emirates, 16);
        sViewsWithIds.put(R.id.radio_kuwait, 17);
        sViewsWithIds.put(R.id.radio_saudi_arabia, 18);
        sViewsWithIds.put(R.id.radio_india, 19);
        sViewsWithIds.put(R.id.radio_taiwan, 20);
        sViewsWithIds.put(R.id.radio_hong_kong, 21);
        sViewsWithIds.put(R.id.radio_south_korea, 22);
        sViewsWithIds.put(R.id.radio_japan, 23);
        sViewsWithIds.put(R.id.radio_thailand, 24);
        sViewsWithIds.put(R.id.radio_indonesia, 25);
        sViewsWithIds.put(R.id.radio_philippines, 26);
        sViewsWithIds.put(R.id.radio_vietnam, 27);
        sViewsWithIds.put(R.id.radio_singapore, 28);
        sViewsWithIds.put(R.id.radio_malaysia, 29);
    }
    private final android.widget.FrameLayout mboundView0;

    public DialogChangeLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 30 is the root plus the twenty-nine ids. mapBindings leaves an entry null if its id is
        // not found in the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DialogChangeLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: radioBrazil is the fourth superclass argument and reads bindings[13],
        // because R.id.radio_brazil was mapped to 13. radioUnitedStates, near the end of the list,
        // reads bindings[7]. ctaDivider reads bindings[4] and is cast only to View.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 always holds the root view passed to mapBindings, which this layout expects to be
        // a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is reset before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A first rebind is requested here, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty, and 1 is the only bit this class
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers avoids returning a stale value from
            // another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: there are no observed fields, consistent with the 0 passed as the local
        // field count.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored. true is returned whatever variableId or value is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag word, because no view property depends on a variable.
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten with 1 by invalidateAll during construction, since field initializers run after
     * the superclass constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
