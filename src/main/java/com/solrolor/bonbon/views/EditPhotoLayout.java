/*
 * Shows one photo slot that is either an empty upload placeholder or a remote image, and overlays
 * that photo's rating, a crown and, for the avatar slot, a rank badge. The owner assigns an index,
 * listeners and the fragment, then feeds data through updateImageUrl, setAvatar, setProfileRating
 * and applyPhotoRating; reset returns the slot to the placeholder. Taps on the placeholder or the
 * image go to OnButtonClickListener with the slot index, and a long press on a loaded photo starts
 * a drag that carries the URL and index. applyPhotoRating drives the rating views, reads the
 * injected ProfileManager for the total photo count and animates the number once. initialize and
 * release register and unregister the view on the bus, so each call to one should be paired with
 * the other.
 */
package com.solrolor.bonbon.views;

import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.fragments.EditMyPhotosFragment;
import com.solrolor.bonbon.utils.AnimationUtils;
import com.solrolor.bonbon.utils.NumberUtils;
import com.solrolor.bonbon.utils.ViewUtils;
import com.solrolor.bus.BusProvider;
import com.solrolor.view.newswipe.view.RatingStatusBadgeView;

import timber.log.Timber;

public class EditPhotoLayout extends RelativeLayout {
    private OnButtonClickListener onButtonClickListener;
    private OnPhotoRatingUpdatedListener onPhotoRatingUpdatedListener;
    // margin for the rating layout, applied only when this is the avatar
    int layoutMarginForAvatarRatings;
    /**
     * Slot position, -1 until setIndex is called; it is passed to both click callbacks and
     * appended to the drag clip text.
     */
    private int index = -1;
    /**
     * True once an image URL is set and false after reset; it decides whether a tap reaches
     * onUploadClick or onAvatarClick.
     */
    private boolean isPhotoAvailable;
    /**
     * The three injected fields are package-private so EditPhotoLayout_MembersInjector can assign
     * them directly; each constructor requests injection before it builds the views.
     */
    ProfileManager profileManager;
    BusProvider busProvider;
    SubscriptionManager subscriptionManager;

    private ImageView crown;
    private TextView tvPhotoRating, tvPhotoRatingSubText;
    private LinearLayout layoutPhotoRating;
    private ResizedLoadingImageView imageView;

    private String url;
    private View layoutAddPhoto;
    private boolean isPhotoDeletable = true;
    private String photoId = null;
    private View container;
    int normalColor;
    int highLighColor;
    private boolean isAvatar;
    /**
     * Rating most recently applied to this slot's own photo id; getScore returns it, and reset
     * does not clear it.
     */
    private float selfScore = 0;
    EditMyPhotosFragment frag;
    private ProgressBar progress;
    private RatingStatusBadgeView profileRatingStatusView;
    private View noFaceAvatarContainer;
    /**
     * One-shot flags: once set, the rating count-up and the badge scale animation never replay for
     * this instance, because nothing clears them.
     */
    private boolean isPhotoRatingAnimated;
    private boolean isProfileRatingAnimated;
    /**
     * Rank from setProfileRating; the badge animation runs only when it is above zero.
     */
    private int profileRating;

    /**
     * All three constructors take the same two steps: request field injection, then inflate and
     * wire the child views.
     */
    public EditPhotoLayout(Context context) {
        super(context);

        Application.get(getContext()).inject(this);

        setupUI();
    }

    public EditPhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        Application.get(getContext()).inject(this);

