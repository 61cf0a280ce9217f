/*
 * Connects a chat layout to its binding. One pass of mapBindings over the inflated tree fills a
 * 28-slot array: sViewsWithIds turns resource ids into slots 1 to 27, and the root goes in slot 0.
 * The private constructor casts each slot and forwards it in the base class's alphabetical
 * parameter order. The layout has no binding variables, so invalidateAll, requestRebind and
 * executeBindings only set and clear the dirty flag.
 */
package com.solrolor.databinding;

import android.view.View;

import com.solrolor.bonbon.R;

public class FragmentChatBindingImpl extends FragmentChatBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The table maps ids to slots. For example, chat_recycler_view is 16, so bindings[16] is
     * passed as the seventh view argument, chatRecyclerView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.header_title_container, 2);
        sViewsWithIds.put(R.id.name_text_view, 3);
        sViewsWithIds.put(R.id.typing_text_view, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
        // This id is read from a library's R class rather than the app's. The entry only matches
        // if that value equals the id the layout gives this view; otherwise slot 6, and with it
        // the info field, stays null.
        sViewsWithIds.put(com.karumi.dexter.R.id.info, 6);
        sViewsWithIds.put(R.id.connect_avatar_view, 7);
        sViewsWithIds.put(R.id.admin_button_layout, 8);
        sViewsWithIds.put(R.id.events_container, 9);
        sViewsWithIds.put(R.id.events_button, 10);
        sViewsWithIds.put(R.id.faq_button, 11);
        sViewsWithIds.put(R.id.contact_us_button, 12);
        sViewsWithIds.put(R.id.main_content_layout, 13);
        sViewsWithIds.put(R.id.remote_background_image_view, 14);
        sViewsWithIds.put(R.id.fading_timer_text_view, 15);
        sViewsWithIds.put(R.id.chat_recycler_view, 16);
        sViewsWithIds.put(R.id.empty_chat_layout, 17);
        sViewsWithIds.put(R.id.chat_input_layout, 18);
        sViewsWithIds.put(R.id.chat_input_layout_2, 19);
        sViewsWithIds.put(R.id.chat_disabled_content, 20);
        sViewsWithIds.put(R.id.chat_disabled_text_view, 21);
        sViewsWithIds.put(R.id.say_hi_flirt_button, 22);
        sViewsWithIds.put(R.id.revive_chat_button, 23);
        sViewsWithIds.put(R.id.unmatch_container, 24);
        sViewsWithIds.put(R.id.unmatch_primary_text_view, 25);
        sViewsWithIds.put(R.id.unmatch_secondary_text, 26);
        sViewsWithIds.put(R.id.lottieAnimationView, 27);
    }
    /**
     * All bits are set at the start, so the binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 28 slots: the root plus the 27 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (com.solrolor.bonbon.views.MyTextView) bindings[21]
            , (com.solrolor.view.newswipe.chatinputlayout.ChatInputLayout) bindings[18]
            , (com.solrolor.view.newswipe.chatinputlayout.ChatInputLayout2) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.solrolor.bonbon.views.ConnectAvatarView) bindings[7]
            , (com.solrolor.bonbon.views.RippleButton) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (com.solrolor.bonbon.views.EmptyChatLayout) bindings[17]
            , (com.solrolor.bonbon.views.RippleButton) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.solrolor.bonbon.views.MyTextView) bindings[15]
            , (com.solrolor.bonbon.views.RippleButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.solrolor.bonbon.views.LoadingImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (android.widget.FrameLayout) bindings[13]
            , (com.solrolor.bonbon.views.MyTextView) bindings[3]
            , (com.solrolor.bonbon.views.LoadingImageView) bindings[14]
            , (com.solrolor.bonbon.views.RippleButton) bindings[23]
            , (com.solrolor.bonbon.views.RippleButton) bindings[22]
            , (com.solrolor.bonbon.views.MyTextView) bindings[4]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[24]
            , (com.solrolor.bonbon.views.MyTextView) bindings[25]
            , (com.solrolor.bonbon.views.MyTextView) bindings[26]
            );
        // The root FrameLayout is slot 0 and also serves as the container field, so no separate
        // root field is kept; clearing its tag releases the marker that mapBindings read.
        this.container.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Called last, so the rebind it schedules belongs to a binding whose fields are all
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set here, because there are no per-variable bits to track.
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
        // The local field count is 0, so ViewDataBinding never delivers a field id here; returning
        // false means no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock that invalidateAll uses, so
            // hasPendingBindings reads a consistent value across threads.
            mDirtyFlags = 0;
        }
    }
}
