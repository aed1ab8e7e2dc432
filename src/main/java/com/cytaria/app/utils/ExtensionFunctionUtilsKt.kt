/*
 * Activity helpers: Glide loading with a placeholder and a fallback icon, delayed work on the UI
 * thread, reading the session user id, and opening the failure screen. JvmName fixes the name of
 * the Java class these compile into.
 */
@file:JvmName("ExtensionFunctionUtilsKt")

package com.cytaria.app.utils

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.cytaria.app.R
import com.cytaria.app.activities.FailActivity
import com.cytaria.app.models.SessionManagement
import java.util.Timer
import java.util.TimerTask

fun ImageView.loadImage(url: String) {
    Glide.with(context).load(url)
        .centerInside()
        .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_baseline_hourglass_top_24))
        .error(ContextCompat.getDrawable(context, R.drawable.cytaria_icon_blue))
        .into(this)
}

fun Activity.runOnUiThreadAfterDelay(function: () -> Unit, delay: Long) {
    // The Timer thread waits delay milliseconds, then runOnUiThread hands the function to the main
    // thread, so it can touch views.
    Timer().schedule(object : TimerTask() {
        override fun run() {
            runOnUiThread {
                function()
            }
        }
    }, delay)
}

fun Activity.getUserID(): Int {
    val session = SessionManagement(this)
    // Returns 0 when the session has no "id" key or its value is null.
    return if (session.userDetails.containsKey("id"))
        session.userDetails["id"]?.toInt()
            ?: 0 else 0
}

fun FragmentActivity.handleNoInternet() {
    startActivity(Intent(this, FailActivity::class.java))
}

/**
 * A null receiver counts as not equal, so the result is true.
 */
infix fun String?.notEquals(value: String): Boolean {
    return this != value
}

fun FragmentActivity.addUxCam(){
}
