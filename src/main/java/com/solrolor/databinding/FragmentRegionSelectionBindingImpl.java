/*
 * Builds the region picker binding by mapping 40 slots from the inflated root. Slot 0 is a
 * FrameLayout root held privately, and slots 1 to 39 are the views listed in sViewsWithIds. The
 * private constructor casts each slot into the matching parameter of
 * FragmentRegionSelectionBinding. Those parameters are alphabetical by field name, so slot numbers
 * jump around in the argument list. It then clears the root's tag, tags the root with this binding
 * and requests a first rebind, and with no expressions in the layout the dirty flag holds one bit.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.karumi.dexter.R;

public class FragmentRegionSelectionBindingImpl extends FragmentRegionSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run as follows: other views take 1 through 8, the thirty radio buttons take 9 through
     * 38, and hint_text_view takes 39. The constructor reads these exact numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // This first id is resolved through the imported R of a different package, while every
        // other id uses com.solrolor.bonbon.R. The slot it fills must still be the container view.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.hint_image_view, 2);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.title_text_view, 3);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.icon_image_view, 4);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.ok_text_view, 5);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.cta_divider, 6);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.scroll_view, 7);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.region_radio_group, 8);
        // radio_random gets slot 9, so bindings[9] is what the constructor casts into the
        // radioRandom parameter.
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_random, 9);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_eu, 10);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_wu, 11);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_ce, 12);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_se, 13);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_see, 14);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_italy, 15);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_france, 16);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_spain, 17);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_turkey, 18);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_mexico, 19);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_brazil, 20);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_latin_america, 21);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_united_states, 22);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_canada, 23);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_lebanon, 24);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_united_emirates, 25);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_kuwait, 26);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_saudi_arabia, 27);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_india, 28);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_taiwan, 29);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_hong_kong, 30);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_south_korea, 31);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_japan, 32);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_thailand, 33);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_indonesia, 34);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_philippines, 35);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_vietnam, 36);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_singapore, 37);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.radio_malaysia, 38);
        // 39 is the highest slot, which is why mapBindings is asked for 40 entries.
        sViewsWithIds.put(com.solrolor.bonbon.R.id.hint_text_view, 39);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentRegionSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is slot 39 plus one. A new slot above 39 would need this count raised to fit in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentRegionSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameters. For example, container is
        // bindings[1], bindings[20] from radio_brazil fills radioBrazil, and bindings[23] from
        // radio_canada fills radioCanada.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root; it is kept only in this private field and is not among the public
        // views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout tag used during mapping; setRootTag then lets the binding be found
        // from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever was there, including the all-ones initial value, with the
                // single pending bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
