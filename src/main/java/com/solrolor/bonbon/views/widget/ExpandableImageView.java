/*
 * Shows one profile image that can open into a grid of thumbnails and close again with a zoom
 * animation. setImageUrls must run first: it inflates a grid sized to the URL count from a
 * ViewStub and gives each thumbnail its URL. Tapping the main image shrinks it onto a thumbnail's
 * bounds and hides it to reveal the grid. Tapping a thumbnail loads that URL and grows the image
 * back to full size, hiding the grid. calculateBounds supplies the shared rectangles and scale,
 * and mAnimatorSet lets each new tap cancel the running animation.
 */
package com.solrolor.bonbon.views.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.view.R;

import java.util.ArrayList;
import java.util.List;

public class ExpandableImageView extends RelativeLayout {

    /**
     * Always shows one image; it is also the layer that moves during the expand and collapse
     * animations.
     */
    private LoadingImageView mainImage;
    private List<String> urls;
    /**
     * Thumbnails found in the inflated grid, in depth-first child order, with index i showing
     * urls[i]. It stays null until setImageUrls receives two or more URLs, which is what the main
     * click checks.
     */
    private List<LoadingImageView> expandableImages;

    private ViewStub stub;
    private ViewGroup expandedGrid;

    /**
     * Loaded in field initialisers, which run after the super constructor, so getContext is
     * already set; used for the bounce when there is no grid.
     */
    private Animation shrink = AnimationUtils.loadAnimation(getContext(), R.anim.shrink);
    private Animation expand = AnimationUtils.loadAnimation(getContext(), R.anim.expand);

    /**
     * Both rectangles are in this view's local coordinates: startBounds is a thumbnail's rectangle
     * widened to this view's aspect ratio, and finalBounds is this view's rectangle. startScale
     * shrinks the full view onto startBounds and stays -1 until calculateBounds runs.
     */
    private Rect startBounds, finalBounds;
    private float startScale = -1;
    /**
     * The animation currently running, or null; each new one cancels it first so two never fight
     * over the main image.
     */
    private AnimatorSet mAnimatorSet;

    private OnImageViewExpandedListener listener;

    public interface OnImageViewExpandedListener {
        void onImageViewExpanded();
        void onImageViewCollapsed();
    }

    public ExpandableImageView(Context context) {
        super(context);
        init();
    }

