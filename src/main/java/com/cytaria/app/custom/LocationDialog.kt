/*
 * Shows a full-screen location-permission overlay on top of the activity's root layout, fading it
 * in and out. show inflates the layout, wires its buttons to the OnClick callbacks and adds it as
 * the last child; dismiss fades it out and removes it. Cancel and OK only notify the callback,
 * while the background and the not-now text dismiss the overlay.
 */
package com.cytaria.app.custom

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cytaria.app.activities.databinding.BlurEffectLayoutBinding

class LocationDialog(val context: Activity?, val onClick: OnClick?) {

    interface OnClick {
        fun askLocationPermission()
        fun locationPermissionDenied()
    }

    /**
     * Resolved at construction, so the activity must already have its content view set, and a null
     * context throws here.
     */
    private var viewGroup : ViewGroup = context?.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
    private var isVisible = false
    private lateinit var binding: BlurEffectLayoutBinding

    /**
     * Each call inflates a fresh overlay and replaces binding, so dismiss acts only on the most
     * recent one.
     */
    fun show() {
        addBlurEffect(viewGroup)
        isVisible = true
    }

    private fun addBlurEffect(viewGroup: ViewGroup?) {
        binding = BlurEffectLayoutBinding.inflate(LayoutInflater.from(viewGroup?.context), viewGroup, false)

        binding.tvNotNow.paintFlags = binding.tvNotNow.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.btnCancel.setOnClickListener {
            onClick?.locationPermissionDenied()
        }
        binding.btnOk.setOnClickListener {
            onClick?.askLocationPermission()
        }

        binding.tvNotNow.setOnClickListener {
            dismiss()
        }

        binding.root.setOnClickListener {
            dismiss()
        }

        binding.root.apply {
            isFocusable = true
            isClickable = true
            elevation = 10f
            id = View.generateViewId()
            animate().alpha(1F).setDuration(250)
        }
        viewGroup?.addView(binding.root, viewGroup.childCount, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
    }

    fun dismiss(){
        if (isVisible) {
            binding.root.animate().alpha(0F).withEndAction {
                viewGroup?.removeView(binding.root)
                isVisible = false
            }.setDuration(250)
        }
    }
}
