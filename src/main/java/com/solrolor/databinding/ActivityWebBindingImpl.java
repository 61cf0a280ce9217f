/*
 * Gives typed access to the views of the layout behind ActivityWebBinding. The public constructor
 * runs mapBindings once over the inflated tree to fill a seven-entry array, and the private
 * constructor casts each entry and passes it up to the superclass. No data is bound, so the
 * binding cycle comes down to one flag word, mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it, each inside synchronized(this).
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

public class ActivityWebBindingImpl extends ActivityWebBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots, with slot 0 kept for the root.
        // R.id.web_view, for example, lands in bindings[6], which the constructor casts to
        // WebView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.done_button, 5);
        sViewsWithIds.put(R.id.web_view, 6);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 7 covers the root plus the six mapped ids, so a slot number of 7 or more would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.solrolor.bonbon.views.MyTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.webkit.WebView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first rebind is scheduled before the constructor
        // returns.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Java runs this initializer after the superclass constructor returns, and invalidateAll then
     * overwrites the all-ones value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
