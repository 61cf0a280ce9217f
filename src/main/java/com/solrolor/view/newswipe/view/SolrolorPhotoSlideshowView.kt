/*
 * ViewPager of photo pages that cannot be swiped unless pagingEnabled is set; code can still
 * change the page through setIndex.
 */
package com.solrolor.view.newswipe.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.solrolor.view.newswipe.adapter.SolrolorPhotoSlideshowAdapter

class SolrolorPhotoSlideshowView : ViewPager {

    var pagingEnabled = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        adapter = SolrolorPhotoSlideshowAdapter()
    }

    fun setUrls(urls: List<String>) {
        // Keeps every page alive off screen instead of recreating pages while moving between them.
        offscreenPageLimit = urls.size
        val adapter = SolrolorPhotoSlideshowAdapter()
        adapter.setUrls(urls)
        this.adapter = adapter
    }

    fun setIndex(index: Int, animated: Boolean) {
        val adapter = adapter
        // Indexes outside the range are ignored: with 3 urls, index 3 or -1 leaves the current
        // page as it is.
        if (index >= 0 && index < (adapter?.count ?: 0)) setCurrentItem(index, animated)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (pagingEnabled) {
            super.onTouchEvent(ev)
        } else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (pagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

}
