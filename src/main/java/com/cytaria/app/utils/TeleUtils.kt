package com.cytaria.app.utils

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cytaria.app.R
import com.cytaria.app.models.IpAddress
import com.mixpanel.android.mpmetrics.MixpanelAPI

/**
 * Helpers the consultation and shop screens share: analytics, device identity and dialogs.
 */
class TeleUtils {

    companion object {

        fun getMixPanelInstance(context: Context): MixpanelAPI =
            MixpanelAPI.getInstance(context, context.getString(R.string.mixpanel_token))

        fun getDeviceId(context: Context): String = Utils.getDeviceId(context)

        /** The first non-loopback IPv4 address of the device's interfaces, or null. */
        fun getLocalIpAddress(): String? = IpAddress.interfaceAddress()

        /** A dialog builder showing a spinner beside [message]; the caller creates and shows it. */
        fun getDialogProgressBar(context: Context, message: String): AlertDialog.Builder? {
            val padding = (24 * context.resources.displayMetrics.density).toInt()
            val layout = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                addView(ProgressBar(context))
                addView(TextView(context).apply {
                    text = message
                    setPadding(padding, 0, 0, 0)
                })
            }
            return AlertDialog.Builder(context).setView(layout)
        }

        fun showAlertDialog(context: Context, message: String?) = context.alert(message)
    }
}
