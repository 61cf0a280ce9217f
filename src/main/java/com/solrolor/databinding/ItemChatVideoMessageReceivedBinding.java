/*
 * Holds the seven views of a received video message as public final fields, each assigned once in
 * the constructor from views a subclass supplies. Nothing here reads, shows or hides them: the
 * class only gives callers typed access to the avatar, the card, the two texture views, the
 * progress bar and the two FrameLayouts.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.view.newswipe.video.player.CircularTextureView;
import com.solrolor.view.newswipe.video.player.RoundedTextureView;

/**
 * Exposes a received video message: the root container, the sender avatar, the card holding the
 * video, the rounded and circular texture views, the progress bar and the play overlay.
 */
public abstract class ItemChatVideoMessageReceivedBinding extends ViewDataBinding {
    public final LoadingImageView avatarView;
    /**
     * Both texture views are kept side by side; nothing in this class chooses which one shows the
     * video.
     */
    public final CircularTextureView circularTextureView;
    public final FrameLayout container;
    /**
     * This is a FrameLayout like container, so the two are told apart only by field name, which
     * matters when casting slots.
     */
    public final FrameLayout playButtonOverlayContainer;
    public final ProgressBar progressBar;
    public final RoundedTextureView roundedTextureView;
    public final CardView videoContainer;

    /**
     * The parameters follow the alphabetical field order; ItemChatVideoMessageReceivedBindingImpl
     * casts its slots in the same order.
     */
    protected ItemChatVideoMessageReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingImageView avatarView,
        CircularTextureView circularTextureView,
        FrameLayout container,
        FrameLayout playButtonOverlayContainer,
        ProgressBar progressBar,
        RoundedTextureView roundedTextureView,
        CardView videoContainer) {
        // The count is forwarded to ViewDataBinding unchanged and sizes its table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.circularTextureView = circularTextureView;
        this.container = container;
        this.playButtonOverlayContainer = playButtonOverlayContainer;
        this.progressBar = progressBar;
        this.roundedTextureView = roundedTextureView;
        this.videoContainer = videoContainer;
    }
}
