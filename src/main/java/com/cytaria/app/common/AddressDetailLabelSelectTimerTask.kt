/*
 * On each timer fire, scrolls the activity's scroll view to the bottom, posting to the UI thread
 * because timer tasks run on a background thread.
 */
package com.cytaria.app.common

import java.util.TimerTask

class AddressDetailLabelSelectTimerTask(private val activity: AddressDetailActivity) : TimerTask() {
    override fun run() {
        activity.runOnUiThread { activity.binding.scrollView.smoothScrollTo(0, activity.binding.scrollView.bottom) }
    }
}
