package com.cytaria.app.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.cytaria.app.models.CheckNetworkState

/**
 * Base for activities whose layout is inflated through DataBinding; VM must be the binding class
 * generated for [layout], otherwise the cast in onCreate fails.
 */
abstract class BaseActivity<VM : ViewBinding> : AppCompatActivity() {

    private lateinit var _binding: VM
    protected val binding get() = _binding

    protected var navGraph: NavGraph? = null
    private var navHostFragment: NavHostFragment? = null

    @LayoutRes
    abstract fun getLayout(): Int
    private val checkNetworkState by lazy { CheckNetworkState() }

    /**
     * For DataBinding
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is unchecked, so a VM that doesn't match the layout's binding type fails later
        // where binding is first used, not here.
        _binding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayout()) as VM
        // Runs after setContentView, so subclasses can use binding inside init().
        init()
    }

    /**
     * Override this method and initializ your stuff in this method
     * You don't need to implement super.init() in your activity
     */
    protected open fun init() {
       // nothing to do here yet
    }

    /**
     * @return a Boolean , whether the Network is available or not
     */
    protected fun isNetworkConnected(): Boolean {
        return checkNetworkState.isNetworkAvailable(this)
    }


    /**
     * Finds the NavHostFragment with the given id and keeps it for the graph setup
     * @see NavHostFragment
     */
    protected open fun setupNavHost(resId: Int) {
        // Throws if resId is not a NavHostFragment, and the cast fails on null when no fragment
        // has that id; call after setContentView.
        navHostFragment = supportFragmentManager.findFragmentById(resId) as NavHostFragment
    }



    /**
     * Set NavGraph Resource where the variable [navGraph] will use to setup Graph
     * This function usually called where you want to change navGraph anywhere and set its destination
     * @see NavHostFragment
     * @see NavGraph
     * @see navHostFragment
     *
     * @param graphId a NavGraph Resource like R.navigation.main_nav_graph
     *
     */
    protected open fun setNavGraphResource(graphId: Int) {
        // Leaves navGraph null when setupNavHost hasn't run yet, so the later setupNavGraph does
        // nothing.
        navGraph = navHostFragment?.navController?.navInflater?.inflate(graphId)
    }

    /**
     * @param extras a Bundle which will send to the next Fragment
     *
     */
    protected open fun setupNavGraph(extras: Bundle? = null) {
        // Without an inflated graph this is a no-op; call setNavGraphResource first.
        if (navGraph != null) {
            navHostFragment?.navController?.setGraph(navGraph!!, extras)
        }
    }
}
