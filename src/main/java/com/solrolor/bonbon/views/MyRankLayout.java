/*
 * Shows the user's own place in a regional rating: a rank number, an optional badge image, a
 * region line and up to four small entries taken from a daily list around the user. After
 * inflation, onFinishInflate looks up the child views and schedules a one-shot resize on the next
 * layout pass; show schedules it again. setRank stores the rank that setDailyRatingList and
 * animateRank later read, so it should be called first. animateRank counts up at most once per
 * instance, and animateIfVisibleForTheFirstTime triggers it when the stage area is showing inside
 * a scroll view.
 */
package com.solrolor.bonbon.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.utils.ViewUtils;
import com.solrolor.sdk.v2.RegionRatingBadge;
import com.solrolor.sdk.v2.RegionRatingRow;

import java.util.Arrays;
import java.util.List;

public class MyRankLayout extends FrameLayout {
	private List<MiniRankLayout> miniRankLayouts;
	private TextView tvSeeTopProfiles;
	/**
	 * Reused on each visibility check, so no Rect is allocated per call.
	 */
	private Rect visibleRect = new Rect();
	/**
	 * Set by the first animateRank call, even when it returns early for a missing rank, so every
	 * later call does nothing.
	 */
	private boolean isAnimated;


	/**
	 * Last value given to setRank, 0 until then; zero or negative means no rank, which hides the
	 * own-rank block and skips the count-up.
	 */
	private int rank;
	private View mRankStageLayout;
	private View mLeftConfettiImage;
	private ImageView mRatingStageImage;
	private ImageView mRatingBadgeImage;
	private TextView mTvMyRank;
	private TextView mTvMyBadge;
	private TextView mTvMyRegion;
	private TextView mTvCheckDailyRanking;
	private View miniRanksParentLayout;
	private View myRankParentLayout;

	public MyRankLayout(Context context) {
		super(context);
		init();
	}

	public MyRankLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	protected void init() {
		// Child views are looked up in onFinishInflate, which the framework calls when this view
		// is itself inflated from XML.
		LayoutInflater.from(getContext()).inflate(R.layout.layout_my_rank, this);
	}