        setupUI();
    }

    public EditPhotoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Application.get(getContext()).inject(this);

        setupUI();
    }

    /**
     * Attaches the long-press drag only when both a photo id and a non-empty URL are stored;
     * otherwise it returns and leaves any earlier listener in place.
     */
    public void enableDragging() {
        if (photoId == null || TextUtils.isEmpty(this.url)) return;

        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Timber.d("on long click");
                // Create a new ClipData.
                ClipData data = ClipData.newPlainText("URL#INDEX", url + "#" + index);

                // Instantiates the drag shadow builder.
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);

                // The clip text is url + "#" + index, so a.jpg at index 2 gives a.jpg#2; the
                // fragment receives that same clip before the drag begins.
                frag.showDragOptions(v, data);

                ViewUtils.startDragAndDrop(v, data, shadowBuilder);

                // The source image is hidden for the drag, and none of this class's methods make
                // it visible again.
                v.setVisibility(View.INVISIBLE);
                return false;
            }
        });
    }

    /**
     * Marks the slot with the theme highlight background and draws the image at half opacity (128
     * of 255); resetHighLight undoes both.
     */
    public void showHighLight() {
        container.setBackgroundColor(highLighColor);
        imageView.setImageAlpha(128);
    }

    public void resetHighLight() {
        container.setBackgroundColor(normalColor);
        imageView.setImageAlpha(255);
    }

    private void setupUI() {
        // Reads the avatar rating margin and two theme colours, falling back to white when the
        // theme lacks either attribute, and recycles the TypedArray straight after.
        layoutMarginForAvatarRatings = getResources().getDimensionPixelSize(R.dimen.photo_rating_avatar_margin);

        final int[] attrs = new int[]{R.attr.solrolor_alt_bg_color, R.attr.solrolor_photo_highlight_color};
        TypedArray typedArray = this.getContext().getTheme().obtainStyledAttributes(attrs);
        normalColor = typedArray.getColor(0, this.getResources().getColor(R.color.white));
        highLighColor = typedArray.getColor(1, this.getResources().getColor(R.color.white));
        typedArray.recycle();

        // Inflating with this view as root attaches the layout's children, so the findViewById
        // lookups below only work after this line.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_edit_photo, this);

        container = findViewById(R.id.content_view);
        crown = findViewById(R.id.crown);
        tvPhotoRating = findViewById(R.id.tvRating);
        tvPhotoRatingSubText = findViewById(R.id.tvRatingSubText);
        layoutPhotoRating = findViewById(R.id.layoutRatings);
        imageView = findViewById(R.id.img);
        layoutAddPhoto = findViewById(R.id.layout_add_photo);
        progress = findViewById(R.id.progress);
        // The progress bar starts hidden, and its visibility doubles as the load-in-progress check
        // used by the upload tap.
        progress.setVisibility(INVISIBLE);
        profileRatingStatusView = findViewById(R.id.rating_status_badge_view);
        noFaceAvatarContainer = findViewById(R.id.no_face_avatar_container);

        layoutAddPhoto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An upload is offered only for an empty slot and only while no image load is
                // showing the progress bar.
                if (!isPhotoAvailable) {

                    if (progress.getVisibility() == INVISIBLE && onButtonClickListener != null) {
                        onButtonClickListener.onUploadClick(index);
                    }

                }
            }
        });
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image of an empty slot does nothing.
                if (isPhotoAvailable) {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.onAvatarClick(index);
                    }
                }
            }
        });
        // photoId is still null at this point, so this call returns without attaching the
        // long-press listener.
        enableDragging();
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.onButtonClickListener = listener;
    }

    public void setImageUrl(String url, String photoId) {
        updateImageUrl(url, photoId);
    }

    /**
     * Reloads only when the URL or the id differs from the stored ones; TextUtils.equals treats
     * two nulls as equal, so repeating the same pair does nothing. After reset the stored URL is
     * an empty string, so a later null URL still counts as a change.
     */
    public void updateImageUrl(final String url, String photoId) {
        if (!TextUtils.equals(url, this.url) || !TextUtils.equals(photoId, this.photoId)) {
            this.url = url;
            this.photoId = photoId;
            Timber.d("photo id is %s", photoId);

            // The image is sized to this layout's current size, which is 0 by 0 if this runs
            // before the first layout pass.
            imageView.setWidth(getWidth());
            imageView.setHeight(getHeight());
            // The progress bar is shown when the request is submitted and hidden on success, for
            // either a GIF or a bitmap, and on failure.
            imageView.setUrl(url, false, new LoadingImageView.LoadingImageViewLoadListener() {
                @Override
                public void onSubmit(String url) {
                    progress.setVisibility(VISIBLE);
                }

                @Override
                public void onResourceReady(String url, GifDrawable drawable) {
                    progress.setVisibility(INVISIBLE);
                }

                @Override
                public void onResourceReady(String url, Bitmap bitmap) {
                    progress.setVisibility(INVISIBLE);
                }

                @Override
                public void onLoadFailed(String url) {
                    progress.setVisibility(INVISIBLE);
                }
            });

            // The placeholder is hidden and the slot is marked available at once, before the load
            // finishes and even if it fails.
            layoutAddPhoto.setVisibility(INVISIBLE);
            isPhotoAvailable = true;
        }
    }

    /**
     * Returns the slot to the empty placeholder and clears the rating text and crown. photoId
     * becomes null, so later id checks in applyPhotoRating fail, while selfScore, the animation
     * flags and the avatar setting are kept.
     */
    public void reset() {
        layoutAddPhoto.setVisibility(VISIBLE);
        imageView.setImageResourceId(0);
        url = "";
        isPhotoAvailable = false;
        layoutPhotoRating.setVisibility(GONE);
        tvPhotoRating.setText("");
        tvPhotoRatingSubText.setText("");
        crown.setVisibility(GONE);
        this.photoId = null;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPhotoDeletable(boolean isPhotoDeletable) {
        this.isPhotoDeletable = isPhotoDeletable;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Runs at most once: it fades the rating block in over 250 ms and, when the text already holds
     * a whole number, counts from 0 up to it over 800 ms. It reads the number back from
     * tvPhotoRating, so applyPhotoRating must set the text first.
     */
    private void animatePhotoRating() {
        if (!isPhotoRatingAnimated) {
            ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0, 1);
            alphaAnimator.setDuration(250);
            alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    layoutPhotoRating.setAlpha((Float) animation.getAnimatedValue());
                }
            });
            alphaAnimator.start();
            if (isShowingValidRating()) {
                // Example: the text 87% is stripped to 87, and each frame writes the formatted
                // percent string for the current value from 0 to 87.
                ValueAnimator countAnimator = ValueAnimator.ofInt(0, Integer.parseInt(getRatingString()));
                countAnimator.setDuration(800);
                countAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        tvPhotoRating.setText(getResources().getString(R.string.percent, (Integer) animation.getAnimatedValue()));
                    }
                });
                countAnimator.start();
            }
            isPhotoRatingAnimated = true;
        }
    }

    /**
     * Removes every % sign, so 87% becomes 87; any other text passes through unchanged.
     */
    private String getRatingString() {
        return tvPhotoRating.getText().toString().replace("%", "");
    }

    /**
     * Guards the parseInt in animatePhotoRating, so message texts such as the gathering notice
     * fade in but are not counted.
     */
    private boolean isShowingValidRating() {
        return NumberUtils.isInteger(getRatingString());
    }

    /**
     * Plays once, only for the avatar slot and only after setProfileRating gave a rank above zero;
     * the zero pivot makes the badge scale from its top-left corner.
     */
    public void animateProfileRating() {
        if (!isProfileRatingAnimated && profileRating > 0 && isAvatar) {
            isProfileRatingAnimated = true;

            profileRatingStatusView.setVisibility(View.VISIBLE);
            profileRatingStatusView.setPivotX(0);
            profileRatingStatusView.setPivotY(0);

            AnimationUtils.scale(profileRatingStatusView, 200L, 0f, 2f, 1f, 1.4f, 1f, 1.2f, 1f).start();
        }
    }

    public void setOnPhotoRatingUpdatedListener(OnPhotoRatingUpdatedListener onPhotoRatingUpdatedListener) {
        this.onPhotoRatingUpdatedListener = onPhotoRatingUpdatedListener;
    }

    public void setFragment(EditMyPhotosFragment frag) {
        this.frag = frag;
    }

    /**
     * Counts the avatar as one photo when its URL is non-empty, then adds the length of the photos
     * array, reading the profile fresh on each call. Example: an avatar and 2 photos give 3.
     */
    private int getPhotosCount() {
        int count = 0;
        if (!TextUtils.isEmpty(profileManager.getSolrolorProfile().getAvatar())) {
            count++;
        }
        if (profileManager.getSolrolorProfile().getPhotos() != null) {
            count += profileManager.getSolrolorProfile().getPhotos().length;
        }
        return count;
    }

    /**
     * Only true adds the avatar margin to the rating block, and passing false later leaves any
     * margin already applied. The cast requires the rating block's parent in the inflated layout
     * to use FrameLayout parameters.
     */
    public void setAvatar(boolean isAvatar) {
        this.isAvatar = isAvatar;
        if (isAvatar) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutPhotoRating.getLayoutParams();
            params.setMargins(layoutMarginForAvatarRatings, layoutMarginForAvatarRatings, layoutMarginForAvatarRatings, layoutMarginForAvatarRatings);
            layoutPhotoRating.setLayoutParams(params);
        }
    }

    private boolean isAvatar() {
        return isAvatar;
    }

    public String getImageUrl() {
        return url;
    }

    public String getPhotoId() {
        return photoId;
    }

    /**
     * Ignored unless the slot is the avatar.
     */
    public void showNoFaceAvatarLabel(boolean isShow) {
        if (isAvatar()) {
            noFaceAvatarContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * For the avatar, the rating block first shows how many photos are still needed, or a
     * gathering notice when the rating is 0, or is hidden. Next the rating listener fires for any
     * rating above zero, whatever the id. Last, only a matching id shows the percentage, crown and
     * count-up; a mismatch hides the crown, and for other slots the block as well.
     */
    public void applyPhotoRating(String photoId, int rating) {
        Timber.d("applying photo rating for id = %s,score = %s", photoId, rating);
        Timber.d("current photo id = %s", this.photoId);

        if (isAvatar()) {
            layoutPhotoRating.setVisibility(VISIBLE);
            Timber.d("photo is avatar");
            if (getPhotosCount() < 4) {
                // still missing photos to gather ratings
                Timber.d("total photos count is less then required");
                // Four photos are required; example: 3 photos leave 1 missing, and that number
                // also selects the plural form.
                final int missingRequiredPhotos = 4 - getPhotosCount();
                tvPhotoRating.setText(getResources().getQuantityString(R.plurals.rating_photo_missing_string_avatar, missingRequiredPhotos, missingRequiredPhotos));
                tvPhotoRatingSubText.setVisibility(GONE);
            } else {
                // if all photos are uploaded
                if (rating == 0) {
                    Timber.d("photos has not gathered any ratings yet");
                    tvPhotoRating.setText(getContext().getString(R.string.still_gathering_ratings) + "...");
                    tvPhotoRatingSubText.setVisibility(GONE);
                } else {
                    // Hidden only until the matching-id branch below shows it again; for example,
                    // an avatar with 5 photos and rating 75 for its own id ends up showing 75 with
                    // the big crown.
                    layoutPhotoRating.setVisibility(GONE);
                }
            }
        }
        if (rating > 0 && onPhotoRatingUpdatedListener != null) {
            onPhotoRatingUpdatedListener.onPhotoRatingUpdated(this);
        }


        // A null own id never matches, so an empty slot always takes the else branch.
        if (this.photoId != null && this.photoId.equals(photoId)) {
            layoutPhotoRating.setVisibility(VISIBLE);
            this.selfScore = rating;
            if (isAvatar()) {
                Timber.d("higher rated photo is avatar");
                ViewGroup.LayoutParams params = crown.getLayoutParams();
                // The avatar's crown is resized to the big dimension and its subtext is shown,
                // while other slots keep the crown's default size.
                params.width = params.height = getResources().getDimensionPixelSize(R.dimen.rating_crown_big);
                crown.setVisibility(VISIBLE);

                tvPhotoRating.setText(getContext().getResources().getString(R.string.percent, rating));
                tvPhotoRatingSubText.setText(getContext().getString(R.string.picked_this_photo));
                tvPhotoRatingSubText.setVisibility(VISIBLE);

            } else {
                Timber.d("higher rated photo is not avatar");
                tvPhotoRating.setText(getContext().getResources().getString(R.string.percent, rating));
                crown.setVisibility(VISIBLE);
            }

            Timber.d("adjusting text size and animating");
            animatePhotoRating();
        } else {
            Timber.d("rating and current photo id does not match, ignoring");
            // The avatar keeps whatever the first block showed; other slots hide their rating
            // block.
            if (!isAvatar()) {
                layoutPhotoRating.setVisibility(GONE);
            }
            crown.setVisibility(GONE);
        }
    }

    /**
     * Stores the rank for the animateProfileRating check and passes it to the badge view.
     */
    public void setProfileRating(int rank) {
        this.profileRating = rank;
        profileRatingStatusView.setRank(rank);
    }

    public void setInRegistrationMode(boolean isRegistrationMode) {
    }

    /**
     * Registers this view with the bus; each initialize should be matched by exactly one release.
     */
    public void initialize() {
        busProvider.register(this);
    }

    public void release() {
        busProvider.unregister(this);
    }

    /**
     * The last rating applied for this slot's own id, or 0 until one has been.
     */
    public float getScore() {
        return selfScore;
    }

    /**
     * Fired from applyPhotoRating whenever the rating is above zero.
     */
    public interface OnPhotoRatingUpdatedListener {
        void onPhotoRatingUpdated(EditPhotoLayout photoLayout);
    }

    /**
     * Both callbacks receive the slot index: onUploadClick fires for an empty slot and
     * onAvatarClick for a loaded one, whether or not it is the avatar.
     */
    public interface OnButtonClickListener {
        void onUploadClick(int index);

        void onAvatarClick(int index);
    }
}
