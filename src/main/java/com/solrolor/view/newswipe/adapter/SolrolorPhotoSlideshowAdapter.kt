/*
 * Feeds a ViewPager one image page per URL. setUrls replaces the list and signals a refresh. The
 * pager then reads getCount and builds pages in instantiateItem, which inflates an image view and
 * loads the URL at that position. It removes pages in destroyItem.
 */
package com.solrolor.view.newswipe.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.solrolor.bonbon.views.LoadingImageView
import com.solrolor.view.newswipe.R

import java.util.ArrayList

class SolrolorPhotoSlideshowAdapter : PagerAdapter() {

    private var urls: List<String> = ArrayList()

    fun setUrls(value: List<String>) {
        urls = value
        // Tells the pager to read getCount again and rebuild its pages after the list is replaced.
        notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val item = LayoutInflater.from(container.context).inflate(
            R.layout.item_slideshow_photo,
            container,
            false
        ) as LoadingImageView

        populateViewForItem(item, position)
        container.addView(
            item, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        return item
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as LoadingImageView)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the view itself as the page key, so matching a view to its key
        // is plain equality.
        return view == obj
    }

    override fun getCount(): Int {
        return urls.size
    }

    private fun populateViewForItem(imageView: LoadingImageView, position: Int) {
        // position lies in 0 until urls.size, because the pager asks only for positions below
        // getCount.
        imageView.setUrl(urls[position])
    }

}