	/**
	 * Heights are not known before layout, so the resize waits for the next global layout; each
	 * call registers its own listener.
	 */
	private void loadSize() {
		// get height with mLeftConfettiImage and resize mRankStageLayout and the badge.
		mLeftConfettiImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Removed first so this listener runs only once.
				mLeftConfettiImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				ViewGroup.LayoutParams layoutParams = mRankStageLayout.getLayoutParams();
				layoutParams.height = mLeftConfettiImage.getHeight();
				mRankStageLayout.setLayoutParams(layoutParams);

				Drawable drawable = mRatingStageImage.getDrawable();
				if (drawable != null) {
					// Badge height is half of the stage drawable's own height, e.g. 240 px gives a
					// 120 px badge; with no drawable set, the badge keeps its size.
					int badgeSize = drawable.getIntrinsicHeight() / 2;
					ViewGroup.LayoutParams badgeLayoutParams = mRatingBadgeImage.getLayoutParams();
					badgeLayoutParams.height = badgeSize;
					mRatingBadgeImage.setLayoutParams(badgeLayoutParams);
				}
			}
		});

	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		mRankStageLayout = findViewById(R.id.myRankStageLayout);
		mLeftConfettiImage = findViewById(R.id.leftConfettiImage);
		mRatingStageImage = findViewById(R.id.rankStageImage);
		mRatingBadgeImage = findViewById(R.id.ratingBadgeImage);
		mTvMyRank = findViewById(R.id.tvMyRank);
		mTvMyRegion = findViewById(R.id.tvMyRegion);
		mTvCheckDailyRanking = findViewById(R.id.tvCheckDailyRanking);
		mTvMyBadge = findViewById(R.id.tvMyBadge);

		// List order is slot order: setDailyRatingList fills slot 0 first, starting with the
		// nearest row above the user.
		miniRankLayouts = Arrays.asList((MiniRankLayout) findViewById(R.id.miniRankLayout1), (MiniRankLayout) findViewById(R.id.miniRankLayout2),
			(MiniRankLayout) findViewById(R.id.miniRankLayout3), (MiniRankLayout) findViewById(R.id.miniRankLayout4));

		miniRanksParentLayout = findViewById(R.id.miniRanksParentLayout);
		myRankParentLayout = findViewById(R.id.myRankParentLayout);
		tvSeeTopProfiles = findViewById(R.id.tvSeeTopProfiles);
		loadSize();
	}

	public void show() {
		// Schedules another one-shot resize before the view becomes visible.
		loadSize();
		setVisibility(View.VISIBLE);
	}

	/**
	 * Null hides the image; a value that matches no case leaves it visible with whatever image it
	 * had before.
	 */
	public void setRatingBadge(RegionRatingBadge regionRatingBadge) {
		if (regionRatingBadge == null) {
			mRatingBadgeImage.setVisibility(View.GONE);
		} else {
			mRatingBadgeImage.setVisibility(View.VISIBLE);
			switch (regionRatingBadge) {
				case SOCIALITE:
					mRatingBadgeImage.setImageResource(R.drawable.ic_socialit_badge);
					break;
				case STARLETTE:
					mRatingBadgeImage.setImageResource(R.drawable.ic_starlette_badge);
					break;
				case SUPERSTAR:
					mRatingBadgeImage.setImageResource(R.drawable.ic_superstar_badge);
					break;
			}
		}
	}

	/**
	 * The text is set even for no rank (e.g. "#0"); then the badge text and own-rank block are
	 * hidden and the top-profiles link is shown.
	 */
	public void setRank(int rank) {
		this.rank = rank;
		mTvMyRank.setText("#" + rank);

		if (rank <= 0) {
			ViewUtils.setVisible(false, mTvMyBadge, myRankParentLayout);
			tvSeeTopProfiles.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * INVISIBLE keeps the region line's space. setRank with no rank shows the link again, so the
	 * last of the two calls decides whether the link is visible.
	 */
	public void setRegion(String region) {
		if (TextUtils.isEmpty(region)) {
			mTvMyRegion.setVisibility(View.INVISIBLE);
			tvSeeTopProfiles.setVisibility(View.GONE);
		} else {
			ViewUtils.setVisible(true, mTvMyRegion, tvSeeTopProfiles);
			mTvMyRegion.setText(getResources().getString(R.string.profile_rating_in_region, region));
			tvSeeTopProfiles.setText(getResources().getString(R.string.see_top_profiles, region));
		}
	}

	public void setName(String name) {
		mTvMyBadge.setText(getResources().getString(R.string.my_own_rank_badge, name));
	}

	/**
	 * Display rows around me to show the daily rating.
	 */
	public void setDailyRatingList(List<RegionRatingRow> topDailyRatingList, long uid) {
		// Empty or null list: with no rank the whole view is hidden; with a rank, only the
		// own-rank part stays and the mini list and link are hidden.
		if (topDailyRatingList == null || topDailyRatingList.isEmpty()) {
			if (rank <= 0) {
				setVisibility(GONE);
				return;
			} else {
				setVisibility(VISIBLE);
				tvSeeTopProfiles.setVisibility(GONE);
				miniRanksParentLayout.setVisibility(GONE);
				return;
			}
		}
		miniRanksParentLayout.setVisibility(View.VISIBLE);

		// Every slot is hidden first so slots left unfilled keep their space but show nothing.
		for (MiniRankLayout miniRankLayout : miniRankLayouts) {
			miniRankLayout.setVisibility(View.INVISIBLE);
		}

		// If no row has this uid, the position stays -1: the upward walk starts at -2 and skips,
		// and the downward walk starts at index 0, filling slots with the first rows that have
		// profiles.
		int currentUserPosition = -1;
		for (int i = 0; i < topDailyRatingList.size(); i++) {
			RegionRatingRow rankRow = topDailyRatingList.get(i);
			if (rankRow.profile != null && rankRow.profile.userId == uid) {
				currentUserPosition = i;
				break;
			}
		}
		// Walks upward from the nearest row. With 10 rows and the user at index 5, slots get
		// indices 4, 3, 2, 1 and none remain for rows below; with the user at index 1, slot 0 gets
		// index 0 and indices 2, 3, 4 follow below.
		int aboveStartFrom = currentUserPosition - 1; // '-1' for start from top
		int miniLayoutCount = 0;
		while (aboveStartFrom >= 0 && miniLayoutCount < miniRankLayouts.size()) {
			final RegionRatingRow regionRatingRow = topDailyRatingList.get(aboveStartFrom);
			// Rows without a profile are skipped without using a slot.
			if (regionRatingRow.profile == null) {
				--aboveStartFrom;
				continue;
			}
			miniRankLayouts.get(miniLayoutCount).setVisibility(View.VISIBLE);
			miniRankLayouts.get(miniLayoutCount).setImageUrl(regionRatingRow.profile.getAvatar());
			miniRankLayouts.get(miniLayoutCount).setRank(regionRatingRow.profile.regionRatingPlace);
			--aboveStartFrom;
			++miniLayoutCount;
		}
		// Rows below the user fill only the slots the upward walk left free.
		int belowStartFrom = currentUserPosition + 1;
		while (belowStartFrom < topDailyRatingList.size() && miniLayoutCount < miniRankLayouts.size()) {
			final RegionRatingRow regionRatingRow = topDailyRatingList.get(belowStartFrom);
			if (regionRatingRow.profile == null) {
				++belowStartFrom;
				continue;
			}
			miniRankLayouts.get(miniLayoutCount).setVisibility(View.VISIBLE);
			miniRankLayouts.get(miniLayoutCount).setImageUrl(regionRatingRow.profile.getAvatar());
			miniRankLayouts.get(miniLayoutCount).setRank(regionRatingRow.profile.regionRatingPlace);
			++belowStartFrom;
			++miniLayoutCount;
		}
	}

	/**
	 * If this is visible scrolling the scroll view now, returns true.
	 */
	public boolean animateIfVisibleForTheFirstTime(NestedScrollView scrollView) {
		// getLocalVisibleRect writes the stage layout's visible part into visibleRect and returns
		// true if any part is on screen. This also returns true on calls after the count-up has
		// run, since only animateRank checks isAnimated.
		scrollView.getHitRect(visibleRect);
		if (mRankStageLayout.getLocalVisibleRect(visibleRect)) {
			animateRank();
			return true;
		}
		return false;
	}

	/**
	 * Animates from #1 to my rank.
	 */
	public void animateRank() {
		if (isAnimated) {
			return;
		}
		isAnimated = true;
		// No count-up without a rank, and the flag is already set, so a later positive setRank
		// will not animate.
		if (rank <= 0) {
			return;
		}
		mTvMyRank.setText("#1");

		// Counts from 1 to rank in 800 ms after a 500 ms delay, e.g. rank 42 steps from #1 to #42;
		// a rank of 1 stays at #1.
		ValueAnimator animator = ValueAnimator.ofInt(1, rank);
		animator.setDuration(800);
		animator.setStartDelay(500);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				mTvMyRank.setText("#" + animation.getAnimatedValue());
			}
		});
		animator.start();
	}
}
