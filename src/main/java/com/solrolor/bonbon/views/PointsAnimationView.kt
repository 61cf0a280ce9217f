/*
 * Plays a reward-collection sequence in which a Lottie animation drives a timeline of property
 * animations on two text labels. Call setPoints first to store the starting balance.
 * playRewardAnimation then records the target balance and the end callback, and starts the Lottie
 * animation. The listener registered once in init reads those fields when Lottie starts and when
 * it ends, so every play reuses the same timeline.
 */
package com.solrolor.bonbon.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.solrolor.bonbon.R

class PointsAnimationView : FrameLayout {

    /**
     * These lazy lookups succeed only after the layout is inflated in init; the listener touches
     * them only when an animation runs.
     */
    private val pointsTextView by lazy { findViewById<MyTextView>(R.id.tvTotalPoints) }
    private val addedPointsTextView by lazy { findViewById<MyTextView>(R.id.tvNewlyAddedPoints) }
    private val rewardCollectionAnimationView by lazy { findViewById<LottieAnimationView>(R.id.rewardCollectionAnimationView) }

    private var animationEndListener: (() -> Any)? = null
    private var creditBalance: Int = 0
    private var creditBalanceAfterRewardCollection: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_points_animation, this)
        rewardCollectionAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Timeline in milliseconds from Lottie start: balance fades in 0–1000, the added
                // label fades in 1000–1300 while sliding from 50 px above to 0 over 1000–1500, and
                // it fades out 1800–2800.
                ObjectAnimator.ofFloat(pointsTextView, "alpha", 0f, 1f).setDuration(1000).start()

                ObjectAnimator.ofFloat(addedPointsTextView, "alpha", 0f, 1f).setDuration(300).apply {
                    this.startDelay = 1000

                }.start()

                ObjectAnimator.ofFloat(addedPointsTextView, "translationY", -50f, 0f).setDuration(500).apply {
                    this.startDelay = 1000

                }.start()

                ObjectAnimator.ofFloat(addedPointsTextView, "alpha", 1f, 0f).setDuration(1000).apply {
                    this.startDelay = 1800

                }.start()

                // The balance counts up over 2500–3500. For example, setPoints(120) then
                // playRewardAnimation(30) shows 120, 121, … 150. Both bounds are read at this
                // moment, not when playRewardAnimation is called.
                ValueAnimator.ofInt(creditBalance, creditBalanceAfterRewardCollection).setDuration(1000).apply {
                    this.startDelay = 2500
                    addUpdateListener {
                        pointsTextView.text = context.getString(R.string.points_balance_string, "" + it.animatedValue)
                    }

                }.start()
            }
            override fun onAnimationEnd(animation: Animator) {
                // The callback fires as soon as the fade-out starts, not when it finishes; its
                // return value is ignored.
                ObjectAnimator.ofFloat(pointsTextView, "alpha", 1f, 0f).setDuration(1000).start()

                animationEndListener?.invoke()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    fun setPoints(points: Int) {
        creditBalance = points
        pointsTextView.text = context.getString(R.string.points_balance_string, "" + creditBalance)
    }

    fun playRewardAnimation(toCollect: Int, animationEndListener: (() -> Any)?) {
        this.animationEndListener = animationEndListener
        // creditBalance itself is left unchanged here; only the count-up target is computed.
        creditBalanceAfterRewardCollection = creditBalance + toCollect

        pointsTextView.text = context.getString(R.string.points_balance_string, "" + creditBalance)
        // The amount is prefixed with "+" and placed into the same balance template as the total.
        addedPointsTextView.text = context.getString(R.string.points_balance_string, "+" + toCollect)
        // The assets folder is set before the animation is loaded, so Lottie looks up the image
        // assets under "images".
        rewardCollectionAnimationView.imageAssetsFolder = "images"
        rewardCollectionAnimationView.setAnimation("reward_collection.json")
        rewardCollectionAnimationView.playAnimation()
    }
}
