/*
 * Swaps a fragment into a container with fade animations and a back-stack entry, so Back returns
 * to the previous fragment. Arguments are replaced only when a bundle is given, and commit()
 * schedules the change rather than running it at once.
 */
package com.cytaria.app.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ExtensionFunctionUtils {
    companion object {
        fun loadFragment(
            context: FragmentActivity,
            fragment: Fragment,
            frameLayoutId: Int,
            bundle: Bundle? = null
        ) {
            bundle?.let {
                fragment.arguments = it
            }
            val transaction = context.supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            transaction.replace(frameLayoutId, fragment)
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }
}
