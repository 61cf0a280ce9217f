/*
 * Binds one profile's photos and header to the card and keeps its photo state consistent. The list
 * of photo URLs and the current index are shared by the main image, the slideshow, the thumbnail
 * strip and the photo counter; showImage updates all four together. applyMode works out every
 * visibility from four flags (card slideshow mode, full-screen slideshow, expanded, thumbnails
 * built), and each change to a flag goes through it. The expected order is: setupUI runs inside
 * the superclass constructor, the constructor then calls applyMode, and binding uses
 * setSubProfileImageUrls followed by inflateGridViewAndLoadImages. Taps inside the card reach the
 * stack only through the CardListener.
 */
package com.solrolor.view.newswipe.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.PhotoCounter;
import com.solrolor.bonbon.views.SlideshowInfoView;
import com.solrolor.view.newswipe.R;
import com.solrolor.view.newswipe.SolrolorCardViewV2;
import com.solrolor.view.newswipe.SolrolorProfileCollapsedHeightRatioProvider;
import com.solrolor.view.newswipe.instragramlayout.InstagramPhotosLayout;
import com.solrolor.view.newswipe.model.ReceivedGiftItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Swipe card of one profile. The top part shows the photos, either as a slideshow (tap the left
 * third for the previous photo, elsewhere for the next) or as a main photo with a strip of
 * thumbnails (tap a thumbnail to show it, tap the photo to hide or show the strip). Below come
 * the profile header ({@link SolrolorProfileInfoLayout}) and, when the card is scrolled up in
 * full screen, the expanded details ({@link SolrolorProfileInfoDetailsLayout}). The dislike,
 * message and like buttons sit over the bottom of the card.
 * <p>
 * The photo area is as tall as the card is wide times
 * {@link SolrolorProfileCollapsedHeightRatioProvider#collapsedHeightRatio()}; taps are passed in as
 * fractions of the card width, which is the same unit.
 */
public class SolrolorProfileView extends SolrolorCardViewV2 {

    /**
     * Actions started from inside the card; the stack forwards them with the card's data.
     */
    public interface CardListener {
        void onShareButtonClicked();

        void onRatePhotoButtonClicked();

        void onReportButtonClicked(String userId, String[] photoUrls);

        void onGuessButtonClicked();

        void onRecentGiftClicked(String userId, ReceivedGiftItem gift);

        void onRatingStatusViewClicked();

        void onConnectToInstagramClicked();

        void onInstagramPhotoClicked(String photoUrl);

        void onInstagramGridScrolled();

        void onInstagramLoadingFailed();

        /**
         * @param bottomMargin distance in pixels from the bottom of the screen to the top of the
         *                     tapped text, so a tutorial can line up with it.
         */
        void onResponsiveTextClicked(int bottomMargin);
    }

    /**
     * Share of the card width, from the left, that steps back in the slideshow.
     */
    private static final float SLIDESHOW_PREVIOUS_AREA = 1f / 3f;

    /**
     * Assigned in setupUI, which runs inside the superclass constructor. These fields must stay
     * without initializers; an initializer would run after super() returns and overwrite the view
     * found there.
     */
    private View imageRoot;
    private LoadingImageView mainImage;
    private SolrolorPhotoSlideshowView photoSlideshow;
    private LinearLayout thumbnailStrip;
    private PhotoCounter photoCounter;
    private ImageView ratePhotoOverlay;
    private View shareButton;
    private SolrolorProfileInfoDetailsLayout detailsLayout;

    /**
     * Only non-empty URLs, with the main photo at index 0. currentIndex always points into this
     * list when it is not empty.
     */
    private final List<String> imageUrls = new ArrayList<>();
    private final List<LoadingImageView> thumbnails = new ArrayList<>();
    private int currentIndex;
    /**
     * True once the thumbnails have been built for the current URLs, even when there were too few
     * of them to show. inflateGridViewAndLoadImages checks it so that it builds only once.
     */
    private boolean gridLoaded;
    /**
     * Set by taps on the main photo in grid mode; while it is true the thumbnail strip stays
     * hidden.
     */
    private boolean expanded;
    private boolean slideshowMode;
    private boolean fullScreenSlideshow;
    private boolean ratePhotoEnabled;
    /**
     * Starts true, so the rate-photo overlay stays hidden until setPhotoRated(false) is called.
     */
    private boolean photoRated = true;
    private boolean shareEnabled = true;
    private long userId;
    private String name;

    private CardListener cardListener;

    public SolrolorProfileView(Context context) {
        super(context);
        applyMode();
    }

    public SolrolorProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyMode();
    }

    public SolrolorProfileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyMode();
    }

    @Override
    protected void setupUI() {
        inflate(getContext(), R.layout.layout_solrolor_profile_view, this);

        mLayoutRoot = findViewById(R.id.layout_root);
        mScrollView = findViewById(R.id.scroll_view);
        mButtonsLayout = findViewById(R.id.layout_buttons);
        mImageViewCover = findViewById(R.id.cover);
        mLayoutProfileInfo = findViewById(R.id.layout_info);
        detailsLayout = findViewById(R.id.layout_details_info);
        mCardInfoView = detailsLayout;

        imageRoot = findViewById(R.id.image_root);
        mainImage = findViewById(R.id.profile_image);
        photoSlideshow = findViewById(R.id.photo_slideshow);
        thumbnailStrip = findViewById(R.id.gridview);
        photoCounter = findViewById(R.id.photo_counter);
        ratePhotoOverlay = findViewById(R.id.rate_photo_overlay);
        shareButton = findViewById(R.id.btn_share);

        // The card starts collapsed: scrolling to the expanded details is off until the superclass
        // turns it on.
        mScrollView.setScrollingEnabled(false);
        hideCover();

        shareButton.setOnClickListener(v -> {
            if (cardListener != null) cardListener.onShareButtonClicked();
        });
        ratePhotoOverlay.setOnClickListener(v -> {
            if (cardListener != null) cardListener.onRatePhotoButtonClicked();
        });
        mLayoutProfileInfo.getRatingStatusBadgeView().setOnClickListener(v -> {
            if (cardListener != null) cardListener.onRatingStatusViewClicked();
        });
        // The same handler serves the header text and the slideshow info text, so both report the
        // tapped view's own position.
        mLayoutProfileInfo.setResponsiveListener(this::onResponsiveTextClicked);
        if (mButtonsLayout.getSlideshowInfo() != null) {
            mButtonsLayout.getSlideshowInfo().setResponsiveListener(this::onResponsiveTextClicked);
        }

        detailsLayout.setProfileViewShareButtonListener(() -> {
            if (cardListener != null) cardListener.onShareButtonClicked();
        });
        // Sends the card's own photo URLs with the report, taken as a copy of the list at the
        // moment of the click.
        detailsLayout.setReportButtonClickListener((reportedUserId, userName) -> {
            if (cardListener != null) {
                cardListener.onReportButtonClicked(reportedUserId, imageUrls.toArray(new String[0]));
            }
        });
        detailsLayout.setRecentGiftClickListener((giftUserId, gift) -> {
            if (cardListener != null) cardListener.onRecentGiftClicked(giftUserId, gift);
        });
        detailsLayout.setGuessButtonClickListener(() -> {
            if (cardListener != null) cardListener.onGuessButtonClicked();
        });

        View instagramView = detailsLayout.getInstagramPhotoLayout();
        // The Instagram listeners are wired only when the details layout returns an
        // InstagramPhotosLayout; with any other view those callbacks are never fired.
        if (instagramView instanceof InstagramPhotosLayout) {
            InstagramPhotosLayout instagram = (InstagramPhotosLayout) instagramView;
            instagram.setOnConnectToInstagramListener(() -> {
                if (cardListener != null) cardListener.onConnectToInstagramClicked();
            });
            instagram.setOnPhotoListener(photo -> {
                if (cardListener != null) cardListener.onInstagramPhotoClicked(photo);
            });
            instagram.setOnScrollListener(() -> {
                if (cardListener != null) cardListener.onInstagramGridScrolled();
            });
            instagram.setOnLoadingFailedListener(() -> {
                if (cardListener != null) cardListener.onInstagramLoadingFailed();
            });
        }
        // applyMode runs from the constructors: this method is called by the superclass
        // constructor, before this class's field initializers.
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a change in width matters, since the photo height comes from the width alone; a
        // change in height alone leaves the photo area as it is.
        if (w != oldw) {
            updateImageRootHeight(w);
        }
    }

    private void updateImageRootHeight(int width) {
        ViewGroup.LayoutParams params = imageRoot.getLayoutParams();
        // Example: a width of 1080 with a ratio of 1.5 gives 1620. The cast drops any fraction.
        // Layout params are set again only when the height really changes, which avoids asking for
        // a new layout pass on every resize.
        int height = (int) (width * SolrolorProfileCollapsedHeightRatioProvider.INSTANCE.collapsedHeightRatio());
        if (params != null && params.height != height) {
            params.height = height;
            imageRoot.setLayoutParams(params);
        }
    }

    public void setCardListener(CardListener cardListener) {
        this.cardListener = cardListener;
    }

    // ---------------------------------------------------------------------------------------------
    // Data

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public void setData(String name, int age, int height, double distance, String tagline, List<String> similarities,
                        double responseRate, String responsive) {
        // Kept for getName. The share button comes back here according to shareEnabled, which
        // undoes an earlier hideShareButton.
        this.name = name;
        mLayoutProfileInfo.setData(name, age, height, distance, tagline, similarities, responseRate, responsive);
        shareButton.setVisibility(shareEnabled ? VISIBLE : GONE);
    }

    public void setRatingBadge(int ratingBadgeValue) {
        mLayoutProfileInfo.setRatingBadge(ratingBadgeValue);
    }

    public void setIsDailyPick(boolean isDailyPick) {
        mLayoutProfileInfo.setIsDailyPick(isDailyPick);
    }

    public void showSimilaritiesHighlighter() {
        mLayoutProfileInfo.showSimilaritiesHighlighter();
    }

    public void hideSimilaritiesHighlighter() {
        mLayoutProfileInfo.hideSimilaritiesHighlighter();
    }

    @Override
    public SolrolorProfileInfoDetailsLayout getExpandedInfoView() {
        return detailsLayout;
    }

    public void hideGuessLayout(boolean hide) {
        detailsLayout.hideGuessLayout(hide);
    }

    public void showLastActive(String lastActive) {
        detailsLayout.showLastActive(lastActive);
    }

    public void hideLastActive() {
        detailsLayout.hideLastActive();
    }

    /**
     * Hides the share button for the profile currently shown; the next setData brings it back
     * unless sharing is disabled.
     */
    public void hideShareButton() {
        shareButton.setVisibility(GONE);
        // Hides the share icon in the expanded details as well as the share button.
        detailsLayout.hideShareIcon(true);
    }

    /**
     * Turns sharing on or off for every profile shown in this card.
     */
    public void setShareButtonEnabled(boolean enabled) {
        shareEnabled = enabled;
        shareButton.setVisibility(enabled ? VISIBLE : GONE);
        detailsLayout.hideShareIcon(!enabled);
    }

    // ---------------------------------------------------------------------------------------------
    // Buttons

    public void setShowHollowButtons(boolean show) {
        mButtonsLayout.setShowHollowButtons(show);
    }

    public SlideshowInfoView getSlideshowInfo() {
        return mButtonsLayout.getSlideshowInfo();
    }

    public void setCenterButtonImageUrl(String url, boolean isGrayscale) {
        mButtonsLayout.setCenterImageUrl(url, isGrayscale);
    }

    public void showFreeTag() {
        mButtonsLayout.showFreeTag();
    }

    public void hideFreeTag() {
        mButtonsLayout.hideFreeTag();
    }

    // ---------------------------------------------------------------------------------------------
    // Photos

    /**
     * true shows the photos as a slideshow with the name over them; false shows a main photo with
     * thumbnails and the header below.
     */
    public void setSlideshow(boolean slideshow) {
        this.slideshowMode = slideshow;
        mButtonsLayout.setSlideshowMode(slideshow);
        // The photo area height is recomputed from the main image width; before the first layout
        // that width falls back to the screen width.
        applyMode();
        updateImageRootHeight(getMainImageWidth());
    }

    public boolean isSlideshow() {
        return slideshowMode;
    }

    public void setMainProfileImageUrl(String url) {
        // Puts the URL in slot 0 and keeps the other photos. The slideshow is given the list only
        // when this is the only photo; otherwise it keeps the list it was last given.
        if (imageUrls.isEmpty()) {
            imageUrls.add(url);
        } else {
            imageUrls.set(0, url);
        }
        currentIndex = 0;
        mainImage.setUrl(url);
        // The thumbnails are not rebuilt here, so a thumbnail built earlier keeps showing the old
        // first photo.
        if (imageUrls.size() == 1) {
            photoSlideshow.setUrls(new ArrayList<>(imageUrls));
        }
        updatePhotoCounter();
    }

    /**
     * All photos, the main one first. With loadNow false the thumbnails are only built on the
     * first inflateGridViewAndLoadImages(), to keep cards further down the stack cheap.
     */
    public void setSubProfileImageUrls(String[] urls, boolean loadNow) {
        // Old thumbnails are released before the list changes, because each of them holds an index
        // into the old list.
        releaseThumbnails();
        imageUrls.clear();
        if (urls != null) {
            for (String url : urls) {
                if (!TextUtils.isEmpty(url)) {
                    imageUrls.add(url);
                }
            }
        }
        currentIndex = 0;
        gridLoaded = false;
        // The slideshow gets a copy, so later changes to imageUrls do not reach it until it is
        // given a list again. When no URL is left, the main image is left as it was.
        photoSlideshow.setUrls(new ArrayList<>(imageUrls));
        if (!imageUrls.isEmpty()) {
            mainImage.setUrl(imageUrls.get(0));
        }
        if (loadNow) {
            buildThumbnails();
        }
        updatePhotoCounter();
        updateRatePhotoOverlay();
    }

    @Override
    public boolean inflateGridViewAndLoadImages() {
        // Returns true only when this call built the strip; a second call does nothing and returns
        // false until new URLs are set.
        if (gridLoaded) {
            return false;
        }
        buildThumbnails();
        return true;
    }

    private void buildThumbnails() {
        releaseThumbnails();
        thumbnailStrip.removeAllViews();
        // Marked as built even with fewer than two photos, so the strip is not built again; a
        // single photo never gets a thumbnail strip.
        gridLoaded = true;
        if (imageUrls.size() < 2) {
            thumbnailStrip.setVisibility(GONE);
            return;
        }
        int margin = getResources().getDimensionPixelSize(R.dimen.default_offset);
        // Each thumbnail gets the same weight, so the photos share the strip width equally. The
        // stored index is what a tap and updateThumbnailSelection compare against currentIndex.
        for (int i = 0; i < imageUrls.size(); i++) {
            LoadingImageView thumbnail = new LoadingImageView(getContext());
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumbnail.setIndex(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            params.setMargins(margin, margin, margin, margin);
            thumbnailStrip.addView(thumbnail, params);
            thumbnail.setUrl(imageUrls.get(i));
            thumbnails.add(thumbnail);
        }
        thumbnailStrip.setVisibility(slideshowMode || expanded ? GONE : VISIBLE);
        updateThumbnailSelection();
    }

    public int getNumberOfImages() {
        return imageUrls.size();
    }

    public int getMainImageWidth() {
        int width = mainImage.getWidth();
        // Before layout the view is 0 wide, so the screen width is used instead.
        return width > 0 ? width : getResources().getDisplayMetrics().widthPixels;
    }

    public int getMainImageHeight() {
        int height = mainImage.getHeight();
        if (height > 0) {
            return height;
        }
        // Before layout the height is derived from the width in the same way as
        // updateImageRootHeight.
        return (int) (getMainImageWidth() * SolrolorProfileCollapsedHeightRatioProvider.INSTANCE.collapsedHeightRatio());
    }

    public void setRatePhotoEnabled(boolean enabled) {
        this.ratePhotoEnabled = enabled;
        updateRatePhotoOverlay();
    }

    public void setPhotoRated(boolean rated) {
        this.photoRated = rated;
        updateRatePhotoOverlay();
    }

    private void updateRatePhotoOverlay() {
        // Needs the feature on, the photo not yet rated and at least two photos.
        boolean show = ratePhotoEnabled && !photoRated && imageUrls.size() > 1;
        ratePhotoOverlay.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Full screen: the photos become a swipeable slideshow.
     */
    public void switchToSlideshow() {
        fullScreenSlideshow = true;
        applyMode();
    }

    /**
     * Back from full screen to the card's own photo mode.
     */
    public void switchToGrid() {
        fullScreenSlideshow = false;
        applyMode();
    }

    private void applyMode() {
        boolean showSlideshow = slideshowMode || fullScreenSlideshow;
        // The slideshow pages by swipe only in full screen; in card slideshow mode,
        // toggleExpandImageView steps through the photos on taps instead.
        photoSlideshow.setVisibility(showSlideshow ? VISIBLE : GONE);
        photoSlideshow.setPagingEnabled(fullScreenSlideshow);
        if (showSlideshow) {
            photoSlideshow.setIndex(currentIndex, false);
        }
        // INVISIBLE rather than GONE keeps the main image in the layout with its measured size,
        // which getMainImageWidth and getMainImageHeight read.
        mainImage.setVisibility(showSlideshow ? INVISIBLE : VISIBLE);
        thumbnailStrip.setVisibility(!showSlideshow && !expanded && gridLoaded && imageUrls.size() > 1 ? VISIBLE : GONE);
        // The header is hidden only in card slideshow mode, not in the full-screen slideshow.
        mLayoutProfileInfo.setVisibility(slideshowMode ? GONE : VISIBLE);
        updatePhotoCounter();
    }

    private void updatePhotoCounter() {
        // Shown only in a slideshow with two or more photos; currentIndex 2 of 5 photos shows 3 of
        // 5.
        boolean show = (slideshowMode || fullScreenSlideshow) && imageUrls.size() > 1;
        photoCounter.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            photoCounter.setCount(currentIndex + 1, imageUrls.size());
        }
    }

    private void showImage(int index) {
        // Indexes outside the list are ignored, so the state stays unchanged when the list is
        // empty.
        if (index < 0 || index >= imageUrls.size()) {
            return;
        }
        currentIndex = index;
        mainImage.setUrl(imageUrls.get(index));
        photoSlideshow.setIndex(index, false);
        updateThumbnailSelection();
        updatePhotoCounter();
    }

    private void updateThumbnailSelection() {
        for (LoadingImageView thumbnail : thumbnails) {
            // The current photo's thumbnail is fully opaque and the others are dimmed to 0.6.
            thumbnail.setAlpha(thumbnail.getIndex() == currentIndex ? 1f : 0.6f);
        }
    }

    @Override
    public boolean isProfileImageExpanded() {
        return expanded;
    }

    /**
     * Handles a tap on the photo area, in fractions of the card width. In the slideshow it steps
     * through the photos and returns false. In the grid a tap on a thumbnail shows that photo
     * (false); any other tap hides or shows the thumbnails and returns true.
     */
    @Override
    public boolean toggleExpandImageView(float x, float y) {
        int width = getWidth();
        if (width <= 0 || imageUrls.isEmpty()) {
            return false;
        }
        // Both coordinates are scaled by the width because the caller gives both as fractions of
        // the card width. With a width of 1080, x 0.5 and y 0.2 become the point (540, 216).
        float px = x * width;
        float py = y * width;

        if (slideshowMode || fullScreenSlideshow) {
            if (imageUrls.size() < 2) {
                return false;
            }
            // The left third steps back: with a width of 1080, a tap at x 0.25 (270 px) goes to
            // the previous photo, and a tap at x 0.5 goes to the next.
            int next = x < SLIDESHOW_PREVIOUS_AREA ? currentIndex - 1 : currentIndex + 1;
            // Wraps around at both ends.
            next = (next + imageUrls.size()) % imageUrls.size();
            showImage(next);
            return false;
        }

        if (thumbnailStrip.getVisibility() == VISIBLE) {
            for (LoadingImageView thumbnail : thumbnails) {
                Rect rect = new Rect();
                thumbnail.getDrawingRect(rect);
                // The thumbnail's rectangle is moved into this view's coordinates so that it can
                // be compared with the tap point, which is measured from the card's top left.
                offsetDescendantRectToMyCoords(thumbnail, rect);
                if (rect.contains((int) px, (int) py)) {
                    showImage(thumbnail.getIndex());
                    return false;
                }
            }
        }

        // A tap that hits no thumbnail toggles the expanded state. The strip reappears only if it
        // was built and there are at least two photos.
        expanded = !expanded;
        thumbnailStrip.setVisibility(!expanded && gridLoaded && imageUrls.size() > 1 ? VISIBLE : GONE);
        return true;
    }

    @Override
    public void reset() {
        // Returns the card to its collapsed first-photo state so it can be reused. applyMode runs
        // before showImage(0) so that the slideshow and main image visibilities are right when the
        // first photo is shown.
        expanded = false;
        fullScreenSlideshow = false;
        currentIndex = 0;
        scrollToTop();
        setScrollingEnabled(false);
        hideCover();
        mButtonsLayout.setAlpha(1f);
        mIsButtonsVisibile = true;
        applyMode();
        if (!imageUrls.isEmpty()) {
            showImage(0);
        }
    }

    /**
     * Frees the images; the card shows nothing until it is bound again.
     */
    public void releaseResource() {
        mainImage.releaseResource();
        // Thumbnails are released and dropped, so inflateGridViewAndLoadImages does not rebuild
        // them while gridLoaded is still true.
        releaseThumbnails();
        detailsLayout.releaseResource();
    }

    private void releaseThumbnails() {
        for (LoadingImageView thumbnail : thumbnails) {
            thumbnail.releaseResource();
        }
        thumbnails.clear();
    }

    private void onResponsiveTextClicked(View view) {
        if (cardListener == null) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Measures from the top of the tapped text to the bottom of the screen: a 2000 px screen
        // with the text top at 1700 gives 300. The value is clamped at 0 if the text lies below
        // the screen.
        cardListener.onResponsiveTextClicked(Math.max(0, screenHeight - location[1]));
    }

    public String getName() {
        return name;
    }

    public List<String> getImageUrls() {
        // Returns a copy, so callers cannot change the card's own list.
        return new ArrayList<>(imageUrls);
    }

    @Override
    public String toString() {
        return "SolrolorProfileView{userId=" + userId + ", images=" + Arrays.toString(imageUrls.toArray()) + "}";
    }
}
