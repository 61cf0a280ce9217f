/*
 * Round, tappable image that loads a URL with Glide, as an animated GIF when the URL ends in "gif"
 * and as a circle-cropped bitmap otherwise, optionally in grayscale. setUrl chooses between a
 * placeholder, no change for the same URL, a cached drawable, and a new load in initializeView.
 * onSubmit, onResourceReady and onResourceLoadingFailed switch the spinner and the indicator image
 * around each load. Bitmaps go into a two-entry cache shared by all instances and keyed by the
 * URL's hashCode; GIFs are not cached. setGreyScale must come before setUrl, since the flag is
 * read only when a request is built.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.collection.LruCache;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.solrolor.bonbon.utils.ActivityUtils;
import com.solrolor.transformations.CropCircleWithGrayscaleTransformation;
import com.solrolor.view.R;

public class OneTouchGiftView extends BounceOnTouchLayout {

	private ImageView isAnimatedIndicator;
	private ProgressBar progressBar;
	private AppCompatImageView mainView;

	private String mainUrl;
	private Target<?> currentTarget;
	/**
	 * Static, so all instances share it; LruCache counts entries by default, so it holds two
	 * drawables.
	 */
	private static LruCache<Integer, Drawable> localCache = new LruCache<>(2);
	private boolean greyScale;

	public OneTouchGiftView(Context context) {
		super(context);
		init(null);
	}

	public OneTouchGiftView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public OneTouchGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(attrs);
	}

	private void init(AttributeSet attrs) {
		LayoutInflater.from(getContext()).inflate(R.layout.one_touch_gift_view, this);
		mainView = findViewById(R.id.one_touch_main);
		progressBar = findViewById(R.id.one_touch_progress);
		isAnimatedIndicator = findViewById(R.id.one_touch_gif_indicator);

		greyScale = false;

		setAnimateOnTouchDown(true);

		if (attrs != null) {
			// The array holds one attribute, so index 0 reads that attribute; when it is set, its
			// drawable goes on the indicator image.
			final TypedArray a = getContext().obtainStyledAttributes(attrs, new int[] { R.attr.solrolor_one_touch_gift_bg });
			if (a.hasValue(0)) {
				isAnimatedIndicator.setImageDrawable(a.getDrawable(0));
			}
			a.recycle();
		}
	}

	public void setGreyScale(boolean greyScale) {
		this.greyScale = greyScale;
	}

	public void setUrl(String url) {
		// Null or empty shows the quick_wink placeholder; storing the value means a later real URL
		// counts as new.
		if (TextUtils.isEmpty(url)) {
			isAnimatedIndicator.setVisibility(INVISIBLE);
			mainView.setImageResource(R.drawable.quick_wink);
			this.mainUrl = url;
			return;
		} else if (url.equals(mainUrl)) {
			return;
		} else {
			this.mainUrl = url;
			// A cache hit skips Glide and the spinner.
			Drawable cachedDrawable = localCache.get(url.hashCode());
			if (cachedDrawable != null) {
				isAnimatedIndicator.setVisibility(INVISIBLE);
				mainView.setImageDrawable(cachedDrawable);
				return;
			}
		}

		initializeView();
	}

	private void initializeView() {
		if (TextUtils.isEmpty(mainUrl)) {
			return;
		}
		if (ActivityUtils.isFinishing(getContext())) {
			return;
		}

		// Cancels this view's earlier request while it still loads, so a slow earlier load cannot
		// replace the newer image; a finished one keeps its bitmap, which localCache may hold.
		if (currentTarget != null && currentTarget.getRequest() != null && !currentTarget.getRequest().isComplete()) {
			Glide.with(getContext()).clear(currentTarget);
		}

		RequestOptions options;
		boolean local = false;

		if (mainUrl.startsWith("asset:///")) {
			local = true;
			mainUrl = mainUrl.replace("asset:///", "file:///android_asset/");
		}
		Uri url = Uri.parse(mainUrl);

		options = new RequestOptions().transform(new CircleCrop())
			.override(getWidth(), getHeight());
		if (greyScale) {
			options = options.transform(new CropCircleWithGrayscaleTransformation());
		}

		// Chosen by file extension only.
		if (mainUrl.endsWith("gif")) {
			// Clears the old image and shows the spinner while the GIF loads.
			mainView.setImageResource(0);
			onSubmit(true);

			currentTarget = Glide.with(getContext())
				.asGif()
				.load(local ? url : new GlideUrl(mainUrl))
				.apply(options)
				.listener(new RequestListener<GifDrawable>() {
					@Override
					public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
						onResourceLoadingFailed();
						// Returning false lets Glide continue its normal failure handling for the
						// target.
						return false;
					}

					@Override
					public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
						// Returning false lets the target below still receive the GIF.
						return false;
					}
				}).into(new SimpleTarget<GifDrawable>() {
				@Override
				public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
					// The GIF handler does not use the url, so reading the field here instead of a
					// captured copy gives the same result.
					OneTouchGiftView.this.onResourceReady(mainUrl, resource);
				}
			});
		} else {
			// Captured so the cache entry is stored under the URL this request was made for, even
			// if mainUrl changes before it finishes.
			final String requestUrl = mainUrl;
			// Bitmap loads show neither spinner nor indicator.
			onSubmit(false);

			currentTarget = Glide.with(getContext())
				.asBitmap()
				.load(local ? url : new GlideUrl(mainUrl))
				.apply(options)
				.listener(new RequestListener<Bitmap>() {
					@Override
					public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
						onResourceLoadingFailed();
						return false;
					}

					@Override
					public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
						return false;
					}
				}).into(new SimpleTarget<Bitmap>() {
				@Override
				public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
					OneTouchGiftView.this.onResourceReady(requestUrl, resource);
				}
			});
		}
	}

	public void onSubmit(boolean isAnimated) {
		if (isAnimated) {
			isAnimatedIndicator.setVisibility(GONE);
			progressBar.setVisibility(VISIBLE);
		} else {
			isAnimatedIndicator.setVisibility(GONE);
			progressBar.setVisibility(GONE);
		}
	}

	public void onResourceLoadingFailed() {
		progressBar.setVisibility(View.GONE);
	}

	public void onResourceReady(String url, GifDrawable gifDrawable) {
		progressBar.setVisibility(View.GONE);
		mainView.setImageDrawable(gifDrawable);
		// The drawable comes through a plain target, so playback is started here.
		gifDrawable.start();
	}

	public void onResourceReady(String url, Bitmap bitmap) {
		progressBar.setVisibility(View.GONE);
		Drawable drawable = new BitmapDrawable(getResources(), bitmap);
		// Wrapped with this view's resources so the bitmap draws at the screen's density, then
		// cached under the URL's hash.
		localCache.put(url.hashCode(), drawable);
		mainView.setImageDrawable(drawable);
	}

	public String getUrl() {
		return mainUrl;
	}
}
