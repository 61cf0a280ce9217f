package com.solrolor.bonbon.views.adapters

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * Implementation of Fragment view pager adapter that allows modifying items in runtime.
 *
 * It is implicitly required that every [Item] would have unique item tag.
 */
class MutableFragmentViewPagerAdapter(private val fragmentFactory: FragmentFactory, fm: FragmentManager) :
  FragmentStatePagerAdapter(fm) {

  /**
   * Tags are used as identity, so duplicates would make two pages indistinguishable to callers
   * using getTags().
   */
  private val items: MutableList<Item> = mutableListOf()

  /** The page tags before the last change of items, until the pager has dropped their pages. */
  private var oldTags: List<String>? = null

  /**
   * A new fragment is created on every call; the factory must build one from the tag alone, since
   * no other state is passed.
   */
  override fun getItem(position: Int): Fragment {
    return fragmentFactory.instantiate(items[position].fragmentTag)
  }

  override fun getCount(): Int = items.size

  override fun getPageTitle(position: Int): CharSequence = items[position].title

  fun getPageTag(position: Int): String = items[position].fragmentTag

  fun getTags(): List<String> = items.map { it.fragmentTag }

  fun getTagsCount(): Int = items.size

  /**
   * Replaces all pages; with POSITION_NONE every current fragment is dropped and rebuilt.
   */
  fun setItems(items: List<Item>) {
    oldTags = getTags()
    this.items.clear()
    this.items.addAll(items)
    notifyDataSetChanged()
  }

  /**
   * position must be within 0..count, or MutableList.add throws IndexOutOfBoundsException.
   */
  fun add(item: Item, position: Int) {
    oldTags = getTags()
    items.add(position, item)
    notifyDataSetChanged()
  }

  /**
   * Implementation of ViewPager's PagerAdapter Data model changed callback.
   *
   * Always reports POSITION_NONE, so that underlying ViewPager and FragmentManager do not assume
   * that object at position hasn't moved and do not preserve it.
   */
  override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

  /**
   * The base adapter keeps a dropped page's saved state by its position. Once the pager has dropped
   * the pages after a change of items (no page is held then), each state is moved to its tag's new
   * position, so that a rebuilt page gets back its own state and not another page's.
   */
  override fun finishUpdate(container: ViewGroup) {
    super.finishUpdate(container)
    val tags = oldTags ?: return
    oldTags = null
    val state = saveState() as Bundle? ?: return
    val states = state.getParcelableArray("states")
    if (states == null || state.keySet().any { it.startsWith("f") }) return
    state.putParcelableArray("states", Array(items.size) { states.getOrNull(tags.indexOf(items[it].fragmentTag)) })
    restoreState(state, javaClass.classLoader)
  }

  interface FragmentFactory {
    fun instantiate(tag: String): Fragment
  }

  data class Item(val fragmentTag: String, val title: String)
}
