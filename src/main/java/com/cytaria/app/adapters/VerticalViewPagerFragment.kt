/*
 * Holds fragments in insertion order and serves them as ViewPager2 pages from the hosting
 * fragment. Pages must be added with addFragment, and the count is simply the list size.
 */
package com.cytaria.app.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter.POSITION_NONE
import androidx.viewpager2.adapter.FragmentStateAdapter

class VerticalViewPagerFragment(fragment: Fragment) : FragmentStateAdapter(fragment) {

    var fragmentList: ArrayList<Fragment> = arrayListOf()

    /**
     * Use this method to pass fragments.
     */
    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Returns the stored instance itself rather than a new fragment, so each page is the exact
     * object that was added.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * Every position reports the same view type, POSITION_NONE, so all pages share one view type.
     */
    override fun getItemViewType(position: Int): Int {
        return POSITION_NONE
    }
}
