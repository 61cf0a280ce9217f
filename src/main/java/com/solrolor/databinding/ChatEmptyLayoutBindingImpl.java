/*
 * Connects R.layout.chat_empty_layout's views to ChatEmptyLayoutBinding. mapBindings collects the
 * root and eight id-tagged views into a nine-entry array, and the private constructor casts each
 * entry into the superclass field that matches its slot. No variables or observable fields exist,
 * so setVariable and onFieldChange keep nothing. A rebind only resets mDirtyFlags under the
 * object's lock.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

public class ChatEmptyLayoutBindingImpl extends ChatEmptyLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot is fixed here. The put order follows the slot numbers, not the superclass
        // field order.
        sViewsWithIds.put(R.id.timestampTextView, 1);
        sViewsWithIds.put(R.id.like_each_other_text_view, 2);
        sViewsWithIds.put(R.id.similarity_text_view, 3);
        sViewsWithIds.put(R.id.fadingMatchInfoTextView, 4);
        sViewsWithIds.put(R.id.oneTouchGiftsLayout, 5);
        sViewsWithIds.put(R.id.one_touch_gift_view1, 6);
        sViewsWithIds.put(R.id.one_touch_gift_view2, 7);
        sViewsWithIds.put(R.id.one_touch_gift_view3, 8);
    }
    private final android.widget.LinearLayout mboundView0;

    public ChatEmptyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine entries: slot 0 for the root and slots 1 to 8 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatEmptyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots are not sequential.
        // fadingMatchInfoTextView comes first but reads bindings[4], because
        // R.id.fadingMatchInfoTextView was mapped to 4. A view whose class differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.solrolor.bonbon.views.MyTextView) bindings[4]
            , (com.solrolor.bonbon.views.MyTextView) bindings[2]
            , (com.solrolor.bonbon.views.LoadingImageView) bindings[6]
            , (com.solrolor.bonbon.views.LoadingImageView) bindings[7]
            , (com.solrolor.bonbon.views.LoadingImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.solrolor.bonbon.views.MyTextView) bindings[3]
            , (com.solrolor.bonbon.views.MyTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag so setRootTag can store this binding there.
        this.mboundView0.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change reports false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The argument is discarded, and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word is the whole rebind, since no view holds bound values.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