    public ExpandableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_expandable_image_view, this);
        mainImage = (LoadingImageView) findViewById(R.id.img_profile);
        stub = (ViewStub) findViewById(R.id.stub_photo_grid);

        mainImage.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {

                // Only a grid built by setImageUrls enables expanding; otherwise the tap just
                // bounces.
                if(expandableImages != null && !expandableImages.isEmpty()) {

                    if(mAnimatorSet != null) {
                        mAnimatorSet.cancel();
                    }
                    expandedGrid.setVisibility(View.VISIBLE);

                    // Bounds come from the first thumbnail only if none were computed yet; after a
                    // thumbnail tap they keep that thumbnail's values, so the image shrinks back
                    // onto the last thumbnail opened.
                    if(startBounds == null) {
                        calculateBounds(expandableImages.get(0));
                    }

                    AnimatorSet set = new AnimatorSet();
                    // Only end values are given, so the animation starts from wherever the image
                    // is now. With the pivot at the top-left corner, set in setImageUrls, moving X
                    // and Y to startBounds' top-left and scaling by startScale lays the image over
                    // startBounds.
                    set.play(ObjectAnimator.ofFloat(mainImage, View.X, startBounds.left))
                            .with(ObjectAnimator.ofFloat(mainImage, View.Y, startBounds.top))
                            .with(ObjectAnimator.ofFloat(mainImage,
                                    View.SCALE_X, startScale))
                            .with(ObjectAnimator
                                    .ofFloat(mainImage,
                                            View.SCALE_Y, startScale));
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override public void onAnimationEnd(Animator animation) {
                            // Hiding the main image reveals the grid beneath; cancel runs the same
                            // steps so a tap mid-animation still leaves the expanded state.
                            mainImage.setVisibility(View.INVISIBLE);
                            mAnimatorSet = null;
                            if(listener != null) {
                                listener.onImageViewExpanded();
                            }
                        }

                        @Override public void onAnimationCancel(Animator animation) {
                            mainImage.setVisibility(View.INVISIBLE);
                            mAnimatorSet = null;
                            if(listener != null) {
                                listener.onImageViewExpanded();
                            }
                        }

                        @Override public void onAnimationStart(Animator animation) {

                        }
                    });
                    set.start();
                    mAnimatorSet = set;
                }
                else {
                    bounceMainImage();
                }
            }
        });
    }

    public String getCurrentUrl() {
        return mainImage.getUrl();
    }

    /**
     * Null is ignored. Once the stub is inflated it no longer has a parent, so later calls return
     * at once and the grid cannot be rebuilt. A single URL only sets the main image.
     */
    public void setImageUrls(List<String> unfilteredUrls) {
        if(unfilteredUrls == null) return;
        if(stub.getParent() == null) return;

        urls = unfilteredUrls;
        if(urls.size() == 1) {
            mainImage.setUrl(urls.get(0));
            return;
        }
        else {
            // Picks a grid layout for 2, 3 or 4 URLs; any larger count uses the five-image layout.
            switch(urls.size()) {
                case 2:
                    stub.setLayoutResource(R.layout.expandable_photo_grid_2);
                    expandableImages = new ArrayList<>(2);
                    break;
                case 3:
                    stub.setLayoutResource(R.layout.expandable_photo_grid_3);
                    expandableImages = new ArrayList<>(3);
                    break;
                case 4:
                    stub.setLayoutResource(R.layout.expandable_photo_grid_4);
                    expandableImages = new ArrayList<>(4);
                    break;
                default:
                    stub.setLayoutResource(R.layout.expandable_photo_grid_5);
                    expandableImages = new ArrayList<>(5);
                    break;
            }
            expandedGrid = (ViewGroup) stub.inflate();

            loadAllImageViews(expandedGrid);

            // Each thumbnail gets the URL at its index and a listener holding that index.
            for(int i=0; i<expandableImages.size(); i++) {
                expandableImages.get(i).setUrl(urls.get(i));
                expandableImages.get(i).setOnClickListener(new ImageClickListener(i));
            }

            mainImage.setUrl(urls.get(0));
            expandedGrid.setVisibility(INVISIBLE);

            // A top-left pivot keeps the image's top-left corner fixed while scaling, which the
            // bound-based X and Y targets rely on; scale and translation are reset so the image
            // starts full size at its layout position.
            mainImage.setPivotX(0f);
            mainImage.setPivotY(0f);
            mainImage.setScaleX(1f);
            mainImage.setScaleY(1f);
            mainImage.setTranslationY(0f);
            mainImage.setTranslationX(0f);
        }
    }

    /**
     * Walks the grid depth-first and appends each LoadingImageView that is not itself a ViewGroup,
     * so list order follows the layout's child order.
     */
    private void loadAllImageViews(ViewGroup expanddedViewGroup) {
        int childCount = expanddedViewGroup.getChildCount();

        for(int i=0; i<childCount; i++) {
            View v = expanddedViewGroup.getChildAt(i);
            if(v instanceof ViewGroup) {
                loadAllImageViews((ViewGroup) v);
            }
            else if (v instanceof LoadingImageView) {
                LoadingImageView image = (LoadingImageView) v;
                expandableImages.add(image);
            }
        }
    }

    /**
     * Collapses the grid from a tapped thumbnail; the index chooses which URL the main image
     * shows.
     */
    private class ImageClickListener implements OnClickListener {
        public int index = -1;

        public ImageClickListener(int index) {
            this.index = index;
        }

        @Override public void onClick(final View v) {
            mainImage.setUrl(urls.get(index));

            if(mAnimatorSet != null) {
                mAnimatorSet.cancel();
            }

            // Recomputing from the tapped view makes the zoom start exactly over that thumbnail.
            calculateBounds(v);
            mainImage.setPivotX(0f);
            mainImage.setPivotY(0f);

            AnimatorSet set = new AnimatorSet();
            // Grows the image from the thumbnail's widened bounds at startScale to the view's
            // top-left at scale 1, which is full size.
            set.play(ObjectAnimator.ofFloat(mainImage, View.X, startBounds.left, finalBounds.left))
                    .with(ObjectAnimator.ofFloat(mainImage, View.Y, startBounds.top, finalBounds.top))
                    .with(ObjectAnimator.ofFloat(mainImage, View.SCALE_X, startScale, 1f))
                    .with(ObjectAnimator.ofFloat(mainImage,
                            View.SCALE_Y, startScale, 1f));
            set.setDuration(250);
            set.setInterpolator(new DecelerateInterpolator());
            set.addListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator animation) {
                    mAnimatorSet = null;
                    mainImage.setVisibility(View.VISIBLE);
                    // Hides the grid once the main image covers it again.
                    expandedGrid.setVisibility(INVISIBLE);
                    if(listener != null) {
                        listener.onImageViewCollapsed();
                    }
                }

                @Override public void onAnimationCancel(Animator animation) {
                    mAnimatorSet = null;
                    mainImage.setVisibility(View.VISIBLE);
                    expandedGrid.setVisibility(INVISIBLE);
                    if(listener != null) {
                        listener.onImageViewCollapsed();
                    }
                }

                @Override public void onAnimationStart(Animator animation) {
                    // The image must be visible while it grows, since the expand step left it
                    // invisible.
                    mainImage.setVisibility(View.VISIBLE);
                }
            });
            set.start();
            mAnimatorSet = set;
        }
    }

    /**
     * Plays a shrink and then an expand view animation on the main image; the listener chains
     * expand when shrink ends, and clearAnimation first stops any bounce still running.
     */
    private void bounceMainImage() {
        mainImage.clearAnimation();
        shrink.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {

            }

            @Override public void onAnimationEnd(Animation animation) {
                mainImage.clearAnimation();
                mainImage.setAnimation(expand);
                expand.start();
            }

            @Override public void onAnimationRepeat(Animation animation) {

            }
        });
        mainImage.setAnimation(shrink);
        shrink.start();
    }

    /**
     * Clears Glide loads for the main image and every thumbnail; any Exception is printed and
     * swallowed so release does not throw it.
     */
    public void release() {
        try{
            Glide.with(getContext()).clear(mainImage);
            if (expandableImages != null) {
                for (LoadingImageView expandableImage : expandableImages) {
                    Glide.with(getContext()).clear(expandableImage);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Both rectangles are read in screen coordinates and shifted by this view's global offset, so
     * finalBounds starts at (0, 0). The thumbnail rectangle is then widened along one axis to this
     * view's aspect ratio, so the full image scaled by startScale covers it without distortion.
     */
    private void calculateBounds(View v) {
        startBounds = new Rect();
        finalBounds = new Rect();
        Point globalOffset = new Point();

        v.getGlobalVisibleRect(startBounds);
        getGlobalVisibleRect(finalBounds, globalOffset);

        startBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);

        // Example: a final 1000 by 500 (ratio 2) and a thumbnail 100 by 100 (ratio 1) take this
        // branch; startScale is 100/500 = 0.2, the scaled width is 200, and left and right each
        // move out by 50, giving 200 by 100.
        if((float) finalBounds.width() / finalBounds.height()
                > (float) startBounds.width() / startBounds.height()) {
            startScale = (float) startBounds.height() / finalBounds.height();
            float startWidth = startScale * finalBounds.width();
            float deltaWidth = (startWidth - startBounds.width()) / 2;
            // Compound assignment truncates the float delta to int.
            startBounds.left -= deltaWidth;
            startBounds.right += deltaWidth;
        }
        else {
            // Here this view is no wider in ratio than the thumbnail, so width sets the scale and
            // the thumbnail rectangle grows vertically instead.
            startScale = (float) startBounds.width() / finalBounds.width();
            float startHeight = startScale * finalBounds.height();
            float deltaHeight = (startHeight - startBounds.height()) / 2;
            startBounds.top -= deltaHeight;
            startBounds.bottom += deltaHeight;
        }
    }

    public void setOnImageViewExpandedListener(OnImageViewExpandedListener listener) {
        this.listener = listener;
    }
}
