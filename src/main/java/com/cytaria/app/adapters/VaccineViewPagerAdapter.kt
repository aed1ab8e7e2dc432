/*
 * Supplies two pages to a ViewPager2: page 0 is a UserInfoFragment and page 1 a
 * VaccineBookingFragment. A fresh fragment is created each time a page is requested.
 */
package com.cytaria.app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cytaria.app.fragments.UserInfoFragment
import com.cytaria.app.fragments.VaccineBookingFragment

class VaccineViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> UserInfoFragment()
            // With the count fixed at 2, the else branch with a blank Fragment is reached only if
            // that count changes.
            1-> VaccineBookingFragment()
            else -> Fragment()
        }
    }
}
