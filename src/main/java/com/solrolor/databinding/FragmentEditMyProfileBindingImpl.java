/*
 * Resolves the profile editing views and hands them to the parent binding, then keeps a single
 * dirty flag for data binding's rebind cycle. It holds no separate root field: the root
 * LinearLayout from slot 0 is passed on as container, and its tag is cleared through that field.
 * With nothing bound to data, a rebind just resets the flag.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

public class FragmentEditMyProfileBindingImpl extends FragmentEditMyProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven ids take slots 1 to 11. The container field has no entry because it is the root
        // in slot 0, so mapBindings is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tagline_edit_text, 1);
        sViewsWithIds.put(R.id.tagline_remaining_text_view, 2);
        sViewsWithIds.put(R.id.voice_tagline_me_layout, 3);
        sViewsWithIds.put(R.id.height_titled_text_view, 4);
        sViewsWithIds.put(R.id.name_titled_text_view, 5);
        sViewsWithIds.put(R.id.gender_titled_text_view, 6);
        sViewsWithIds.put(R.id.age_titled_text_view, 7);
        sViewsWithIds.put(R.id.info_container, 8);
        sViewsWithIds.put(R.id.layout_questions, 9);
        sViewsWithIds.put(R.id.tv_more_about_myself, 10);
        sViewsWithIds.put(R.id.btnAnswer, 11);
    }

    public FragmentEditMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEditMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow field order, not slot order. For example, ageTitledTextView is slot 7
        // (R.id.age_titled_text_view), btnAnswer is slot 11 and container takes slot 0.
        super(bindingComponent, root, 0
            , (com.solrolor.bonbon.views.TitledTextView) bindings[7]
            , (com.solrolor.bonbon.views.RippleButton) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (com.solrolor.bonbon.views.TitledTextView) bindings[6]
            , (com.solrolor.bonbon.views.TitledTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.solrolor.bonbon.views.TitledTextView) bindings[5]
            , (com.solrolor.bonbon.views.MyEditText) bindings[1]
            , (com.solrolor.bonbon.views.MyTextView) bindings[2]
            , (com.solrolor.bonbon.views.MyTextView) bindings[10]
            , (com.solrolor.view.newswipe.voicetagline.VoiceTaglineMeLayout) bindings[3]
            );
        // Uses the inherited container field because slot 0 was passed on to the parent rather
        // than kept in a field of this class.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
