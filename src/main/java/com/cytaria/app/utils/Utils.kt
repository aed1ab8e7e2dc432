package com.cytaria.app.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.widget.ProgressBar

/**
 * Helpers of the order and address screens.
 */
class Utils {

    companion object {

        /** A spinner over the screen that the user can't dismiss; the caller shows and hides it. */
        fun getLoader(context: Context): Dialog =
            Dialog(context).apply {
                setContentView(ProgressBar(context))
                setCancelable(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

        /** The app's version name, e.g. "4.2.1". */
        fun getBuildVersion(context: Context): String =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

        @SuppressLint("HardwareIds")
        fun getDeviceId(context: Context): String =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
    }
}
