/*
 * Gives the received-video chat row typed references to its views. The public constructor has
 * mapBindings collect the root and six id-tagged views into a seven-slot array, and the private
 * constructor casts each slot into the superclass's view fields. The layout binds no expressions,
 * so invalidateAll, requestRebind and executeBindings only set and clear a dirty flag.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

public class ItemChatVideoMessageReceivedBindingImpl extends ItemChatVideoMessageReceivedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so ids start at 1 and the array size passed below is the highest slot plus one: 6 + 1
     * = 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_view, 1);
        sViewsWithIds.put(R.id.video_container, 2);
        sViewsWithIds.put(R.id.rounded_texture_view, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.play_button_overlay_container, 5);
        sViewsWithIds.put(R.id.circular_texture_view, 6);
    }

    public ItemChatVideoMessageReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChatVideoMessageReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so
        // bindings[0], the root, lands in the third view parameter. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.solrolor.bonbon.views.LoadingImageView) bindings[1]
            , (com.solrolor.view.newswipe.video.player.CircularTextureView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (com.solrolor.view.newswipe.video.player.RoundedTextureView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        // Clears the tag the root carries from inflation; setRootTag then stores this binding on
        // the root so it can be looked up from the view.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
