/*
 * Hosts the plus-feature navigation. init hands the intent extras to DPlusActivityViewModel, which
 * picks a start destination. The observer then sets up the nav host, loads dplus_nav_graph, makes
 * that destination the start, and applies the graph.
 */
package com.cytaria.app.features.dawaaiplus.app

import androidx.activity.viewModels

import com.cytaria.app.R
import com.cytaria.app.activities.databinding.ActivityDPlusBinding
import com.cytaria.app.base.BaseActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DPlusActivity: Hilt_DPlusActivity<ActivityDPlusBinding>() {

    private val dPlusActivityViewModel: DPlusActivityViewModel by viewModels()

    override fun getLayout(): Int = R.layout.activity_d_plus

    override fun init() {
        dPlusActivityViewModel.apply {
            onInit(intent.extras)
        }
        observeStates()
    }

    /**
     * Sets up the navigation graph once the start destination is known.
     */
    private fun observeStates() {
        // The value is set inside onInit before this observer exists, but LiveData still delivers
        // it once the activity is started; each later value repeats the whole graph setup.
        dPlusActivityViewModel.startDestination.observe(this) {
            setupNavHost(R.id.navHost)
            setNavGraphResource(R.navigation.dplus_nav_graph)
            navGraph?.let { navGraph ->
                navGraph.setStartDestination(it)
            }
            setupNavGraph()
        }
    }
}
