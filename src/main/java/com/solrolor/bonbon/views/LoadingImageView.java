/*
 * An image view that loads pictures with Glide from remote URLs, asset URLs or drawable resource
 * ids. XML attributes set circle cropping, rounded corners, placeholder and error images, caching
 * and priority, while each setUrl call adds blur, greyscale or an explicit transformation;
 * getDefaultOptions merges all of these into one RequestOptions. The last URL and resource id are
 * remembered so repeated binds of the same source are skipped, the view's previous Glide request
 * is cleared before each new load, and an optional listener hears of submission, success and
 * failure.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.solrolor.bonbon.utils.ActivityUtils;
import com.solrolor.transformations.BlurTransformation;
import com.solrolor.transformations.CropCircleWithBlurTransformation;
import com.solrolor.transformations.CropCircleWithGrayscaleTransformation;
import com.solrolor.transformations.GrayscaleTransformation;
import com.solrolor.transformations.RoundedCornersTransformation;
import com.solrolor.view.R;

public class LoadingImageView extends AppCompatImageView {
    protected String mUrl;
    /**
     * -1 means no resource id loaded; setUrl and releaseResource reset it so a later
     * setImageResourceId always loads.
     */
    private int mResId = -1;
    protected boolean blurr;
    protected boolean isGreyScale;
    protected boolean roundAsCircle;
    protected int placeHolderImage;
    protected int errorImage;
    /**
     * -1 means no rounded corners; only values above zero take effect.
     */
    protected int roundedEdgesRadius = -1;
    private Target target;
    /**
     * Also governs animation: when false, getDefaultOptions turns animations off.
     */
    protected boolean skipMemoryCache = true;
    protected DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    /**
     * Stored as an ordinal and turned back into a Priority by index in getDefaultOptions.
     */
    protected int priority = Priority.NORMAL.ordinal();
    protected boolean disallowHardwareConfigInOreo;
    protected int index;

    public LoadingImageView(Context context) {
        this(context, null, 0);
        obtainStyling(context, null);
    }

    public LoadingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        obtainStyling(context, attrs);
    }

    public LoadingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyling(context, attrs);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Clearing the URL makes a following setUrl with the previous URL load again instead of
        // being skipped.
        mUrl = null;
    }

    public void setImageResourceId(int resId) {
        mUrl = null;

        // Same id as the last load: nothing to do, so repeated binds don't restart the request.
        if(mResId == resId) {
            return;
        }

        if (ActivityUtils.isFinishing(getContext())) {
            return;
        }

        mResId = resId;

        // Cancels whatever Glide request is attached to this view before the new load.
        Glide.with(this).clear(this);

        // Id 0 shows nothing and starts no Glide load.
        if(resId == 0) {
            setImageResource(0);
            return;
        }

        // Resource loads never use the disk cache, whatever diskCacheStrategy is configured.
        target = Glide.with(this)
                    .load(resId)
                    .apply(getDefaultOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(this);
    }

    public void setUrlWithTransformation(String url, Transformation transformation) {
        setUrl(url, false, null, null, false, transformation, null);
    }

    public void setUrlWithBlur(String url, int blurRadius, int blurStrength) {
        setUrl(url, true, blurRadius, blurStrength, false, null, null);
    }

    public void setUrl(String url) {
        setUrl(url, false);
    }

    public void setUrl(String url, boolean blurr) {
        setUrl(url, blurr, null, null, false, null, null);
    }

    public void setUrl(String url, boolean blurr, boolean isGreyScale) {
        setUrl(url, blurr, null, null, isGreyScale, null, null);
    }

    public void setUrl(String url, boolean blurr, LoadingImageViewLoadListener listener) {
        setUrl(url, blurr, null, null, false, null, listener);
    }

    public void setUrl(final String url, final boolean blurr, final Integer blurRadius, final Integer blurStrength, final boolean isGreyScale, Transformation transformation, final LoadingImageViewLoadListener listener) {
        // Null or empty URLs are ignored and the current image stays.
        if(TextUtils.isEmpty(url)) {
            return;
        }

        // Only URL, blur and greyscale are compared, so a call with the same three values but a
        // different transformation or listener does not reload.
        if(url.equals(mUrl) && this.blurr == blurr && this.isGreyScale == isGreyScale) {
            return;
        }

        if (ActivityUtils.isFinishing(getContext())) {
            return;
        }

        mUrl = url;
        this.blurr = blurr;
        this.isGreyScale = isGreyScale;
        // Reset so a later setImageResourceId loads even the id it had before.
        mResId = -1;

        Glide.with(this).clear(this);

        //handle local asset drawable
        final boolean isLocalAsset = url.startsWith("asset:///");
        String formattedUrl = url;
        if (isLocalAsset) {
            formattedUrl = formattedUrl.replace("asset:///", "file:///android_asset/");
        }

        final Uri uri = Uri.parse(formattedUrl);
        // Checked by suffix only, so the URL must end exactly in gif; any query string after it
        // sends the load to the bitmap path.
        if (url.endsWith("gif")) {
            if (listener != null) {
                // For assets the listener sees the rewritten form, here and through uri.toString()
                // in the later callbacks.
                listener.onSubmit(formattedUrl);
            }

            // GIFs cache their source data on disk, overriding the configured strategy, and still
            // get the transformation-aware options.
            target = Glide.with(this)
                    .asGif()
                    .load(isLocalAsset ? uri : new GlideUrl(url))
                    .apply(getDefaultOptions(transformation).diskCacheStrategy(DiskCacheStrategy.DATA))
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            // Clearing the URL lets the same URL be retried; otherwise the
                            // equality check above would skip it.
                            mUrl = null;
                            if (listener != null) {
                                listener.onLoadFailed(uri.toString());
                            }
                            // Returning false lets Glide go on to update the target, showing the
                            // error image if one is set.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (listener != null) {
                                listener.onResourceReady(uri.toString(), resource);
                            }
                            return false;
                        }

                    })
                    .into(this);
        } else {
            if (listener != null) {
                listener.onSubmit(formattedUrl);
            }
            target = Glide.with(this)
                    .asBitmap()
                    .load(isLocalAsset ? uri : new GlideUrl(url))
                    .apply(getDefaultOptions(transformation))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            mUrl = null;

                            if (listener != null) {
                                listener.onLoadFailed(uri.toString());
                            }

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            if (listener != null) {
                                listener.onResourceReady(uri.toString(), resource);
                            }

                            return false;
                        }
                    })
                    .into(this);
        }
    }

    public void releaseResource() {
        // Markers are reset before the finishing check, so even then the next load is not skipped.
        mUrl = null;
        mResId = -1;
        if (ActivityUtils.isFinishing(getContext())) {
            return;
        }

        Glide.with(this).clear(this);

        // Also clears and destroys the last stored target's own request, beyond the request
        // attached to this view.
        if (target != null) {
            if (target.getRequest() != null) {
                target.getRequest().clear();
            }
            target.onDestroy();
        }
    }

    RequestOptions getDefaultOptions() {
        return getDefaultOptions(null);
    }

    RequestOptions getDefaultOptions(Transformation transformation) {

        RequestOptions options = new RequestOptions();

        // Rounded corners are added first, and only when not cropping to a circle.
        if(roundedEdgesRadius > 0 && !roundAsCircle) {
            options = options.transform(new RoundedCornersTransformation(getContext(), roundedEdgesRadius, 0));
        }

        // Only one branch runs: an explicit transformation wins, then circle with blur, circle
        // with greyscale, plain circle, blur, greyscale. With none of these and no corner radius,
        // dontTransform is set; with a radius the rounded-corner transform stays.
        if(transformation != null) {
            options = options.transform(transformation);
        } else if(roundAsCircle && blurr) {
            options = options.transform(new CropCircleWithBlurTransformation());
        } else if(roundAsCircle && isGreyScale) {
            options = options.transform(new CropCircleWithGrayscaleTransformation());
        } else if(roundAsCircle) {
            options = options.circleCrop();
        } else if(blurr) {
            options = options.transform(new BlurTransformation(getContext()));
        } else if(isGreyScale) {
            options = options.transform(new GrayscaleTransformation(getContext()));
        } else if(roundedEdgesRadius <= 0) {
            options = options.dontTransform();
        }

        // The attribute default of -1 and the field default of 0 both leave these unset.
        if(placeHolderImage > 0) {
            options = options.placeholder(placeHolderImage);
        }

        if(errorImage > 0) {
            options = options.error(errorImage);
        }

        // Animation is turned off whenever memory caching is on.
        if(!skipMemoryCache) {
            options = options.dontAnimate();
        }

        if (disallowHardwareConfigInOreo && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            options = options.disallowHardwareConfig();
        }

        // PREFER_RGB_565 asks for the two-bytes-per-pixel bitmap config where Glide can use it.
        // The priority must be a valid Priority ordinal, or values()[priority] throws.
        options = options
                .skipMemoryCache(skipMemoryCache)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(diskCacheStrategy)
                .priority(Priority.values()[priority]);

        return options;
    }

    public void obtainStyling(Context context, AttributeSet attrs) {
        // Without attributes the field defaults stay.
        if(attrs == null) {
            return;
        }

        Resources.Theme theme = context.getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(attrs,
                R.styleable.LoadingImageView, 0, 0);
        try {
            roundAsCircle = typedArray.getBoolean(R.styleable.LoadingImageView_roundAsCircle, false);
            placeHolderImage = typedArray.getResourceId(R.styleable.LoadingImageView_placeholderImage, -1);
            errorImage = typedArray.getResourceId(R.styleable.LoadingImageView_failureImage, -1);
            roundedEdgesRadius = typedArray.getDimensionPixelSize(R.styleable.LoadingImageView_roundedCornerRadius, -1);
            skipMemoryCache = typedArray.getBoolean(R.styleable.LoadingImageView_skipMemoryCache, true);
            // The XML value is stored unchecked and used as an index later.
            priority = typedArray.getInt(R.styleable.LoadingImageView_priority, Priority.NORMAL.ordinal());
            disallowHardwareConfigInOreo = typedArray.getBoolean(R.styleable.LoadingImageView_disallowHardwareConfigInOreo, false);

            // Any value outside 1 to 4 falls back to AUTOMATIC.
            int diskCacheStrategy = typedArray.getInt(R.styleable.LoadingImageView_diskCacheStrategy, 0);
            switch(diskCacheStrategy) {
                case 1:
                    this.diskCacheStrategy = DiskCacheStrategy.RESOURCE;
                    break;
                case 2:
                    this.diskCacheStrategy = DiskCacheStrategy.DATA;
                    break;
                case 3:
                    this.diskCacheStrategy = DiskCacheStrategy.ALL;
                    break;
                case 4:
                    this.diskCacheStrategy = DiskCacheStrategy.NONE;
                    break;
                case 0:
                default:
                    this.diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
                    break;
            }
        } finally {
            typedArray.recycle();
        }
    }

    public ImageView getImageView() {
        return this;
    }

    /**
     * The two onResourceReady overloads separate GIF results from bitmap results; onSubmit fires
     * before either kind of load starts.
     */
    public interface LoadingImageViewLoadListener {
        void onResourceReady(String url, GifDrawable resource);
        void onResourceReady(String url, Bitmap resource);
        void onLoadFailed(String url);
        void onSubmit(String url);
    }
}
