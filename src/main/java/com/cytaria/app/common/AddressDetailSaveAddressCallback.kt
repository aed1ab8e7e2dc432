/*
 * Receives the Retrofit result of a save-address request made from the address detail screen.
 * Every outcome first cancels the progress dialog. A usable reply shows the server's message in a
 * toast and, when the screen was opened with isFromExpressActivity, logs a Mixpanel event. A
 * failed or empty reply, or a network failure, shows an error built from type.
 */
package com.cytaria.app.common

import android.app.Dialog
import android.util.Log
import android.widget.Toast
import com.cytaria.app.models.api.AddAddressApiResponse
import com.cytaria.app.utils.TeleUtils
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddressDetailSaveAddressCallback(private val dialog: Dialog,private val activity: AddressDetailActivity
,private val type:String) : Callback<AddAddressApiResponse> {
    override fun onResponse(call: Call<AddAddressApiResponse>, response: Response<AddAddressApiResponse>) {
        try {
            dialog.cancel()
            if (response.isSuccessful && response.body() != null) {
                try {
                    Toast.makeText(activity, response.body()?.message ?: "", Toast.LENGTH_SHORT).show()
                    if (activity.intent.getBooleanExtra("isFromExpressActivity",false)) {
                        TeleUtils.getMixPanelInstance(activity).track("new delivery address screen save button click")
                    }

                    // A successful HTTP reply can still carry another status in its body, and only
                    // 200 hands the result back through returnData; otherwise the screen stays
                    // open after the toast.
                    if (response.body()?.status == HttpURLConnection.HTTP_OK) {
                        activity.returnData()
                    }
                } catch (e: Exception) {
                    activity.showErrorMessage("Invalid data received form server")
                    Log.e(activity.TAG, "error: $e")
                }
            } else {
                activity.showErrorMessage("Failed to $type address.")
            }
        } catch (e: Exception) {
            // This outer catch only logs, so an error here leaves the user with no message.
            Log.e(activity.TAG, "Error: $e")
        }
    }

    override fun onFailure(call: Call<AddAddressApiResponse>, t: Throwable) {
        dialog.cancel()
        activity.showErrorMessage("Failed to $type address.")
    }


}
